/*
 * Declares the abstract binding for the use-package screen. It holds two id-mapped TextViews and
 * three variables: a Resource, a VehicleDamageUsePackageView and a HasPackageResponse. Subclasses
 * implement the two abstract setters so that a change can mark dirty state and trigger a rebind.
 * The getters only return the stored fields.
 */
package com.jalvera.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentVehicleDamageUsePackageBinding extends ViewDataBinding {
    public com.jalvera.arch.data.Resource mResource;
    public com.jalvera.arch.ui.services.vehicledamageinquiry.usepackage.VehicleDamageUsePackageView mPackageView;
    public com.jalvera.model.vehicleinquiry.response.HasPackageResponse mPackageResponse;
    @NonNull
    public final TextView textView4;
    @NonNull
    public final TextView textView5;

    /**
     * localFieldCount goes to ViewDataBinding to size its observable registrations. The subclass
     * must pass the views in this parameter order.
     */
    public FragmentVehicleDamageUsePackageBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , TextView textView4
        , TextView textView5
        ) {
        super(bindingComponent, root, localFieldCount);
        this.textView4 = textView4;
        this.textView5 = textView5;
    }

    /**
     * Left abstract so the implementation can record the change and schedule a rebind.
     */
    public abstract void setPackageResponse(@Nullable com.jalvera.model.vehicleinquiry.response.HasPackageResponse packageResponse);

    public com.jalvera.model.vehicleinquiry.response.HasPackageResponse getPackageResponse() {
        return mPackageResponse;
    }

    public abstract void setPackageView(@Nullable com.jalvera.arch.ui.services.vehicledamageinquiry.usepackage.VehicleDamageUsePackageView packageView);

    /**
     * Returns the stored field as it is, which may be null if it was never set.
     */
    public com.jalvera.arch.ui.services.vehicledamageinquiry.usepackage.VehicleDamageUsePackageView getPackageView() {
        return mPackageView;
    }

}
