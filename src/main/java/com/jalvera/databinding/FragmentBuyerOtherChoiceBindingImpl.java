/*
 * Binds a checkbox, a text input and a state layout to BuyerOtherChoiceViewModel in both
 * directions. In one direction, executeBindings picks up the model's loadState,
 * showStoreDescription and storeDescription according to dirty bits set by setViewModel or the
 * field callbacks. In the other, two InverseBindingListener objects copy the checkbox state and
 * the typed text back into the model. Such a write fires the field callback, which marks the bit
 * and triggers a rebind that pushes the same value back to the view.
 */
package com.jalvera.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.jalvera.BR;
import com.jalvera.R;
import com.jalvera.arch.data.DataState;
import com.jalvera.arch.ui.pro.report.realestateanalysis.otherchoice.BuyerOtherChoiceViewModel;
import com.jalvera.arch.ui.view.StateLayout;
import com.jalvera.arch.ui.view.StateLayoutKt;

public class FragmentBuyerOtherChoiceBindingImpl extends FragmentBuyerOtherChoiceBinding {
    public static final IncludedLayouts includes = null;
    public static final SparseIntArray viewIdsByIndex = new SparseIntArray();
    /**
     * Copies the checkbox state into showStoreDescription; it is attached to the checkbox only
     * during a full rebind.
     */
    public InverseBindingListener checkedListener;
    // Bits 0-2: observed view model fields, bit 3: view model, bit 4: full rebind.
    public long dirtyFlags;
    public final StateLayout stateLayout;
    public final TextInputLayout inputLayout;
    /**
     * Copies the input text into storeDescription through a text watcher, attached at the same
     * time as checkedListener.
     */
    public InverseBindingListener textListener;

    static {
        viewIdsByIndex.put(R.id.Kc, 4);
        viewIdsByIndex.put(R.id.SZ, 5);
        viewIdsByIndex.put(R.id.RZ, 6);
        viewIdsByIndex.put(R.id.gw, 7);
        viewIdsByIndex.put(R.id.QZ, 8);
        viewIdsByIndex.put(R.id.xb, 9);
        viewIdsByIndex.put(R.id.N4, 10);
    }

    public FragmentBuyerOtherChoiceBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // The 11 slots cover indices 0 to 10; the id table fills 4 to 10.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 11, includes, viewIdsByIndex));
    }

    public FragmentBuyerOtherChoiceBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // The 3 is the number of observed fields, matching registration slots 0 to 2. Array slot 2
        // is the TextInputEditText and slot 3 the checkbox.
        super(dataBindingComponent, view, 3, (AppCompatButton) objArr[10], (AppCompatCheckBox) objArr[3], (LinearLayoutCompat) objArr[9], (FrameLayout) objArr[4], (TextInputEditText) objArr[2], (LinearLayoutCompat) objArr[7], (AppCompatTextView) objArr[8], (AppCompatTextView) objArr[6], (AppCompatTextView) objArr[5]);
        this.checkedListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                boolean isChecked = FragmentBuyerOtherChoiceBindingImpl.this.choiceCheckBox.isChecked();
                BuyerOtherChoiceViewModel buyerOtherChoiceViewModel = FragmentBuyerOtherChoiceBindingImpl.this.viewModel;
                // With no model the user's change is dropped, and nothing marks the binding dirty.
                if (buyerOtherChoiceViewModel != null) {
                    ObservableBoolean showStoreDescription = buyerOtherChoiceViewModel.getShowStoreDescription();
                    if (showStoreDescription != null) {
                        // Setting the field notifies onCheckedFlagChanged, so the next rebind also
                        // enables or disables the text input.
                        showStoreDescription.set(isChecked);
                    }
                }
            }
        };
        this.textListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                String textString = TextViewBindingAdapter.getTextString(FragmentBuyerOtherChoiceBindingImpl.this.inputField);
                BuyerOtherChoiceViewModel buyerOtherChoiceViewModel = FragmentBuyerOtherChoiceBindingImpl.this.viewModel;
                if (buyerOtherChoiceViewModel != null) {
                    ObservableField storeDescription = buyerOtherChoiceViewModel.getStoreDescription();
                    if (storeDescription != null) {
                        // This triggers onTextFieldChanged and a rebind. setText then finds the
                        // view already showing this text and skips it, so the round trip ends
                        // after one pass.
                        storeDescription.set(textString);
                    }
                }
            }
        };
        // Every bit is set here until invalidateAll replaces the flag with the full-rebind bit 16.
        this.dirtyFlags = -1;
        this.choiceCheckBox.setTag(null);
        this.inputField.setTag(null);
        this.stateLayout = (StateLayout) objArr[0];
        this.stateLayout.setTag(null);
        this.inputLayout = (TextInputLayout) objArr[1];
        this.inputLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void setViewModel(BuyerOtherChoiceViewModel buyerOtherChoiceViewModel) {
        this.viewModel = buyerOtherChoiceViewModel;
        synchronized (this) {
            // Bit 8 satisfies masks 25, 26 and 28 but not 16. A new model therefore re-reads all
            // three fields, while the listeners stay as already attached.
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(BR.L4);
        super.requestRebind();
    }

    @Override
    public BuyerOtherChoiceViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public void executeBindings() {
        long j;
        String str;
        DataState dataState;
        synchronized (this) {
            j = this.dirtyFlags;
            // Taking and clearing the bits under the lock means changes made during binding set
            // fresh bits for the next pass.
            this.dirtyFlags = 0;
        }
        BuyerOtherChoiceViewModel buyerOtherChoiceViewModel = this.viewModel;
        ObservableField observableField;
        ObservableBoolean observableBoolean;
        ObservableField observableField2;
        boolean z2 = false;
        // 31 covers bits 0 to 4; each inner mask is 24 (the model and full bits) plus one field
        // bit.
        if ((31 & j) != 0) {
            if ((j & 25) != 0) {
                if (buyerOtherChoiceViewModel != null) {
                    observableField = buyerOtherChoiceViewModel.getLoadState();
                } else {
                    observableField = null;
                }
                // Moves registration slot 0 to the current loadState field; passing null drops the
                // listener on the old field.
                updateRegistration(0, observableField);
                if (observableField != null) {
                    dataState = (DataState) observableField.get();
                } else {
                    dataState = null;
                }
            } else {
                dataState = null;
            }
            if ((j & 26) != 0) {
                if (buyerOtherChoiceViewModel != null) {
                    observableBoolean = buyerOtherChoiceViewModel.getShowStoreDescription();
                } else {
                    observableBoolean = null;
                }
                updateRegistration(1, observableBoolean);
                if (observableBoolean != null) {
                    // z2 stays false when there is no model or field, leaving the checkbox
                    // unchecked and both input views disabled.
                    z2 = observableBoolean.get();
                }
            }
            if ((j & 28) != 0) {
                if (buyerOtherChoiceViewModel != null) {
                    observableField2 = buyerOtherChoiceViewModel.getStoreDescription();
                } else {
                    observableField2 = null;
                }
                updateRegistration(2, observableField2);
                if (observableField2 != null) {
                    str = (String) observableField2.get();
                } else {
                    str = null;
                }
            } else {
                str = null;
            }
        } else {
            str = null;
            dataState = null;
        }
        if ((j & 26) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.choiceCheckBox, z2);
            // The checkbox flag also enables or disables both the edit text and its
            // TextInputLayout.
            this.inputField.setEnabled(z2);
            this.inputLayout.setEnabled(z2);
        }
        // Only invalidateAll sets bit 16, so the listeners are attached on a full rebind, not on
        // each model change.
        if ((j & 16) != 0) {
            CompoundButtonBindingAdapter.setListeners(this.choiceCheckBox, null, this.checkedListener);
            TextViewBindingAdapter.setTextWatcher(this.inputField, null, null, null, this.textListener);
        }
        if ((j & 28) != 0) {
            // setText writes only when the text differs, so echoes from textListener do not reset
            // the input.
            TextViewBindingAdapter.setText(this.inputField, str);
        }
        if ((j & 25) != 0) {
            // dataState may be null when there is no model or no load-state field.
            StateLayoutKt.applyDataState(this.stateLayout, dataState);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    private boolean onFieldZeroChanged(ObservableField observableField, int i) {
        // Only BR.a notifications count; other property ids return false and cause no rebind.
        if (i != BR.a) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    public final boolean onCheckedFlagChanged(ObservableBoolean observableBoolean, int i) {
        if (i != BR.a) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    public final boolean onTextFieldChanged(ObservableField observableField, int i) {
        if (i != BR.a) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // i is the registration slot from executeBindings: 0 is loadState, 1 is
        // showStoreDescription and 2 is storeDescription.
        if (i == 0) {
            return onFieldZeroChanged((ObservableField) obj, i2);
        }
        if (i == 1) {
            return onCheckedFlagChanged((ObservableBoolean) obj, i2);
        }
        if (i != 2) {
            return false;
        }
        return onTextFieldChanged((ObservableField) obj, i2);
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        // Only BR.L4 is accepted; the cast fails if an object of another type is passed for it.
        if (BR.L4 != i) {
            return false;
        }
        setViewModel((BuyerOtherChoiceViewModel) obj);
        return true;
    }
}
