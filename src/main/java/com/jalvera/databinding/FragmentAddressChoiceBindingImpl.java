/*
 * Keeps the address-choice views in step with an AddressChoiceViewModel, in both directions. Each
 * of nine observables on the model is registered under a local id from 0 to 8. When one changes,
 * onFieldChange routes it to a handler that sets one bit in mDirtyFlags, and the base class then
 * calls executeBindings. That method snapshots and clears the flags, re-reads only the observables
 * whose bits are set, and pushes labels, hints, check states, visibility and the data state into
 * the views. Bit 512 marks a new model and bit 1024 a full refresh; either one forces every
 * section. Two radio listeners write the user's choice back into apartmentComplexSelected.
 */
package com.jalvera.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatRadioButton;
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
import com.jalvera.arch.binding.CommonBindingAdapter;
import com.jalvera.arch.data.DataState;
import com.jalvera.arch.ui.pro.report.realestateanalysis.addresschoice.AddressChoiceViewModel;
import com.jalvera.arch.ui.view.StateLayout;
import com.jalvera.arch.ui.view.StateLayoutKt;
import com.jalvera.model.location.city.entity.City;
import com.jalvera.model.location.district.entity.DistrictWithQuarters;
import com.jalvera.model.location.entity.Location;
import com.jalvera.model.location.quarter.Quarter;
import com.jalvera.model.location.town.Town;
import com.jalvera.model.publishing.entity.ApartmentComplex;

public class FragmentAddressChoiceBindingImpl extends FragmentAddressChoiceBinding {

    /**
     * No included layouts, so mapBindings has no nested bindings to resolve.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps two view ids to slots 16 and 17 of the bindings array; these views have no binding
     * expressions, so they are found by id.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.Kc, 16);
        sViewsWithIds.put(R.id.cQ, 17);
    }

    /**
     * Slot 0, the root of the layout; executeBindings applies the model's data state to it.
     */
    public final StateLayout mboundView0;

    /**
     * Slot 10; it is shown or hidden according to hasApartmentComplexes.
     */
    public final LinearLayoutCompat mboundView10;

    /**
     * Slot 9; it follows the same visibility rule as mboundView10.
     */
    public final AppCompatTextView mboundView9;

