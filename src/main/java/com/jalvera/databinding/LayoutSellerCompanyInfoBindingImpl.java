/*
 * Keeps a check box and a store-description input in two-way sync with a SellerReportViewModel.
 * setViewModel, invalidateAll and the onFieldChange callbacks record changes as bits in
 * mDirtyFlags. executeBindings later takes a snapshot of those bits, re-registers observers on the
 * report, build parameters and visibility flag, and updates only the views whose bits are set. The
 * two InverseBindingListener fields carry user edits the other way: typed text goes into the build
 * parameters and the checked state into storeDescriptionVisible. Both listeners are attached on
 * the first full binding pass.
 */
package com.jalvera.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.jalvera.BR;
import com.jalvera.R;
import com.jalvera.arch.ui.pro.report.realestateanalysis.seller.SellerReportViewModel;
import com.jalvera.model.report.persuasions.seller.request.SellerBuildParameters;
import com.jalvera.model.report.persuasions.seller.response.SellerReport;

public class LayoutSellerCompanyInfoBindingImpl extends LayoutSellerCompanyInfoBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Four views without binding expressions are found by id and placed at slots 4 to 7 of the
        // bindings array, after the root and the three bound views at slots 0 to 3.
        sViewsWithIds.put(R.id.Kc, 4);
        sViewsWithIds.put(R.id.gw, 5);
        sViewsWithIds.put(R.id.QZ, 6);
        sViewsWithIds.put(R.id.xb, 7);
    }
    // views
    public final LinearLayout mboundView0;
    /**
     * Wrapper around the text input, whose enabled state follows storeDescriptionVisible together
     * with the input itself.
     */
    public final TextInputLayout mboundView1;
    // listeners
    public InverseBindingListener periodSpinnervalueAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.report.buildParameters.storeDescriptionText
            //         is viewModel.report.get().getBuildParameters().setStoreDescriptionText(callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(storeDescriptionInput);
            // Any link from the view model down to the build parameters may be null, and if one
            // is, the typed text is dropped instead of stored.
            SellerReportViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<SellerReport> report = viewModel.getReport();
                if (report != null) {
                    SellerReport viewModelReport = report.get();
                    if (viewModelReport != null) {
                        SellerBuildParameters viewModelReportBuildParameters = viewModelReport.getBuildParameters();
                        if (viewModelReportBuildParameters != null) {
                            viewModelReportBuildParameters.setStoreDescriptionText(callbackArg_0);
                        }
                    }
                }
            }
        }
    };
    /**
     * Writes the check box state back into storeDescriptionVisible, and the forward binding then
     * enables or disables the text input from that same flag.
     */
    public InverseBindingListener periodSpinnervalueAttr = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.storeDescriptionVisible
            //         is viewModel.getStoreDescriptionVisible().set(callbackArg_0)
            boolean callbackArg_0 = checkBox.isChecked();
            SellerReportViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableBoolean viewModelStoreDescriptionVisible = viewModel.getStoreDescriptionVisible();
                if (viewModelStoreDescriptionVisible != null) {
                    viewModelStoreDescriptionVisible.set(callbackArg_0);
                }
            }
        }
    };

    public LayoutSellerCompanyInfoBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Eight slots are mapped: the root, three tagged views and the four views found only by
        // id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public LayoutSellerCompanyInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots, matching the local field ids 0 to 2 used by updateRegistration
        // and onFieldChange.
        super(bindingComponent, root, 3
            , (AppCompatCheckBox) bindings[3]
            , (LinearLayoutCompat) bindings[7]
            , (FrameLayout) bindings[4]
            , (TextInputEditText) bindings[2]
            , (LinearLayoutCompat) bindings[5]
            , (AppCompatTextView) bindings[6]
            );
        // Clears the binding tags after mapping so they do not stay on the views.
        this.checkBox.setTag(null);
        this.storeDescriptionInput.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextInputLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass, which both fills the views and attaches the two-way
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag bits are 0x1 report field, 0x2 build parameters as a whole, 0x4
                // storeDescriptionVisible, 0x8 viewModel, 0x10 storeDescriptionText and 0x20 full
                // rebind. Invalidation sets only 0x20 because every mask in executeBindings
                // includes that bit, and 0x20 alone triggers attaching the listeners.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any flag bit is waiting for executeBindings, including right after
            // construction.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is accepted, and any other id returns false and changes
        // nothing.
        if (BR.viewModel == variableId) {
            setViewModel((SellerReportViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(SellerReportViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 falls in both the 0x3b and 0x2c masks, so a new model rereads the text and
            // the visibility flag but does not reattach the listeners.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local ids are the slots passed to updateRegistration in executeBindings: 0 for the
        // report field, 1 for the build parameters and 2 for the visibility flag.
        switch (localFieldId) {
            case 0 :
                return onReportObservableChanged((ObservableField<SellerReport>) object, fieldId);
            case 1 :
                return onBuildParametersChanged((SellerBuildParameters) object, fieldId);
            case 2 :
                return onCheckedObservableChanged((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onReportObservableChanged(ObservableField<SellerReport> ReportObservable, int fieldId) {
        // Only whole-object notifications count for the report field, and other property ids
        // return false and cause no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onBuildParametersChanged(SellerBuildParameters BuildParameters, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.storeDescriptionText) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onCheckedObservableChanged(ObservableBoolean CheckedObservable, int fieldId) {
        if (fieldId == BR._all) {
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
        // Reading and clearing under the lock means a change that arrives while views are being
        // updated sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelReportBuildParametersStoreDescriptionText = null;
        SellerReportViewModel viewModel = mViewModel;
        ObservableField<SellerReport> viewModelReport = null;
        boolean viewModelStoreDescriptionVisible = false;
        SellerReport viewModelReportGetValue = null;
        SellerBuildParameters viewModelReportBuildParameters = null;
        ObservableBoolean viewModelStoreDescriptionVisibleObservable = null;

        if ((dirtyFlags & 0x3fL) != 0) {

            // Example: after only a text change the flags are 0x10. Since 0x10 & 0x3b is nonzero,
            // this block runs again, while 0x10 & 0x2c is zero, so the visibility block is
            // skipped.
            if ((dirtyFlags & 0x3bL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.report
                        viewModelReport = viewModel.getReport();
                    }
                    // Registering even a null observable moves the listener in slot 0 off any
                    // report field that was observed before.
                    updateRegistration(0, viewModelReport);

                    if (viewModelReport != null) {
                        // read viewModel.report.get()
                        viewModelReportGetValue = viewModelReport.get();
                    }

                    if (viewModelReportGetValue != null) {
                        // read viewModel.report.buildParameters
                        viewModelReportBuildParameters = viewModelReportGetValue.getBuildParameters();
                    }

                    // Slot 1 observes the current build parameters, which is how
                    // storeDescriptionText changes reach onBuildParametersChanged.
                    updateRegistration(1, viewModelReportBuildParameters);

                    if (viewModelReportBuildParameters != null) {
                        // read viewModel.report.buildParameters.storeDescriptionText
                        viewModelReportBuildParametersStoreDescriptionText = viewModelReportBuildParameters.getStoreDescriptionText();
                    }
            }
            if ((dirtyFlags & 0x2cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.storeDescriptionVisible
                        viewModelStoreDescriptionVisibleObservable = viewModel.getStoreDescriptionVisible();
                    }
                    // Slot 2 observes the visibility flag, so a toggle from either side sets bit
                    // 0x4 and causes a rebind.
                    updateRegistration(2, viewModelStoreDescriptionVisibleObservable);

                    if (viewModelStoreDescriptionVisibleObservable != null) {
                        // read viewModel.storeDescriptionVisible.get()
                        viewModelStoreDescriptionVisible = viewModelStoreDescriptionVisibleObservable.get();
                    }
            }
        }
        if ((dirtyFlags & 0x2cL) != 0) {

                // The checked state and the enabled state of the input and its wrapper all follow
                // one boolean, which stays false when the view model or its flag is null.
                CompoundButtonBindingAdapter.setChecked(this.checkBox, viewModelStoreDescriptionVisible);
                this.storeDescriptionInput.setEnabled(viewModelStoreDescriptionVisible);
                this.mboundView1.setEnabled(viewModelStoreDescriptionVisible);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // two-way binding listeners are attached once, on full invalidation

                CompoundButtonBindingAdapter.setListeners(this.checkBox, (android.widget.CompoundButton.OnCheckedChangeListener)null, periodSpinnervalueAttr);
                // The text watcher feeds periodSpinnervalueAttrChanged, so every edit is written
                // into the build parameters.
                TextViewBindingAdapter.setTextWatcher(this.storeDescriptionInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, periodSpinnervalueAttrChanged);
        }
        if ((dirtyFlags & 0x3bL) != 0) {

            // The text is null whenever any link from the view model to the build parameters is
            // missing.
            TextViewBindingAdapter.setText(this.storeDescriptionInput, viewModelReportBuildParametersStoreDescriptionText);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
