/*
 * Binds the customer showing form layout to an item, a data state, a form open type, a view and a
 * view model. Each setter, and each observed view model text field, sets its own bit in
 * mDirtyFlags. executeBindings takes those bits, computes values only for groups whose mask
 * matches, then pushes them into the views. The open type switches visibility, hints, margins,
 * padding and a background between create, edit and view modes. The view model's note, agent name
 * and client name fields fill inputs, and note edits flow back through two inverse listeners.
 * Three click callbacks are attached once and reach the view at click time.
 */
package com.jalvera.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.jalvera.BR;
import com.jalvera.R;
import com.jalvera.arch.binding.BindingConversionUtils;
import com.jalvera.arch.binding.CommonBindingAdapter;
import com.jalvera.arch.data.DataState;
import com.jalvera.arch.ui.corporate.realestateassistant.customer.FormOpenType;
import com.jalvera.arch.ui.corporate.realestateassistant.customer.customerdetail.customerform.CustomerFormFragment;
import com.jalvera.arch.ui.corporate.realestateassistant.customer.customerdetail.requestform.CustomerRequestFormFragment;
import com.jalvera.arch.ui.corporate.realestateassistant.customer.customerdetail.showingsform.CustomerShowingFormFragment;
import com.jalvera.arch.ui.corporate.realestateassistant.customer.customerdetail.showingsform.CustomerShowingFormView;
import com.jalvera.arch.ui.corporate.realestateassistant.customer.customerdetail.showingsform.CustomerShowingFormViewModel;
import com.jalvera.arch.ui.view.FilterEditText;
import com.jalvera.generated.callback.OnClickListener;
import com.jalvera.model.classifieds.entity.ClassifiedSummaryObject;
import com.jalvera.model.realestateoffice.response.ShowingItem;

