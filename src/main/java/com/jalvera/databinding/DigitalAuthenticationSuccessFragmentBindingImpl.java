/*
 * Binds a success screen's message text and action button to two observable string fields of a
 * DigitalAuthenticationSuccessViewModel. Setting the view model sets a bit in dirtyFlags and
 * schedules a rebind, and so does a change in either observed field. executeBindings then takes
 * and clears those bits under the instance lock. It re-reads only the fields whose bits are set,
 * re-registers their listeners and writes the strings into the views. The inherited constructor
 * receives the three child views, and the root layout is kept in this class.
 */
package com.jalvera.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvera.BR;
import com.jalvera.R;

public class DigitalAuthenticationSuccessFragmentBindingImpl extends DigitalAuthenticationSuccessFragmentBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists the views found by resource id rather than by binding tag. Here that is only the
     * image, which lands at index 3 of the bindings array.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.uR, 3);
    }
    @NonNull
    public final ConstraintLayout rootLayout;

    // Bit flags of bindings that need re-evaluation; -1 marks all of them dirty.
    public long dirtyFlags = -1;

    /**
     * Maps the inflated tree into a 4-slot array: index 0 is the root, 1 and 2 are the bound text
     * views, and 3 is the image listed in sViewsWithIds.
     */
    public DigitalAuthenticationSuccessFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public DigitalAuthenticationSuccessFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
                                                           Object[] bindings) {
        // The 2 reserves two observable-field slots, which updateRegistration and onFieldChange
        // use as ids 0 and 1.
        super(bindingComponent, root, 2
                , (androidx.appcompat.widget.AppCompatButton) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        );
        // Clears the tags that mapBindings used to locate the bound views.
        this.actionButton.setTag(null);
        this.messageText.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Forces the first pass to evaluate every expression.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags rather than adding to them, because 0x8 alone already selects
            // both update branches in executeBindings.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id returns false, so the caller can tell that no expression here uses that
        // variable.
        if (BR.L4 == variableId) {
            setViewModel((com.jalvera.arch.ui.digitalauthentication.success.DigitalAuthenticationSuccessViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.jalvera.arch.ui.digitalauthentication.success.DigitalAuthenticationSuccessViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        // The views are updated by the scheduled rebind, not by this call.
        notifyPropertyChanged(BR.L4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 for the state description field
        // and 1 for the button text field. Returning true asks for a rebind.
        switch (localFieldId) {
            case 0: {
                return onFirstFieldChanged((androidx.databinding.ObservableField) object, fieldId);
            }
            case 1: {
                return onSecondFieldChanged((androidx.databinding.ObservableField) object, fieldId);
            }
        }
        return false;
    }

    private boolean onFirstFieldChanged(androidx.databinding.ObservableField StateDescription, int fieldId) {
        // Only notifications carrying BR.a set the flag; any other property id is ignored and
        // returns false.
        if (fieldId == BR.a) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onSecondFieldChanged(androidx.databinding.ObservableField ContinueButtonText, int fieldId) {
        if (fieldId == BR.a) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means a change that arrives mid-pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String stateDescriptionGet = null;
        java.lang.String continueButtonTextGet = null;
        com.jalvera.arch.ui.digitalauthentication.success.DigitalAuthenticationSuccessViewModel mViewModel = this.mViewModel;
        androidx.databinding.ObservableField<java.lang.String> stateDescription = null;
        androidx.databinding.ObservableField<java.lang.String> continueButtonText = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1 | 0x4 | 0x8. The message is refreshed when its own field fires, when the
            // view model is replaced or when everything is invalidated, but not when only the
            // button text (0x2) changes.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (mViewModel != null) {
                        // read mViewModel.stateDescription
                        stateDescription = mViewModel.getStateDescription();
                    }
                    // Runs even when the field is null, which drops the listener on any field
                    // observed before.
                    updateRegistration(0, stateDescription);


                if (stateDescription != null) {
                    // read mViewModel.stateDescription.get()
                    stateDescriptionGet = stateDescription.get();
                }
            }
            // 0xe is 0x2 | 0x4 | 0x8. For example, flags of 0x2 alone skip the message block and
            // update only the button.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (mViewModel != null) {
                        // read mViewModel.continueButtonText
                        continueButtonText = mViewModel.getContinueButtonText();
                    }
                    updateRegistration(1, continueButtonText);


                if (continueButtonText != null) {
                    // read mViewModel.continueButtonText.get()
                    continueButtonTextGet = continueButtonText.get();
                }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // With a null view model or a null field, the button text is set to null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionButton, continueButtonTextGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageText, stateDescriptionGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): mViewModel.stateDescription
        flag 1 (0x2L): mViewModel.continueButtonText
        flag 2 (0x4L): mViewModel
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
