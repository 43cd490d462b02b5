/*
 * Pairs a list of last-visited classifieds with a title string and carries both between Android
 * components as a Parcelable. Both writeToParcel and the Parcel constructor put the list first and
 * the title second.
 */
package com.jalvera.arch.model.deposit;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;
import com.jalvera.model.deposit.lastvisitedlist.entity.DepositLastVisitedClassified;

public class DepositLastVisitedClassifiedList implements Parcelable {

    public static final Creator<DepositLastVisitedClassifiedList> CREATOR = new Creator<DepositLastVisitedClassifiedList>() {
        @Override
        public DepositLastVisitedClassifiedList createFromParcel(Parcel in) {
            return new DepositLastVisitedClassifiedList(in);
        }

        @Override
        public DepositLastVisitedClassifiedList[] newArray(int size) {
            return new DepositLastVisitedClassifiedList[size];
        }
    };
    /**
     * Without SerializedName annotations, Gson would match these fields by their Java names, so
     * renaming them changes any JSON mapping.
     */
    private List<DepositLastVisitedClassified> classifieds;
    private String sendDepositTitle;

    public DepositLastVisitedClassifiedList(Parcel in) {
        // Rebuilt element by element through DepositLastVisitedClassified.CREATOR. A list written
        // as null is read back as null.
        classifieds = in.createTypedArrayList(DepositLastVisitedClassified.CREATOR);
        sendDepositTitle = in.readString();
    }

    public List<DepositLastVisitedClassified> getClassifieds() {
        return classifieds;
    }

    public String getSendDepositTitle() {
        return sendDepositTitle;
    }

    public void setClassifieds(final List<DepositLastVisitedClassified> classifieds) {
        this.classifieds = classifieds;
    }

    public void setSendDepositTitle(final String sendDepositTitle) {
        this.sendDepositTitle = sendDepositTitle;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must stay before the title, since the reader expects the list first.
        dest.writeTypedList(classifieds);
        dest.writeString(sendDepositTitle);
    }

}
