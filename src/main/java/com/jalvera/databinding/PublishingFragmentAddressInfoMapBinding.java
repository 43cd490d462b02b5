/*
 * Gives typed access to the views of the publishing_fragment_address_info_map layout, including
 * the binding of its included progress-steps layout, and creates itself through DataBindingUtil.
 * It declares no variables, so the screen drives every view through these final fields after
 * calling inflate or bind.
 */
package com.jalvera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvera.R;

/**
 * The views of the publishing_fragment_address_info_map layout.
 */
public abstract class PublishingFragmentAddressInfoMapBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.Button addressInfoButton;

    @NonNull
    public final android.widget.ImageView currentLocationButton;

    @NonNull
    public final android.widget.Button mapTypeHybridButton;

    @NonNull
    public final android.widget.Button mapTypeNormalButton;

    @NonNull
    public final android.widget.TextView realEstatePinInfoText;

    @NonNull
    public final android.widget.LinearLayout realEstatePinLayout;

    @NonNull
    public final androidx.appcompat.widget.SwitchCompat realEstatePinSwitch;

    /**
     * Not a view but the binding of the included publishing_progress_steps layout; that layout's
     * own views are reached through its fields.
     */
    @NonNull
    public final com.jalvera.databinding.PublishingProgressStepsBinding progressSteps;

    /**
     * Arguments are positional and three of them share the Button type, so a swap among them
     * compiles but mixes up the map-type and address buttons.
     */
    protected PublishingFragmentAddressInfoMapBinding(Object bindingComponent, View root, int localFieldCount, android.widget.Button addressInfoButton, android.widget.ImageView currentLocationButton, android.widget.Button mapTypeHybridButton, android.widget.Button mapTypeNormalButton, android.widget.TextView realEstatePinInfoText, android.widget.LinearLayout realEstatePinLayout, androidx.appcompat.widget.SwitchCompat realEstatePinSwitch, com.jalvera.databinding.PublishingProgressStepsBinding progressSteps) {
        super(bindingComponent, root, localFieldCount);
        this.addressInfoButton = addressInfoButton;
        this.currentLocationButton = currentLocationButton;
        this.mapTypeHybridButton = mapTypeHybridButton;
        this.mapTypeNormalButton = mapTypeNormalButton;
        this.realEstatePinInfoText = realEstatePinInfoText;
        this.realEstatePinLayout = realEstatePinLayout;
        this.realEstatePinSwitch = realEstatePinSwitch;
        this.progressSteps = progressSteps;
    }

    @NonNull
    public static PublishingFragmentAddressInfoMapBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and false: the root comes back detached and must be added by the caller.
        return DataBindingUtil.inflate(inflater, R.layout.publishing_fragment_address_info_map, null, false);
    }

    @NonNull
    public static PublishingFragmentAddressInfoMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.publishing_fragment_address_info_map, root, attachToRoot);
    }

    /**
     * The view must be the root of this layout, since the generic result is cast to this type.
     */
    public static PublishingFragmentAddressInfoMapBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
