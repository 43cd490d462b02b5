package com.jalvera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvera.R;
import com.jalvera.model.classifieds.entity.TagAttributeModel;

public abstract class ItemDialogAlertRadioButtonBinding extends ViewDataBinding {
    public final AppCompatTextView labelView;
    public final AppCompatRadioButton radioButton;
    public TagAttributeModel tagAttribute;

    public ItemDialogAlertRadioButtonBinding(Object bindingComponent, View view, int localFieldCount, AppCompatRadioButton radioButton, AppCompatTextView labelView) {
        super(bindingComponent, view, localFieldCount);
        this.radioButton = radioButton;
        this.labelView = labelView;
    }

    @NonNull
    public static ItemDialogAlertRadioButtonBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The implementation stores the model and schedules a rebind, which copies the model's value
     * into labelView.
     */
    public abstract void setTagAttribute(@Nullable TagAttributeModel tagAttributeModel);

    /**
     * Returns whatever was last passed to setTagAttribute, or null before any call.
     */
    public abstract TagAttributeModel getTagAttribute();

    @NonNull
    public static ItemDialogAlertRadioButtonBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object bindingComponent) {
        // inflateInternal inflates the radio-button row layout and returns the binding created for
        // it. The cast assumes that binding is this type. viewGroup and attachToParent behave as
        // in LayoutInflater.inflate.
        return (ItemDialogAlertRadioButtonBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_dialog_alert_radio_button, viewGroup, attachToParent, bindingComponent);
    }
}
