/*
 * Holds a title and a description string for a denial dialog, filled through setters or from a
 * Parcel. CREATOR creates an empty instance, and readFromParcel reads the title and then the
 * description, the same order writeToParcel writes them. Swapping the order on either side would
 * exchange the two texts.
 */
package com.jalvera.api.entities.classifiedmng;

import android.os.Parcel;
import android.os.Parcelable;

import com.jalvera.api.Entity;

/**
 * Represents a denial reason shown in a dialog with a title and a description.
 * <p/>
 * This is a concrete class and extends {@link Entity}.
 */

public class DenialReasonObject extends Entity {

    /**
     * Both fields stay null until a setter or readFromParcel assigns them.
     */
    private String dialogTitle;
    private String dialogDescription;

    public String getDialogDescription() {
        return dialogDescription;
    }

    public String getDialogTitle() {
        return dialogTitle;
    }

    @Override
    public void readFromParcel(Parcel in) {
        dialogTitle = in.readString();
        dialogDescription = in.readString();
    }

    public void setDialogDescription(String dialogDescription) {
        this.dialogDescription = dialogDescription;
    }

    public void setDialogTitle(String dialogTitle) {
        this.dialogTitle = dialogTitle;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(dialogTitle);
        dest.writeString(dialogDescription);
    }

    public static final Parcelable.Creator<DenialReasonObject> CREATOR = new Parcelable.Creator<DenialReasonObject>() {
        @Override
        public DenialReasonObject createFromParcel(Parcel in) {
            DenialReasonObject result = new DenialReasonObject();
            result.readFromParcel(in);
            return result;
        }

        @Override
        public DenialReasonObject[] newArray(int size) {
            return new DenialReasonObject[size];
        }
    };

}
