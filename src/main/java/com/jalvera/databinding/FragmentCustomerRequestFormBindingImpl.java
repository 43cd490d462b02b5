/*
 * Connects the customer request form layout to a CustomerRequestViewModel, a
 * CustomerRequestFormView and a date listener through bit flags in mDirtyFlags. Setters set bits
 * 0x1 to 0x20, and six observed view-model values set 0x80 to 0x1000 through onFieldChange;
 * executeBindings takes and clears the flags and runs only the branches whose masks they hit.
 * Those branches push the note and both price texts into their inputs, submit the filter items to
 * the list's adapter, forward a selected section, show the extra-criteria button and pass on the
 * date listener. A full pass also attaches the click listeners and the three inverse text
 * watchers. The watchers write edits back into the current view model, and taps reach the form
 * view through onItemClick.
 */
package com.jalvera.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.app.DatePickerDialog;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.jalvera.arch.data.DataState;
import com.jalvera.arch.ui.corporate.realestateassistant.customer.FormOpenType;
import com.jalvera.arch.ui.corporate.realestateassistant.customer.customerdetail.requestform.CustomerRequestFormView;
import com.jalvera.arch.ui.corporate.realestateassistant.customer.customerdetail.requestform.CustomerRequestViewModel;
import com.jalvera.arch.ui.view.FilterEditText;
import com.jalvera.arch.ui.view.fab.speeddial.FabSpeedDial;
import com.jalvera.model.realestateoffice.response.ClientsItem;

import com.jalvera.BR;
import com.jalvera.R;

/**
 * Binds the fragment_customer_request_form layout: each view is found by its id, and each variable
 * is kept for the screen that reads it.
 */
public class FragmentCustomerRequestFormBindingImpl extends FragmentCustomerRequestFormBinding implements com.jalvera.generated.callback.OnClickListener.Listener {

    /**
     * sIncludes is null because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each view id to its index in the bindings array. Indexes 1 to 28 must match the
        // casts passed to super; 0 is the root, and 29 and 30 are the buttons found by their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bottomCard, 1);
        sViewsWithIds.put(R.id.topCard, 2);
        sViewsWithIds.put(R.id.areaEdit, 3);
        sViewsWithIds.put(R.id.cityEdit, 4);
        sViewsWithIds.put(R.id.districtEdit, 5);
        sViewsWithIds.put(R.id.amountInput, 6);
        sViewsWithIds.put(R.id.dateInput, 7);
        sViewsWithIds.put(R.id.emailInput, 8);
        sViewsWithIds.put(R.id.noteInput, 9);
        sViewsWithIds.put(R.id.timeInput, 10);
        sViewsWithIds.put(R.id.firstNameEdit, 11);
        sViewsWithIds.put(R.id.lastNameEdit, 12);
        sViewsWithIds.put(R.id.neighborhoodEdit, 13);
        sViewsWithIds.put(R.id.phoneEdit, 14);
        sViewsWithIds.put(R.id.priceEdit, 15);
        sViewsWithIds.put(R.id.roomCountEdit, 16);
        sViewsWithIds.put(R.id.typeEdit, 17);
        sViewsWithIds.put(R.id.speedDial, 18);
        sViewsWithIds.put(R.id.contentFrame, 19);
        sViewsWithIds.put(R.id.buttonsLayout, 20);
        sViewsWithIds.put(R.id.scrollView, 21);
        sViewsWithIds.put(R.id.requestList, 22);
        sViewsWithIds.put(R.id.rootLayout, 23);
        sViewsWithIds.put(R.id.firstInputLayout, 24);
        sViewsWithIds.put(R.id.secondInputLayout, 25);
        sViewsWithIds.put(R.id.thirdInputLayout, 26);
        sViewsWithIds.put(R.id.firstLabel, 27);
        sViewsWithIds.put(R.id.secondLabel, 28);
    }

    // Dirty bits: 0x1 clientsItem, 0x2 dataState, 0x4 dateListener, 0x8 formView, 0x10 openType,
    // 0x20 viewModel, 0x40 everything (set by invalidateAll), 0x80 the view model's note (slot 0),
    // 0x100 its filterItems (slot 1), 0x200 its selectedMeta (slot 2), 0x400 its minPrice (slot 3),
    // 0x800 its maxPrice (slot 4), 0x1000 its extraVisible (slot 5)
    private long mDirtyFlags = -1;
    // The save button carries no id: the bound tag binding_29.
    private final android.widget.Button mboundView29;
    /**
     * mCallback1 and mCallback2 carry ids 1 and 2, which onItemClick dispatches on.
     */
    private final View.OnClickListener mCallback1;
    // The button that shows the category's extra criteria: the bound tag binding_30.
    private final android.widget.Button mboundView30;
    private final View.OnClickListener mCallback2;

    public FragmentCustomerRequestFormBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 31: the root at 0, the id views at 1 to 28, and the two
        // tagged buttons at 29 and 30.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }

    private FragmentCustomerRequestFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six observable slots: note, filterItems, selectedMeta, minPrice, maxPrice and extraVisible,
        // registered in executeBindings.
        super(bindingComponent, root, 6,
                (CardView) bindings[1],
                (CardView) bindings[2],
                (FilterEditText) bindings[3],
                (FilterEditText) bindings[4],
                (FilterEditText) bindings[5],
                (TextInputEditText) bindings[6],
                (TextInputEditText) bindings[7],
                (TextInputEditText) bindings[8],
                (TextInputEditText) bindings[9],
                (TextInputEditText) bindings[10],
                (FilterEditText) bindings[11],
                (FilterEditText) bindings[12],
                (FilterEditText) bindings[13],
                (FilterEditText) bindings[14],
                (FilterEditText) bindings[15],
                (FilterEditText) bindings[16],
                (FilterEditText) bindings[17],
                (FabSpeedDial) bindings[18],
                (FrameLayout) bindings[19],
                (LinearLayout) bindings[20],
                (NestedScrollView) bindings[21],
                (RecyclerView) bindings[22],
                (RelativeLayout) bindings[23],
                (TextInputLayout) bindings[24],
                (TextInputLayout) bindings[25],
                (TextInputLayout) bindings[26],
                (TextView) bindings[27],
                (TextView) bindings[28]);
        ((View) bindings[0]).setTag(null);
        // These tags were only markers for mapBindings and are cleared once the buttons are held.
        this.mboundView29 = (android.widget.Button) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView30 = (android.widget.Button) bindings[30];
        this.mboundView30.setTag(null);
        // Stores this binding on the root view, so DataBindingUtil can return it for that view
        // later.
        setRootTag(root);
        mCallback1 = new com.jalvera.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.jalvera.generated.callback.OnClickListener(this, 2);
        // Replaces the all-bits start value with 0x40, which every mask in executeBindings
        // includes, so the first pass binds everything and attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning is enough, because 0x40 alone enables every branch.
            mDirtyFlags = 0x40L;
        }
        // Schedules a pass for the next frame rather than binding now, so back-to-back changes
        // fold into one executeBindings call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending work, including a setter bit that has no branch of its
            // own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Unknown BR ids return false and leave every variable unchanged.
        boolean variableSet = true;
        if (BR.clientsItem == variableId) {
            setClientsItem((com.jalvera.model.realestateoffice.response.ClientsItem) variable);
        }
        else if (BR.dataState == variableId) {
            setDataState((com.jalvera.arch.data.DataState) variable);
        }
        else if (BR.dateListener == variableId) {
            setDateListener((android.app.DatePickerDialog.OnDateSetListener) variable);
        }
        else if (BR.formView == variableId) {
            setFormView((com.jalvera.arch.ui.corporate.realestateassistant.customer.customerdetail.requestform.CustomerRequestFormView) variable);
        }
        else if (BR.openType == variableId) {
            setOpenType((com.jalvera.arch.ui.corporate.realestateassistant.customer.FormOpenType) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.jalvera.arch.ui.corporate.realestateassistant.customer.customerdetail.requestform.CustomerRequestViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClientsItem(@Nullable com.jalvera.model.realestateoffice.response.ClientsItem clientsItem) {
        this.mClientsItem = clientsItem;
        synchronized (this) {
            // executeBindings tests none of 0x1, 0x2 or 0x10, so clientsItem, dataState and
            // openType are stored and announced but change no view on their own.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clientsItem);
        super.requestRebind();
    }

    @Override
    public void setDataState(@Nullable com.jalvera.arch.data.DataState dataState) {
        this.mDataState = dataState;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.dataState);
        super.requestRebind();
    }

    @Override
    public void setDateListener(@Nullable android.app.DatePickerDialog.OnDateSetListener dateListener) {
        this.mDateListener = dateListener;
        synchronized (this) {
            // Bit 0x4 alone reaches only the date-listener branch, whose mask 0x44 it matches.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.dateListener);
        super.requestRebind();
    }

    @Override
    public void setFormView(@Nullable com.jalvera.arch.ui.corporate.realestateassistant.customer.customerdetail.requestform.CustomerRequestFormView formView) {
        this.mFormView = formView;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.formView);
        super.requestRebind();
    }

    @Override
    public void setOpenType(@Nullable com.jalvera.arch.ui.corporate.realestateassistant.customer.FormOpenType openType) {
        this.mOpenType = openType;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.openType);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable com.jalvera.arch.ui.corporate.realestateassistant.customer.customerdetail.requestform.CustomerRequestViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // 0x20 is in every view-model branch mask, so a new view model rereads and
            // re-registers all six observed values.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot n is the bit 0x80 << n; only a change of the whole value (BR._all) counts.
        if (localFieldId >= 0 && localFieldId < 6 && fieldId == BR._all) {
            synchronized (this) {
                // For example, maxPrice in slot 4 sets 0x80 << 4 = 0x800, which only the 0x860
                // mask matches; returning true makes ViewDataBinding schedule a rebind.
                mDirtyFlags |= 0x80L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock means changes made during this pass set fresh bits for a
            // later pass.
            mDirtyFlags = 0;
        }
        DatePickerDialog.OnDateSetListener dateListener = mDateListener;
        com.jalvera.arch.ui.corporate.realestateassistant.customer.customerdetail.requestform.CustomerRequestViewModel viewModel = mViewModel;

        // 0x60 is viewModel or everything: the view model's fields are (re)registered then; a null
        // view model drops their listeners.
        if ((dirtyFlags & 0xe0L) != 0) {
            androidx.databinding.ObservableField<String> viewModelNote = viewModel != null ? viewModel.getNote() : null;
            // Re-registering slot 0 moves its listener to the current view model's note, or
            // removes it when there is none.
            updateRegistration(0, viewModelNote);
            // setText skips equal text, so a value the note watcher has just written back does not
            // reset the input.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.noteInput, viewModelNote != null ? viewModelNote.get() : null);
        }
        if ((dirtyFlags & 0x160L) != 0) {
            androidx.databinding.ObservableList<Object> viewModelFilterItems = viewModel != null ? viewModel.getFilterItems() : null;
            // Registering the list means its changes flag 0x100 through onFieldChange and rerun
            // this branch. Each run hands the adapter a new ArrayList copy; if the adapter is not
            // yet of that type, nothing is submitted until the next flagged pass.
            updateRegistration(1, viewModelFilterItems);
            // The category's extra criteria, one row each in the list the screen gives its
            // MetaDataAdapter.
            if (viewModelFilterItems != null && this.requestList.getAdapter() instanceof com.jalvera.arch.ui.corporate.realestateassistant.customer.customerdetail.requestform.MetaDataAdapter) {
                ((com.jalvera.arch.ui.corporate.realestateassistant.customer.customerdetail.requestform.MetaDataAdapter) this.requestList.getAdapter())
                        .submitList((java.util.List) new java.util.ArrayList<Object>(viewModelFilterItems));
            }
        }
        if ((dirtyFlags & 0x260L) != 0) {
            androidx.databinding.ObservableField<Object> viewModelSelectedMeta = viewModel != null ? viewModel.getSelectedMeta() : null;
            updateRegistration(2, viewModelSelectedMeta);
            // The value arrives untyped: only a Map is forwarded to bindSectionSelected with
            // requestList, and null or any other type leaves the list as it is.
            Object selectedMeta = viewModelSelectedMeta != null ? viewModelSelectedMeta.get() : null;
            if (selectedMeta instanceof java.util.Map) {
                com.jalvera.arch.ui.corporate.realestateassistant.customer.customerdetail.requestform.CustomerRequestFormFragment.Companion
                        .bindSectionSelected(this.requestList, (java.util.Map<String, Object>) selectedMeta);
            }
        }
        if ((dirtyFlags & 0x460L) != 0) {
            androidx.databinding.ObservableField<String> viewModelMinPrice = viewModel != null ? viewModel.getMinPrice() : null;
            updateRegistration(3, viewModelMinPrice);
            // The min price text goes to amountInput, and amountInput's watcher writes back into
            // getMinPrice.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountInput, viewModelMinPrice != null ? viewModelMinPrice.get() : null);
        }
        if ((dirtyFlags & 0x860L) != 0) {
            androidx.databinding.ObservableField<String> viewModelMaxPrice = viewModel != null ? viewModel.getMaxPrice() : null;
            updateRegistration(4, viewModelMaxPrice);
            // The max price text goes to dateInput, which is also the input whose watcher writes
            // into getMaxPrice, so the two stay paired.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateInput, viewModelMaxPrice != null ? viewModelMaxPrice.get() : null);
        }
        if ((dirtyFlags & 0x1060L) != 0) {
            androidx.databinding.ObservableField<Boolean> viewModelExtraVisible = viewModel != null ? viewModel.getExtraVisible() : null;
            updateRegistration(5, viewModelExtraVisible);
            // safeUnbox turns a null Boolean into false, so with no view model or no value the
            // button gets toVisibility(false).
            this.mboundView30.setVisibility(com.jalvera.arch.binding.BindingConversionUtils.toVisibility(ViewDataBinding.safeUnbox(viewModelExtraVisible != null ? viewModelExtraVisible.get() : null)));
        }
        // 0x44 is dateListener or everything.
        if ((dirtyFlags & 0x44L) != 0) {
            // A null listener is passed on as it is. This branch runs on the listener's own bit or
            // on a full pass, not on view-model changes.
            this.districtEdit.setOnDateSetListener(dateListener);
        }
        // The click listener and text watcher are fixed, so they are attached only on a full
        // rebind.
        if ((dirtyFlags & 0x40L) != 0) {
            // These are the same fixed listeners every time, so only a full pass attaches them.
            this.mboundView29.setOnClickListener(mCallback1);
            this.mboundView30.setOnClickListener(mCallback2);
            // Only after-change callbacks are given; the three watcher fields are created once
            // with the binding and reused on every full pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.noteInput, null, null, null, noteInputandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.amountInput, null, null, null, amountInputandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.dateInput, null, null, null, dateInputandroidTextAttrChanged);
        }
    }

    // Writes the text of noteInput back into viewModel.getNote()
    private final androidx.databinding.InverseBindingListener noteInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the input and mViewModel when the edit happens, so the text goes to the
            // current view model, or nowhere if the view model or its note is null.
            String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(noteInput);
            com.jalvera.arch.ui.corporate.realestateassistant.customer.customerdetail.requestform.CustomerRequestViewModel viewModel = mViewModel;
            if (viewModel != null && viewModel.getNote() != null) {
                // getNote is called again here to write. If the set changes the field, slot 0
                // flags 0x80, and the next pass finds the text already equal.
                viewModel.getNote().set(callbackArg0);
            }
        }
    };

    // Writes the text of amountInput back into viewModel.getMinPrice()
    private final androidx.databinding.InverseBindingListener amountInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(amountInput);
            com.jalvera.arch.ui.corporate.realestateassistant.customer.customerdetail.requestform.CustomerRequestViewModel viewModel = mViewModel;
            // Uses the same null checks as the note watcher; a write to minPrice flags 0x400
            // through onFieldChange.
            if (viewModel != null && viewModel.getMinPrice() != null) {
                viewModel.getMinPrice().set(callbackArg0);
            }
        }
    };

    // Writes the text of dateInput back into viewModel.getMaxPrice()
    private final androidx.databinding.InverseBindingListener dateInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(dateInput);
            com.jalvera.arch.ui.corporate.realestateassistant.customer.customerdetail.requestform.CustomerRequestViewModel viewModel = mViewModel;
            // A write to maxPrice flags 0x800 through onFieldChange, rerunning only the branch
            // that sets dateInput's text.
            if (viewModel != null && viewModel.getMaxPrice() != null) {
                viewModel.getMaxPrice().set(callbackArg0);
            }
        }
    };

    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        // The save tap goes to the form view's showError, which validates the required fields and
        // saves; the extra-criteria tap goes to its showProgress, which shows the list. With a null
        // form view neither does anything.
        com.jalvera.arch.ui.corporate.realestateassistant.customer.customerdetail.requestform.CustomerRequestFormView formView = mFormView;
        // mFormView is read at tap time, so a new form view takes effect without a rebind; ids
        // other than 1 and 2 do nothing.
        if (sourceId == 1 && formView != null) {
            formView.showError();
        } else if (sourceId == 2 && formView != null) {
            formView.showProgress();
        }
    }
}
