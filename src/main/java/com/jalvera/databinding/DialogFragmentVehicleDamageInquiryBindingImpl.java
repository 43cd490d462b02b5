/*
 * Binds the vehicle damage inquiry dialog. Setters store variables, and for view and resource they
 * also set a dirty bit and request a rebind; executeBindings then snapshots and clears the mask
 * and applies only the parts whose bits are set. The view drives three things: the plate input's
 * text watcher, the radio group's checked listener and, through the shared click callback, the
 * submit button. The resource's DataState sets the progress bar's visibility. Bit 0x1 is view,
 * 0x20 is resource and 0x40 is the full rebind set by invalidateAll.
 */
package com.jalvera.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.RadioGroupBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.jalvera.BR;
import com.jalvera.R;
import com.jalvera.arch.binding.BindingConversionUtils;
import com.jalvera.arch.data.DataState;
import com.jalvera.arch.data.Resource;
import com.jalvera.arch.ui.services.vehicledamageinquiry.VehicleDamageInquiryState;
import com.jalvera.arch.ui.services.vehicledamageinquiry.VehicleDamageInquiryView;
import com.jalvera.arch.ui.services.vehicledamageinquiry.VehicleDamageInquiryViewModel;
import com.jalvera.generated.callback.OnClickListener;
import com.jalvera.model.vehicleinquiry.response.HasPackageResponse;

