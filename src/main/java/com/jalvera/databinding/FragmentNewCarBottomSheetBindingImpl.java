/*
 * Binds NewCarBottomSheetViewModel to the new-car bottom sheet, copying the brand name into
 * editTextTitle and the model name into editTextSecond. Setters and field-change callbacks only
 * set bits in mDirtyFlags and ask for a rebind. executeBindings later snapshots those bits and
 * refreshes only the inputs whose bits are set. Bit 0x1 marks a brand-name change, 0x2 a
 * model-name change, 0x4 a new view model and 0x8 a full invalidation. The two ObservableFields
 * are registered as local fields 0 and 1, so their changes come back through onFieldChange.
 */
package com.jalvera.databinding;

import android.view.View;

import com.jalvera.BR;
import com.jalvera.R;

public class FragmentNewCarBottomSheetBindingImpl extends FragmentNewCarBottomSheetBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout ids to slots 3 to 8 of the array built by mapBindings. Slots 1 and 2 are filled
     * from the views' binding tags, and slot 0 is the root.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.jW, 3);
        sViewsWithIds.put(R.id.tb, 4);
        sViewsWithIds.put(R.id.Xf, 5);
        sViewsWithIds.put(R.id.J3, 6);
        sViewsWithIds.put(R.id.Yy, 7);
        sViewsWithIds.put(R.id.jN, 8);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentNewCarBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The size 9 covers slots 0 through 8, the highest slot read by the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public FragmentNewCarBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count, one for each ObservableField watched through
        // updateRegistration.
        super(bindingComponent, root, 2
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.view.View) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatButton) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // The binding tags on the bound views and the root are cleared once mapping is done.
        // setRootTag then ties this binding to the root view.
        this.editTextTitle.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.editTextSecond.setTag(null);
        setRootTag(root);
        // Schedules the first pass, which fills both inputs even before a view model exists,
        // leaving them empty.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the flags. 0x8 alone is enough because both refresh
                // masks, 0xd and 0xe, include it.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.L4 == variableId) {
            setViewModel((com.jalvera.arch.ui.services.bottomsheets.newcar.NewCarBottomSheetViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.jalvera.arch.ui.services.bottomsheets.newcar.NewCarBottomSheetViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is in both masks, so a new view model re-reads and re-registers both fields.
            // Setting null clears both inputs.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.L4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for brandName and 1 for
        // modelName. Any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBrandName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelModelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelBrandName(androidx.databinding.ObservableField<java.lang.String> ViewModelBrandName, int fieldId) {
        // Only a change reported with BR.a sets the brand bit. Any other fieldId returns false and
        // leaves the flags alone.
        if (fieldId == BR.a) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelModelName(androidx.databinding.ObservableField<java.lang.String> ViewModelModelName, int fieldId) {
        // Same rule as the brand handler, but it sets bit 0x2, which only mask 0xe tests.
        if (fieldId == BR.a) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a change that arrives during this
            // pass sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> viewModelBrandName = null;
        java.lang.String viewModelBrandNameGet = null;
        java.lang.String viewModelModelNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelModelName = null;
        com.jalvera.arch.ui.services.bottomsheets.newcar.NewCarBottomSheetViewModel viewModel = mViewModel;

        // 0xf is the union of all four bits. Example: a brand-name change sets only 0x1, so 0xd
        // matches and 0xe does not, and only editTextTitle is rewritten.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.brandName
                    viewModelBrandName = viewModel.getBrandName();
                }
                // Called even when the field is null, so a field from an earlier view model stops
                // being watched.
                updateRegistration(0, viewModelBrandName);

                if (viewModelBrandName != null) {
                    // read viewModel.brandName.get()
                    viewModelBrandNameGet = viewModelBrandName.get();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    // read viewModel.modelName
                    viewModelModelName = viewModel.getModelName();
                }
                updateRegistration(1, viewModelModelName);

                if (viewModelModelName != null) {
                    // read viewModel.modelName.get()
                    viewModelModelNameGet = viewModelModelName.get();
                }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // With a null view model or field the value stays null, and the input shows empty
            // text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextTitle, viewModelBrandNameGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextSecond, viewModelModelNameGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
