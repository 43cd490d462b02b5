/*
 * Keeps the first-error screen's views in step with its view model: six observable slots feed the
 * title, the HTML body text and its visibility, the footer, and the action button's text and
 * visibility. Change handlers and setViewModel each set one bit in mDirtyFlags, and invalidateAll
 * sets a full-refresh bit. executeBindings snapshots and clears the bits under the instance lock,
 * rereads only the fields whose own bit, model bit or full bit is set, and re-registers listeners
 * on them. It then writes the results into the views through binding adapters.
 */
package com.jalvera.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvera.BR;
import com.jalvera.R;

public class DigitalAuthenticationFirstErrorFragmentBindingImpl extends DigitalAuthenticationFirstErrorFragmentBinding {

    /**
     * No included layouts are merged into the bindings array.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        // The root layout and the icon are found by id into slots 5 and 6; slots 0 to 4 get no
        // entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.first_error_root_layout, 5);
        sViewsWithIds.put(R.id.first_error_icon_image, 6);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Fills a seven-slot bindings array from the inflated root and forwards it.
     */
    public DigitalAuthenticationFirstErrorFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public DigitalAuthenticationFirstErrorFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 6 as the observable-slot count, one per local id 0 to 5 in onFieldChange; array
        // slot 4 becomes the body text, 2 the title, 3 the action button, 1 the footer, 6 the icon
        // and 5 rootLayout.
        super(bindingComponent, root, 6
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (androidx.appcompat.widget.AppCompatButton) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
        );
        // Clears tags on the bound text views, the button and the root at slot 0; the id-located
        // icon and rootLayout are left as they are.
        this.bodyText.setTag(null);
        this.titleText.setTag(null);
        // Slot 0 is a root ConstraintLayout separate from rootLayout in slot 5.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.actionButton.setTag(null);
        this.footerText.setTag(null);
        // Tags the root so this binding can be retrieved from it, then invalidateAll forces the
        // first full bind.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets bit 7 (0x80) alone; every block mask contains it, so dropping the other pending bits
     * loses nothing and the next pass rewrites every view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Only BR.viewModel is accepted; any other id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.jalvera.arch.ui.digitalauthentication.firsterror.DigitalAuthenticationFirstErrorViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.jalvera.arch.ui.digitalauthentication.firsterror.DigitalAuthenticationFirstErrorViewModel ViewModel) {
        // Bit 6 (0x40) is in every mask, so a new model, null included, makes the next pass reread
        // all six slots and move each listener to the new observables.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Dispatches slot localFieldId to its handler; the numbers match the updateRegistration calls
     * below, and an unknown slot returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onFieldZeroChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onFieldOneChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onFieldTwoChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onFieldThreeChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onFieldFourChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onFieldFiveChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0 and asks for a rebind only on a whole-value change (BR._all); other property ids
     * return false. The handlers for slots 1 to 5 do the same with bits 1 to 5.
     */
    private boolean onFieldZeroChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelFooterText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onFieldOneChanged(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelBodyTextVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onFieldTwoChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelBodyText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onFieldThreeChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelTitleText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onFieldFourChanged(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelActionButtonVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onFieldFiveChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelActionButtonText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the bits together means a change during this pass sets a new bit and
        // schedules another pass instead of being erased.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // One read of the model, so every block uses the same instance.
        com.jalvera.arch.ui.digitalauthentication.firsterror.DigitalAuthenticationFirstErrorViewModel viewModel = mViewModel;
        java.lang.String viewModelFooterText = null;
        java.lang.String viewModelTitleText = null;
        android.text.Spanned viewModelBodyTextHtml = null;
        boolean viewModelBodyTextVisible = false;
        java.lang.String viewModelActionButtonText = null;
        boolean viewModelActionButtonVisible = false;

        // 0xff spans bits 0 to 7, all the bits in use; when none is set, the reads and the writes
        // below are both skipped.
        if ((dirtyFlags & 0xffL) != 0) {

            // Each mask joins the slot's bit with 0xc0 (model bit 0x40 plus full bit 0x80); e.g.
            // 0xc1 runs this footer block when slot 0 changes, the model changes or all is
            // invalidated, but not when only the title bit 0x8 is set.
            if ((dirtyFlags & 0xc1L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> ViewModelFooterText = null;
                // The footer text comes from getDescription; a null model leaves the observable,
                // and so the footer text, null.
                if (viewModel != null) {
                    // read viewModel.getFooterText()
                    ViewModelFooterText = viewModel.getDescription();
                }
                // Attaching slot 0 to this observable routes its later changes to
                // onFieldZeroChanged.
                updateRegistration(0, ViewModelFooterText);
                if (ViewModelFooterText != null) {
                    // read viewModel.getFooterText().get()
                    viewModelFooterText = ViewModelFooterText.get();
                }
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                androidx.databinding.ObservableField<java.lang.Boolean> ViewModelBodyTextVisible = null;
                // Body-text visibility comes from getLoading; safeUnbox below maps a missing
                // observable or null value to false.
                if (viewModel != null) {
                    // read viewModel.getBodyTextVisible()
                    ViewModelBodyTextVisible = viewModel.getLoading();
                }
                updateRegistration(1, ViewModelBodyTextVisible);
                // read safeUnbox(viewModel.getBodyTextVisible().get())
                viewModelBodyTextVisible = ViewDataBinding.safeUnbox(ViewModelBodyTextVisible != null ? ViewModelBodyTextVisible.get() : null);
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> ViewModelBodyText = null;
                if (viewModel != null) {
                    // read viewModel.getBodyText()
                    ViewModelBodyText = viewModel.getActionText();
                }
                updateRegistration(2, ViewModelBodyText);
                // The string from getActionText is parsed with Html.fromHtml only when non-null;
                // otherwise the Spanned stays null and the body is set to null.
                java.lang.String viewModelBodyTextValue = ViewModelBodyText != null ? ViewModelBodyText.get() : null;
                if (viewModelBodyTextValue != null) {
                    // read android.text.Html.fromHtml(viewModel.getBodyText().get())
                    viewModelBodyTextHtml = android.text.Html.fromHtml(viewModelBodyTextValue);
                }
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> ViewModelTitleText = null;
                // The title reads getMessage; the action button's visibility and text blocks read
                // getButtonEnabled and getButtonText the same way.
                if (viewModel != null) {
                    // read viewModel.getTitleText()
                    ViewModelTitleText = viewModel.getMessage();
                }
                updateRegistration(3, ViewModelTitleText);
                if (ViewModelTitleText != null) {
                    // read viewModel.getTitleText().get()
                    viewModelTitleText = ViewModelTitleText.get();
                }
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                androidx.databinding.ObservableField<java.lang.Boolean> ViewModelActionButtonVisible = null;
                if (viewModel != null) {
                    // read viewModel.getActionButtonVisible()
                    ViewModelActionButtonVisible = viewModel.getButtonEnabled();
                }
                updateRegistration(4, ViewModelActionButtonVisible);
                // read safeUnbox(viewModel.getActionButtonVisible().get())
                viewModelActionButtonVisible = ViewDataBinding.safeUnbox(ViewModelActionButtonVisible != null ? ViewModelActionButtonVisible.get() : null);
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> ViewModelActionButtonText = null;
                if (viewModel != null) {
                    // read viewModel.getActionButtonText()
                    ViewModelActionButtonText = viewModel.getButtonText();
                }
                updateRegistration(5, ViewModelActionButtonText);
                if (ViewModelActionButtonText != null) {
                    // read viewModel.getActionButtonText().get()
                    viewModelActionButtonText = ViewModelActionButtonText.get();
                }
            }
        }
        // The writes reuse the read masks, so a view changes only when its value was reread; body
        // text and its visibility hang on separate bits 2 and 1.
        if ((dirtyFlags & 0xc4L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bodyText, viewModelBodyTextHtml);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            com.jalvera.arch.binding.CommonBindingAdapter.setVisible(this.bodyText, viewModelBodyTextVisible);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelTitleText);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionButton, viewModelActionButtonText);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            com.jalvera.arch.binding.CommonBindingAdapter.setVisible(this.actionButton, viewModelActionButtonVisible);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.footerText, viewModelFooterText);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): viewModel.getFooterText()
        flag 1 (0x2L): viewModel.getBodyTextVisible()
        flag 2 (0x4L): viewModel.getBodyText()
        flag 3 (0x8L): viewModel.getTitleText()
        flag 4 (0x10L): viewModel.getActionButtonVisible()
        flag 5 (0x20L): viewModel.getActionButtonText()
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): invalidate all
    flag mapping end*/
}
