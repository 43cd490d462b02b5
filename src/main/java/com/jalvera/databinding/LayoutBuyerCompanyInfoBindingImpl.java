/*
 * Ties a check box and a store description input to a BuyerReportViewModel in both directions.
 * Going forward, executeBindings walks viewModel.reportField, its BuyerReport, its buildParameters
 * and their store description text, plus viewModel.storeDescriptionVisible. It registers the
 * observables it meets in slots 0 to 2, so their changes return through onFieldChange as dirty
 * bits. Going backward, two InverseBindingListener fields push the box's checked state into
 * storeDescriptionVisible and the typed text into buildParameters. Setters, observable callbacks
 * and invalidateAll only set bits and schedule a rebind.
 */
package com.jalvera.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvera.BR;
import com.jalvera.R;

public class LayoutBuyerCompanyInfoBindingImpl extends LayoutBuyerCompanyInfoBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Four views are found by id and land at indices 4 to 7: the container frame, the info
        // layout, the header text and the content layout. Indices 0 to 3 are found by binding tag.
        sViewsWithIds.put(R.id.Kc, 4);
        sViewsWithIds.put(R.id.gw, 5);
        sViewsWithIds.put(R.id.QZ, 6);
        sViewsWithIds.put(R.id.xb, 7);
    }
    public final android.widget.LinearLayout mboundView0;
    /**
     * TextInputLayout at index 1; its enabled state follows storeDescriptionVisible in
     * executeBindings.
     */
    public final com.google.android.material.textfield.TextInputLayout mboundView1;
    /**
     * Runs when the check box's checked state changes, once executeBindings has attached it on a
     * full rebind, and writes the state into viewModel.storeDescriptionVisible. If the view model
     * or that field is null, the change is dropped. A changed value notifies slot 2, which sets
     * bit 0x4 and schedules a pass that reapplies the checked and enabled states.
     */
    public androidx.databinding.InverseBindingListener checkBoxcheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.storeDescriptionVisible.get()
            //         is viewModel.storeDescriptionVisible.set((boolean) callbackArg_0)
            boolean callbackArg_0 = checkBox.isChecked();
            // localize variables for thread safety
            // viewModel
            com.jalvera.arch.ui.pro.report.realestateanalysis.buyer.BuyerReportViewModel viewModel = LayoutBuyerCompanyInfoBindingImpl.this.viewModel;
            // viewModel.storeDescriptionVisible != null
            boolean viewModelStoreDescriptionVisibleJavaLangObjectNull = false;
            // viewModel.storeDescriptionVisible.set((boolean) callbackArg_0)
            boolean viewModelStoreDescriptionVisibleCallbackArg_0 = false;
            // viewModel.storeDescriptionVisible
            androidx.databinding.ObservableBoolean viewModelStoreDescriptionVisible1 = null;



            // viewModel != null
            viewModelStoreDescriptionVisibleJavaLangObjectNull = (viewModel) != (null);
            if (viewModelStoreDescriptionVisibleJavaLangObjectNull) {


                // read viewModel.storeDescriptionVisible
                viewModelStoreDescriptionVisible1 = viewModel.getStoreDescriptionVisible();


                // read viewModel.storeDescriptionVisible.set((boolean) callbackArg_0)
                viewModelStoreDescriptionVisibleCallbackArg_0 = callbackArg_0;
                // read viewModel.storeDescriptionVisible != null
                viewModelStoreDescriptionVisibleJavaLangObjectNull = (viewModelStoreDescriptionVisible1) != (null);
                if (viewModelStoreDescriptionVisibleJavaLangObjectNull) {


                    viewModelStoreDescriptionVisible1.set(viewModelStoreDescriptionVisibleCallbackArg_0);
                }
            }
        }
    };
    /**
     * Runs on each text change of the description input and copies the text into the
     * buildParameters of the current BuyerReport in viewModel.reportField. A null at any step of
     * that chain drops the text. It sets no dirty bit itself, so a rebind follows only if
     * buildParameters reports the change through slot 0.
     */
    public androidx.databinding.InverseBindingListener storeDescriptionInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.reportField.get().buildParameters.storeDescriptionText
            //         is viewModel.reportField.get().buildParameters.setStoreDescriptionText((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(storeDescriptionInput);
            // localize variables for thread safety
            // viewModel.reportField.get()
            com.jalvera.model.report.persuasions.buyer.response.BuyerReport viewModelReportFieldGet = null;
            // viewModel.reportField
            androidx.databinding.ObservableField<com.jalvera.model.report.persuasions.buyer.response.BuyerReport> viewModelReportField = null;
            // viewModel
            com.jalvera.arch.ui.pro.report.realestateanalysis.buyer.BuyerReportViewModel viewModel = LayoutBuyerCompanyInfoBindingImpl.this.viewModel;
            // viewModel.reportField != null
            boolean viewModelReportFieldJavaLangObjectNull = false;
            // viewModel.reportField.get().buildParameters
            com.jalvera.model.report.persuasions.buyer.request.BuyerBuildParameters viewModelReportFieldGetBuildParameters = null;

            if((viewModel) != (null)) {


                    // viewModel.reportField
                    viewModelReportField = viewModel.getReportField();


                    // viewModel.reportField != null
                    viewModelReportFieldJavaLangObjectNull = (viewModelReportField) != (null);
                if(viewModelReportFieldJavaLangObjectNull) {

                    // viewModel.reportField.get()
                    viewModelReportFieldGet = (com.jalvera.model.report.persuasions.buyer.response.BuyerReport) viewModelReportField.get();
                    if (viewModelReportFieldGet != null) {

                        // viewModel.reportField.get().buildParameters
                        viewModelReportFieldGetBuildParameters = viewModelReportFieldGet.getBuildParameters();
                        if (viewModelReportFieldGetBuildParameters != null) {

                            viewModelReportFieldGetBuildParameters.setStoreDescriptionText(callbackArg_0);
                        }
                    }
                }
            }
        }
    };
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

    public LayoutBuyerCompanyInfoBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Eight slots: the root at 0, the TextInputLayout at 1, the description input at 2 and the
        // check box at 3, then the four id-mapped views at 4 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public LayoutBuyerCompanyInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 reserves the observable slots 0 to 2 that onFieldChange and updateRegistration
        // use.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
            , (android.widget.FrameLayout) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        this.checkBox.setTag(null);
        this.storeDescriptionInput.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.textfield.TextInputLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is in every mask of executeBindings (0x3f, 0x3b, 0x2c and 0x20), and only
                // this bit attaches the two listeners.
                mDirtyFlags = 0x20L;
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
            setViewModel((com.jalvera.arch.ui.pro.report.realestateanalysis.buyer.BuyerReportViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.jalvera.arch.ui.pro.report.realestateanalysis.buyer.BuyerReportViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in both 0x3b and 0x2c, so a new view model rereads the description text
            // and the visibility flag and re-registers every observable slot.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.L4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls in executeBindings: 0 is
        // buildParameters, 1 is reportField and 2 is storeDescriptionVisible. A true return tells
        // the base class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelReportFieldGetBuildParameters((com.jalvera.model.report.persuasions.buyer.request.BuyerBuildParameters) object, fieldId);
            case 1 :
                return onChangeViewModelReportField((androidx.databinding.ObservableField<com.jalvera.model.report.persuasions.buyer.response.BuyerReport>) object, fieldId);
            case 2 :
                return onChangeViewModelStoreDescriptionVisible((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelReportFieldGetBuildParameters(com.jalvera.model.report.persuasions.buyer.request.BuyerBuildParameters object, int fieldId) {
        // Field id BR.a sets 0x1 and BR.i4 sets 0x10. Both bits lie only in mask 0x3b, so either
        // way just the description text is reread, and any other field id is ignored.
        if (fieldId == BR.a) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.i4) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelReportField(androidx.databinding.ObservableField<com.jalvera.model.report.persuasions.buyer.response.BuyerReport> object, int fieldId) {
        // A BR.a notification from reportField sets 0x2, which lies in mask 0x3b. The chain down
        // to the text is then walked again, and slot 0 moves to the new report's buildParameters.
        if (fieldId == BR.a) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStoreDescriptionVisible(androidx.databinding.ObservableBoolean object, int fieldId) {
        // A BR.a notification from storeDescriptionVisible sets 0x4, which only mask 0x2c holds,
        // so just the checked and enabled states are redone.
        if (fieldId == BR.a) {
            synchronized(this) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalvera.arch.ui.pro.report.realestateanalysis.buyer.BuyerReportViewModel viewModel = this.viewModel;
        java.lang.String buildParametersStoreDescriptionText = null;
        com.jalvera.model.report.persuasions.buyer.request.BuyerBuildParameters buildParameters = null;
        com.jalvera.model.report.persuasions.buyer.response.BuyerReport viewModelReportFieldGet = null;
        androidx.databinding.ObservableField<com.jalvera.model.report.persuasions.buyer.response.BuyerReport> viewModelReportField = null;
        androidx.databinding.ObservableBoolean viewModelStoreDescriptionVisible = null;
        boolean viewModelStoreDescriptionVisibleBoolean0false = false;

        if ((dirtyFlags & 0x3fL) != 0) {


            // Mask 0x3b covers reportField, buildParameters, its text field, the view model and a
            // full rebind.
            if ((dirtyFlags & 0x3bL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.reportField
                        viewModelReportField = viewModel.getReportField();
                    }
                    // Registering even when viewModelReportField is null keeps slot 1 in step with
                    // the current value. A null drops the listener of any earlier field, so an
                    // object that has been replaced no longer triggers rebinds.
                    updateRegistration(1, viewModelReportField);


                    if (viewModelReportField != null) {
                        // read viewModel.reportField.get()
                        viewModelReportFieldGet = (com.jalvera.model.report.persuasions.buyer.response.BuyerReport) viewModelReportField.get();
                    }


                    if (viewModelReportFieldGet != null) {
                        // read viewModel.reportField.get().buildParameters
                        buildParameters = viewModelReportFieldGet.getBuildParameters();
                    }
                    // Slot 0 follows whatever buildParameters the current report holds, so changes
                    // that object reports arrive through
                    // onChangeViewModelReportFieldGetBuildParameters.
                    updateRegistration(0, buildParameters);


                    if (buildParameters != null) {
                        // read viewModel.reportField.get().buildParameters.storeDescriptionText
                        buildParametersStoreDescriptionText = buildParameters.getStoreDescriptionText();
                    }
            }
            // Mask 0x2c covers storeDescriptionVisible, the view model and a full rebind; any
            // missing value leaves the flag false.
            if ((dirtyFlags & 0x2cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.storeDescriptionVisible
                        viewModelStoreDescriptionVisible = viewModel.getStoreDescriptionVisible();
                    }
                    updateRegistration(2, viewModelStoreDescriptionVisible);


                    if (viewModelStoreDescriptionVisible != null) {
                        // read viewModel.storeDescriptionVisible.get()
                        viewModelStoreDescriptionVisibleBoolean0false = viewModelStoreDescriptionVisible.get();
                    }
            }
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            // One boolean drives three views. With no view model the flag is false, so the box is
            // unchecked and both the input and its layout are disabled. Once the box is checked,
            // the inverse listener sets the flag true and the next pass enables both.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, viewModelStoreDescriptionVisibleBoolean0false);
            this.storeDescriptionInput.setEnabled(viewModelStoreDescriptionVisibleBoolean0false);
            this.mboundView1.setEnabled(viewModelStoreDescriptionVisibleBoolean0false);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Listeners are attached only on the full-rebind bit, which invalidateAll sets in the
            // constructor. They are in place after the first pass and are not re-added on later
            // variable changes.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkBox, null, checkBoxcheckedAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.storeDescriptionInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, storeDescriptionInputandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x3bL) != 0) {

            // Runs for mask 0x3b; a null anywhere in the chain sets null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.storeDescriptionInput, buildParametersStoreDescriptionText);
        }
    }
    // flag mapping
        //         flag 0 (0x1L): viewModel.reportField.get().buildParameters
        //         flag 1 (0x2L): viewModel.reportField
        //         flag 2 (0x4L): viewModel.storeDescriptionVisible
        //         flag 3 (0x8L): viewModel
        //         flag 4 (0x10L): viewModel.reportField.get().buildParameters.storeDescriptionText
        //         flag 5 (0x20L): null
    // flag mapping end
}
