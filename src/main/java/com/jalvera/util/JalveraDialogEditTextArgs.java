/*
 * Carries one input field's settings as a value of final fields that can travel inside a Bundle or
 * Intent through Parcelable. writeToParcel writes the fields in a fixed order, and the Parcel
 * constructor, reached through CREATOR, reads them back in that same order. A field added later
 * must go into both methods at the same position, or every value after it is read into the wrong
 * field.
 */
package com.jalvera.util;

import android.os.Parcel;
import android.os.Parcelable;

import com.jalvera.util.customview.JalveraDialogFragment.DialogEditTextBorderState;
import com.jalvera.util.customview.JalveraDialogFragment.DialogEditTextColor;
import com.jalvera.util.customview.JalveraDialogFragment.DialogEditTextInputType;

/**
 * One input field of a JalveraDialogFragment: the tag finds the field again when the dialog reads
 * the entered text; a disabled field keeps its default text; with useTextInputLayout the hint goes
 * on a TextInputLayout around the field.
 */
public class JalveraDialogEditTextArgs implements Parcelable {

    private final String tag;
    private final String defaultText;
    private final String hint;
    private final boolean enabled;
    private final boolean useTextInputLayout;
    private final DialogEditTextInputType inputType;
    private final DialogEditTextColor color;
    private final DialogEditTextBorderState borderState;

    public JalveraDialogEditTextArgs(String tag, String defaultText, String hint, boolean enabled,
                                     boolean useTextInputLayout, DialogEditTextInputType inputType,
                                     DialogEditTextColor color, DialogEditTextBorderState borderState) {
        this.tag = tag;
        this.defaultText = defaultText;
        this.hint = hint;
        this.enabled = enabled;
        this.useTextInputLayout = useTextInputLayout;
        this.inputType = inputType;
        this.color = color;
        this.borderState = borderState;
    }

    /**
     * Reads in exactly the order writeToParcel writes: three strings, two booleans, then three
     * enums.
     */
    protected JalveraDialogEditTextArgs(Parcel in) {
        // These strings may be null; writeString and readString carry null through unchanged.
        tag = in.readString();
        defaultText = in.readString();
        hint = in.readString();
        // Booleans travel as ints, 1 for true and 0 for false, and any non-zero value reads back
        // as true.
        enabled = in.readInt() != 0;
        useTextInputLayout = in.readInt() != 0;
        // The enums travel as Serializable and are cast back to their own types here.
        inputType = (DialogEditTextInputType) in.readSerializable();
        color = (DialogEditTextColor) in.readSerializable();
        borderState = (DialogEditTextBorderState) in.readSerializable();
    }

    public String getTag() {
        return tag;
    }

    public String getDefaultText() {
        return defaultText;
    }

    public String getHint() {
        return hint;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public boolean useTextInputLayout() {
        return useTextInputLayout;
    }

    public DialogEditTextInputType getInputType() {
        return inputType;
    }

    public DialogEditTextColor getColor() {
        return color;
    }

    public DialogEditTextBorderState getBorderState() {
        return borderState;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(tag);
        dest.writeString(defaultText);
        dest.writeString(hint);
        // Pairs with the != 0 test in the Parcel constructor.
        dest.writeInt(enabled ? 1 : 0);
        dest.writeInt(useTextInputLayout ? 1 : 0);
        dest.writeSerializable(inputType);
        dest.writeSerializable(color);
        dest.writeSerializable(borderState);
    }

    @Override
    public int describeContents() {
        // No file descriptors are among the contents, so no flags are reported.
        return 0;
    }

    /**
     * Android finds this static CREATOR field by name to rebuild instances; newArray only
     * allocates an array of nulls.
     */
    public static final Creator<JalveraDialogEditTextArgs> CREATOR = new Creator<JalveraDialogEditTextArgs>() {
        @Override
        public JalveraDialogEditTextArgs createFromParcel(Parcel in) {
            return new JalveraDialogEditTextArgs(in);
        }

        @Override
        public JalveraDialogEditTextArgs[] newArray(int size) {
            return new JalveraDialogEditTextArgs[size];
        }
    };
}
