/*
 * Keeps the error screen's views in step with its view model: eight observable slots feed the text
 * and visibility of the body, the title, the footer and two buttons. Each slot, and the model
 * itself, owns one bit in mDirtyFlags, set by the change handlers or by setViewModel, and a
 * separate bit marks a full invalidation. executeBindings takes and clears those bits under the
 * instance lock, rereads only the fields whose own bit, model bit or full bit is set, and
 * re-registers listeners on them. It then writes the values into the views through binding
 * adapters.
 */
package com.jalvera.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvera.BR;
import com.jalvera.R;

public class DigitalAuthenticationErrorFragmentBindingImpl extends DigitalAuthenticationErrorFragmentBinding {

    /**
     * No included layouts, so mapBindings only walks this layout's own views.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Only the icon is found by its id, landing in slot 6 of the bindings array; slots 0 to 5
        // get no entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.error_icon_image, 6);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Fills a seven-slot bindings array (indices 0 to 6) from the inflated root and forwards it to
     * the three-argument constructor.
     */
    public DigitalAuthenticationErrorFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public DigitalAuthenticationErrorFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 8 as the number of observable slots, matching local ids 0 to 7 in onFieldChange,
        // and maps array slots to the parent's parameter order: 5 is the body text, 2 the title, 6
        // the icon, 3 and 4 the primary and secondary buttons, and 1 the footer.
        super(bindingComponent, root, 8
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
                , (androidx.appcompat.widget.AppCompatButton) bindings[3]
                , (androidx.appcompat.widget.AppCompatButton) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );
        // Clears the tags on the bound text views, both buttons and the root at slot 0; the icon,
        // located by id, is left untouched.
        this.bodyText.setTag(null);
        this.titleText.setTag(null);
        // Slot 0 is the root ConstraintLayout, kept in its own field because the parent declares
        // none for it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        this.footerText.setTag(null);
        // Tags the root so this binding can later be looked up from that view, then invalidateAll
        // forces the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces all pending bits with bit 9 alone (0x200); every block mask in executeBindings
     * contains 0x200, so the next pass rereads and rewrites every view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is still waiting for executeBindings to clear it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Accepts only the viewModel id and returns false, with no state change, for any other id; a
     * value of the wrong type fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.jalvera.arch.ui.digitalauthentication.error.DigitalAuthenticationErrorViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.jalvera.arch.ui.digitalauthentication.error.DigitalAuthenticationErrorViewModel ViewModel) {
        // The model is stored before bit 8 (0x100) is set, so a pass that sees the bit reads the
        // new model; every mask includes 0x100, so any new model, null included, rereads all eight
        // slots and moves each listener.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Routes a change from slot localFieldId to its handler; the numbers match the
     * updateRegistration calls in executeBindings, and an unknown slot returns false so nothing is
     * rebound.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onFieldZeroChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onFieldOneChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onFieldTwoChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onFieldThreeChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onFieldFourChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onFieldFiveChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onFieldSixChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onFieldSevenChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-value change (BR._all, which ObservableField.set reports) sets bit 0 and
     * returns true to ask for a rebind; any other property id is ignored. The handlers for slots 1
     * to 7 do the same with bits 1 to 7.
     */
    private boolean onFieldZeroChanged(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelSecondaryButtonVisible, int fieldId) {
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
    private boolean onFieldFourChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelFooterText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onFieldFiveChanged(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelPrimaryButtonVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onFieldSixChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelSecondaryButtonText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onFieldSevenChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelPrimaryButtonText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the bits in one locked step means a change arriving during this pass
        // sets a fresh bit and triggers another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // One read of the model, so every block in this pass sees the same instance even if
        // setViewModel runs meanwhile.
        com.jalvera.arch.ui.digitalauthentication.error.DigitalAuthenticationErrorViewModel viewModel = mViewModel;
        // Defaults for a null model or observable: false for visibility, null for text.
        boolean viewModelSecondaryButtonVisible = false;
        java.lang.String viewModelSecondaryButtonText = null;
        java.lang.String viewModelFooterText = null;
        java.lang.String viewModelPrimaryButtonText = null;
        boolean viewModelPrimaryButtonVisible = false;
        boolean viewModelBodyTextVisible = false;
        java.lang.String viewModelTitleText = null;
        android.text.Spanned viewModelBodyTextHtml = null;

        // 0x3ff spans bits 0 to 9, every bit in use; with none set, both the reads and the view
        // writes below are skipped.
        if ((dirtyFlags & 0x3ffL) != 0) {

            // Each mask is the slot's own bit plus 0x100 and 0x200, e.g. 0x301 = 0x200 | 0x100 |
            // 0x1, so this block runs when slot 0 changes, the model is replaced, or everything is
            // invalidated.
            if ((dirtyFlags & 0x301L) != 0) {
                androidx.databinding.ObservableField<java.lang.Boolean> ViewModelSecondaryButtonVisible = null;
                // The secondary-button visibility observable comes from getEnabled; a null model
                // leaves it null.
                if (viewModel != null) {
                    // read viewModel.getSecondaryButtonVisible()
                    ViewModelSecondaryButtonVisible = viewModel.getEnabled();
                }
                // Attaches slot 0 to this observable, or to nothing when it is null, so later sets
                // reach onFieldZeroChanged; safeUnbox then maps a null observable or value to
                // false.
                updateRegistration(0, ViewModelSecondaryButtonVisible);
                // read safeUnbox(viewModel.getSecondaryButtonVisible().get())
                viewModelSecondaryButtonVisible = ViewDataBinding.safeUnbox(ViewModelSecondaryButtonVisible != null ? ViewModelSecondaryButtonVisible.get() : null);
            }
            if ((dirtyFlags & 0x302L) != 0) {
                androidx.databinding.ObservableField<java.lang.Boolean> ViewModelBodyTextVisible = null;
                // Body-text visibility reads getVisible, the same getter the primary-button block
                // registers in slot 5, so one set on that observable marks both bits 1 and 5.
                if (viewModel != null) {
                    // read viewModel.getBodyTextVisible()
                    ViewModelBodyTextVisible = viewModel.getVisible();
                }
                updateRegistration(1, ViewModelBodyTextVisible);
                // read safeUnbox(viewModel.getBodyTextVisible().get())
                viewModelBodyTextVisible = ViewDataBinding.safeUnbox(ViewModelBodyTextVisible != null ? ViewModelBodyTextVisible.get() : null);
            }
            if ((dirtyFlags & 0x304L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> ViewModelBodyText = null;
                if (viewModel != null) {
                    // read viewModel.getBodyText()
                    ViewModelBodyText = viewModel.getMessage();
                }
                updateRegistration(2, ViewModelBodyText);
                // The string is parsed with Html.fromHtml only when non-null; otherwise the
                // Spanned stays null and the body text is set to null below.
                java.lang.String viewModelBodyTextValue = ViewModelBodyText != null ? ViewModelBodyText.get() : null;
                if (viewModelBodyTextValue != null) {
                    // read android.text.Html.fromHtml(viewModel.getBodyText().get())
                    viewModelBodyTextHtml = android.text.Html.fromHtml(viewModelBodyTextValue);
                }
            }
            if ((dirtyFlags & 0x308L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> ViewModelTitleText = null;
                // The title comes from getTitle; the footer, secondary-button text and
                // primary-button text blocks read getErrorCode, getSubtitle and getButtonText the
                // same way.
                if (viewModel != null) {
                    // read viewModel.getTitleText()
                    ViewModelTitleText = viewModel.getTitle();
                }
                updateRegistration(3, ViewModelTitleText);
                if (ViewModelTitleText != null) {
                    // read viewModel.getTitleText().get()
                    viewModelTitleText = ViewModelTitleText.get();
                }
            }
            if ((dirtyFlags & 0x310L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> ViewModelFooterText = null;
                if (viewModel != null) {
                    // read viewModel.getFooterText()
                    ViewModelFooterText = viewModel.getErrorCode();
                }
                updateRegistration(4, ViewModelFooterText);
                if (ViewModelFooterText != null) {
                    // read viewModel.getFooterText().get()
                    viewModelFooterText = ViewModelFooterText.get();
                }
            }
            if ((dirtyFlags & 0x320L) != 0) {
                androidx.databinding.ObservableField<java.lang.Boolean> ViewModelPrimaryButtonVisible = null;
                if (viewModel != null) {
                    // read viewModel.getPrimaryButtonVisible()
                    ViewModelPrimaryButtonVisible = viewModel.getVisible();
                }
                updateRegistration(5, ViewModelPrimaryButtonVisible);
                // read safeUnbox(viewModel.getPrimaryButtonVisible().get())
                viewModelPrimaryButtonVisible = ViewDataBinding.safeUnbox(ViewModelPrimaryButtonVisible != null ? ViewModelPrimaryButtonVisible.get() : null);
            }
            if ((dirtyFlags & 0x340L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> ViewModelSecondaryButtonText = null;
                if (viewModel != null) {
                    // read viewModel.getSecondaryButtonText()
                    ViewModelSecondaryButtonText = viewModel.getSubtitle();
                }
                updateRegistration(6, ViewModelSecondaryButtonText);
                if (ViewModelSecondaryButtonText != null) {
                    // read viewModel.getSecondaryButtonText().get()
                    viewModelSecondaryButtonText = ViewModelSecondaryButtonText.get();
                }
            }
            if ((dirtyFlags & 0x380L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> ViewModelPrimaryButtonText = null;
                if (viewModel != null) {
                    // read viewModel.getPrimaryButtonText()
                    ViewModelPrimaryButtonText = viewModel.getButtonText();
                }
                updateRegistration(7, ViewModelPrimaryButtonText);
                if (ViewModelPrimaryButtonText != null) {
                    // read viewModel.getPrimaryButtonText().get()
                    viewModelPrimaryButtonText = ViewModelPrimaryButtonText.get();
                }
            }
        }
        // The writes reuse the read masks, so a view changes only when its value was reread in
        // this pass; body text and body visibility hang on separate bits 2 and 1.
        if ((dirtyFlags & 0x304L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bodyText, viewModelBodyTextHtml);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            com.jalvera.arch.binding.CommonBindingAdapter.setVisible(this.bodyText, viewModelBodyTextVisible);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelTitleText);
        }
        if ((dirtyFlags & 0x380L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.primaryButton, viewModelPrimaryButtonText);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            com.jalvera.arch.binding.CommonBindingAdapter.setVisible(this.primaryButton, viewModelPrimaryButtonVisible);
        }
        if ((dirtyFlags & 0x340L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondaryButton, viewModelSecondaryButtonText);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            com.jalvera.arch.binding.CommonBindingAdapter.setVisible(this.secondaryButton, viewModelSecondaryButtonVisible);
        }
        if ((dirtyFlags & 0x310L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.footerText, viewModelFooterText);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): viewModel.getSecondaryButtonVisible()
        flag 1 (0x2L): viewModel.getBodyTextVisible()
        flag 2 (0x4L): viewModel.getBodyText()
        flag 3 (0x8L): viewModel.getTitleText()
        flag 4 (0x10L): viewModel.getFooterText()
        flag 5 (0x20L): viewModel.getPrimaryButtonVisible()
        flag 6 (0x40L): viewModel.getSecondaryButtonText()
        flag 7 (0x80L): viewModel.getPrimaryButtonText()
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): invalidate all
    flag mapping end*/
}