public class DialogFragmentVehicleDamageInquiryBindingImpl extends DialogFragmentVehicleDamageInquiryBinding
        implements OnClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes;

    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These ids fill slots 5 to 14. Slots 1 to 4 (optionGroup, plateInput, submitButton and
        // the progress bar) are not listed here, and the constructor clears their tags after
        // mapping.
        sViewsWithIds.put(R.id.Pq, 5);
        sViewsWithIds.put(R.id.Yf, 6);
        sViewsWithIds.put(R.id.R4, 7);
        sViewsWithIds.put(R.id.vJ, 8);
        sViewsWithIds.put(R.id.LH, 9);
        sViewsWithIds.put(R.id.KH, 10);
        sViewsWithIds.put(R.id.RU, 11);
        sViewsWithIds.put(R.id.HT, 12);
        sViewsWithIds.put(R.id.ED, 13);
        sViewsWithIds.put(R.id.KV, 14);
    }

    /**
     * The root view, slot 0.
     */
    public final FrameLayout mboundView0;

    /**
     * The progress bar in slot 4; its visibility follows the resource's DataState.
     */
    public final ProgressBar mboundView4;

    /**
     * A single listener instance for the submit button. It forwards to onItemClick, which reads
     * the current view at click time, so it only needs attaching on a full rebind.
     */
    public final View.OnClickListener mCallback13;

    // Bit mask of bindings that still have to be evaluated
    public long mDirtyFlags = -1L;

    public DialogFragmentVehicleDamageInquiryBindingImpl(DataBindingComponent bindingComponent,
            View root) {
        // Fifteen slots: the root, four tagged views and the ten ids in sViewsWithIds.
        this(
                bindingComponent,
                root,
                mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds)
        );
    }

    public DialogFragmentVehicleDamageInquiryBindingImpl(DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        // Slots reach the parent in its parameter order. For example, slot 7 (R.id.R4) becomes
        // closeButton and slot 14 (R.id.KV) becomes emptyText.
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[7],
                (TextInputEditText) bindings[2], (View) bindings[6],
                (AppCompatImageView) bindings[5], (AppCompatTextView) bindings[13],
                (AppCompatButton) bindings[3], (AppCompatRadioButton) bindings[10],
                (AppCompatRadioButton) bindings[9], (RadioGroup) bindings[1],
                (RecyclerView) bindings[8], (TextInputLayout) bindings[12],
                (AppCompatTextView) bindings[11], (AppCompatTextView) bindings[14]);
        this.plateInput.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (ProgressBar) bindings[4];
        this.mboundView4.setTag(null);
        this.submitButton.setTag(null);
        this.optionGroup.setTag(null);
        setRootTag(root);
        // 1 is the sourceId passed back on click; with a single callback, onItemClick
        // ignores it.
        mCallback13 = new OnClickListener(this, 1);
        // invalidateAll comes last so that the first pass sees every slot assigned and a non-null
        // mCallback13.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 64 is 0x40, the full-rebind bit. It matches all three masks in executeBindings
            // (0x41, 0x60 and 0x40), so every bound view is refreshed.
            mDirtyFlags = 64;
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Unknown ids fall through and return false. loading, state, packageResponse and viewModel
        // are stored without marking any bit dirty.
        if (BR.view == variableId) {
            setView((VehicleDamageInquiryView) variable);
        } else if (BR.loading == variableId) {
            setLoading((boolean) variable);
        } else if (BR.state == variableId) {
            setState((VehicleDamageInquiryState) variable);
        } else if (BR.packageResponse == variableId) {
            setPackageResponse((HasPackageResponse) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((VehicleDamageInquiryViewModel) variable);
        } else if (BR.resource == variableId) {
            setResource((Resource) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLoading(boolean loading) {
        this.loading = loading;
    }

    @Override
    public void setPackageResponse(HasPackageResponse packageResponse) {
        this.packageResponse = packageResponse;
    }

    public void setState(VehicleDamageInquiryState state) {
        this.state = state;
    }

    @Override
    public void setView(VehicleDamageInquiryView view) {
        // Sets bit 0x1. A later pass with mask 0x1 matches 0x41 only, so it re-points the
        // listeners and leaves the progress bar and the click listener untouched.
        this.view = view;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }

    @Override
    public void setResource(Resource resource) {
        this.resource = resource;
        synchronized (this) {
            // Bit 0x20 matches only the 0x60 mask, so a new resource refreshes just the progress
            // bar's visibility.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.resource);
        super.requestRebind();
    }

    @Override
    public void setViewModel(VehicleDamageInquiryViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The snapshot and clear happen under one lock, so a setter that runs afterwards sets
            // its bit for the next pass instead of having it wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VehicleDamageInquiryView view = this.view;
        Resource resourceValue = this.resource;
        RadioGroup.OnCheckedChangeListener viewOnRadioChecked = null;
        TextViewBindingAdapter.OnTextChanged viewOnTextChanged = null;
        DataState dataStateOfResourceValue = null;

        // view changed or full rebind: refresh the input listeners
        if ((dirtyFlags & 0x41L) != 0 && view != null) {
            if (checkedChangeListener == null) {
                checkedChangeListener = new OnCheckedChangeListenerImpl();
            }
            viewOnRadioChecked = checkedChangeListener.bindView(view);
            if (textChangedListener == null) {
                textChangedListener = new OnTextChangedImpl();
            }
            viewOnTextChanged = textChangedListener.bindView(view);
        }
        // resource changed or full rebind: read its state
        if ((dirtyFlags & 0x60L) != 0 && resourceValue != null) {
            dataStateOfResourceValue = resourceValue.getState();
        }
        // This runs even when view is null. In that case both listeners stay null, and the
        // adapters receive null.
        if ((dirtyFlags & 0x41L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.plateInput, null, viewOnTextChanged, null, null);
            RadioGroupBindingAdapter.setListeners(this.optionGroup, viewOnRadioChecked, null);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // dataStateOfResourceValue is null when the resource is null. It is only used inside
            // the 0x60 check, the same condition under which it was read.
            this.mboundView4.setVisibility(BindingConversionUtils.fetchingVisibility(dataStateOfResourceValue));
        }
        if ((dirtyFlags & 0x40L) != 0) {
            this.submitButton.setOnClickListener(mCallback13);
        }
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        // The view is read when the click happens, not when the listener was bound. The callback
        // attached once therefore follows later setView calls, and a click while no view is set
        // does nothing.
        VehicleDamageInquiryView view = this.view;
        if (view != null) {
            view.onSubmitClicked();
        }
    }

    public static class OnCheckedChangeListenerImpl implements RadioGroup.OnCheckedChangeListener {
        public VehicleDamageInquiryView view;

        /**
         * Returns null for a null view, so executeBindings would pass null to the adapter rather
         * than a listener with no target.
         */
        public OnCheckedChangeListenerImpl bindView(VehicleDamageInquiryView view) {
            this.view = view;
            return (view == null) ? null : this;
        }

        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            // this.view is not checked for null here; bindView hands out this wrapper only after
            // setting a non-null view.
            this.view.onRadioChecked(group, checkedId);
        }
    }

    public static class OnTextChangedImpl implements TextViewBindingAdapter.OnTextChanged {
        public VehicleDamageInquiryView view;

        public OnTextChangedImpl bindView(VehicleDamageInquiryView view) {
            this.view = view;
            return (view == null) ? null : this;
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            this.view.onTextChanged(s, start, before, count);
        }
    }

    /**
     * Both wrappers are created lazily in executeBindings and kept across rebinds.
     */
    public OnCheckedChangeListenerImpl checkedChangeListener;

    public OnTextChangedImpl textChangedListener;

}
