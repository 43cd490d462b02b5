/*
 * Binds a TourMyClassifiedListUIModel to one row. setModel stores the model and marks bit 0x1,
 * invalidateAll marks 0x2, and on either bit executeBindings loads the image, writes price and
 * title, and shows or hides the info block and divider. The label text comes from a string
 * resource and is written only on 0x2 passes, because it does not depend on the model. The model
 * is not registered for property changes, so changes inside the same model object reach the views
 * only through another setModel or invalidateAll call.
 */
package com.jalvera.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalvera.BR;
import com.jalvera.R;
import com.jalvera.arch.binding.CommonBindingAdapter;
import com.jalvera.arch.binding.ViewBindingAdapterKt;
import com.jalvera.arch.ui.pro.revt.tour.classifieds.myclassified.page.TourMyClassifiedListUIModel;

public class ItemTourMyClassifiedBindingImpl extends ItemTourMyClassifiedBinding  {

    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These views have an id but no binding expression: slot 7 becomes layoutActions and slot
        // 8 the checkBox.
        sViewsWithIds.put(R.id.os, 7);
        sViewsWithIds.put(R.id.J8, 8);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x2.
     */
    public long dirtyFlags = -1;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final AppCompatTextView labelView;
    @NonNull
    public final View divider;

    public ItemTourMyClassifiedBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The nine slots hold seven tagged views in slots 0 to 6 and the two id-only views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    @Override
    public void setModel(@Nullable TourMyClassifiedListUIModel model) {
        this.model = model;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.w2);
        super.requestRebind();
    }

    @Override
    public TourMyClassifiedListUIModel getModel() {
        return model;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the bits in one locked step, so a setModel arriving during the
            // pass schedules another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String modelImageUrl = null;
        TourMyClassifiedListUIModel model = this.model;
        java.lang.String modelPrice = null;
        java.lang.String modelTitle = null;
        java.lang.Boolean modelInfoHidden = null;
        boolean infoVisible = false;

        // With a null model every value stays null, and safeUnbox turns a null infoHidden into
        // false, so the info block and divider are shown. Example: infoHidden true hides both,
        // while false or null shows both.
        if ((dirtyFlags & 0x3L) != 0) {
            if (model != null) {
                // read model.getImageUrl()
                modelImageUrl = model.getImageUrl();
                // read model.getPrice()
                modelPrice = model.getPrice();
                // read model.getTitle()
                modelTitle = model.getTitle();
                // read model.getInfoHidden()
                modelInfoHidden = model.getInfoHidden();
            }
            // read !model.getInfoHidden()
            infoVisible = !ViewDataBinding.safeUnbox(modelInfoHidden);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            CommonBindingAdapter.loadImageOrPlaceholder(this.imageView, modelImageUrl);
            // rootLayout is the LinearLayout in slot 4, not the root view, which is layoutContent
            // in slot 0.
            CommonBindingAdapter.setVisible(this.rootLayout, infoVisible);
            CommonBindingAdapter.setVisible(this.divider, infoVisible);
            // titleView receives the price and textView receives the title.
            ViewBindingAdapterKt.setPriceText(this.titleView, modelPrice, null);
            TextViewBindingAdapter.setText(this.textView, modelTitle);
        }
        // Only invalidateAll sets 0x2, so the HTML label is built on a full rebind and not on
        // every setModel.
        if ((dirtyFlags & 0x2L) != 0) {
            ViewBindingAdapterKt.setHtmlText(this.labelView, this.labelView.getResources().getString(R.string.UI));
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 rather than ORing it, which drops any pending 0x1; the 0x3 mask
                // still rebinds the model values.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only BR.w2 is accepted; other ids return false, and a value of another type throws
            // ClassCastException.
            if (BR.w2 == variableId) {
                setModel((TourMyClassifiedListUIModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public ItemTourMyClassifiedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 0 observed local fields because the model is never registered. checkBox and
        // layoutActions come from the id-only slots 8 and 7.
        super(bindingComponent, root, 0
            , (AppCompatCheckBox) bindings[8]
            , (ConstraintLayout) bindings[0]
            , (ConstraintLayout) bindings[7]
            , (AppCompatImageView) bindings[1]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[2]
            );
        // Tags are cleared only on views that mapBindings found by tag, and the id-only checkBox
        // and layoutActions are left as they are.
        this.layoutContent.setTag(null);
        this.imageView.setTag(null);
        this.rootLayout = (LinearLayout) bindings[4];
        this.rootLayout.setTag(null);
        this.labelView = (AppCompatTextView) bindings[5];
        this.labelView.setTag(null);
        this.divider = (View) bindings[6];
        this.divider.setTag(null);
        this.titleView.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        // Schedules the first pass with bit 0x2, so both the label and the model values are bound.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
