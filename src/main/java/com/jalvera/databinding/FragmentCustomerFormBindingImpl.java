package com.jalvera.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.jalvera.arch.data.DataState;
import com.jalvera.arch.ui.corporate.realestateassistant.customer.FormOpenType;
import com.jalvera.arch.ui.corporate.realestateassistant.customer.customerdetail.customerform.CustomerFormView;
import com.jalvera.arch.ui.corporate.realestateassistant.customer.customerdetail.customerform.CustomerFormViewModel;
import com.jalvera.arch.ui.view.FilterEditText;
import com.jalvera.arch.util.ui.customview.maskededittext.MaskedEditText;

import com.jalvera.BR;
import com.jalvera.R;

/**
 * Binds the fragment_customer_form layout: each view is found by its id, and each variable
 * is kept for the screen that reads it.
 */
public class FragmentCustomerFormBindingImpl extends FragmentCustomerFormBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.submitButton, 1);
        sViewsWithIds.put(R.id.firstCard, 2);
        sViewsWithIds.put(R.id.secondCard, 3);
        sViewsWithIds.put(R.id.nameEditText, 4);
        sViewsWithIds.put(R.id.emailEditText, 5);
        sViewsWithIds.put(R.id.phoneEditText, 6);
        sViewsWithIds.put(R.id.mobilePhoneEditText, 7);
        sViewsWithIds.put(R.id.taxOfficeEditText, 8);
        sViewsWithIds.put(R.id.taxNumberEditText, 9);
        sViewsWithIds.put(R.id.addressEditText, 10);
        sViewsWithIds.put(R.id.notesEditText, 11);
        sViewsWithIds.put(R.id.bankAccountEditText, 12);
        sViewsWithIds.put(R.id.descriptionEditText, 13);
        sViewsWithIds.put(R.id.noteEditText, 14);
        sViewsWithIds.put(R.id.taxOfficeContainer, 15);
        sViewsWithIds.put(R.id.infoIcon, 16);
        sViewsWithIds.put(R.id.categoryContainer, 17);
        sViewsWithIds.put(R.id.scrollView, 18);
        sViewsWithIds.put(R.id.headerLayout, 19);
        sViewsWithIds.put(R.id.nameLayout, 20);
        sViewsWithIds.put(R.id.emailLayout, 21);
        sViewsWithIds.put(R.id.phoneLayout, 22);
        sViewsWithIds.put(R.id.mobilePhoneLayout, 23);
        sViewsWithIds.put(R.id.addressLayout, 24);
        sViewsWithIds.put(R.id.taxNumberLayout, 25);
        sViewsWithIds.put(R.id.bankAccountLayout, 26);
        sViewsWithIds.put(R.id.kvkkText, 27);
        sViewsWithIds.put(R.id.counterText, 28);
        sViewsWithIds.put(R.id.groupDropdown, 29);
    }

    private long mDirtyFlags = -1;

    public FragmentCustomerFormBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }

    private FragmentCustomerFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (Button) bindings[1],
                (CardView) bindings[2],
                (CardView) bindings[3],
                (TextInputEditText) bindings[4],
                (TextInputEditText) bindings[5],
                (TextInputEditText) bindings[6],
                (TextInputEditText) bindings[7],
                (FilterEditText) bindings[8],
                (MaskedEditText) bindings[9],
                (TextInputEditText) bindings[10],
                (TextInputEditText) bindings[11],
                (MaskedEditText) bindings[12],
                (TextInputEditText) bindings[13],
                (TextInputEditText) bindings[14],
                (LinearLayout) bindings[15],
                (ImageView) bindings[16],
                (LinearLayout) bindings[17],
                (NestedScrollView) bindings[18],
                (RelativeLayout) bindings[19],
                (TextInputLayout) bindings[20],
                (TextInputLayout) bindings[21],
                (TextInputLayout) bindings[22],
                (TextInputLayout) bindings[23],
                (TextInputLayout) bindings[24],
                (TextInputLayout) bindings[25],
                (TextInputLayout) bindings[26],
                (TextView) bindings[27],
                (TextView) bindings[28],
                (FilterEditText) bindings[29]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.openType == variableId) {
            setOpenType((FormOpenType) variable);
        }
        else if (BR.dataState == variableId) {
            setDataState((DataState) variable);
        }
        else if (BR.formView == variableId) {
            setFormView((CustomerFormView) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((CustomerFormViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setOpenType(@Nullable FormOpenType openType) {
        this.mOpenType = openType;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.openType);
        super.requestRebind();
    }

    @Override
    public void setDataState(@Nullable DataState dataState) {
        this.mDataState = dataState;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.dataState);
        super.requestRebind();
    }

    @Override
    public void setFormView(@Nullable CustomerFormView formView) {
        this.mFormView = formView;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.formView);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable CustomerFormViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setForm(@Nullable CustomerFormView form) {
        setFormView(form);
    }

    @Override
    public void setVm(@Nullable CustomerFormViewModel vm) {
        setViewModel(vm);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The layout binds no expressions; the views are filled by the screen through the fields
     * above, so a pass only clears the dirty flags.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
