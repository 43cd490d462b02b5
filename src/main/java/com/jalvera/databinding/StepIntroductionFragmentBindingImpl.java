/*
 * Maps the step introduction screen's views into a binding and fills them from three variables: a
 * verification branch, a verification state and a view model. Setters and field-change callbacks
 * only raise bits in mDirtyFlags and request a rebind. executeBindings later takes and clears
 * those bits under the lock. For each bit mask that is set, it re-reads the affected values and
 * writes text or visibility to the views. The constructor ends with invalidateAll so the first
 * pass applies every binding, including the HTML footer text, which is set only on a full rebind.
 */
package com.jalvera.databinding;

import android.text.Html;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvera.BR;
import com.jalvera.R;
import com.jalvera.arch.binding.CommonBindingAdapter;
import com.jalvera.arch.ui.digitalauthentication.stepintroduction.StepIntroductionViewModel;
import com.jalvera.model.realestateoffice.entity.digitalauthentication.IdentityVerificationBranch;
import com.jalvera.model.realestateoffice.entity.digitalauthentication.IdentityVerificationState;

/**
 * Binds the step introduction layout to a mBranch, a mState and a view model. The view model
 * contributes four observable fields, each tracked in its own dirty bit.
 */
public class StepIntroductionFragmentBindingImpl extends StepIntroductionFragmentBinding  {

    /**
     * Null because the layout has no included layouts for mapBindings to resolve.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression, keyed to their slot in the bindings array;
     * mapBindings puts them at slots 6 to 9, after the tagged views at 0 to 5.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.uR, 6);
        sViewsWithIds.put(R.id.EW, 7);
        sViewsWithIds.put(R.id.vv, 8);
        sViewsWithIds.put(R.id.C3, 9);
    }
    // Bits 0x1-0x8: view model fields, 0x10: mBranch, 0x20: mState, 0x40: view model, 0x80: full rebind
    public long mDirtyFlags = -1L;
    /**
     * Root view of the layout at slot 0; only its tag is cleared, and no value is ever bound to
     * it.
     */
    public final ConstraintLayout mboundView0;