public class FragmentCustomerShowingFormBindingImpl extends FragmentCustomerShowingFormBinding implements com.jalvera.generated.callback.OnClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 25 to 28 hold views referenced only by id (scrollView, label, fourthInputLayout
        // and filterInput), which is why the constructor never clears their tags.
        sViewsWithIds.put(R.id.NA, 25);
        sViewsWithIds.put(R.id.si, 26);
        sViewsWithIds.put(R.id.DT, 27);
        sViewsWithIds.put(R.id.qh, 28);
    }

    // Dirty bits: 0x1 noteField, 0x2 agentNameField, 0x4 clientNameField, 0x8 item, 0x10 state,
    // 0x20 openType, 0x40 view, 0x80 viewModel, 0x100 everything (set by invalidateAll)
    public long mDirtyFlags = -1L;
    public final RelativeLayout mboundView0;
    public final Button submitButton;
    public final ProgressBar progressBar;
    public final View.OnClickListener mCallback3;
    public final View.OnClickListener mCallback4;
    public final View.OnClickListener mCallback5;

    public FragmentCustomerShowingFormBindingImpl(DataBindingComponent bindingComponent, 
            View root) {
        // There are 29 slots: 0 is the outer layout, 1 to 24 are tagged views (submitButton at 23,
        // progressBar at 24), and 25 to 28 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }

    public FragmentCustomerShowingFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 3 matches the three view model text fields registered in executeBindings under
        // local ids 0, 1 and 2.
        super(bindingComponent, root, 3, (CardView) bindings[7], (CardView) bindings[4], (CardView) bindings[9],
                (TextInputEditText) bindings[15], (TextInputEditText) bindings[12], (FilterEditText) bindings[19],
                (TextInputEditText) bindings[10], (FilterEditText) bindings[28], (TextInputEditText) bindings[17],
                (TextInputEditText) bindings[21], (TextInputEditText) bindings[6], (TextView) bindings[26],
                (LinearLayout) bindings[22], (LinearLayout) bindings[3], (NestedScrollView) bindings[25],
                (RelativeLayout) bindings[1], (TextInputLayout) bindings[14], (TextInputLayout) bindings[11],
                (TextInputLayout) bindings[18], (TextInputLayout) bindings[27], (TextInputLayout) bindings[13],
                (TextInputLayout) bindings[16], (TextInputLayout) bindings[5], (TextInputLayout) bindings[20],
                (TextView) bindings[8], (TextView) bindings[2]
        );
        // Clears binding tags only on the tagged views; the id-only views are left alone.
        this.firstCard.setTag(null);
        this.secondCard.setTag(null);
        this.thirdCard.setTag(null);
        this.firstInput.setTag(null);
        this.secondInput.setTag(null);
        this.addressInput.setTag(null);
        this.thirdInput.setTag(null);
        this.fourthInput.setTag(null);
        this.fifthInput.setTag(null);
        this.sixthInput.setTag(null);
        this.firstLayout.setTag(null);
        this.contentLayout.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.submitButton = (android.widget.Button) bindings[23];
        this.submitButton.setTag(null);
        this.progressBar = (android.widget.ProgressBar) bindings[24];
        this.progressBar.setTag(null);
        this.rootLayout.setTag(null);
        this.firstInputLayout.setTag(null);
        this.secondInputLayout.setTag(null);
        this.thirdInputLayout.setTag(null);
        this.fifthInputLayout.setTag(null);
        this.sixthInputLayout.setTag(null);
        this.seventhInputLayout.setTag(null);
        this.eighthInputLayout.setTag(null);
        this.firstText.setTag(null);
        this.secondText.setTag(null);
        setRootTag(root);
        // Callback ids 1, 2 and 3 select the onItemClick case for firstInput, fourthInput and
        // submitButton.
        mCallback3 = new OnClickListener(this, 1);
        mCallback4 = new OnClickListener(this, 2);
        mCallback5 = new OnClickListener(this, 3);
        // Sets the full-pass bit, so every group is applied once even while all variables are
        // still null.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any bit counts as pending, including one set by an observed field change.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Every mask in executeBindings contains 0x100, so assigning this bit alone forces
                // a full pass.
                mDirtyFlags = 256L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Maps each variable id to its setter. An unknown id returns false and leaves all state
        // unchanged.
        if (BR.a4 == variableId) {
            setItem((ShowingItem) variable);
        }
        else if (BR.f4 == variableId) {
            setState((DataState) variable);
        }
        else if (BR.I2 == variableId) {
            setOpenType((FormOpenType) variable);
        }
        else if (BR.C4 == variableId) {
            setView((CustomerShowingFormView) variable);
        }
        else if (BR.L4 == variableId) {
            setViewModel((CustomerShowingFormViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(ShowingItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x8 reaches only the 0x108 branches: the classified title and the firstText
            // style.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.a4);
        super.requestRebind();
    }
    @Override
    public void setState(DataState State) {
        this.mState = State;
        synchronized(this) {
            // Bit 0x10 is used only by the progress bar branch.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.f4);
        super.requestRebind();
    }
    @Override
    public void setOpenType(FormOpenType OpenType) {
        this.mOpenType = OpenType;
        synchronized(this) {
            // Bit 0x20 triggers all of the 0x120 mode-dependent work.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.I2);
        super.requestRebind();
    }
    @Override
    public void setView(CustomerShowingFormView View) {
        this.mView = View;
        synchronized(this) {
            // No mask in executeBindings contains 0x40. The click callbacks read mView when a
            // click happens, so a new view takes effect without any view update.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.C4);
        super.requestRebind();
    }
    @Override
    public void setViewModel(CustomerShowingFormViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x80 is part of all three field masks, so a new view model causes all three
            // fields to be re-read and re-registered.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.L4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration: 0 is the note field, 1 the agent
        // name field and 2 the client name field. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onFirstFieldChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onSecondFieldChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onThirdFieldChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onFirstFieldChange(androidx.databinding.ObservableField<java.lang.String> viewModelNoteField, int fieldId) {
        // Only a change reported with BR.a sets the note bit. Returning true makes the base class
        // schedule a rebind; returning false ignores the change.
        if (fieldId == BR.a) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onSecondFieldChange(androidx.databinding.ObservableField<java.lang.String> viewModelAgentNameField, int fieldId) {
        if (fieldId == BR.a) {
            synchronized(this) {
                // Same rule for the agent name field, with bit 0x2.
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onThirdFieldChange(androidx.databinding.ObservableField<java.lang.String> viewModelClientNameField, int fieldId) {
        if (fieldId == BR.a) {
            synchronized(this) {
                // Same rule for the client name field, with bit 0x4.
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock lets a setter or field change that arrives
            // during this pass set bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ShowingItem item = mItem;
        DataState state = mState;
        FormOpenType openType = mOpenType;
        CustomerShowingFormViewModel viewModel = mViewModel;

        String itemClassifiedTitle = null;
        // Example: a null item, or an item whose classified entry is null, leaves the title null,
        // and secondText is then given null.
        if ((dirtyFlags & 0x108L) != 0) {
            ClassifiedSummaryObject itemClassified = null;
            if (item != null) {
                itemClassified = item.getClassified();
            }
            if (itemClassified != null) {
                itemClassifiedTitle = itemClassified.getTitle();
            }
        }

        boolean openTypeNotView = false;
        boolean openTypeNotCreate = false;
        boolean openTypeView = false;
        boolean openTypeEdit = false;
        boolean openTypeCreate = false;
        float thirdCardTopMargin = 0.0F;
        float contentLayoutPadding = 0.0F;
        String addressInputHint = null;
        String firstInputLayoutHint = null;
        String thirdInputLayoutHint = null;
        String fifthInputLayoutHint = null;
        String sixthInputLayoutHint = null;
        Drawable seventhInputLayoutBackground = null;
        // A null openType makes every == comparison false and every != comparison true, so it
        // counts as neither view, edit nor create. The second card and the seventh layout then get
        // true from the not-create flag.
        if ((dirtyFlags & 0x120L) != 0) {
            openTypeNotCreate = openType != FormOpenType.CREATE;
            openTypeView = openType == FormOpenType.VIEW;
            openTypeNotView = openType != FormOpenType.VIEW;
            openTypeEdit = openType == FormOpenType.EDIT;
            openTypeCreate = openType == FormOpenType.CREATE;
            if ((dirtyFlags & 0x120L) != 0) {
                // These ORs change only the local copy of the flags; mDirtyFlags itself is not
                // touched.
                dirtyFlags |= openTypeView ? 1162957824L : 581478912L;
            }
            if ((dirtyFlags & 0x120L) != 0) {
                dirtyFlags |= openTypeEdit ? 268435456L : 134217728L;
            }
            if ((dirtyFlags & 0x120L) != 0) {
                dirtyFlags |= openTypeCreate ? 262144L : 131072L;
            }
            // Each hint and dimension here is chosen by openTypeView alone. Example: for VIEW,
            // sixthInputLayout gets string J9 and thirdCard gets dimen J; for any other type, B9
            // and dimen s.
            sixthInputLayoutHint = sixthInputLayout.getResources().getString(openTypeView ? R.string.J9 : R.string.B9);
            firstInputLayoutHint = firstInputLayout.getResources().getString(openTypeView ? R.string.O9 : R.string.N9);
            fifthInputLayoutHint = fifthInputLayout.getResources().getString(openTypeView ? R.string.Q9 : R.string.P9);
            // addressInput and thirdInputLayout use the same pair of strings: w9 in view mode and
            // v9 otherwise.
            addressInputHint = openTypeView
                    ? addressInput.getResources().getString(R.string.w9)
                    : addressInput.getResources().getString(R.string.v9);
            thirdInputLayoutHint = thirdInputLayout.getResources().getString(openTypeView ? R.string.w9 : R.string.v9);
            // In view mode the seventh layout's background is null; otherwise drawable M is loaded
            // through that layout's context.
            if (openTypeView) {
                seventhInputLayoutBackground = null;
            } else {
                seventhInputLayoutBackground = AppCompatResources.getDrawable(this.seventhInputLayout.getContext(), R.drawable.M);
            }
            thirdCardTopMargin = thirdCard.getResources().getDimension(openTypeView ? R.dimen.J : R.dimen.s);
            if (openTypeView) {
                contentLayoutPadding = contentLayout.getResources().getDimension(R.dimen.J);
            } else {
                contentLayoutPadding = contentLayout.getResources().getDimension(R.dimen.K);
            }
        }

        String viewModelNoteFieldGet = null;
        String viewModelAgentNameFieldGet = null;
        String viewModelClientNameFieldGet = null;
        // 0x187 is the union of the three field bits, the viewModel bit and the full-pass bit.
        // Each inner mask adds just one field bit to 0x180.
        if ((dirtyFlags & 0x187L) != 0) {
            if ((dirtyFlags & 0x181L) != 0) {
                ObservableField<String> viewModelNoteField = null;
                if (viewModel != null) {
                    viewModelNoteField = viewModel.getNoteField();
                }
                // Registers the note field under local id 0 so that its changes reach
                // onFirstFieldChange. Passing null, when there is no view model or no field, drops
                // the earlier registration.
                updateRegistration(0, viewModelNoteField);
                if (viewModelNoteField != null) {
                    // With no view model or no field, the text stays null.
                    viewModelNoteFieldGet = viewModelNoteField.get();
                }
            }
            if ((dirtyFlags & 0x182L) != 0) {
                ObservableField<String> viewModelAgentNameField = null;
                if (viewModel != null) {
                    viewModelAgentNameField = viewModel.getAgentNameField();
                }
                // Registers the agent name field the same way, under local id 1.
                updateRegistration(1, viewModelAgentNameField);
                if (viewModelAgentNameField != null) {
                    viewModelAgentNameFieldGet = viewModelAgentNameField.get();
                }
            }
            if ((dirtyFlags & 0x184L) != 0) {
                ObservableField<String> viewModelClientNameField = null;
                if (viewModel != null) {
                    viewModelClientNameField = viewModel.getClientNameField();
                }
                // Registers the client name field the same way, under local id 2.
                updateRegistration(2, viewModelClientNameField);
                if (viewModelClientNameField != null) {
                    viewModelClientNameFieldGet = viewModelClientNameField.get();
                }
            }
        }

        boolean openTypeViewOrEdit = false;
        boolean openTypeCreateOrEdit = false;
        boolean openTypeEditOrCreate = false;
        if ((dirtyFlags & 0x120L) != 0) {
            // Example: EDIT makes all three combined flags true; VIEW makes only viewOrEdit true;
            // CREATE makes the last two true; null makes none true.
            openTypeViewOrEdit = openTypeView ? true : openTypeEdit;
            openTypeCreateOrEdit = openTypeCreate ? true : openTypeEdit;
            openTypeEditOrCreate = openTypeEdit ? true : openTypeCreate;
        }

        if ((dirtyFlags & 0x120L) != 0) {
            // Example: for VIEW, toVisibility gets true for firstCard, secondInputLayout and
            // rootLayout, and false for firstLayout, thirdInputLayout and eighthInputLayout.
            this.firstCard.setVisibility(BindingConversionUtils.toVisibility(openTypeView));
            CustomerShowingFormFragment.applyCardReset(this.secondCard, openTypeNotView);
            this.secondCard.setVisibility(BindingConversionUtils.toVisibility(openTypeNotCreate));
            CustomerShowingFormFragment.applyCardReset(this.thirdCard, openTypeNotView);
            CommonBindingAdapter.setTopMargin(this.thirdCard, thirdCardTopMargin);
            this.addressInput.setHint(addressInputHint);
            CustomerRequestFormFragment.Companion.bindDisable(this.thirdInput, openTypeEditOrCreate);
            this.thirdInput.setEnabled(openTypeView);
            CustomerShowingFormFragment.applyNoteBackground(this.fifthInput, openTypeView);
            CustomerShowingFormFragment.applyNoteBackground(this.sixthInput, openTypeView);
            this.firstLayout.setVisibility(BindingConversionUtils.toVisibility(openTypeCreateOrEdit));
            CustomerFormFragment.Companion.bindFormViewMode(this.contentLayout, openTypeView);
            // The same dimension is used for both the start and the end padding.
            ViewBindingAdapter.setPaddingEnd(this.contentLayout, contentLayoutPadding);
            ViewBindingAdapter.setPaddingStart(this.contentLayout, contentLayoutPadding);
            this.rootLayout.setVisibility(BindingConversionUtils.toVisibility(openTypeViewOrEdit));
            this.firstInputLayout.setHint(firstInputLayoutHint);
            this.secondInputLayout.setVisibility(BindingConversionUtils.toVisibility(openTypeView));
            this.thirdInputLayout.setHint(thirdInputLayoutHint);
            this.thirdInputLayout.setVisibility(BindingConversionUtils.toVisibility(openTypeCreateOrEdit));
            this.fifthInputLayout.setHint(fifthInputLayoutHint);
            this.sixthInputLayout.setHint(sixthInputLayoutHint);
            ViewBindingAdapter.setBackground(this.seventhInputLayout, seventhInputLayoutBackground);
            this.seventhInputLayout.setVisibility(BindingConversionUtils.toVisibility(openTypeNotCreate));
            this.eighthInputLayout.setVisibility(BindingConversionUtils.toVisibility(openTypeCreate));
        }
        // The listeners and watchers are fixed objects, so they are attached only on a full pass.
        if ((dirtyFlags & 0x100L) != 0) {
            this.firstInput.setOnClickListener(mCallback3);
            this.fourthInput.setOnClickListener(mCallback4);
            // The last argument is the inverse listener, so every text change in fifthInput or
            // sixthInput is written back to the note field.
            TextViewBindingAdapter.setTextWatcher(this.fifthInput, null, null, null, mboundView1androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.sixthInput, null, null, null, mboundView4androidTextAttrChanged);
            this.submitButton.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            TextViewBindingAdapter.setText(this.secondInput, viewModelAgentNameFieldGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            TextViewBindingAdapter.setText(this.thirdInput, viewModelClientNameFieldGet);
        }
        // Both note inputs show the same field. Typing in one sets the field, the field change
        // sets bit 0x1, and the next pass copies the text into both.
        // TextViewBindingAdapter.setText skips a view whose text already matches.
        if ((dirtyFlags & 0x181L) != 0) {
            TextViewBindingAdapter.setText(this.fifthInput, viewModelNoteFieldGet);
            TextViewBindingAdapter.setText(this.sixthInput, viewModelNoteFieldGet);
        }
        if ((dirtyFlags & 0x110L) != 0) {
            // fetchingVisibility receives the state as it is, null included.
            this.progressBar.setVisibility(BindingConversionUtils.fetchingVisibility(state));
        }
        if ((dirtyFlags & 0x108L) != 0) {
            // applyFeedbackStyle receives the item as it is, null included.
            CustomerShowingFormFragment.applyFeedbackStyle(this.firstText, item);
            TextViewBindingAdapter.setText(this.secondText, itemClassifiedTitle);
        }
    }

    /**
     * Dispatches on the callback id assigned in the constructor. Each case reads mView at click
     * time and does nothing when it is null; unknown ids are ignored.
     */
    @Override
    public final void onItemClick(int callbackArg_0, android.view.View callbackArg_1) {
        switch(callbackArg_0) {
            case 1: {
                // callback --> view
                com.jalvera.arch.ui.corporate.realestateassistant.customer.customerdetail.showingsform.CustomerShowingFormView view = mView;
                if (view != null) {
                    view.onFirstInputClick();
                }
                break;
            }
            case 2: {
                // callback --> view
                com.jalvera.arch.ui.corporate.realestateassistant.customer.customerdetail.showingsform.CustomerShowingFormView view = mView;
                if (view != null) {
                    view.onFourthInputClick();
                }
                break;
            }
            case 3: {
                // callback --> view
                com.jalvera.arch.ui.corporate.realestateassistant.customer.customerdetail.showingsform.CustomerShowingFormView view = mView;
                if (view != null) {
                    view.onSubmitClick();
                }
                break;
            }
            default: {
            }
        }
    }
    // Writes the text of fifthInput back into viewModel.getNoteField()
    public InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the current text. If there is no view model or no note field, the edit is not
            // stored anywhere.
            String callbackArg0 = TextViewBindingAdapter.getTextString(fifthInput);
            CustomerShowingFormViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelNoteField = viewModel.getNoteField();
                if (viewModelNoteField != null) {
                    viewModelNoteField.set(callbackArg0);
                }
            }
        }
    };
    // Writes the text of sixthInput back into viewModel.getNoteField()
    public InverseBindingListener mboundView4androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Same as the fifthInput listener, so whichever note input changed last decides the
            // field's value.
            String callbackArg0 = TextViewBindingAdapter.getTextString(sixthInput);
            CustomerShowingFormViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelNoteField = viewModel.getNoteField();
                if (viewModelNoteField != null) {
                    viewModelNoteField.set(callbackArg0);
                }
            }
        }
    };
}
