/*
 * Holds four lists of deposit page content read from JSON and carries them between Android
 * components as a Parcelable. Gson fills the fields by their serialized names. writeToParcel
 * flattens the four lists in a fixed order, and the Parcel constructor, reached through CREATOR,
 * reads them back in that same order. Two of the lists share the DepositProcessInformation element
 * type, so swapping their order would not fail; it would silently exchange their contents.
 */
package com.jalvera.arch.model.deposit;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import com.jalvera.model.deposit.base.entity.DepositFAQInformation;
import com.jalvera.model.deposit.base.entity.DepositProcessInformation;

public class DepositResponse implements Parcelable {

    @SerializedName("depositLandingPageInformations")
    private List<DepositLandingPageInformation> depositLandingPageInformations = null;

    @SerializedName("depositProcessInformations")
    private List<DepositProcessInformation> depositProcessInformations = null;

    @SerializedName("depositFAQInformations")
    private List<DepositFAQInformation> depositFAQInformations = null;

    @SerializedName("depositWhyItWorksInformations")
    private List<DepositProcessInformation> depositWhyItWorksInformations = null;

    /**
     * Restores the lists in exactly the order writeToParcel wrote them; a list written as null
     * comes back as null, not as an empty list.
     */
    public DepositResponse(Parcel in) {
        depositLandingPageInformations = in.createTypedArrayList(DepositLandingPageInformation.CREATOR);
        depositProcessInformations = in.createTypedArrayList(DepositProcessInformation.CREATOR);
        depositFAQInformations = in.createTypedArrayList(DepositFAQInformation.CREATOR);
        // Uses the same CREATOR as the process list, since both lists hold
        // DepositProcessInformation items.
        depositWhyItWorksInformations = in.createTypedArrayList(DepositProcessInformation.CREATOR);
    }

    /**
     * Android looks up this static field by name to rebuild instances; newArray returns an array
     * whose slots are all null.
     */
    public static final Creator<DepositResponse> CREATOR = new Creator<DepositResponse>() {
        @Override
        public DepositResponse createFromParcel(Parcel in) {
            return new DepositResponse(in);
        }

        @Override
        public DepositResponse[] newArray(int size) {
            return new DepositResponse[size];
        }
    };

    public List<DepositFAQInformation> getDepositFAQInformations() {
        return depositFAQInformations;
    }

    public List<DepositLandingPageInformation> getDepositLandingPageInformations() {
        return depositLandingPageInformations;
    }

    public List<DepositProcessInformation> getDepositProcessInformations() {
        return depositProcessInformations;
    }

    public List<DepositProcessInformation> getDepositWhyItWorksInformations() {
        return depositWhyItWorksInformations;
    }

    public void setDepositFAQInformations(List<DepositFAQInformation> depositFAQInformations) {
        this.depositFAQInformations = depositFAQInformations;
    }

    public void setDepositLandingPageInformations(List<DepositLandingPageInformation> depositLandingPageInformations) {
        this.depositLandingPageInformations = depositLandingPageInformations;
    }

    public void setDepositProcessInformations(List<DepositProcessInformation> depositProcessInformations) {
        this.depositProcessInformations = depositProcessInformations;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so the contents flag is 0.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the wire format: landing page, process, FAQ, then why-it-works, matching
        // the constructor's reads one for one.
        dest.writeTypedList(depositLandingPageInformations);
        dest.writeTypedList(depositProcessInformations);
        dest.writeTypedList(depositFAQInformations);
        dest.writeTypedList(depositWhyItWorksInformations);
    }
}