    /**
     * Write-back for the "no complex" radio: its checked state is stored inverted, so checking
     * this button sets apartmentComplexSelected to false. A null model or a null observable just
     * drops the write.
     */
    public InverseBindingListener radioNoApartmentComplexListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean ControlBooleanState = radioButtonNoApartmentComplex.isChecked();
            AddressChoiceViewModel viewModel = FragmentAddressChoiceBindingImpl.this.viewModel;
            if (viewModel != null) {
                ObservableBoolean apartmentComplexSelected = viewModel.getApartmentComplexSelected();
                if (apartmentComplexSelected != null) {
                    apartmentComplexSelected.set(!ControlBooleanState);
                }
            }
        }
    };

    /**
     * Mirrors the listener above, but without inversion: checking this button sets
     * apartmentComplexSelected to true. executeBindings checks both radios from that one flag, so
     * after any pass that covers bit 128 the two buttons show opposite states.
     */
    public InverseBindingListener radioApartmentComplexListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean ControlBooleanState = radioButtonApartmentComplex.isChecked();
            AddressChoiceViewModel viewModel = FragmentAddressChoiceBindingImpl.this.viewModel;
            if (viewModel != null) {
                ObservableBoolean apartmentComplexSelected = viewModel.getApartmentComplexSelected();
                if (apartmentComplexSelected != null) {
                    apartmentComplexSelected.set(ControlBooleanState);
                }
            }
        }
    };

    /**
     * Holds one bit per pending change: 1 to 256 for the nine observables in local-id order, 512
     * for a new model and 1024 for a full refresh. It starts as all ones, and the constructor's
     * invalidateAll then replaces that with 1024.
     */
    public long mDirtyFlags = -1L;

    public FragmentAddressChoiceBindingImpl(DataBindingComponent bindingComponent,
            View root) {
        // Locates the 18 views, slots 0 to 17, in the inflated tree before the three-argument
        // constructor runs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes,
                sViewsWithIds));
    }

    public FragmentAddressChoiceBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The local field count of 9 matches the nine observables registered in executeBindings.
        // The slot indexes here must agree with mapBindings: slot 13 is the complex layout, for
        // example, and slot 16 is the frame found by id.
        super(bindingComponent, root, 9, (TextInputLayout) bindings[13],
                (TextInputEditText) bindings[14], (TextInputLayout) bindings[1],
                (TextInputLayout) bindings[5], (TextInputLayout) bindings[7],
                (TextInputLayout) bindings[3], (AppCompatRadioButton) bindings[12],
                (AppCompatRadioButton) bindings[11], (FrameLayout) bindings[16],
                (AppCompatButton) bindings[15], (TextInputEditText) bindings[2],
                (TextInputEditText) bindings[4], (TextInputEditText) bindings[6],
                (TextInputEditText) bindings[8], (RadioGroup) bindings[17]);
        // Clears the tags that mapBindings used to index these views; slots 16 and 17 were found
        // by id and are not touched.
        this.apartmentComplexLayout.setTag(null);
        this.apartmentComplexInput.setTag(null);
        this.cityLayout.setTag(null);
        this.districtLayout.setTag(null);
        this.quarterLayout.setTag(null);
        this.townLayout.setTag(null);
        this.radioButtonNoApartmentComplex.setTag(null);
        this.radioButtonApartmentComplex.setTag(null);
        this.manualInputButton.setTag(null);
        this.cityInput.setTag(null);
        this.townInput.setTag(null);
        this.districtInput.setTag(null);
        this.quarterInput.setTag(null);
        this.mboundView0 = (StateLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (LinearLayoutCompat) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView9 = (AppCompatTextView) bindings[9];
        this.mboundView9.setTag(null);
        // Lets ViewDataBinding find this binding again from the root view.
        setRootTag(root);
        // Schedules the first pass with every section dirty, which also installs the radio
        // listeners.
        invalidateAll();
    }

    /**
     * Sets bit 1024 outright instead of OR-ing it in, because every mask in executeBindings
     * includes that bit, so the full pass also covers any bits that were already pending.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1024L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set, meaning at least one change has not yet reached the views.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.L4 is handled, and its value is cast to AddressChoiceViewModel. Any other id returns
     * false, telling the caller the variable is unknown here.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.L4 == variableId) {
            setViewModel((AddressChoiceViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets bit 512, which every section mask includes, so the next pass re-reads all nine
     * observables from the new model and re-registers them. The radio listeners are not
     * reinstalled, since that needs bit 1024.
     */
    @Override
    public void setViewModel(AddressChoiceViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 512L;
        }
        // Notifies observers of this binding's own BR.L4 property that the model has changed.
        notifyPropertyChanged(BR.L4);
        // Requests a pass; the dirty bit is set first so that the pass has work to do.
        super.requestRebind();
    }

    /**
     * localFieldId is the id given to updateRegistration, so case n must match the observable
     * registered under n, and each cast relies on that pairing. Ids outside 0 to 8 return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onHasApartmentComplexesChanged((ObservableBoolean) object, fieldId);
            case 1:
                return onDataStateChanged((ObservableField<DataState>) object, fieldId);
            case 2:
                return onSelectedTownChanged((ObservableField<Town>) object, fieldId);
            case 3:
                return onSelectedApartmentComplexChanged((ObservableField<ApartmentComplex>) object,
                        fieldId);
            case 4:
                return onShowManualInputChanged((ObservableBoolean) object, fieldId);
            case 5:
                return onSelectedQuarterChanged((ObservableField<Quarter>) object, fieldId);
            case 6:
                return onSelectedDistrictChanged((ObservableField<DistrictWithQuarters>) object,
                        fieldId);
            case 7:
                return onApartmentComplexSelectedChanged((ObservableBoolean) object, fieldId);
            case 8:
                return onSelectedCityChanged((ObservableField<City>) object, fieldId);
        }
        return false;
    }

    /**
     * Every handler below follows one pattern: only a change reported for BR.a sets that field's
     * bit and returns true, so a rebind is requested; other field ids are ignored. This one sets
     * bit 1, for hasApartmentComplexes.
     */
    public final boolean onHasApartmentComplexesChanged(ObservableBoolean HasApartmentComplexes,
            int fieldId) {
        if (fieldId == BR.a) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 2, for dataState.
     */
    private boolean onDataStateChanged(ObservableField<DataState> DataState, int fieldId) {
        if (fieldId == BR.a) {
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 4, for selectedTown.
     */
    public final boolean onSelectedTownChanged(ObservableField<Town> SelectedTown, int fieldId) {
        if (fieldId == BR.a) {
            synchronized (this) {
                mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 8, for selectedApartmentComplex.
     */
    public final boolean onSelectedApartmentComplexChanged(
            ObservableField<ApartmentComplex> SelectedApartmentComplex, int fieldId) {
        if (fieldId == BR.a) {
            synchronized (this) {
                mDirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 16, for showManualInput.
     */
    public final boolean onShowManualInputChanged(ObservableBoolean ShowManualInput, int fieldId) {
        if (fieldId == BR.a) {
            synchronized (this) {
                mDirtyFlags |= 16L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 32, for selectedQuarter.
     */
    public final boolean onSelectedQuarterChanged(ObservableField<Quarter> SelectedQuarter, int fieldId) {
        if (fieldId == BR.a) {
            synchronized (this) {
                mDirtyFlags |= 32L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 64, for selectedDistrict.
     */
    public final boolean onSelectedDistrictChanged(
            ObservableField<DistrictWithQuarters> SelectedDistrict, int fieldId) {
        if (fieldId == BR.a) {
            synchronized (this) {
                mDirtyFlags |= 64L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 128, for apartmentComplexSelected, which also changes whenever either radio listener
     * writes back.
     */
    public final boolean onApartmentComplexSelectedChanged(
            ObservableBoolean ApartmentComplexSelected, int fieldId) {
        if (fieldId == BR.a) {
            synchronized (this) {
                mDirtyFlags |= 128L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 256, for selectedCity.
     */
    public final boolean onSelectedCityChanged(ObservableField<City> SelectedCity, int fieldId) {
        if (fieldId == BR.a) {
            synchronized (this) {
                mDirtyFlags |= 256L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases: it first reads model values for each dirty section, then writes them to
     * the views, so a view is touched only when its inputs changed.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags under the lock means a change that arrives mid-pass sets a
        // fresh bit and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so the whole pass uses a single model even if setViewModel runs
        // in the meantime.
        AddressChoiceViewModel viewModel = this.viewModel;
        String townValue = null;
        boolean apartmentComplexNotSelected = false;
        String cityHint = null;
        String cityValue = null;
        String districtHint = null;
        com.jalvera.arch.data.DataState dataStateGet = null;
        String districtValue = null;
        boolean apartmentComplexSelectedGet = false;
        String townHint = null;
        String quarterValue = null;
        String apartmentComplexHint = null;
        String apartmentComplexValue = null;
        String quarterHint = null;
        boolean viewModelShowManualInputGet = false;
        boolean viewModelHasApartmentComplexesGet = false;
        // The mask 0x7ff covers all eleven bits; when none is set there is nothing to read.
        if ((dirtyFlags & 0x7ffL) != 0) {

            // Each section mask is 0x600 plus one field bit, so a section runs for its own change,
            // a new model or a full refresh. For example, a town change sets only bit 4: the mask
            // 0x604 matches and 0x601 does not.
            if ((dirtyFlags & 0x601L) != 0) {

                // read viewModel.hasApartmentComplexes
                ObservableBoolean hasApartmentComplexes =
                        viewModel != null ? viewModel.getHasApartmentComplexes() : null;
                // Points the listener at the current observable; with a null model this drops any
                // earlier registration, and the value falls back to false.
                updateRegistration(0, hasApartmentComplexes);

                viewModelHasApartmentComplexesGet = hasApartmentComplexes != null ?
                        hasApartmentComplexes.get() :
                        false;
            }
            if ((dirtyFlags & 0x602L) != 0) {

                // read viewModel.dataState
                ObservableField<com.jalvera.arch.data.DataState> dataState =
                        viewModel != null ? viewModel.getDataState() : null;
                updateRegistration(1, dataState);

                // This is null when there is no model or no value, and applyDataState then
                // receives null.
                dataStateGet = dataState != null ? dataState.get() : null;
            }
            if ((dirtyFlags & 0x604L) != 0) {

                // read viewModel.selectedTown
                ObservableField<Location> selectedTown = viewModel != null ? viewModel.getSelectedTown() :
                        null;
                updateRegistration(2, selectedTown);

                Location selectedTownGet = selectedTown != null ? selectedTown.get() : null;

                // A missing model, observable or town all end as a null label, which empties the
                // field.
                townValue = selectedTownGet != null ? selectedTownGet.getLabel() : null;

                // Whether the label is null picks one of two hint strings below, so the hint
                // differs between an empty field and a filled one.
                boolean townValueIsNull = townValue == null;
                if ((dirtyFlags & 0x604L) != 0) {
                    if (townValueIsNull) {
                        dirtyFlags |= 0x40000L;
                    } else {
                        dirtyFlags |= 0x20000L;
                    }
                }

                // the hint depends on whether a town value is set
                townHint = townValueIsNull ?
                        townLayout.getResources().getString(R.string.d6) :
                        townLayout.getResources().getString(R.string.AJ);
            }
            if ((dirtyFlags & 0x608L) != 0) {

                // read viewModel.selectedApartmentComplex
                ObservableField<ApartmentComplex> selectedApartmentComplex =
                        viewModel != null ? viewModel.getSelectedApartmentComplex() : null;
                updateRegistration(3, selectedApartmentComplex);

                ApartmentComplex selectedApartmentComplexGet =
                        selectedApartmentComplex != null ? selectedApartmentComplex.get() : null;

                // Uses getValue rather than getLabel; the result is null in the same cases as the
                // town label.
                apartmentComplexValue = selectedApartmentComplexGet != null ?
                        selectedApartmentComplexGet.getValue() : null;

                boolean apartmentComplexValueIsNull = apartmentComplexValue == null;
                if ((dirtyFlags & 0x608L) != 0) {
                    if (apartmentComplexValueIsNull) {
                        dirtyFlags |= 0x4000L;
                    } else {
                        dirtyFlags |= 0x2000L;
                    }
                }

                // Makes the same empty-or-filled hint choice as for the town, with its own pair of
                // strings.
                apartmentComplexHint = apartmentComplexValueIsNull ?
                        apartmentComplexLayout.getResources().getString(R.string.Y5) :
                        apartmentComplexLayout.getResources().getString(R.string.j1);
            }
            if ((dirtyFlags & 0x610L) != 0) {

                // read viewModel.showManualInput
                ObservableBoolean showManualInput = viewModel != null ? viewModel.getShowManualInput() :
                        null;
                updateRegistration(4, showManualInput);

                // With no model, the button ends up disabled.
                viewModelShowManualInputGet = showManualInput != null ? showManualInput.get() : false;
            }
            if ((dirtyFlags & 0x620L) != 0) {

                // read viewModel.selectedQuarter
                ObservableField<Quarter> selectedQuarter =
                        viewModel != null ? viewModel.getSelectedQuarter() : null;
                updateRegistration(5, selectedQuarter);

                Quarter selectedQuarterGet = selectedQuarter != null ? selectedQuarter.get() : null;

                // Follows the same null rule; quarterHint below picks its string id before making
                // a single getString call.
                quarterValue = selectedQuarterGet != null ? selectedQuarterGet.getValue() : null;

                boolean quarterValueIsNull = quarterValue == null;
                if ((dirtyFlags & 0x620L) != 0) {
                    if (quarterValueIsNull) {
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x800L;
                    }
                }

                quarterHint = quarterLayout.getResources().getString(
                        quarterValueIsNull ? R.string.c6 : R.string.Ew);
            }
            if ((dirtyFlags & 0x640L) != 0) {

                // read viewModel.selectedDistrict
                ObservableField<DistrictWithQuarters> selectedDistrict =
                        viewModel != null ? viewModel.getSelectedDistrict() : null;
                updateRegistration(6, selectedDistrict);

                DistrictWithQuarters selectedDistrictGet =
                        selectedDistrict != null ? selectedDistrict.get() : null;

                districtValue = selectedDistrictGet != null ?
                        selectedDistrictGet.getValue() : null;

                boolean districtValueIsNull = districtValue == null;
                if ((dirtyFlags & 0x640L) != 0) {
                    if (districtValueIsNull) {
                        dirtyFlags |= 0x10000L;
                    } else {
                        dirtyFlags |= 0x8000L;
                    }
                }

                // Makes the same two-string hint choice for the district.
                districtHint = districtValueIsNull ?
                        districtLayout.getResources().getString(R.string.a6) :
                        districtLayout.getResources().getString(R.string.md);
            }
            if ((dirtyFlags & 0x680L) != 0) {

                // read viewModel.apartmentComplexSelected
                ObservableBoolean apartmentComplexSelected =
                        viewModel != null ? viewModel.getApartmentComplexSelected() : null;
                updateRegistration(7, apartmentComplexSelected);

                apartmentComplexSelectedGet =
                        apartmentComplexSelected != null ? apartmentComplexSelected.get() : false;

                // Feeds the "no complex" radio; with no model, apartmentComplexSelectedGet is
                // false, so that radio ends up checked and the complex layout hidden.
                apartmentComplexNotSelected = !apartmentComplexSelectedGet;
            }
            if ((dirtyFlags & 0x700L) != 0) {

                // read viewModel.selectedCity
                ObservableField<Location> selectedCity = viewModel != null ? viewModel.getSelectedCity() :
                        null;
                updateRegistration(8, selectedCity);

                Location selectedCityGet = selectedCity != null ? selectedCity.get() : null;

                cityValue = selectedCityGet != null ? selectedCityGet.getLabel() : null;

                boolean cityValueIsNull = cityValue == null;
                if ((dirtyFlags & 0x700L) != 0) {
                    if (cityValueIsNull) {
                        dirtyFlags |= 0x100000L;
                    } else {
                        dirtyFlags |= 0x80000L;
                    }
                }

                // Makes the hint choice for the city, as for the town.
                cityHint = cityValueIsNull ?
                        cityLayout.getResources().getString(R.string.Z5) :
                        cityLayout.getResources().getString(R.string.m6);
            }
        }

        // Write phase: each block uses the same mask as its read section, so the locals it needs
        // were filled during this pass.
        if ((dirtyFlags & 0x608L) != 0) {
            apartmentComplexLayout.setHint(apartmentComplexHint);
            TextViewBindingAdapter.setText(this.apartmentComplexInput, apartmentComplexValue);
        }
        // One flag drives three views: the complex layout is visible and the second radio checked
        // only when apartmentComplexSelected is true, and the first radio takes the opposite
        // state.
        if ((dirtyFlags & 0x680L) != 0) {
            CommonBindingAdapter.setVisible(apartmentComplexLayout, apartmentComplexSelectedGet);
            CompoundButtonBindingAdapter.setChecked(radioButtonNoApartmentComplex,
                    apartmentComplexNotSelected);
            CompoundButtonBindingAdapter.setChecked(radioButtonApartmentComplex,
                    apartmentComplexSelectedGet);
        }
        if ((dirtyFlags & 0x700L) != 0) {
            cityLayout.setHint(cityHint);
            TextViewBindingAdapter.setText(this.cityInput, cityValue);
        }
        if ((dirtyFlags & 0x640L) != 0) {
            districtLayout.setHint(districtHint);
            TextViewBindingAdapter.setText(this.districtInput, districtValue);
        }
        if ((dirtyFlags & 0x620L) != 0) {
            quarterLayout.setHint(quarterHint);
            TextViewBindingAdapter.setText(this.quarterInput, quarterValue);
        }
        if ((dirtyFlags & 0x604L) != 0) {
            townLayout.setHint(townHint);
            TextViewBindingAdapter.setText(this.townInput, townValue);
        }
        // Listeners are installed only on a full refresh (bit 1024); they stay attached and read
        // the current model each time they fire. Null is passed for the plain checked-change
        // listener.
        if ((dirtyFlags & 0x400L) != 0) {
            CompoundButtonBindingAdapter.setListeners(this.radioButtonNoApartmentComplex, null,
                    radioNoApartmentComplexListener);
            CompoundButtonBindingAdapter.setListeners(this.radioButtonApartmentComplex, null,
                    radioApartmentComplexListener);
        }
        if ((dirtyFlags & 0x610L) != 0) {
            this.manualInputButton.setEnabled(viewModelShowManualInputGet);
        }
        // A null state is passed straight through when no model is set.
        if ((dirtyFlags & 0x602L) != 0) {
            StateLayoutKt.applyDataState(this.mboundView0, dataStateGet);
        }
        // Both views share the hasApartmentComplexes flag, so they appear and hide together.
        if ((dirtyFlags & 0x601L) != 0) {
            CommonBindingAdapter.setVisible(this.mboundView10, viewModelHasApartmentComplexesGet);
            CommonBindingAdapter.setVisible(this.mboundView9, viewModelHasApartmentComplexesGet);
        }
    }
}
