/*
 * Holds one success result (an id, a title, a description, four flags, a list of info strings and
 * a SucceedInfoType) and moves it across a Parcel. writeToParcel and readFromParcel use the same
 * field order. The CREATOR builds an empty instance and fills it through readFromParcel, so any
 * new field must go into both methods at the same position. The string getters turn a missing
 * value into an empty string, while the list and type getters return whatever was stored.
 */
package com.jalvera.api.entities.publishing;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.jalvera.api.Entity;
import com.jalvera.arch.model.SucceedInfoType;

import java.util.ArrayList;
import java.util.List;

public class SucceedInfoObject extends Entity {

    private String id;
    private String successTitle;

    /**
     * Gson fills this field from the JSON key successDesc rather than from the field's own name.
     */
    @SerializedName("successDesc")
    private String successDescription;

    private boolean isStore;
    private boolean hasPromotion;
    private boolean upToDate;
    private boolean isLive;
    private SucceedInfoType infoType;
    private List<String> infoList;

    @Override
    public void readFromParcel(Parcel parcel) {
        this.id = parcel.readString();
        this.successTitle = parcel.readString();
        this.successDescription = parcel.readString();
        this.isStore = parcel.readByte() != 0;
        this.hasPromotion = parcel.readByte() != 0;
        this.upToDate = parcel.readByte() != 0;
        this.isLive = parcel.readByte() != 0;
        // A new list is made first because readStringList fills the list it is given instead of
        // returning one, so infoList is never null after this call.
        this.infoList = new ArrayList<>();
        parcel.readStringList(this.infoList);
        this.infoType = parcel.readParcelable(SucceedInfoType.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.id);
        parcel.writeString(this.successTitle);
        parcel.writeString(this.successDescription);
        parcel.writeByte((byte) (this.isStore ? 1 : 0));
        parcel.writeByte((byte) (this.hasPromotion ? 1 : 0));
        parcel.writeByte((byte) (this.upToDate ? 1 : 0));
        parcel.writeByte((byte) (this.isLive ? 1 : 0));
        parcel.writeStringList(this.infoList);
        parcel.writeParcelable(this.infoType, flags);
    }

    public static final Parcelable.Creator<SucceedInfoObject> CREATOR = new Parcelable.Creator<SucceedInfoObject>() {
        public SucceedInfoObject createFromParcel(Parcel source) {
            SucceedInfoObject infoObject = new SucceedInfoObject();
            infoObject.readFromParcel(source);
            return infoObject;
        }

        public SucceedInfoObject[] newArray(int size) {
            return new SucceedInfoObject[size];
        }
    };

    /**
     * Each string getter maps null to an empty string, so a field that Gson or the parcel left
     * null reads as "" rather than null.
     */
    public String getId() {
        return this.id == null ? "" : this.id;
    }

    public String getSuccessTitle() {
        return this.successTitle == null ? "" : this.successTitle;
    }

    public String getSuccessDescription() {
        return this.successDescription == null ? "" : this.successDescription;
    }

    public boolean isStore() {
        return this.isStore;
    }

    public boolean isHasPromotion() {
        return this.hasPromotion;
    }

    public boolean isUpToDate() {
        return this.upToDate;
    }

    public boolean isLive() {
        return this.isLive;
    }

    /**
     * Returns the stored list itself, so edits made through it change this object.
     */
    public List<String> getInfoList() {
        return this.infoList;
    }


    public SucceedInfoType getInfoType() {
        return this.infoType;
    }
}
