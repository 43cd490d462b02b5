/*
 * Shows one color swatch and marks it when it matches the view model's selected color. The swatch
 * drawable depends only on the item's color. The selection mark depends on both the item and the
 * selected-color observable, which is registered at slot 0. A selection made elsewhere therefore
 * reaches onSelectedColorChange and rebinds this item. Setters and that callback set distinct
 * dirty bits, and executeBindings recomputes only what those bits cover.
 */
package com.jalvera.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import com.jalvera.BR;
import com.jalvera.arch.binding.CommonBindingAdapter;
import com.jalvera.arch.ui.pro.report.realestateanalysis.otherchoice.BuyerOtherChoiceViewModel;
import com.jalvera.model.report.persuasions.buyer.response.RealEstateReportColor;

public class BuyerOtherChoiceColorItemBindingImpl extends BuyerOtherChoiceColorItemBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    public final CardView mboundView0;
    public final androidx.appcompat.widget.AppCompatImageView mboundView1;
    public final androidx.appcompat.widget.AppCompatImageView mboundView2;

    public BuyerOtherChoiceColorItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public BuyerOtherChoiceColorItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 is the single slot for the view model's selected-color observable.
        // The three views have no superclass fields, so they are cast and kept locally below.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is the full refresh. Bit 0x1 means the selected color changed, 0x2 a new
                // item color and 0x4 a new view model; mask 0xf covers all four.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.b2 == variableId) {
            setColor((com.jalvera.model.report.persuasions.buyer.response.RealEstateReportColor) variable);
        }
        else if (BR.L4 == variableId) {
            setViewModel((com.jalvera.arch.ui.pro.report.realestateanalysis.otherchoice.BuyerOtherChoiceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setColor(com.jalvera.model.report.persuasions.buyer.response.RealEstateReportColor Color) {
        this.mColor = Color;
        synchronized(this) {
            // Bit 0x2 is inside mask 0xa, so both the swatch drawable and the selection mark are
            // recomputed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.b2);
        super.requestRebind();
    }

    @Override
    public void setViewModel(com.jalvera.arch.ui.pro.report.realestateanalysis.otherchoice.BuyerOtherChoiceViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.L4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the selected-color ObservableField that executeBindings registers.
                return onSelectedColorChange((androidx.databinding.ObservableField<com.jalvera.model.report.persuasions.buyer.response.RealEstateReportColor>) object, fieldId);
        }
        return false;
    }
    public final boolean onSelectedColorChange(androidx.databinding.ObservableField<com.jalvera.model.report.persuasions.buyer.response.RealEstateReportColor> SelectedColor, int fieldId) {
        // Sets bit 0x1, which only mask 0xf contains, so the swatch drawable is left alone and
        // only the mark is rechecked.
        if (fieldId == BR.a) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int imageSwatch = 0;
        ObservableField<RealEstateReportColor> viewModelColor = null;
        RealEstateReportColor viewModelColorGet = null;
        RealEstateReportColor image = mColor;
        BuyerOtherChoiceViewModel viewModel = mViewModel;
        boolean imageEqualsViewModelColorGetImage = false;
        int imageImageSwatch = 0;

        if ((dirtyFlags & 0xfL) != 0) {
            // Mask 0xa limits the resource lookup to a new item color or a full refresh.
            if ((dirtyFlags & 0xaL) != 0) {
                if (image != null) {
                    imageImageSwatch = image.getColorRes();
                }
                // getColorRes gives a color resource id, which ContextCompat resolves through the
                // root's context into a packed ARGB int.
                imageSwatch = ContextCompat.getColor(getRoot().getContext(), imageImageSwatch);
            }

            // Re-read on any of the four bits so that registration slot 0 always follows the
            // current view model. A null view model drops the registration and leaves the selected
            // color null.
            if (viewModel != null) {
                viewModelColor = viewModel.getColor();
            }
            updateRegistration(0, viewModelColor);

            if (viewModelColor != null) {
                viewModelColorGet = viewModelColor.get();
            }

            // marks this swatch as the one currently selected in the view model
            if (image != null) {
                // Equality decides the mark, so a separate object that is equal to the selected
                // color also counts. A null item color leaves the mark hidden.
                imageEqualsViewModelColorGetImage = image.equals(viewModelColorGet);
            }
        }

        if ((dirtyFlags & 0xaL) != 0) {
            // convertColorToDrawable wraps the int in a ColorDrawable, so the first image view is
            // filled with the swatch color.
            ImageViewBindingAdapter.setImageDrawable(this.mboundView1, Converters.convertColorToDrawable(imageSwatch));
        }
        if ((dirtyFlags & 0xfL) != 0) {
            CommonBindingAdapter.setVisible(this.mboundView2, imageEqualsViewModelColorGetImage);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
