/*
 * Abstract binding for a bottom sheet layout with a title, cancel and save buttons, two check
 * boxes, three containers, a name input, three dividers, a scroll view and a footer text. It holds
 * two bindable inputs, a SheetScreenEntity and a FavoriteSearchActionSheetViewModel. The subclass
 * implements setEntity, and getEntity returns whatever mEntity holds. Every view field is final
 * and assigned once from the constructor, so the subclass must pass the views in the parameter
 * order.
 */
package com.jalvera.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jalvera.arch.ui.browsing.bottomsheets.favoritesearchaction.FavoriteSearchActionSheetViewModel;
import com.jalvera.arch.ui.browsing.bottomsheets.favoritesearchaction.entity.SheetScreenEntity;

public abstract class BottomSheetFavoriteSearchActionBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatButton cancelButton;
    @NonNull
    public final AppCompatButton saveButton;
    @NonNull
    public final AppCompatCheckBox firstCheckBox;
    @NonNull
    public final AppCompatCheckBox secondCheckBox;
    @NonNull
    public final ConstraintLayout firstContainer;
    @NonNull
    public final ConstraintLayout secondContainer;
    @NonNull
    public final AppCompatEditText nameInput;
    @NonNull
    public final ConstraintLayout thirdContainer;
    @NonNull
    public final View firstDivider;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final AppCompatTextView footerText;
    @NonNull
    public final View secondDivider;
    @NonNull
    public final View thirdDivider;
    /**
     * getEntity reads this field back; it stays null until something assigns it.
     */
    @Bindable
    public SheetScreenEntity mEntity;
    /**
     * No getter or abstract setter for the view model is declared in this class.
     */
    @Bindable
    public FavoriteSearchActionSheetViewModel mViewModel;

    /**
     * Fourteen views follow the three usual binding arguments; swapping two of the same type, such
     * as the three ConstraintLayouts or the three plain Views, still compiles but wires the wrong
     * view.
     */
    public BottomSheetFavoriteSearchActionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatTextView titleText
        , AppCompatButton cancelButton
        , AppCompatButton saveButton
        , AppCompatCheckBox firstCheckBox
        , AppCompatCheckBox secondCheckBox
        , ConstraintLayout firstContainer
        , ConstraintLayout secondContainer
        , AppCompatEditText nameInput
        , ConstraintLayout thirdContainer
        , View firstDivider
        , NestedScrollView scrollView
        , AppCompatTextView footerText
        , View secondDivider
        , View thirdDivider
        ) {
        // _localFieldCount is the number of observable fields the subclass tracks for change
        // callbacks.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.cancelButton = cancelButton;
        this.saveButton = saveButton;
        this.firstCheckBox = firstCheckBox;
        this.secondCheckBox = secondCheckBox;
        this.firstContainer = firstContainer;
        this.secondContainer = secondContainer;
        this.nameInput = nameInput;
        this.thirdContainer = thirdContainer;
        this.firstDivider = firstDivider;
        this.scrollView = scrollView;
        this.footerText = footerText;
        this.secondDivider = secondDivider;
        this.thirdDivider = thirdDivider;
    }
    /**
     * Takes null, which clears the entity the binding holds.
     */
    public abstract void setEntity(@Nullable SheetScreenEntity entity);

    /**
     * Returns the field as it stands, so it gives null before any entity is set.
     */
    public SheetScreenEntity getEntity() {
        return mEntity;
    }

}
