/*
 * Binds one color swatch item. The first image shows the color resource of the bound
 * RealEstateReportColor. The second image is visible only when that color equals the value in the
 * view model's observable report color. Each setter ORs one bit into mDirtyFlags and asks for a
 * rebind, and a change in the observed field sets its own bit through onFieldChange.
 * executeBindings takes and clears the flags under the lock, then updates only the views whose
 * inputs are marked. The constructor ends with invalidateAll, so the first pass updates every
 * view.
 */
package com.jalvera.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvera.BR;

public class SellerOtherChoiceColorItemBindingImpl extends SellerOtherChoiceColorItemBinding  {

    /**
     * There are no included layouts and no views looked up by id, so mapBindings fills the three
     * slots only from tagged views.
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

    public SellerOtherChoiceColorItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 3 sizes the bindings array to match the three views read by index in the next
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public SellerOtherChoiceColorItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observable fields this binding may watch. Slot 0 is used for the view
        // model's color field in executeBindings.
        super(bindingComponent, root, 1
        );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // Clearing the tags once the views are found removes the binding markers from the views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings sets both the swatch and the second
        // image's visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x8 alone passes both the 0xa and 0xf masks in
                // executeBindings.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones start value held before the
            // constructor runs invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, telling the caller this layout has no such variable.
        if (BR.b2 == variableId) {
            setColor((com.jalvera.model.report.persuasions.buyer.response.RealEstateReportColor) variable);
        }
        else if (BR.L4 == variableId) {
            setViewModel((com.jalvera.arch.ui.pro.report.realestateanalysis.otherchoice.SellerOtherChoiceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setColor(@Nullable com.jalvera.model.report.persuasions.buyer.response.RealEstateReportColor Color) {
        this.color = Color;
        synchronized(this) {
            // Bit 0x2 falls in both masks. For example, 0x2 & 0xa = 0x2, so a new color repaints
            // the swatch and also rechecks the match.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.b2);
        super.requestRebind();
    }

    @Override
    public com.jalvera.model.report.persuasions.buyer.response.RealEstateReportColor getColor() {
        return color;
    }
    @Override
    public void setViewModel(@Nullable com.jalvera.arch.ui.pro.report.realestateanalysis.otherchoice.SellerOtherChoiceViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 falls only in mask 0xf. A new view model re-reads the observed field and
            // visibility but does not repaint the swatch.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.L4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the slot registered by updateRegistration(0, ...) in
            // executeBindings.
            case 0 :
                return onChangeViewModelThemeColor((androidx.databinding.ObservableField<com.jalvera.model.report.persuasions.buyer.response.RealEstateReportColor>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelThemeColor(androidx.databinding.ObservableField<com.jalvera.model.report.persuasions.buyer.response.RealEstateReportColor> ViewModelThemeColor, int fieldId) {
        // Only a change reported as BR.a sets bit 0x1. Returning true makes the base class
        // schedule a rebind, and false ignores the change.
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
            // Copying and clearing under the same lock means bits set by a setter during this pass
            // stay for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int androidxDatabindingViewDataBindingSafeUnboxViewModelThemeColorColorRes = 0;
        com.jalvera.model.report.persuasions.buyer.response.RealEstateReportColor color = this.color;
        int colorColors5 = 0;
        boolean viewModelThemeColorEqualsColor = false;
        androidx.databinding.ObservableField<com.jalvera.model.report.persuasions.buyer.response.RealEstateReportColor> viewModelThemeColor = null;
        com.jalvera.arch.ui.pro.report.realestateanalysis.otherchoice.SellerOtherChoiceViewModel viewModel = this.viewModel;
        com.jalvera.model.report.persuasions.buyer.response.RealEstateReportColor viewModelThemeColor1 = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // This part runs only for the color bit or invalidate-all. It turns the color's
            // resource id into a color int for the swatch.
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
                    viewModelThemeColor = viewModel.getReportColor();
                }
                // Attaches a listener to the current field in slot 0, so later changes to its
                // value come back through onFieldChange as local field 0.
                updateRegistration(0, viewModelThemeColor);


                if (viewModelThemeColor != null) {
                    // read viewModel.themeColor.get()
                    viewModelThemeColor1 = viewModelThemeColor.get();
                }


                // For example, color A with the field holding A gives true. With a null color the
                // flag keeps its start value false.
                if (color != null) {
                    // read Color.equals(viewModel.themeColor.get())
                    viewModelThemeColorEqualsColor = color.equals(viewModelThemeColor1);
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // The swatch gets a flat drawable made from the resolved color int.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView1, androidx.databinding.adapters.Converters.convertColorToDrawable(colorColors5));
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // Any of the four bits refreshes visibility, because the color, the view model and the
            // observed field all feed the equality test.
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
