/*
 * Holds nine views of a form with a checkbox, a text input and a button, plus a
 * BuyerOtherChoiceViewModel variable, and binds an already inflated view to them. bind uses the
 * default DataBindingUtil component. bindWithComponent casts the result of ViewDataBinding.bind
 * for R.layout.g7, so the view must belong to a layout mapped to a subclass of this type. The
 * subclass implements setViewModel, which connects the checkbox and text input to the model.
 */
package com.jalvera.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.jalvera.R;
import com.jalvera.arch.ui.pro.report.realestateanalysis.otherchoice.BuyerOtherChoiceViewModel;

public abstract class FragmentBuyerOtherChoiceBinding extends ViewDataBinding {
    public final AppCompatButton actionButton;
    public final AppCompatCheckBox choiceCheckBox;
    public final LinearLayoutCompat firstSection;
    public final FrameLayout frameLayout;
    public final TextInputEditText inputField;
    public final LinearLayoutCompat secondSection;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView textView;
    public final AppCompatTextView titleText;
    /**
     * Change it through setViewModel, so that the dirty bit is set and the two-way listeners write
     * into the new model.
     */
    public BuyerOtherChoiceViewModel viewModel;

    public abstract void setViewModel(BuyerOtherChoiceViewModel buyerOtherChoiceViewModel);

    public abstract BuyerOtherChoiceViewModel getViewModel();

    /**
     * The int is passed to ViewDataBinding as the count of observed fields. Here the view
     * parameters match the field declaration order one to one.
     */
    public FragmentBuyerOtherChoiceBinding(Object obj, View view, int i, AppCompatButton appCompatButton, AppCompatCheckBox appCompatCheckBox, LinearLayoutCompat linearLayoutCompat, FrameLayout frameLayout2, TextInputEditText textInputEditText, LinearLayoutCompat linearLayoutCompat2, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3) {
        super(obj, view, i);
        this.actionButton = appCompatButton;
        this.choiceCheckBox = appCompatCheckBox;
        this.firstSection = linearLayoutCompat;
        this.frameLayout = frameLayout2;
        this.inputField = textInputEditText;
        this.secondSection = linearLayoutCompat2;
        this.subtitleText = appCompatTextView;
        this.textView = appCompatTextView2;
        this.titleText = appCompatTextView3;
    }

    public static FragmentBuyerOtherChoiceBinding bind(View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentBuyerOtherChoiceBinding bindWithComponent(View view, Object obj) {
        return (FragmentBuyerOtherChoiceBinding) ViewDataBinding.bind(obj, view, R.layout.g7);
    }
}
