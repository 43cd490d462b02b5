/*
 * Fills a color choice item from mColor and mViewModel. The first image is painted with the
 * color's resource, and the second image is shown only when mColor equals the value in the view
 * model's theme color field. Setters and onFieldChange OR bits into mDirtyFlags. executeBindings
 * snapshots and clears those bits under the lock and uses masks to decide which views to touch.
 * invalidateAll, called last in the constructor, forces a full first pass.
 */
package com.jalvera.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvera.BR;

public class SellerReportChoiceColorItemBindingImpl extends SellerReportChoiceColorItemBinding  {

    /**
     * No included layouts and no id table, so all three slots come from tagged views.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView mboundView1;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView mboundView2;

    public SellerReportChoiceColorItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the card at index 0 and the two images at 1 and 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public SellerReportChoiceColorItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used below for the view model's theme color field.
        super(bindingComponent, root, 1
        );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Sets the invalidate-all bit so the first pass covers both images.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags. Bit 0x8 satisfies both the 0xa and 0xf masks.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids fall through and return false.
        if (BR.b2 == variableId) {
            setColor((com.jalvera.model.report.persuasions.buyer.response.RealEstateReportColor) variable);
        }
        else if (BR.L4 == variableId) {
            setViewModel((com.jalvera.arch.ui.pro.report.realestateanalysis.seller.SellerReportViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setColor(@Nullable com.jalvera.model.report.persuasions.buyer.response.RealEstateReportColor Color) {
        this.mColor = Color;
        synchronized(this) {
            // Bit 0x2 is in both masks, so a new color repaints the swatch and rechecks the match.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.b2);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.jalvera.arch.ui.pro.report.realestateanalysis.seller.SellerReportViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is only in mask 0xf. The visibility check reruns, but the swatch is not
            // repainted.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.L4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the one registered with updateRegistration(0, ...).
            case 0 :
                return onChangeViewModelThemeColor((androidx.databinding.ObservableField<com.jalvera.model.report.persuasions.buyer.response.RealEstateReportColor>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelThemeColor(androidx.databinding.ObservableField<com.jalvera.model.report.persuasions.buyer.response.RealEstateReportColor> ViewModelThemeColor, int fieldId) {
        // Only field id BR.a sets bit 0x1 and returns true to request a rebind. Other ids return
        // false.
        if (fieldId == BR.a) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under one lock, so bits set concurrently carry over to the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int androidxDatabindingViewDataBindingSafeUnboxViewModelThemeColorColorRes = 0;
        com.jalvera.model.report.persuasions.buyer.response.RealEstateReportColor color = mColor;
        int colorColors5 = 0;
        boolean viewModelThemeColorEqualsColor = false;
        androidx.databinding.ObservableField<com.jalvera.model.report.persuasions.buyer.response.RealEstateReportColor> viewModelThemeColor = null;
        com.jalvera.arch.ui.pro.report.realestateanalysis.seller.SellerReportViewModel viewModel = mViewModel;
        com.jalvera.model.report.persuasions.buyer.response.RealEstateReportColor viewModelThemeColor1 = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // Runs for the color bit or invalidate-all and resolves the color resource into a
            // color int.
            if ((dirtyFlags & 0xaL) != 0) {

                    if (color != null) {
                        // read Color.colorRes
                        androidxDatabindingViewDataBindingSafeUnboxViewModelThemeColorColorRes = color.getColorRes();
                    }
                    // read androidx.core.content.ContextCompat.getColor(getRoot().getContext(), Color.colorRes)
                    colorColors5 = androidx.core.content.ContextCompat.getColor(getRoot().getContext(), androidxDatabindingViewDataBindingSafeUnboxViewModelThemeColorColorRes);
            }
                if (viewModel != null) {
                    // read viewModel.themeColor
                    viewModelThemeColor = viewModel.getThemeColor();
                }
                // Watches the current theme color field so its later changes arrive at
                // onFieldChange as slot 0.
                updateRegistration(0, viewModelThemeColor);


                if (viewModelThemeColor != null) {
                    // read viewModel.themeColor.get()
                    viewModelThemeColor1 = viewModelThemeColor.get();
                }


                // A null mColor leaves the match false. If the field holds a color equal to
                // mColor, the result is true.
                if (color != null) {
                    // read Color.equals(viewModel.themeColor.get())
                    viewModelThemeColorEqualsColor = color.equals(viewModelThemeColor1);
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // Wraps the resolved color int in a flat drawable for the swatch image.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView1, androidx.databinding.adapters.Converters.convertColorToDrawable(colorColors5));
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // Every bit in 0xf reaches here, because the color, the view model and its field all
            // affect the match.
            com.jalvera.arch.binding.CommonBindingAdapter.setVisible(this.mboundView2, viewModelThemeColorEqualsColor);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.themeColor
        flag 1 (0x2L): Color
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
