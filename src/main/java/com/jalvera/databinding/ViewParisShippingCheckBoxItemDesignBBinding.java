/*
 * Declares the binding for the view_paris_shipping_check_box_item_design_b layout. It holds ten
 * final fields, nine of them views and one the nested binding of an included layout, plus two
 * nullable Boolean variables. The subclass supplies the views through the constructor and
 * implements the two abstract setters, and the getters read back the protected fields.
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
 * The views of the view_paris_shipping_check_box_item_design_b layout and the variables the screen sets on it.
 */
public abstract class ViewParisShippingCheckBoxItemDesignBBinding extends ViewDataBinding {

    @NonNull
    public final androidx.cardview.widget.CardView cardPrimary;

    @NonNull
    public final android.widget.ImageView imageIcon;

    @NonNull
    public final android.widget.RadioButton radioButtonFirst;

    @NonNull
    public final android.widget.RadioButton radioButtonSecond;

    @NonNull
    public final android.widget.RadioGroup radioGroup;

    @NonNull
    public final android.widget.TextView textDescription;

    @NonNull
    public final android.widget.TextView textLabel;

    @NonNull
    public final android.widget.TextView textTitle;

    /**
     * A binding object, not a view: the included layout's own views and variables are reached
     * through it.
     */
    @NonNull
    public final com.jalvera.databinding.ViewParisShippingCargoInformationExpandableBinding cargoInformation;

    @NonNull
    public final android.widget.TextView textValue;

    /**
     * Nullable: null means the value has not been set, and the getter returns it as is, so callers
     * must not unbox it directly.
     */
    @Nullable
    protected java.lang.Boolean mChecked;

    @Nullable
    protected java.lang.Boolean mExpanded;

    /**
     * Views arrive in field order. The two radio buttons share a type, as do the four text views,
     * so a swapped argument would compile and bind the wrong view.
     */
    protected ViewParisShippingCheckBoxItemDesignBBinding(Object bindingComponent, View root, int localFieldCount, androidx.cardview.widget.CardView cardPrimary, android.widget.ImageView imageIcon, android.widget.RadioButton radioButtonFirst, android.widget.RadioButton radioButtonSecond, android.widget.RadioGroup radioGroup, android.widget.TextView textDescription, android.widget.TextView textLabel, android.widget.TextView textTitle, com.jalvera.databinding.ViewParisShippingCargoInformationExpandableBinding cargoInformation, android.widget.TextView textValue) {
        super(bindingComponent, root, localFieldCount);
        this.cardPrimary = cardPrimary;
        this.imageIcon = imageIcon;
        this.radioButtonFirst = radioButtonFirst;
        this.radioButtonSecond = radioButtonSecond;
        this.radioGroup = radioGroup;
        this.textDescription = textDescription;
        this.textLabel = textLabel;
        this.textTitle = textTitle;
        this.cargoInformation = cargoInformation;
        this.textValue = textValue;
    }

    /**
     * Abstract: the subclass stores the value and decides when the views refresh.
     */
    public abstract void setChecked(@Nullable java.lang.Boolean checked);

    @Nullable
    public java.lang.Boolean getChecked() {
        return mChecked;
    }

    public abstract void setExpanded(@Nullable java.lang.Boolean expanded);

    @Nullable
    public java.lang.Boolean getExpanded() {
        return mExpanded;
    }

    /**
     * With no parent, the root's layout_ attributes are ignored and nothing is attached.
     */
    @NonNull
    public static ViewParisShippingCheckBoxItemDesignBBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.view_paris_shipping_check_box_item_design_b, null, false);
    }

    @NonNull
    public static ViewParisShippingCheckBoxItemDesignBBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.view_paris_shipping_check_box_item_design_b, root, attachToRoot);
    }

    /**
     * Returns the binding already on the view, or creates one for a view inflated from this
     * layout.
     */
    public static ViewParisShippingCheckBoxItemDesignBBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
