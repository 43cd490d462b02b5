/*
 * Binds the text of an edit text two ways to the editedTextField of the request held by a
 * DemandFilterViewModel. setViewModel stores the view model and sets bit 0x2; executeBindings then
 * reads viewModel.getRequest(), registers that request as observable slot 0 and writes its
 * editedTextField into the edit text. In the other direction the inverse listener, attached on a
 * full invalidate, copies each text change back into the same request. Field changes on the
 * request arrive through onChangeViewModelRequest and set bits 0x1 or 0x4.
 */
package com.jalvera.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvera.BR;
import com.jalvera.R;

public class DialogBottomSheetDemandProBindingImpl extends DialogBottomSheetDemandProBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Six views are found by id into slots 2 to 7; slot 1, the edit text, and slot 0, the
        // root, come from views the layout marks for binding.
        sViewsWithIds.put(R.id.EY, 2);
        sViewsWithIds.put(R.id.qb, 3);
        sViewsWithIds.put(R.id.wo, 4);
        sViewsWithIds.put(R.id.ak, 5);
        sViewsWithIds.put(R.id.tJ, 6);
        sViewsWithIds.put(R.id.Zj, 7);
    }
    // views
    public final android.widget.LinearLayout mboundView0;
    // Inverse Binding Event Handlers
    public androidx.databinding.InverseBindingListener editTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on each text change; if the view model or its request is null the typed text is
        // dropped rather than stored, while the view keeps showing it.
        @Override
        public void onChange() {
            // Inverse of viewModel.request.editedTextField
            //         is viewModel.getRequest().setEditedTextField((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editText);
            // viewModel.request
            com.jalvera.model.demand.DemandListRequest viewModelRequest = null;
            // viewModel
            com.jalvera.arch.ui.pro.demand.filter.DemandFilterViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                // The request is looked up at each change, so text always goes to whatever request
                // the view model holds at that moment.
                viewModelRequest = viewModel.getRequest();

                if (viewModelRequest != null) {
                    // read (viewModel.request).setEditedTextField((java.lang.String) callbackArg_0)
                    viewModelRequest.setEditedTextField(((java.lang.String) callbackArg_0));
                }
            }
        }
    };

    public DialogBottomSheetDemandProBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Eight slots cover indices 0 to 7 used by the other constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public DialogBottomSheetDemandProBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Resets the tags of the edit text and root once they are located; the id-mapped views
        // keep theirs.
        this.editText.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 hits the read mask 0xf and the watcher mask 0x8, so the first rebind
                // both fills the text and attaches the listener.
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
        // Only BR.L4 is accepted; other ids return false.
        if (BR.L4 == variableId) {
            setViewModel((com.jalvera.arch.ui.pro.demand.filter.DemandFilterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.jalvera.arch.ui.pro.demand.filter.DemandFilterViewModel ViewModel) {
        // The view model itself is not registered as observable; only its request is, inside
        // executeBindings, so a new view model is picked up through bit 0x2 on the next rebind.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.L4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRequest((com.jalvera.model.demand.DemandListRequest) object, fieldId);
        }
        return false;
    }
    /**
     * BR.a sets 0x1 and BR.C0 sets 0x4; both fall inside mask 0xf, so either one rereads the
     * request and rewrites the text.
     */
    public final boolean onChangeViewModelRequest(com.jalvera.model.demand.DemandListRequest ViewModelRequest, int fieldId) {
        if (fieldId == BR.a) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.C0) {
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
            // Taking and clearing the flags in one synchronized block keeps bits set during the
            // rebind for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelRequestEditedTextField = null;
        com.jalvera.arch.ui.pro.demand.filter.DemandFilterViewModel viewModel = mViewModel;
        com.jalvera.model.demand.DemandListRequest viewModelRequest = null;

        // Example: after setViewModel the flags are 0x2; 0x2 & 0xf is nonzero, so the request is
        // reread and the text set, while 0x2 & 0x8 is 0, so the watcher is not installed again.
        if ((dirtyFlags & 0xfL) != 0) {


                if (viewModel != null) {
                    // read viewModel.request
                    viewModelRequest = viewModel.getRequest();
                }
            // Runs on every pass through this block, moving slot 0 to whatever request the current
            // view model returns, or to null when there is no view model or request.
            updateRegistration(0, viewModelRequest);


                    if (viewModelRequest != null) {
                        // read viewModel.request.editedTextField
                        viewModelRequestEditedTextField = viewModelRequest.getEditedTextField();
                    }
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // TextViewBindingAdapter.setText skips text equal to what the view already holds, so
            // writing back the value the listener just stored does not reset the cursor or fire
            // the listener again.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editText, viewModelRequestEditedTextField);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Installed only under bit 0x8, which only invalidateAll sets here, so the watcher is
            // attached on full refreshes rather than on each data change.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editTextandroidTextAttrChanged);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.request
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): viewModel.request.editedTextField
        flag 3 (0x8L): null
    flag mapping end*/
}
