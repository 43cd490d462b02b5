/*
 * One child node below a DepositAction, with the same fields except the nested list, read through
 * Gson and passed as a Parcelable. The Parcel constructor reads action, haveChild, id, label,
 * languages and parentId in exactly the order writeToParcel writes them; DepositAction stores a
 * list of these through writeTypedList, which calls this writeToParcel for each element.
 */
package com.jalvera.arch.model.deposit;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class DepositChild implements Parcelable {

    @SerializedName("action")
    private String action;

    /**
     * haveChild is only a flag; a DepositChild holds no list of its own, so deeper levels are not
     * carried by this object.
     */
    @SerializedName("haveChild")
    private boolean haveChild;

    @SerializedName("id")
    private int id;

    @SerializedName("label")
    public String label;

    @SerializedName("languages")
    private DepositLanguage languages;

    @SerializedName("parentId")
    private int parentId;

    public DepositChild(Parcel in) {
        action = in.readString();
        // The boolean is a single byte where any nonzero value reads as true.
        haveChild = in.readByte() != 0;
        id = in.readInt();
        label = in.readString();
        // The DepositLanguage class loader lets the Parcel rebuild the nested object, and a null
        // languages value comes back as null.
        languages = in.readParcelable(DepositLanguage.class.getClassLoader());
        parentId = in.readInt();
    }

    public static final Creator<DepositChild> CREATOR = new Creator<DepositChild>() {
        @Override
        public DepositChild createFromParcel(Parcel in) {
            return new DepositChild(in);
        }

        @Override
        public DepositChild[] newArray(int size) {
            return new DepositChild[size];
        }
    };

    public String getAction() {
        return action;
    }

    public int getId() {
        return id;
    }

    public String getLabel() {
        return label;
    }

    public DepositLanguage getLanguages() {
        return languages;
    }

    public int getParentId() {
        return parentId;
    }

    public boolean isHaveChild() {
        return haveChild;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setHaveChild(boolean haveChild) {
        this.haveChild = haveChild;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setLanguages(DepositLanguage languages) {
        this.languages = languages;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(action);
        dest.writeByte((byte) (haveChild ? 1 : 0));
        dest.writeInt(id);
        dest.writeString(label);
        dest.writeParcelable(languages, flags);
        dest.writeInt(parentId);
    }
}
