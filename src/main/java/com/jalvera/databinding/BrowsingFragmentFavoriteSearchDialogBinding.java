/*
 * Holds references to every view of the favourite-search dialog layout, for the screen to read and
 * drive, and offers the entry points that inflate or attach that layout. The fields are public and
 * final, and the constructor sets them once; the subclass calls it after locating each view. The
 * class declares no variables of its own. Callers obtain an instance only through inflate or bind,
 * which go through DataBindingUtil so that the implementation registered for this layout is
 * created.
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
 * The views of the browsing_fragment_favorite_search_dialog layout, with the variables that BrowsingFragmentFavoriteSearchDialogBindingImpl binds to them.
 */
public abstract class BrowsingFragmentFavoriteSearchDialogBinding extends ViewDataBinding {

    /**
     * NonNull only documents that the layout must contain this view; nothing here checks the
     * argument, so a null passed to the constructor would be stored as is.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton cancelButton;

    @NonNull
    public final androidx.appcompat.widget.AppCompatButton confirmButton;

    @NonNull
    public final androidx.appcompat.widget.AppCompatCheckBox emailCheckBox;

    @NonNull
    public final androidx.appcompat.widget.AppCompatCheckBox keepNameOption;

    @NonNull
    public final androidx.appcompat.widget.AppCompatCheckBox newNameOption;

    @NonNull
    public final androidx.appcompat.widget.AppCompatCheckBox pushCheckBox;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout editSearchOptions;

    /**
     * Typed as a plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final android.view.View focusHolder;

    @NonNull
    public final android.view.View view21;

    @NonNull
    public final com.google.android.material.textfield.TextInputEditText titleInput;

    @NonNull
    public final com.google.android.material.textfield.TextInputLayout titleInputLayout;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView appCompatImageView15;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView appCompatTextView16;

    @NonNull
    public final androidx.constraintlayout.widget.Guideline guideline17;

    @NonNull
    public final androidx.constraintlayout.widget.Guideline guideline18;

    /**
     * A ConstraintLayout Group, so changing its visibility changes that of every view the layout
     * lists in it.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Group formGroup;

    @NonNull
    public final androidx.constraintlayout.widget.Group group20;

    @NonNull
    public final android.widget.LinearLayout linearLayout1;

    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat notificationOptions;

    @NonNull
    public final androidx.core.widget.NestedScrollView scrollView;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView editSearchDescription;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView messageText;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView dialogTitle;

    /**
     * Each argument is stored in the field of the same name. The subclass must pass the views in
     * exactly this parameter order, since several share a type, such as the four checkboxes or the
     * four AppCompatTextView views, and a swap would compile yet wire the wrong view.
     */
    protected BrowsingFragmentFavoriteSearchDialogBinding(Object bindingComponent, View root, int localFieldCount, androidx.appcompat.widget.AppCompatButton cancelButton, androidx.appcompat.widget.AppCompatButton confirmButton, androidx.appcompat.widget.AppCompatCheckBox emailCheckBox, androidx.appcompat.widget.AppCompatCheckBox keepNameOption, androidx.appcompat.widget.AppCompatCheckBox newNameOption, androidx.appcompat.widget.AppCompatCheckBox pushCheckBox, androidx.constraintlayout.widget.ConstraintLayout editSearchOptions, android.view.View focusHolder, android.view.View view21, com.google.android.material.textfield.TextInputEditText titleInput, com.google.android.material.textfield.TextInputLayout titleInputLayout, androidx.appcompat.widget.AppCompatImageView appCompatImageView15, androidx.appcompat.widget.AppCompatTextView appCompatTextView16, androidx.constraintlayout.widget.Guideline guideline17, androidx.constraintlayout.widget.Guideline guideline18, androidx.constraintlayout.widget.Group formGroup, androidx.constraintlayout.widget.Group group20, android.widget.LinearLayout linearLayout1, androidx.appcompat.widget.LinearLayoutCompat notificationOptions, androidx.core.widget.NestedScrollView scrollView, androidx.appcompat.widget.AppCompatTextView editSearchDescription, androidx.appcompat.widget.AppCompatTextView messageText, androidx.appcompat.widget.AppCompatTextView dialogTitle) {
        super(bindingComponent, root, localFieldCount);
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.emailCheckBox = emailCheckBox;
        this.keepNameOption = keepNameOption;
        this.newNameOption = newNameOption;
        this.pushCheckBox = pushCheckBox;
        this.editSearchOptions = editSearchOptions;
        this.focusHolder = focusHolder;
        this.view21 = view21;
        this.titleInput = titleInput;
        this.titleInputLayout = titleInputLayout;
        this.appCompatImageView15 = appCompatImageView15;
        this.appCompatTextView16 = appCompatTextView16;
        this.guideline17 = guideline17;
        this.guideline18 = guideline18;
        this.formGroup = formGroup;
        this.group20 = group20;
        this.linearLayout1 = linearLayout1;
        this.notificationOptions = notificationOptions;
        this.scrollView = scrollView;
        this.editSearchDescription = editSearchDescription;
        this.messageText = messageText;
        this.dialogTitle = dialogTitle;
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add the returned root to a
     * dialog or container itself.
     */
    @NonNull
    public static BrowsingFragmentFavoriteSearchDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, com.jalvera.R.layout.browsing_fragment_favorite_search_dialog, null, false);
    }

    /**
     * When attachToRoot is true the inflated root is added to root; passing root with attachToRoot
     * false still lets root supply layout parameters without adding the view.
     */
    @NonNull
    public static BrowsingFragmentFavoriteSearchDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, com.jalvera.R.layout.browsing_fragment_favorite_search_dialog, root, attachToRoot);
    }

    /**
     * The view must be the root of this layout, already inflated. The result's type comes from the
     * generic return, so a view of another binding layout fails with a ClassCastException at this
     * return.
     */
    public static BrowsingFragmentFavoriteSearchDialogBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }

}
