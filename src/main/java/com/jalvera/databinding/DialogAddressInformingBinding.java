/*
 * Holds typed references to the views of the address information dialog layout: three
 * AppCompatButtons, a close image, several text and image views, two guidelines and a group, along
 * with the AddressInfoDialogType the layout is bound to. Inflation through the static methods or
 * bind yields the binding, and the constructor wires every view field once. The bound type is
 * stored only by a subclass's setType and read back through getType.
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
 * The views of the dialog_address_informing layout, with the variables that DialogAddressInformingBindingImpl binds to them.
 */
public abstract class DialogAddressInformingBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatButton primaryButton;

    @NonNull
    public final androidx.appcompat.widget.AppCompatButton infoButton;

    @NonNull
    public final androidx.appcompat.widget.AppCompatButton secondaryButton;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout5;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView closeButton;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView appCompatImageView10;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView appCompatImageView12;

    @NonNull
    public final android.view.View view6;

    @NonNull
    public final android.view.View view15;

    /**
     * Guideline is a ConstraintLayout helper that is never drawn; it only serves as an anchor for
     * other views' constraints, so moving it moves the views tied to it.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guideline18;

    @NonNull
    public final androidx.constraintlayout.widget.Guideline guideline19;

    /**
     * Despite its name this is a ConstraintLayout Group, which draws nothing itself; setting its
     * visibility applies that visibility to every view it references.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Group questionButton;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView appCompatTextView7;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView appCompatTextView9;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView appCompatTextView11;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView appCompatTextView13;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView appCompatTextView14;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleText;

    /**
     * Null until setType in a subclass stores a value; getType returns this field as is.
     */
    @Nullable
    protected com.jalvera.ui.publishing.fragment.address.AddressInfoDialogType mType;

    /**
     * The buttons share AppCompatButton and many text views share AppCompatTextView, so swapped
     * arguments compile yet attach a field to the wrong view; each parameter must go to the field
     * of the same name, and localFieldCount sizes ViewDataBinding's observer slots.
     */
    protected DialogAddressInformingBinding(Object bindingComponent, View root, int localFieldCount, androidx.appcompat.widget.AppCompatButton primaryButton, androidx.appcompat.widget.AppCompatButton infoButton, androidx.appcompat.widget.AppCompatButton secondaryButton, androidx.constraintlayout.widget.ConstraintLayout constraintLayout5, androidx.appcompat.widget.AppCompatImageView closeButton, androidx.appcompat.widget.AppCompatImageView appCompatImageView10, androidx.appcompat.widget.AppCompatImageView appCompatImageView12, android.view.View view6, android.view.View view15, androidx.constraintlayout.widget.Guideline guideline18, androidx.constraintlayout.widget.Guideline guideline19, androidx.constraintlayout.widget.Group questionButton, androidx.appcompat.widget.AppCompatTextView appCompatTextView7, androidx.appcompat.widget.AppCompatTextView appCompatTextView9, androidx.appcompat.widget.AppCompatTextView appCompatTextView11, androidx.appcompat.widget.AppCompatTextView appCompatTextView13, androidx.appcompat.widget.AppCompatTextView appCompatTextView14, androidx.appcompat.widget.AppCompatTextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.primaryButton = primaryButton;
        this.infoButton = infoButton;
        this.secondaryButton = secondaryButton;
        this.constraintLayout5 = constraintLayout5;
        this.closeButton = closeButton;
        this.appCompatImageView10 = appCompatImageView10;
        this.appCompatImageView12 = appCompatImageView12;
        this.view6 = view6;
        this.view15 = view15;
        this.guideline18 = guideline18;
        this.guideline19 = guideline19;
        this.questionButton = questionButton;
        this.appCompatTextView7 = appCompatTextView7;
        this.appCompatTextView9 = appCompatTextView9;
        this.appCompatTextView11 = appCompatTextView11;
        this.appCompatTextView13 = appCompatTextView13;
        this.appCompatTextView14 = appCompatTextView14;
        this.titleText = titleText;
    }

    public abstract void setType(@Nullable com.jalvera.ui.publishing.fragment.address.AddressInfoDialogType type);

    @Nullable
    public com.jalvera.ui.publishing.fragment.address.AddressInfoDialogType getType() {
        return mType;
    }

    /**
     * Uses no parent and no attach, so it returns a detached root whose layout attributes are not
     * resolved against a parent.
     */
    @NonNull
    public static DialogAddressInformingBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, com.jalvera.R.layout.dialog_address_informing, null, false);
    }

    /**
     * When attachToRoot is true the tree joins root; when false, root is used only to build the
     * returned view's layout parameters.
     */
    @NonNull
    public static DialogAddressInformingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, com.jalvera.R.layout.dialog_address_informing, root, attachToRoot);
    }

    /**
     * Expects the root view of this layout inflated with data binding; the generic result is cast
     * to this class on return.
     */
    public static DialogAddressInformingBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }

}
