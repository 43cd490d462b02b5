/*
 * Declares typed references for a panel made of three LinearLayout rows, five text views and a
 * button, plus two variables: an AddLocationView that receives the clicks and a busy flag.
 * FragmentAddLocationBottomSheetDialogBindingImpl implements both setters and wires the click
 * listeners. It uses busy to recolour two labels and to enable or disable two of the rows.
 */
package com.jalvera.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalvera.arch.ui.services.realestateindex.detail.addlocation.AddLocationView;

public abstract class FragmentAddLocationBottomSheetDialogBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button confirmButton;
    @NonNull
    public final android.widget.TextView addressLabel;
    @NonNull
    public final android.widget.TextView coordinatesLabel;
    @NonNull
    public final android.widget.TextView mapLabel;
    @NonNull
    public final android.widget.LinearLayout mapRow;
    @NonNull
    public final android.widget.TextView pinLabel;
    @NonNull
    public final android.widget.LinearLayout pinRow;
    @NonNull
    public final android.widget.TextView useCurrentLabel;
    @NonNull
    public final android.widget.LinearLayout useCurrentRow;
    public AddLocationView mLocation;
    /**
     * A primitive, so it stays false until setBusy is called; the subclass enables mapRow and
     * pinRow only while it is false.
     */
    public boolean mBusy;

    /**
     * Arguments arrive in the subclass's positional order and are stored by name.
     */
    public FragmentAddLocationBottomSheetDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button confirmButton, android.widget.LinearLayout useCurrentRow
        , android.widget.TextView useCurrentLabel, android.widget.LinearLayout mapRow
        , android.widget.TextView mapLabel, android.widget.TextView addressLabel
        , android.widget.LinearLayout pinRow, android.widget.TextView pinLabel
        , android.widget.TextView coordinatesLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmButton = confirmButton;
        this.useCurrentRow = useCurrentRow;
        this.useCurrentLabel = useCurrentLabel;
        this.mapRow = mapRow;
        this.mapLabel = mapLabel;
        this.addressLabel = addressLabel;
        this.pinRow = pinRow;
        this.pinLabel = pinLabel;
        this.coordinatesLabel = coordinatesLabel;
    }
    public abstract void setLocation(@Nullable AddLocationView location);
    public abstract void setBusy(boolean busy);
}
