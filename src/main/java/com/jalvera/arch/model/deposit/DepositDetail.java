/*
 * Holds the detail of one deposit, an action string, a status string and a list of
 * DepositDetailSection parts, as Gson reads it, and passes it as a Parcelable. The Parcel
 * constructor and writeToParcel handle the three fields in the same order, with the sections
 * written by writeTypedList and read by createTypedArrayList through the CREATOR of
 * DepositDetailSection.
 */
package com.jalvera.arch.model.deposit;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DepositDetail implements Parcelable {

    @SerializedName("myDepositAction")
    private String myDepositAction;

    @SerializedName("status")
    private String status;

    /**
     * Null by default; a null list is written as -1 and read back as null, so the sections list
     * can be null both after unparceling and after parsing JSON without the key.
     */
    @SerializedName("sections")
    private List<DepositDetailSection> sections = null;

    public DepositDetail() {
    }

    public DepositDetail(Parcel in) {
        myDepositAction = in.readString();
        status = in.readString();
        sections = in.createTypedArrayList(DepositDetailSection.CREATOR);
    }

    public static final Creator<DepositDetail> CREATOR = new Creator<DepositDetail>() {
        @Override
        public DepositDetail createFromParcel(Parcel in) {
            return new DepositDetail(in);
        }

        @Override
        public DepositDetail[] newArray(int size) {
            return new DepositDetail[size];
        }
    };

    public String getMyDepositAction() {
        return myDepositAction;
    }

    public List<DepositDetailSection> getSections() {
        return sections;
    }

    public String getStatus() {
        return status;
    }

    public void setMyDepositAction(String myDepositAction) {
        this.myDepositAction = myDepositAction;
    }

    public void setSections(List<DepositDetailSection> sections) {
        this.sections = sections;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(myDepositAction);
        dest.writeString(status);
        dest.writeTypedList(sections);
    }
}
