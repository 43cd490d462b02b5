/*
 * Base binding for the real-estate analysis bottom sheet. It holds sixteen non-null views handed
 * over by the subclass constructor: three containers, three dividers, two label-value text pairs,
 * two radio buttons, a title, a footer, an icon and a confirm button. It also holds a nullable
 * view model. The constructor only passes the component, root and local field count to
 * ViewDataBinding and assigns each view to its field.
 */
package com.jalvera.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentRealEstateAnalysisBottomSheetDialogBinding extends ViewDataBinding {

    /**
     * Fields follow the constructor's parameter order, not the layout order. The subclass maps
     * each one to a slot, so firstDivider comes from slot 15 and iconImage from slot 2.
     */
    @NonNull
    public final View firstDivider;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView iconImage;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout firstContainer;
    @NonNull
    public final AppCompatButton confirmButton;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final View secondDivider;
    @NonNull
    public final androidx.appcompat.widget.AppCompatRadioButton firstRadioButton;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout secondContainer;
    @NonNull
    public final AppCompatTextView firstLabel;
    @NonNull
    public final AppCompatTextView firstValue;
    @NonNull
    public final androidx.appcompat.widget.AppCompatRadioButton secondRadioButton;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout thirdContainer;
    @NonNull
    public final AppCompatTextView thirdLabel;
    @NonNull
    public final AppCompatTextView thirdValue;
    @NonNull
    public final View thirdDivider;
    @NonNull
    public final AppCompatTextView footerText;

    /**
     * The subclass's setViewModel only assigns this field, so it reads null until a model is set.
     */
    @Nullable
    public com.jalvera.arch.ui.pro.report.realestateanalysis.realestateanalysis.RealEstateAnalysisViewModel viewModel;

    /**
     * Parameter order fixes the order in which the subclass must cast its bindings slots. Swapping
     * two parameters of the same type would compile but wire the wrong views.
     */
    public FragmentRealEstateAnalysisBottomSheetDialogBinding(@NonNull java.lang.Object _bindingComponent, @NonNull android.view.View _root, int _localFieldCount
        , @NonNull View firstDivider
        , @NonNull androidx.appcompat.widget.AppCompatImageView iconImage
        , @NonNull androidx.constraintlayout.widget.ConstraintLayout firstContainer
        , @NonNull AppCompatButton confirmButton
        , @NonNull AppCompatTextView titleText
        , @NonNull View secondDivider
        , @NonNull androidx.appcompat.widget.AppCompatRadioButton firstRadioButton
        , @NonNull androidx.constraintlayout.widget.ConstraintLayout secondContainer
        , @NonNull AppCompatTextView firstLabel
        , @NonNull AppCompatTextView firstValue
        , @NonNull androidx.appcompat.widget.AppCompatRadioButton secondRadioButton
        , @NonNull androidx.constraintlayout.widget.ConstraintLayout thirdContainer
        , @NonNull AppCompatTextView thirdLabel
        , @NonNull AppCompatTextView thirdValue
        , @NonNull View thirdDivider
        , @NonNull AppCompatTextView footerText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstDivider = firstDivider;
        this.iconImage = iconImage;
        this.firstContainer = firstContainer;
        this.confirmButton = confirmButton;
        this.titleText = titleText;
        this.secondDivider = secondDivider;
        this.firstRadioButton = firstRadioButton;
        this.secondContainer = secondContainer;
        this.firstLabel = firstLabel;
        this.firstValue = firstValue;
        this.secondRadioButton = secondRadioButton;
        this.thirdContainer = thirdContainer;
        this.thirdLabel = thirdLabel;
        this.thirdValue = thirdValue;
        this.thirdDivider = thirdDivider;
        this.footerText = footerText;
    }
}
