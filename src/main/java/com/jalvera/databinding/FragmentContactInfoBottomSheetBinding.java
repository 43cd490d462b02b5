/*
 * Base data binding for a contact-info bottom sheet, holding fifteen view references, among them
 * three radio buttons, a RadioGroup, confirm and cancel buttons, title and description text views,
 * and three dividers. The constructor only stores what a subclass passes in, so the subclass must
 * hand the views over in exactly this parameter order. The fields are final, so they keep those
 * views for the life of the binding.
 */
package com.jalvera.databinding;

import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentContactInfoBottomSheetBinding extends ViewDataBinding {

    @NonNull
    public final View topDivider;
    @NonNull
    public final ConstraintLayout firstOptionLayout;
    @NonNull
    public final ConstraintLayout secondOptionLayout;
    @NonNull
    public final ConstraintLayout thirdOptionLayout;
    @NonNull
    public final RadioGroup optionsGroup;
    @NonNull
    public final ConstraintLayout footerLayout;
    @NonNull
    public final AppCompatTextView titleTextView;
    @NonNull
    public final View bottomDivider;
    @NonNull
    public final AppCompatRadioButton firstRadioButton;
    @NonNull
    public final AppCompatButton confirmButton;
    @NonNull
    public final AppCompatButton cancelButton;
    @NonNull
    public final AppCompatRadioButton secondRadioButton;
    @NonNull
    public final AppCompatRadioButton thirdRadioButton;
    @NonNull
    public final AppCompatTextView descriptionTextView;
    @NonNull
    public final View footerDivider;

    public FragmentContactInfoBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View topDivider
        , ConstraintLayout firstOptionLayout
        , ConstraintLayout secondOptionLayout
        , ConstraintLayout thirdOptionLayout
        , RadioGroup optionsGroup
        , ConstraintLayout footerLayout
        , AppCompatTextView titleTextView
        , View bottomDivider
        , AppCompatRadioButton firstRadioButton
        , AppCompatButton confirmButton
        , AppCompatButton cancelButton
        , AppCompatRadioButton secondRadioButton
        , AppCompatRadioButton thirdRadioButton
        , AppCompatTextView descriptionTextView
        , View footerDivider
    ) {
        // _localFieldCount tells ViewDataBinding how many observable slots to reserve for change
        // listeners.
        super(_bindingComponent, _root, _localFieldCount);
        this.topDivider = topDivider;
        this.firstOptionLayout = firstOptionLayout;
        this.secondOptionLayout = secondOptionLayout;
        this.thirdOptionLayout = thirdOptionLayout;
        this.optionsGroup = optionsGroup;
        this.footerLayout = footerLayout;
        this.titleTextView = titleTextView;
        this.bottomDivider = bottomDivider;
        this.firstRadioButton = firstRadioButton;
        this.confirmButton = confirmButton;
        this.cancelButton = cancelButton;
        this.secondRadioButton = secondRadioButton;
        this.thirdRadioButton = thirdRadioButton;
        this.descriptionTextView = descriptionTextView;
        this.footerDivider = footerDivider;
    }
}
