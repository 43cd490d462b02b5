/*
 * Holds the seventeen views of the screen where a bill or a residence is chosen, plus the view
 * model they are shown for. That screen has two radio buttons, continue and restart buttons, a
 * list, header and footer texts and their surrounding cards and layouts. Views are fixed at
 * construction. The view model stays null until a subclass's setViewModel stores it. The static
 * inflate and bind methods create an instance through DataBindingUtil, from the layout resource or
 * from a view already inflated from it.
 */
package com.jalvera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * The views of the fragment_select_bill_or_residence layout, with the variables that FragmentSelectBillOrResidenceBindingImpl binds to them.
 */
public abstract class FragmentSelectBillOrResidenceBinding extends ViewDataBinding {

    /**
     * Named by its view id in the layout, like the other numbered fields below.
     */
    @NonNull
    public final android.widget.RadioGroup radioGroup13;

    @NonNull
    public final android.view.View view12;

    @NonNull
    public final androidx.appcompat.widget.AppCompatButton continueButton;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView footerText;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    @NonNull
    public final androidx.appcompat.widget.AppCompatButton restartButton;

    /**
     * Declared as radio buttons despite the CheckBox in their names, so code that casts them to a
     * check box type fails.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatRadioButton billCheckBox;

    /**
     * The numbered card, image, text and plain view fields are kept for layout access; this class
     * reads none of them.
     */
    @NonNull
    public final androidx.cardview.widget.CardView cardView15;

    @NonNull
    public final androidx.cardview.widget.CardView cardView14;

    @NonNull
    public final androidx.appcompat.widget.AppCompatRadioButton residenceCheckBox;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView appCompatImageView9;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout flagLayout;

    @NonNull
    public final android.view.View view10;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView headerText;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView infoButton;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout toggleLayout;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView appCompatTextView8;

    /**
     * Null until setViewModel stores one; getViewModel returns whatever was last stored.
     */
    @Nullable
    protected com.jalvera.arch.ui.digitalauthentication.selectbillresidence.SelectBillOrResidenceViewModel mViewModel;

    /**
     * The local field count is passed to the base class, which sizes its observer slots by it. The
     * seventeen views must arrive in this parameter order, since each is stored into the field of
     * the same name.
     */
    protected FragmentSelectBillOrResidenceBinding(Object bindingComponent, View root, int localFieldCount, android.widget.RadioGroup radioGroup13, android.view.View view12, androidx.appcompat.widget.AppCompatButton continueButton, androidx.appcompat.widget.AppCompatTextView footerText, androidx.recyclerview.widget.RecyclerView recyclerView, androidx.appcompat.widget.AppCompatButton restartButton, androidx.appcompat.widget.AppCompatRadioButton billCheckBox, androidx.cardview.widget.CardView cardView15, androidx.cardview.widget.CardView cardView14, androidx.appcompat.widget.AppCompatRadioButton residenceCheckBox, androidx.appcompat.widget.AppCompatImageView appCompatImageView9, androidx.constraintlayout.widget.ConstraintLayout flagLayout, android.view.View view10, androidx.appcompat.widget.AppCompatTextView headerText, androidx.appcompat.widget.AppCompatImageView infoButton, androidx.constraintlayout.widget.ConstraintLayout toggleLayout, androidx.appcompat.widget.AppCompatTextView appCompatTextView8) {
        super(bindingComponent, root, localFieldCount);
        this.radioGroup13 = radioGroup13;
        this.view12 = view12;
        this.continueButton = continueButton;
        this.footerText = footerText;
        this.recyclerView = recyclerView;
        this.restartButton = restartButton;
        this.billCheckBox = billCheckBox;
        this.cardView15 = cardView15;
        this.cardView14 = cardView14;
        this.residenceCheckBox = residenceCheckBox;
        this.appCompatImageView9 = appCompatImageView9;
        this.flagLayout = flagLayout;
        this.view10 = view10;
        this.headerText = headerText;
        this.infoButton = infoButton;
        this.toggleLayout = toggleLayout;
        this.appCompatTextView8 = appCompatTextView8;
    }

    /**
     * Implementations are expected to store the value in mViewModel, since getViewModel reads that
     * field.
     */
    public abstract void setViewModel(@Nullable com.jalvera.arch.ui.digitalauthentication.selectbillresidence.SelectBillOrResidenceViewModel viewModel);

    @Nullable
    public com.jalvera.arch.ui.digitalauthentication.selectbillresidence.SelectBillOrResidenceViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Inflates with no parent and without attaching, so the root's layout parameters from a parent
     * are not applied.
     */
    @NonNull
    public static FragmentSelectBillOrResidenceBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, com.jalvera.R.layout.fragment_select_bill_or_residence, null, false);
    }

    @NonNull
    public static FragmentSelectBillOrResidenceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, com.jalvera.R.layout.fragment_select_bill_or_residence, root, attachToRoot);
    }

    /**
     * For a view already inflated from this layout, returns the binding for that view instead of
     * inflating a new one.
     */
    public static FragmentSelectBillOrResidenceBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }

}
