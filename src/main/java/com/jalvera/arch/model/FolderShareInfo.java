/*
 * Describes a folder's sharing state: the list of users it is shared with, plus a shared-folder
 * flag and a folder-owner flag. Gson fills the fields from JSON using the keys given in
 * SerializedName. As a Parcelable the object can be passed between Android components.
 * writeToParcel and the Parcel constructor use the same field order.
 */
package com.jalvera.arch.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FolderShareInfo implements Parcelable {

    public static final Creator<FolderShareInfo> CREATOR = new Creator<FolderShareInfo>() {
        @Override
        public FolderShareInfo createFromParcel(Parcel parcel) {
            return new FolderShareInfo(parcel);
        }

        @Override
        public FolderShareInfo[] newArray(int size) {
            return new FolderShareInfo[size];
        }
    };
    @SerializedName("sharedWiths")
    private List<FolderShareWith> sharedWith;
    @SerializedName("sharedFolder")
    private boolean isSharedFolder;
    @SerializedName("folderOwner")
    private boolean isFolderOwner;

    public FolderShareInfo() {
    }

    public List<FolderShareWith> getSharedWith() {
        return sharedWith;
    }

    public boolean isFolderOwner() {
        return isFolderOwner;
    }

    public boolean isSharedFolder() {
        return isSharedFolder;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flag) {
        // The Parcel constructor must read values in exactly this order: list, then shared flag,
        // then owner flag. The booleans are written as single bytes, 1 for true and 0 for false.
        parcel.writeTypedList(sharedWith);
        parcel.writeByte((byte) (isSharedFolder ? 1 : 0));
        parcel.writeByte((byte) (isFolderOwner ? 1 : 0));
    }

    public FolderShareInfo(Parcel parcel) {
        this.sharedWith = parcel.createTypedArrayList(FolderShareWith.CREATOR);
        this.isSharedFolder = (parcel.readByte() != 0);
        this.isFolderOwner = (parcel.readByte() != 0);
    }

}
