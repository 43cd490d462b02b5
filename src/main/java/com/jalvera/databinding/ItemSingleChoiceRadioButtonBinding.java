/*
 * Declares the views and the two bound variables, item and checked, of the
 * item_single_choice_radio_button layout; the subclass supplies the setters and binding logic.
 * inflate builds the layout through the data binding runtime and casts the result to this type.
 * The overload without a component uses the default component.
 */
package com.jalvera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvera.R;
import com.jalvera.arch.ui.bottomsheet.model.SingleChoiceBottomSheetItem;

public abstract class ItemSingleChoiceRadioButtonBinding extends ViewDataBinding {
    public final AppCompatRadioButton radioButton;
    public final AppCompatTextView label;
    /**
     * Holds the last item passed to setItem; executeBindings reads its text and sub text.
     */
    public SingleChoiceBottomSheetItem mItem;
    /**
     * Boxed Boolean, so it can be null; the subclass unboxes it when binding.
     */
    public Boolean mChecked;
    public final ConstraintLayout rootLayout;
    public final View divider;
    public final Space spacer;

    public ItemSingleChoiceRadioButtonBinding(Object bindingComponent, View root, int localFieldCount
            , ConstraintLayout rootLayout
            , View divider
            , AppCompatRadioButton radioButton
            , Space spacer
            , AppCompatTextView label) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.divider = divider;
        this.radioButton = radioButton;
        this.spacer = spacer;
        this.label = label;
    }

    public static ItemSingleChoiceRadioButtonBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemSingleChoiceRadioButtonBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast holds only when this layout yields this binding type.
        return (ItemSingleChoiceRadioButtonBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_single_choice_radio_button, root, attachToRoot, component);
    }

    public abstract void setItem(SingleChoiceBottomSheetItem Item);

    public abstract void setChecked(Boolean Checked);

}
