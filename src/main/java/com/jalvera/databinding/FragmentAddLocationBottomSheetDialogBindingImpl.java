/*
 * Connects the bottom-sheet layout to an AddLocationView and a busy flag. The four click targets
 * forward to a picker method or to applySelection on whatever mLocation holds at click time.
 * setBusy and setLocation mark dirty bits and request a rebind. executeBindings then recolours two
 * labels and toggles two rows from busy, and attaches the listeners only on a full pass.
 */
package com.jalvera.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.jalvera.BR;
import com.jalvera.R;
import com.jalvera.arch.ui.services.realestateindex.detail.addlocation.AddLocationView;

/**
 * Each clickable view gets an OnClickListener carrying a source id, and clicks return to
 * onItemClick with that id. Flags are 0x1 location, 0x2 busy and 0x4 full pass.
 */
public class FragmentAddLocationBottomSheetDialogBindingImpl extends FragmentAddLocationBottomSheetDialogBinding implements com.jalvera.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ds, 7);
        sViewsWithIds.put(R.id.ps, 8);
        sViewsWithIds.put(R.id.ms, 9);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mapRowClickListener;
    @Nullable
    public final android.view.View.OnClickListener confirmButtonClickListener;
    @Nullable
    public final android.view.View.OnClickListener useCurrentRowClickListener;
    @Nullable
    public final android.view.View.OnClickListener pinRowClickListener;

    public FragmentAddLocationBottomSheetDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: slot 0 is the root, slots 1 to 6 are the bound views, and slots 7 to 9 are
        // the labels listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public FragmentAddLocationBottomSheetDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable slots are used, since both variables are plain values and change only
        // through the setters.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            );
        // Only the views this binding writes to or listens on, slots 1 to 6, have their binding
        // tags cleared.
        this.confirmButton.setTag(null);
        this.useCurrentRow.setTag(null);
        this.mapRow.setTag(null);
        this.addressLabel.setTag(null);
        this.pinRow.setTag(null);
        this.coordinatesLabel.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mapRowClickListener = new com.jalvera.generated.callback.OnClickListener(this, 3);
        // Source ids must match the cases in onItemClick: 1 useCurrentRow, 2 pinRow,
        // 3 mapRow, 4 confirmButton.
        confirmButtonClickListener = new com.jalvera.generated.callback.OnClickListener(this, 4);
        useCurrentRowClickListener = new com.jalvera.generated.callback.OnClickListener(this, 1);
        pinRowClickListener = new com.jalvera.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The first pass uses bit 0x4, which falls in every mask, so it both attaches the
                // listeners and applies the initial busy state of false.
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.D4 and BR.K1 are the only ids accepted; anything else returns false and is not
        // stored.
        if (BR.D4 == variableId) {
            setLocation((AddLocationView) variable);
        }
        else if (BR.K1 == variableId) {
            // The Boolean is unboxed here, so a null value for BR.K1 throws NullPointerException.
            setBusy((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLocation(@Nullable AddLocationView Location) {
        this.mLocation = Location;
        synchronized(this) {
            // Bit 0x1 falls only in the outer 0x7 mask, so a new location updates no view;
            // onItemClick reads mLocation when a click happens.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.D4);
        super.requestRebind();
    }
    @Override
    public void setBusy(boolean Busy) {
        this.mBusy = Busy;
        synchronized(this) {
            // Bit 0x2 lies inside 0x6, so this refreshes both label colours and both rows' enabled
            // states.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.K1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock, so a setter running during the pass keeps its
            // bits for the next pass.
            mDirtyFlags = 0;
        }
        int addressLabelAndroidColorAddressLabelInt = 0;
        // Reused as the enabled value: once the colours are chosen it is inverted, so busy set to
        // true disables the rows.
        boolean busy = mBusy;
        int coordinatesLabelAndroidColorCoordinatesLabelInt = 0;

        if ((dirtyFlags & 0x7L) != 0) {


            // Example: setBusy(true) gives 0x2 & 0x6 = 2, so R.color.N is read for both labels and
            // busy becomes false for setEnabled. Each colour is resolved against its own label by
            // getColorFromResource.
            if ((dirtyFlags & 0x6L) != 0) {

                    // read busy ? @color/N : @color/L
                    coordinatesLabelAndroidColorCoordinatesLabelInt = busy ? getColorFromResource(coordinatesLabel, R.color.N) : getColorFromResource(coordinatesLabel, R.color.L);
                    // read busy ? @color/N : @color/L
                    addressLabelAndroidColorAddressLabelInt = busy ? getColorFromResource(addressLabel, R.color.N) : getColorFromResource(addressLabel, R.color.L);
                    // read !busy
                    busy = !busy;
            }
        }
        // Listeners are attached only on a full pass; the fields are final and never change, so
        // later passes skip this step.
        if ((dirtyFlags & 0x4L) != 0) {

            this.confirmButton.setOnClickListener(confirmButtonClickListener);
            this.useCurrentRow.setOnClickListener(useCurrentRowClickListener);
            this.mapRow.setOnClickListener(mapRowClickListener);
            this.pinRow.setOnClickListener(pinRowClickListener);
        }
        // Only mapRow and pinRow follow busy; useCurrentRow and confirmButton stay enabled.
        if ((dirtyFlags & 0x6L) != 0) {

            // busy already holds the inverted value here.
            this.mapRow.setEnabled(busy);
            this.addressLabel.setTextColor(addressLabelAndroidColorAddressLabelInt);
            this.pinRow.setEnabled(busy);
            this.coordinatesLabel.setTextColor(coordinatesLabelAndroidColorCoordinatesLabelInt);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mLocation at click time and does nothing if it is null, so clicks before
        // setLocation, or after it is set to null, are dropped.
        switch(sourceId) {
            // Source 3, from mapRow, calls showTownPicker.
            case 3: {
                // location != null
                boolean locationJavaLangObjectNull = false;
                // location
                com.jalvera.arch.ui.services.realestateindex.detail.addlocation.AddLocationView location1 = mLocation;



                // The field is copied to a local first, so the null check and the call use the
                // same reference even if setLocation runs in between.
                locationJavaLangObjectNull = (location1) != (null);
                if (locationJavaLangObjectNull) {


                    // location.showTownPicker()
                    location1.showTownPicker();
                }
                break;
            }
            // Source 4, from confirmButton, calls applySelection.
            case 4: {
                // location != null
                boolean locationJavaLangObjectNull = false;
                // location
                com.jalvera.arch.ui.services.realestateindex.detail.addlocation.AddLocationView location3 = mLocation;



                locationJavaLangObjectNull = (location3) != (null);
                if (locationJavaLangObjectNull) {


                    // location.applySelection()
                    location3.applySelection();
                }
                break;
            }
            // Source 1, from useCurrentRow, calls showCityPicker.
            case 1: {
                // location != null
                boolean locationJavaLangObjectNull = false;
                // location
                com.jalvera.arch.ui.services.realestateindex.detail.addlocation.AddLocationView location4 = mLocation;



                locationJavaLangObjectNull = (location4) != (null);
                if (locationJavaLangObjectNull) {


                    // location.showCityPicker()
                    location4.showCityPicker();
                }
                break;
            }
            // Source 2, from pinRow, calls showQuarterPicker.
            case 2: {
                // location != null
                boolean locationJavaLangObjectNull = false;
                // location
                com.jalvera.arch.ui.services.realestateindex.detail.addlocation.AddLocationView location2 = mLocation;



                locationJavaLangObjectNull = (location2) != (null);
                if (locationJavaLangObjectNull) {


                    // location.showQuarterPicker()
                    location2.showQuarterPicker();
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): location
        flag 1 (0x2L): busy
        flag 2 (0x4L): null
    flag mapping end*/
}
