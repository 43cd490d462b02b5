/*
 * Binds an IdentityVerificationViewModel's eight observable fields to the identity verification
 * form: the texts of five inputs, the title and the error text, and the visibility of
 * fieldThreeLayout. A description is also filled from an HTML string resource. setViewModel and
 * the field-change callbacks set bits in mDirtyFlags under the object's lock and request a rebind.
 * executeBindings takes and clears the bits, re-reads and re-registers only the fields whose bits
 * are set, then writes the matching views. Bits 0x1 to 0x80 follow registration ids 0 to 7, and
 * 0x200 (new view model) and 0x400 (full invalidation) sit in every block mask.
 */
package com.jalvera.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalvera.BR;
import com.jalvera.R;

public class IdentityVerificationFragmentBindingImpl extends IdentityVerificationFragmentBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Six id-only views fill slots 10 to 15, after the bound views 0 to 9, in the 16-slot
        // array that mapBindings builds below.
        sViewsWithIds.put(R.id.kS, 10);
        sViewsWithIds.put(R.id.EA, 11);
        sViewsWithIds.put(R.id.IR, 12);
        sViewsWithIds.put(R.id.s3, 13);
        sViewsWithIds.put(R.id.Oc, 14);
        sViewsWithIds.put(R.id.Sf, 15);
    }
    // views
    @NonNull
    public final androidx.core.widget.NestedScrollView mboundView0;

    public IdentityVerificationFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the slot count, 0 to 15; an index raised in sViewsWithIds needs this count raised
        // too.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public IdentityVerificationFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 listener slots match registration ids 0 to 7 in executeBindings. Slots 1 to 9 are
        // views with expressions, and slots 10 to 15 are id-only views.
        super(bindingComponent, root, 8
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (androidx.appcompat.widget.AppCompatButton) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // Clears the tags that mapBindings used to find the nine bound views; the six id-only
        // views were found by id and are left untouched.
        this.nameInput.setTag(null);
        this.titleText.setTag(null);
        this.descriptionText.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.fieldTwoInput.setTag(null);
        this.fieldThreeInput.setTag(null);
        // fieldThreeLayout is the one layout with an expression, its visibility, so it is the only
        // layout whose tag is cleared.
        this.fieldThreeLayout.setTag(null);
        this.fieldFourInput.setTag(null);
        this.fieldFiveInput.setTag(null);
        this.errorText.setTag(null);
        // Tags the root with this binding so the binding can be looked up from the view.
        setRootTag(root);
        // Runs last, after all view fields are assigned, because the rebind it requests writes to
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x400 is in every mask and is the only bit that writes descriptionText, so the
                // description is set on construction and on each later invalidateAll, never on a
                // view model change.
                mDirtyFlags = 0x400L;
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
        // Accepts BR.response and BR.viewModel and returns false for any other id. A response goes
        // through setResponse, which requests no rebind.
        if (BR.response == variableId) {
            setResponse((com.jalvera.model.realestateoffice.entity.digitalauthentication.DigitalAuthenticationResponse) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.jalvera.arch.ui.digitalauthentication.identityverification.IdentityVerificationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setResponse(@Nullable com.jalvera.model.realestateoffice.entity.digitalauthentication.DigitalAuthenticationResponse Response) {
        // Only stores the value: executeBindings never reads mResponse, so no view changes and no
        // rebind is requested.
        this.mResponse = Response;
    }
    @Override
    public void setViewModel(@Nullable com.jalvera.arch.ui.digitalauthentication.identityverification.IdentityVerificationViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // 0x200 is in all eight field masks, so a new view model re-reads every field and
            // moves every listener. With null, all registrations drop, the inputs, title and error
            // text are passed null, and fieldThreeLayout is hidden.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the updateRegistration id, and id n sets bit 1 << n; id 6, from
        // getBirthDate, sets 0x40. Ids outside 0 to 7 return false.
        switch (localFieldId) {
            case 0 :
                return onChangeNameText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeFieldThreeVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeTitleText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeErrorText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeFieldThreeText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeFieldFourText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeFieldFiveText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeFieldTwoText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeNameText(androidx.databinding.ObservableField<java.lang.String> NameText, int fieldId) {
        // Only BR._all, which ObservableField.set reports, marks the bit, and a true result has
        // the caller schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern as onChangeNameText, for the Boolean field in slot 1 and bit 0x2.
     */
    public final boolean onChangeFieldThreeVisible(androidx.databinding.ObservableField<java.lang.Boolean> FieldThreeVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleText(androidx.databinding.ObservableField<java.lang.String> TitleText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeErrorText(androidx.databinding.ObservableField<java.lang.String> ErrorText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFieldThreeText(androidx.databinding.ObservableField<java.lang.String> FieldThreeText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFieldFourText(androidx.databinding.ObservableField<java.lang.String> FieldFourText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFieldFiveText(androidx.databinding.ObservableField<java.lang.String> FieldFiveText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFieldTwoText(androidx.databinding.ObservableField<java.lang.String> FieldTwoText, int fieldId) {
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
        // Taking and clearing the bits under the setters' lock means a change during this pass
        // sets a new bit and triggers a new rebind rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> androidxDatabindingObservableFieldErrorText = null;
        java.lang.String fieldFieldThreeText = null;
        androidx.databinding.ObservableField<java.lang.String> androidxDatabindingObservableFieldFieldTwoText = null;
        java.lang.String fieldFieldFiveText = null;
        java.lang.String fieldFieldFourText = null;
        // mViewModel is read once into a local, so a setViewModel call during this pass affects
        // the next pass, not this one.
        com.jalvera.arch.ui.digitalauthentication.identityverification.IdentityVerificationViewModel viewModel = mViewModel;
        java.lang.String fieldErrorText = null;
        androidx.databinding.ObservableField<java.lang.String> androidxDatabindingObservableFieldNameText = null;
        androidx.databinding.ObservableField<java.lang.String> androidxDatabindingObservableFieldFieldThreeText = null;
        androidx.databinding.ObservableField<java.lang.String> androidxDatabindingObservableFieldFieldFiveText = null;
        java.lang.String fieldFieldTwoText = null;
        java.lang.String fieldTitleText = null;
        java.lang.String fieldNameText = null;
        androidx.databinding.ObservableField<java.lang.Boolean> androidxDatabindingObservableFieldFieldThreeVisible = null;
        androidx.databinding.ObservableField<java.lang.String> androidxDatabindingObservableFieldTitleText = null;
        androidx.databinding.ObservableField<java.lang.String> androidxDatabindingObservableFieldFieldFourText = null;
        java.lang.Boolean fieldFieldThreeVisible = null;
        boolean fieldThreeVisible = false;

        // 0x6ff is 0x400 | 0x200 | 0xff, so the read phase runs when any field change, a new view
        // model or a full invalidation is pending.
        if ((dirtyFlags & 0x6ffL) != 0) {


            // Each block mask is its field's bit plus 0x200 and 0x400, so 0x601 runs on a change
            // to the getName field, a new view model or invalidateAll.
            if ((dirtyFlags & 0x601L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.nameText
                            androidxDatabindingObservableFieldNameText = viewModel.getName();
                        }
                        // Moves slot 0's listener to the current field, or removes it when the
                        // field is null, so further changes arrive as localFieldId 0.
                        updateRegistration(0, androidxDatabindingObservableFieldNameText);


                        if (androidxDatabindingObservableFieldNameText != null) {
                            // read viewModel.nameText.get()
                            fieldNameText = androidxDatabindingObservableFieldNameText.get();
                        }
            }
            if ((dirtyFlags & 0x602L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.fieldThreeVisible
                            androidxDatabindingObservableFieldFieldThreeVisible = viewModel.getEnabled();
                        }
                        updateRegistration(1, androidxDatabindingObservableFieldFieldThreeVisible);


                        if (androidxDatabindingObservableFieldFieldThreeVisible != null) {
                            // read viewModel.fieldThreeVisible.get()
                            fieldFieldThreeVisible = androidxDatabindingObservableFieldFieldThreeVisible.get();
                        }
                        // safeUnbox turns a null Boolean into false, so a missing view model,
                        // field or value hides fieldThreeLayout.
                        fieldThreeVisible = androidx.databinding.ViewDataBinding.safeUnbox(fieldFieldThreeVisible);
            }
            if ((dirtyFlags & 0x604L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.titleText
                            androidxDatabindingObservableFieldTitleText = viewModel.getTitle();
                        }
                        updateRegistration(2, androidxDatabindingObservableFieldTitleText);


                        if (androidxDatabindingObservableFieldTitleText != null) {
                            // read viewModel.titleText.get()
                            fieldTitleText = androidxDatabindingObservableFieldTitleText.get();
                        }
            }
            if ((dirtyFlags & 0x608L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.errorText
                            androidxDatabindingObservableFieldErrorText = viewModel.getDescription();
                        }
                        // The field from getDescription feeds errorText, through slot 3 and bit
                        // 0x8.
                        updateRegistration(3, androidxDatabindingObservableFieldErrorText);


                        if (androidxDatabindingObservableFieldErrorText != null) {
                            // read viewModel.errorText.get()
                            fieldErrorText = androidxDatabindingObservableFieldErrorText.get();
                        }
            }
            if ((dirtyFlags & 0x610L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.fieldThreeText
                            androidxDatabindingObservableFieldFieldThreeText = viewModel.getSno();
                        }
                        updateRegistration(4, androidxDatabindingObservableFieldFieldThreeText);


                        if (androidxDatabindingObservableFieldFieldThreeText != null) {
                            // read viewModel.fieldThreeText.get()
                            fieldFieldThreeText = androidxDatabindingObservableFieldFieldThreeText.get();
                        }
            }
            // The getId field feeds fieldFourInput, and a null view model or field passes null
            // text to it.
            if ((dirtyFlags & 0x620L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.fieldFourText
                            androidxDatabindingObservableFieldFieldFourText = viewModel.getId();
                        }
                        updateRegistration(5, androidxDatabindingObservableFieldFieldFourText);


                        if (androidxDatabindingObservableFieldFieldFourText != null) {
                            // read viewModel.fieldFourText.get()
                            fieldFieldFourText = androidxDatabindingObservableFieldFieldFourText.get();
                        }
            }
            // Example: setting the getBirthDate field sets 0x40, so dirtyFlags is 0x40. Only this
            // block and the fieldFiveInput write match, and every other view keeps its value.
            if ((dirtyFlags & 0x640L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.fieldFiveText
                            androidxDatabindingObservableFieldFieldFiveText = viewModel.getBirthDate();
                        }
                        updateRegistration(6, androidxDatabindingObservableFieldFieldFiveText);


                        if (androidxDatabindingObservableFieldFieldFiveText != null) {
                            // read viewModel.fieldFiveText.get()
                            fieldFieldFiveText = androidxDatabindingObservableFieldFieldFiveText.get();
                        }
            }
            // Registered last, in slot 7, even though it fills fieldTwoInput, because slot ids
            // follow the bit order, not the order of the views.
            if ((dirtyFlags & 0x680L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.fieldTwoText
                            androidxDatabindingObservableFieldFieldTwoText = viewModel.getSurname();
                        }
                        updateRegistration(7, androidxDatabindingObservableFieldFieldTwoText);


                        if (androidxDatabindingObservableFieldFieldTwoText != null) {
                            // read viewModel.fieldTwoText.get()
                            fieldFieldTwoText = androidxDatabindingObservableFieldFieldTwoText.get();
                        }
            }
        }

        // The write masks repeat the read masks, so a view is written only in a pass that read its
        // value; a mismatch would write the null or false defaults.
        if ((dirtyFlags & 0x601L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameInput, fieldNameText);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, fieldTitleText);
        }
        // Uses 0x400 alone, so neither a view model change nor a field change rebuilds the
        // description. The string resource is read and parsed from HTML on each full invalidation.
        if ((dirtyFlags & 0x400L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionText, android.text.Html.fromHtml(this.descriptionText.getResources().getString(R.string.identity_verification_description)));
        }
        if ((dirtyFlags & 0x680L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fieldTwoInput, fieldFieldTwoText);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fieldThreeInput, fieldFieldThreeText);
        }
        // Sets visibility only: fieldThreeInput's text comes from its own slot 4 field, so the two
        // update independently.
        if ((dirtyFlags & 0x602L) != 0) {

            com.jalvera.arch.binding.CommonBindingAdapter.setVisible(this.fieldThreeLayout, fieldThreeVisible);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fieldFourInput, fieldFieldFourText);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fieldFiveInput, fieldFieldFiveText);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            // The error text is written only under its own mask, so a shown message stays until
            // the getDescription field changes, the view model changes or the binding is
            // invalidated.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.errorText, fieldErrorText);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): nameText
        flag 1 (0x2L): fieldThreeVisible
        flag 2 (0x4L): titleText
        flag 3 (0x8L): errorText
        flag 4 (0x10L): fieldThreeText
        flag 5 (0x20L): fieldFourText
        flag 6 (0x40L): fieldFiveText
        flag 7 (0x80L): fieldTwoText
        flag 8 (0x100L): null
        flag 9 (0x200L): viewModel
    flag mapping end*/
}
