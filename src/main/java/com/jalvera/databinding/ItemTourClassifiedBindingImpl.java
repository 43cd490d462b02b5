/*
 * Binds a TourClassifiedsUIModel onto a row. The model's title goes to titleText, its price to
 * subtitleText, and its image URL to badgeImage through the shared adapter. setModel sets bit 0x1
 * and invalidateAll sets bit 0x2, and executeBindings acts when either bit is present. The root
 * layout and both text views are fields here, while the base class holds the two images.
 */
package com.jalvera.databinding;

import android.util.SparseIntArray;
import android.view.View;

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
import com.jalvera.arch.ui.pro.revt.tour.classifieds.TourClassifiedsUIModel;

public class ItemTourClassifiedBindingImpl extends ItemTourClassifiedBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;
    /**
     * These three views have bindings in this layout but no fields in the base class.
     */
    public final ConstraintLayout rootLayout;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // iconImage has an id but no expression; it sits in slot 4 and its tag is never cleared.
        sViewsWithIds.put(R.id.icon_image, 4);
    }

    public ItemTourClassifiedBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public ItemTourClassifiedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 becomes iconImage and slot 1 becomes badgeImage, in the order the base
        // constructor takes them.
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[4]
                , (AppCompatImageView) bindings[1]
        );

        badgeImage.setTag(null);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        titleText = (AppCompatTextView) bindings[2];
        titleText.setTag(null);
        subtitleText = (AppCompatTextView) bindings[3];
        subtitleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the full-invalidation bit; bit 1 is left for setModel.
            mDirtyFlags = 2;
        }
        requestRebind();
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so a setModel during the pass sets new bits
        // and causes another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TourClassifiedsUIModel model = mModel;
        String modelTitle = null;
        String modelSubtitle = null;
        String modelBadge = null;

        // Mask 3 is model (1) or full (2). For example, a fresh constructor pass has flags 2, and
        // 2 & 3 is non-zero, so the views are bound.
        if ((dirtyFlags & 3) != 0) {

            // With a null model, title, price and image URL all stay null and are passed to the
            // views as null.
            if (model != null) {
                modelSubtitle = model.getPrice();
                modelBadge = model.getImageUrl();
                modelTitle = model.getTitle();
            }
        }
        if ((dirtyFlags & 3) != 0) {
            // badgeImage receives the model's image URL, not the iconImage view.
            CommonBindingAdapter.loadImageOrPlaceholder(this.badgeImage, modelBadge);
            TextViewBindingAdapter.setText(this.titleText, modelTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, modelSubtitle);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // The variable id checked is BR.uiModel, so callers must use that id to reach setModel;
        // any other id returns false.
        if (BR.uiModel == variableId) {
            setModel((TourClassifiedsUIModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(TourClassifiedsUIModel Model) {
        this.mModel = Model;
        synchronized (this) {
            // Sets bit 1 by OR, keeping a pending full-invalidation bit.
            mDirtyFlags |= 0x1;
        }
        notifyPropertyChanged(BR.uiModel);
        super.requestRebind();
    }
}
