/*
 * Gives typed access to the views of the search filter bottom sheet layout: the close, apply and
 * voice search controls, the search edit text, the option, period and user areas with their
 * picked-value texts, and further icons. It also keeps the SearchFilterBottomSheet the layout is
 * bound to, which a subclass stores through setSheet and getSheet reads back. Bindings come from
 * the static inflate methods or from bind on an already inflated root.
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
 * The views of the dialog_bottom_sheet_search_filter_pro layout, with the variables that DialogBottomSheetSearchFilterProBindingImpl binds to them.
 */
public abstract class DialogBottomSheetSearchFilterProBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView closeButton;

    @NonNull
    public final androidx.appcompat.widget.AppCompatButton applyButton;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout optionsLayout;

    /**
     * Declared as a text view, not an image view, as are periodsIcon, usersLayout and
     * pickedOptionButton, so code using these fields gets TextView methods on them.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView firstIcon;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView appCompatTextView22;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout periodsLayout;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView periodsIcon;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView appCompatTextView24;

    /**
     * The only editable view in this binding; no variable here carries its text, so the query is
     * read from this view itself.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText searchEditText;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView usersLayout;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView pickedUserText;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView appCompatImageView20;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView appCompatImageView19;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView appCompatImageView21;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView voiceSearchButton;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView appCompatImageView23;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView pickedOptionButton;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView pickedPeriodText;

    /**
     * A ConstraintLayout container, whereas usersLayout above is a single text view, so the two
     * cannot be handled through the same view type.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout pickedUserLayout;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView appCompatTextView17;

    /**
     * Its getter is getSheet and its setter setSheet, not named after the field; it stays null
     * until the subclass's setSheet assigns it.
     */
    @Nullable
    protected com.jalvera.arch.ui.view.dialog.filter.SearchFilterBottomSheet mSearchFilterBottomSheet;

    /**
     * Assigns the twenty view references once each; six image views and many text views share a
     * type, so a swapped argument compiles but links a field to the wrong view, and
     * localFieldCount sizes ViewDataBinding's observer slots.
     */
    protected DialogBottomSheetSearchFilterProBinding(Object bindingComponent, View root, int localFieldCount, androidx.appcompat.widget.AppCompatImageView closeButton, androidx.appcompat.widget.AppCompatButton applyButton, androidx.constraintlayout.widget.ConstraintLayout optionsLayout, androidx.appcompat.widget.AppCompatTextView firstIcon, androidx.appcompat.widget.AppCompatTextView appCompatTextView22, androidx.constraintlayout.widget.ConstraintLayout periodsLayout, androidx.appcompat.widget.AppCompatTextView periodsIcon, androidx.appcompat.widget.AppCompatTextView appCompatTextView24, androidx.appcompat.widget.AppCompatEditText searchEditText, androidx.appcompat.widget.AppCompatTextView usersLayout, androidx.appcompat.widget.AppCompatTextView pickedUserText, androidx.appcompat.widget.AppCompatImageView appCompatImageView20, androidx.appcompat.widget.AppCompatImageView appCompatImageView19, androidx.appcompat.widget.AppCompatImageView appCompatImageView21, androidx.appcompat.widget.AppCompatImageView voiceSearchButton, androidx.appcompat.widget.AppCompatImageView appCompatImageView23, androidx.appcompat.widget.AppCompatTextView pickedOptionButton, androidx.appcompat.widget.AppCompatTextView pickedPeriodText, androidx.constraintlayout.widget.ConstraintLayout pickedUserLayout, androidx.appcompat.widget.AppCompatTextView appCompatTextView17) {
        super(bindingComponent, root, localFieldCount);
        this.closeButton = closeButton;
        this.applyButton = applyButton;
        this.optionsLayout = optionsLayout;
        this.firstIcon = firstIcon;
        this.appCompatTextView22 = appCompatTextView22;
        this.periodsLayout = periodsLayout;
        this.periodsIcon = periodsIcon;
        this.appCompatTextView24 = appCompatTextView24;
        this.searchEditText = searchEditText;
        this.usersLayout = usersLayout;
        this.pickedUserText = pickedUserText;
        this.appCompatImageView20 = appCompatImageView20;
        this.appCompatImageView19 = appCompatImageView19;
        this.appCompatImageView21 = appCompatImageView21;
        this.voiceSearchButton = voiceSearchButton;
        this.appCompatImageView23 = appCompatImageView23;
        this.pickedOptionButton = pickedOptionButton;
        this.pickedPeriodText = pickedPeriodText;
        this.pickedUserLayout = pickedUserLayout;
        this.appCompatTextView17 = appCompatTextView17;
    }

    public abstract void setSheet(@Nullable com.jalvera.arch.ui.view.dialog.filter.SearchFilterBottomSheet sheet);

    @Nullable
    public com.jalvera.arch.ui.view.dialog.filter.SearchFilterBottomSheet getSheet() {
        return mSearchFilterBottomSheet;
    }

    /**
     * Inflates detached, with no parent, so layout attributes on the root element are not resolved
     * against any container.
     */
    @NonNull
    public static DialogBottomSheetSearchFilterProBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, com.jalvera.R.layout.dialog_bottom_sheet_search_filter_pro, null, false);
    }

    /**
     * If attachToRoot is true the tree is added to root; if false, root only shapes the returned
     * view's layout parameters.
     */
    @NonNull
    public static DialogBottomSheetSearchFilterProBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, com.jalvera.R.layout.dialog_bottom_sheet_search_filter_pro, root, attachToRoot);
    }

    /**
     * Needs the root view of this layout inflated with data binding; the result is cast to this
     * class on return.
     */
    public static DialogBottomSheetSearchFilterProBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }

}
