/*
 * Describes one action node with its label, languages, id, parent id, a haveChild flag and a list
 * of DepositChild entries one level below, read from JSON through Gson and passed between Android
 * components as a Parcelable. The Parcel constructor and writeToParcel must handle the seven
 * fields in the same order and with matching types, or every later field is read from the wrong
 * bytes.
 */
package com.jalvera.arch.model.deposit;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DepositAction implements Parcelable {

    @SerializedName("action")
    private String action;

    /**
     * Null by default; writeTypedList writes a null list as -1 and createTypedArrayList turns that
     * back into null, so null survives a round trip.
     */
    @SerializedName("children")
    private List<DepositChild> children = null;

    @SerializedName("haveChild")
    private boolean haveChild;

    @SerializedName("id")
    private int id;

    @SerializedName("label")
    private String label;

    @SerializedName("languages")
    private DepositLanguage languages;

    @SerializedName("parentId")
    private int parentId;

    public DepositAction(Parcel in) {
        action = in.readString();
        children = in.createTypedArrayList(DepositChild.CREATOR);
        // The boolean travels as one byte, 1 for true and 0 for false, matching writeByte in
        // writeToParcel.
        haveChild = in.readByte() != 0;
        id = in.readInt();
        label = in.readString();
        // The class loader of DepositLanguage lets the Parcel instantiate the nested object; a
        // null written by writeParcelable reads back as null.
        languages = in.readParcelable(DepositLanguage.class.getClassLoader());
        parentId = in.readInt();
    }

    public static final Creator<DepositAction> CREATOR = new Creator<DepositAction>() {
        @Override
        public DepositAction createFromParcel(Parcel in) {
            return new DepositAction(in);
        }

        @Override
        public DepositAction[] newArray(int size) {
            return new DepositAction[size];
        }
    };

    public String getAction() {
        return action;
    }

    public List<DepositChild> getChildren() {
        return children;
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

    public void setChildren(List<DepositChild> children) {
        this.children = children;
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
        // 0 because no file descriptors are written into the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(action);
        dest.writeTypedList(children);
        dest.writeByte((byte) (haveChild ? 1 : 0));
        dest.writeInt(id);
        dest.writeString(label);
        dest.writeParcelable(languages, flags);
        dest.writeInt(parentId);
    }
}