    /**
     * Collects the root and its child views into a 10-slot array, then hands it to the array
     * constructor.
     */
    public StepIntroductionFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public StepIntroductionFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable fields this binding can register, matching local field
        // ids 0 to 3 used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 4
            , (AppCompatTextView) bindings[5]
            , (View) bindings[9]
            , (AppCompatButton) bindings[4]
            , (AppCompatTextView) bindings[3]
            , (RecyclerView) bindings[8]
            , (AppCompatImageView) bindings[6]
            , (ConstraintLayout) bindings[1]
            , (View) bindings[7]
            , (AppCompatTextView) bindings[2]
            );
        // Clears the tags that mapBindings used to find these views; the views at slots 6 to 9
        // were found by id and are left untouched.
        this.footerText.setTag(null);
        this.continueButton.setTag(null);
        this.descriptionText.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 flags with the full-rebind bit and schedules the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: 0x80 falls inside every mask that
                // executeBindings tests, so any bits already pending are covered anyway.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setter or field change until the next executeBindings clears the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Dispatches on the variable id declared by the layout; an unknown id returns false and
        // changes nothing.
        if (BR.branch == variableId) {
            setBranch((IdentityVerificationBranch) variable);
        }
        else if (BR.state == variableId) {
            setState((IdentityVerificationState) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((StepIntroductionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBranch(IdentityVerificationBranch Branch) {
        this.mBranch = Branch;
        synchronized(this) {
            // 0x10 falls inside the 0xb0 mask, so changing the mBranch only re-evaluates the close
            // button's visibility.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.branch);
        super.requestRebind();
    }
    @Override
    public void setState(IdentityVerificationState State) {
        this.mState = State;
        synchronized(this) {
            // 0x20 also falls inside 0xb0; the mState decides whether the mBranch matters at all.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }
    @Override
    public void setViewModel(StepIntroductionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x40 falls inside 0xcf and inside each of the four field masks, so a new view model
            // makes executeBindings re-read and re-register all four fields. It is outside 0xb0,
            // so the footer visibility is left as it is.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0 is the
        // disclaimer text, 1 the success visibility, 2 the success message and 3 the continue
        // button text.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelField0((ObservableField) object, fieldId);
            case 1 :
                return onChangeViewModelField1((ObservableField) object, fieldId);
            case 2 :
                return onChangeViewModelField2((ObservableField) object, fieldId);
            case 3 :
                return onChangeViewModelField3((ObservableField) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelField0(ObservableField ViewModelField, int fieldId) {
        // Only a whole-value change (BR._all, as sent when an ObservableField is set) marks the
        // field dirty; any other id returns false, so the change is ignored.
        if (fieldId == BR._all) {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelField1(ObservableField ViewModelField, int fieldId) {
        if (fieldId == BR._all) {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelField2(ObservableField ViewModelField, int fieldId) {
        if (fieldId == BR._all) {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelField3(ObservableField ViewModelField, int fieldId) {
        if (fieldId == BR._all) {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Takes a snapshot and resets under the lock, so a setter or field change that arrives
            // while views are being written raises fresh bits for the next pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        IdentityVerificationBranch mBranch = this.mBranch;
        IdentityVerificationState mState = this.mState;
        StepIntroductionViewModel mViewModel = this.mViewModel;
        // Defaults used when a mask is not hit; each value is written to a view only under the
        // same mask that computed it.
        String descriptionValue = null;
        boolean descriptionVisible = false;
        boolean rootLayoutVisible = false;
        String titleValue = null;
        String continueButtonValue = null;
        boolean stateEqualStateOCR = false;
        boolean branchNotEqualOldIdentityCard = false;
        boolean closeButtonVisible;

        // The mState comparison is computed only when the mBranch, mState or a full rebind is dirty.
        if ((dirtyFlags & 0xb0L) != 0L) {
            stateEqualStateOCR = mState == IdentityVerificationState.OCR;
            if ((dirtyFlags & 0xb0L) != 0L) {
                if (stateEqualStateOCR) {
                        // 0x200 and 0x100 are internal bits that only live in this call. 0x200
                        // tells the code below to evaluate the mBranch. For example, a mState of OCR
                        // with flags 0x20 gives 0x220.
                        dirtyFlags |= 0x200L;
                }
                else {
                        // Not OCR: the mBranch is never read, and the footer visibility resolves
                        // to false.
                        dirtyFlags |= 0x100L;
                }
            }
        }
        // 0xcf covers the four field bits, the view model bit and the full rebind. Each sub-mask
        // adds a single field bit to 0xc0, so a field change re-reads only its own value. For
        // example, a change to field 2 sets 0x4, which hits only 0xc4.
        if ((dirtyFlags & 0xcfL) != 0L) {
            if ((dirtyFlags & 0xc1L) != 0L) {
                // A null view model yields a null field, so the text stays null and the
                // description is hidden.
                ObservableField descriptionField = mViewModel != null ? mViewModel.getDisclaimerText() : null;

                // Moves the slot 0 listener onto the field now in use, so later set calls on it
                // reach onChangeViewModelField0.
                updateRegistration(0, descriptionField);

                if (descriptionField != null) {
                    descriptionValue = (String) descriptionField.get();
                }
                // Any non-null text, empty included, shows the view; only null hides it.
                descriptionVisible = descriptionValue != null;
            }
            if ((dirtyFlags & 0xc2L) != 0L) {
                ObservableField rootLayoutVisibleField = mViewModel != null ? mViewModel.getSuccessVisible() : null;

                updateRegistration(1, rootLayoutVisibleField);

                // safeUnbox turns a missing field or a null value into false, which hides
                // rootLayout.
                rootLayoutVisible = ViewDataBinding.safeUnbox(rootLayoutVisibleField != null ? (Boolean) rootLayoutVisibleField.get() : null);
            }
            if ((dirtyFlags & 0xc4L) != 0L) {
                ObservableField titleField = mViewModel != null ? mViewModel.getSuccessMessage() : null;

                updateRegistration(2, titleField);

                if (titleField != null) {
                    titleValue = (String) titleField.get();
                }
            }
            if ((dirtyFlags & 0xc8L) != 0L) {
                ObservableField continueButtonField = mViewModel != null ? mViewModel.getContinueButtonText() : null;

                updateRegistration(3, continueButtonField);

                if (continueButtonField != null) {
                    continueButtonValue = (String) continueButtonField.get();
                }
            }
        }
        if ((dirtyFlags & 0x200L) != 0L) {
            // The mBranch is read only when the mState is OCR (the 0x200 bit); in every other case
            // it stays false.
            branchNotEqualOldIdentityCard = mBranch != IdentityVerificationBranch.OLD_IDENTITY_CARD;
        }
        // visible only for the OCR mState with a mBranch other than the old identity card
        closeButtonVisible = (dirtyFlags & 0xb0L) != 0L ? stateEqualStateOCR ? branchNotEqualOldIdentityCard : false : false;

        // The footer text comes from a string resource parsed as HTML. It is set only on a full
        // rebind, because no variable feeds it.
        if ((dirtyFlags & 0x80L) != 0L) {
            TextViewBindingAdapter.setText(this.footerText, Html.fromHtml(this.footerText.getResources().getString(R.string.Fc)));
        }
        // The value named closeButtonVisible drives footerText's visibility. For example, mState
        // OCR with mBranch OLD_IDENTITY_CARD gives false and hides it, while mState OCR with a
        // null mBranch gives true and shows it.
        if ((dirtyFlags & 0xb0L) != 0L) {
            CommonBindingAdapter.setVisible(this.footerText, closeButtonVisible);
        }
        if ((dirtyFlags & 0xc8L) != 0L) {
            TextViewBindingAdapter.setText(this.continueButton, continueButtonValue);
        }
        if ((dirtyFlags & 0xc1L) != 0L) {
            TextViewBindingAdapter.setText(this.descriptionText, descriptionValue);
            CommonBindingAdapter.setVisible(this.descriptionText, descriptionVisible);
        }
        if ((dirtyFlags & 0xc2L) != 0L) {
            // rootLayout is the ConstraintLayout at bindings slot 1, not the root view held in
            // mboundView0.
            CommonBindingAdapter.setVisible(this.rootLayout, rootLayoutVisible);
        }
        if ((dirtyFlags & 0xc4L) != 0L) {
            TextViewBindingAdapter.setText(this.titleText, titleValue);
        }
    }
}
