/*
 * Binds a transaction-tracking view model to a RecyclerView, a divider and two text views under a
 * ConstraintLayout root. setViewModel, or a set on one of four ObservableFields, marks a bit in
 * mDirtyFlags and requests a rebind. executeBindings takes and clears the bits, re-reads and
 * re-registers the matching fields, and writes only the matching views. A list adapter and an
 * Integer visibility come from the model alongside two strings. After construction, every access
 * to mDirtyFlags holds the object lock.
 */
package com.jalvera.databinding;

import android.util.SparseIntArray;
import android.view.View;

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
import com.jalvera.arch.ui.view.transactiontracking.CargoListAdapter;
import com.jalvera.arch.ui.view.transactiontracking.TransactionTrackingViewModel;

public class ComponentTransactionTrackingBindingImpl extends ComponentTransactionTrackingBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // One id-only view: mapBindings finds it by id and puts it in slot 5, where it becomes
        // subtitleView; no expression writes to it.
        sViewsWithIds.put(R.id.bd, 5);
    }

    public final ConstraintLayout mboundView0;
    // bits 0-3: observed fields, bit 4: view model, bit 5: full rebind
    public long mDirtyFlags = -1L;

    public ComponentTransactionTrackingBindingImpl(DataBindingComponent bindingComponent,
            View root) {
        // 6 slots: the root, four bound views and the one id-only view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6,
                sIncludes, sViewsWithIds));
    }

    public ComponentTransactionTrackingBindingImpl(DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        // 4 is the observable slot count. Views are passed in the base constructor's parameter
        // order, with bindings[5] going in as subtitleView.
        super(bindingComponent, root, 4
                , (RecyclerView) bindings[4]
                , (AppCompatTextView) bindings[2]
                , (AppCompatTextView) bindings[5]
                , (View) bindings[3]
                , (AppCompatTextView) bindings[1]
        );
        // Tags are cleared only on views located through them; subtitleView was found by id and is
        // left alone.
        this.recyclerView.setTag(null);
        this.titleView.setTag(null);
        this.divider.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.statusView.setTag(null);
        setRootTag(root);
        // Replaces the -1 start value with the full-rebind bit and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 5 (0x20) alone is enough because every view mask includes it.
            mDirtyFlags = 0x20L;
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
        if (BR.viewModel == variableId) {
            setViewModel((TransactionTrackingViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(TransactionTrackingViewModel ViewModel) {
        // Stored before bit 4 is set, so the triggered pass reads this model. All four view masks
        // contain 0x10, so a new or null model refreshes every bound view.
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots follow updateRegistration: 0 courier code, 1 cargo visibility, 2 cargo adapter, 3
        // title. Returning true asks the base class to schedule a rebind.
        switch (localFieldId) {
            case 0:
                return onField0Changed((ObservableField) object, fieldId);
            case 1:
                return onField1Changed((ObservableField) object, fieldId);
            case 2:
                return onField2Changed((ObservableField) object, fieldId);
            case 3:
                return onField3Changed((ObservableField) object, fieldId);
            default:
                return false;
        }
    }

    public final boolean onField0Changed(ObservableField localFieldObject, int fieldId) {
        // Only BR._all, sent when the field's value is set, marks slot 0 dirty.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onField1Changed(ObservableField localFieldObject, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onField2Changed(ObservableField localFieldObject, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onField3Changed(ObservableField localFieldObject, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock, so updates that arrive while views are written
            // set new bits and trigger another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        TransactionTrackingViewModel viewModel = this.viewModel;
        // Starts at 0 and is replaced only when mask 0x32 matches; it is applied only under that
        // same mask.
        int cargoVisibility = 0;
        String courierCode;
        String title;
        CargoListAdapter cargoAdapter;
        // Example: setting the adapter field gives 0x4. Only 0x34 matches, so only the
        // RecyclerView adapter is replaced and the texts and divider keep their state.
        if ((dirtyFlags & 0x3fL) != 0L) {
            if ((dirtyFlags & 0x31L) != 0L) {
                ObservableField<String> viewModelCourierCode;
                if (viewModel != null) {
                    viewModelCourierCode = viewModel.getCourierCode();
                } else {
                    viewModelCourierCode = null;
                }
                updateRegistration(0, viewModelCourierCode);
                if (viewModelCourierCode != null) {
                    courierCode = viewModelCourierCode.get();
                } else {
                    courierCode = null;
                }
            } else {
                courierCode = null;
            }
            if ((dirtyFlags & 0x32L) != 0L) {
                ObservableField<Integer> viewModelCargoVisibility;
                if (viewModel != null) {
                    viewModelCargoVisibility = viewModel.getCargoVisibility();
                } else {
                    viewModelCargoVisibility = null;
                }
                updateRegistration(1, viewModelCargoVisibility);
                // A null model, field or value unboxes to 0, which is View.VISIBLE; any other
                // value is handed unchanged to setVisibility.
                cargoVisibility = ViewDataBinding.safeUnbox(
                        viewModelCargoVisibility != null ? viewModelCargoVisibility.get() : null);
            }
            if ((dirtyFlags & 0x34L) != 0L) {
                ObservableField<CargoListAdapter> viewModelCargoAdapter;
                if (viewModel != null) {
                    viewModelCargoAdapter = viewModel.getCargoAdapter();
                } else {
                    viewModelCargoAdapter = null;
                }
                // Slot 2 ties later adapter swaps to onField2Changed; a null field drops the
                // listener for that slot.
                updateRegistration(2, viewModelCargoAdapter);
                if (viewModelCargoAdapter != null) {
                    cargoAdapter = viewModelCargoAdapter.get();
                } else {
                    cargoAdapter = null;
                }
            } else {
                cargoAdapter = null;
            }
            if ((dirtyFlags & 0x38L) != 0L) {
                ObservableField<String> viewModelTitle;
                if (viewModel != null) {
                    viewModelTitle = viewModel.getTitle();
                } else {
                    viewModelTitle = null;
                }
                updateRegistration(3, viewModelTitle);
                if (viewModelTitle != null) {
                    title = viewModelTitle.get();
                } else {
                    title = null;
                }
            } else {
                title = null;
            }
        } else {
            title = null;
            courierCode = null;
            cargoAdapter = null;
        }
        // Each view is written only under the mask its value was read under, so defaults from
        // skipped reads never reach a view.
        if ((dirtyFlags & 0x34L) != 0L) {
            // Passes a null adapter through when the model or field is missing.
            CommonBindingAdapter.setRecyclerAdapter(this.recyclerView, cargoAdapter);
        }
        if ((dirtyFlags & 0x31L) != 0L) {
            TextViewBindingAdapter.setText(this.titleView, courierCode);
        }
        if ((dirtyFlags & 0x32L) != 0L) {
            this.divider.setVisibility(cargoVisibility);
        }
        if ((dirtyFlags & 0x38L) != 0L) {
            TextViewBindingAdapter.setText(this.statusView, title);
        }
    }
}
