/*
 * Models a promotions payload made of a button label, a CommissionInfo and a list of InfoSection
 * entries, filled by Gson from the keys on each field and transferable as a Parcelable.
 * writeToParcel calls the children's own parcel writers in a fixed sequence, and the Creator reads
 * them back with the matching CREATORs, so both sides share one positional layout. The constructor
 * checks every argument through ArgChecks.checkParameterNotNull. The parcel format has no null
 * markers for any field.
 */
package com.jalvera.api.entities.core.domain.message.securemoney;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import unnamed.ArgChecks;

public final class SecureMoneyPromotionsResponse implements Parcelable {
    public static final Parcelable.Creator<SecureMoneyPromotionsResponse> CREATOR = new Creator();
    @SerializedName(value="buttonText")
    private final String buttonText;
    @SerializedName(value="commissionInfo")
    private final CommissionInfo commissionInfo;
    @SerializedName(value="infoSections")
    private final List<InfoSection> infoSections;

    public int describeContents() {
        return 0;
    }

    public SecureMoneyPromotionsResponse(String buttonText, CommissionInfo commissionInfo, List<InfoSection> infoSections) {
        ArgChecks.checkParameterNotNull(buttonText, "buttonText");
        ArgChecks.checkParameterNotNull(commissionInfo, "commissionInfo");
        ArgChecks.checkParameterNotNull(infoSections, "infoSections");
        this.buttonText = buttonText;
        this.commissionInfo = commissionInfo;
        this.infoSections = infoSections;
    }

    public final String getButtonText() {
        return this.buttonText;
    }

    public final CommissionInfo getCommissionInfo() {
        return this.commissionInfo;
    }

    public final List<InfoSection> getInfoSections() {
        return this.infoSections;
    }

    public String toString() {
        return "SecureMoneyPromotionsResponse(buttonText=" + this.buttonText + ", commissionInfo=" + this.commissionInfo + ", infoSections=" + this.infoSections + ")";
    }

    public int hashCode() {
        String buttonText = this.buttonText;
        int buttonTextHash = buttonText != null ? buttonText.hashCode() : 0;
        CommissionInfo commissionInfo = this.commissionInfo;
        int commissionInfoHash = commissionInfo != null ? commissionInfo.hashCode() : 0;
        List<InfoSection> infoSections = this.infoSections;
        int infoSectionsHash = infoSections != null ? infoSections.hashCode() : 0;
        return (buttonTextHash * 31 + commissionInfoHash) * 31 + infoSectionsHash;
    }

    public boolean equals(Object object) {
        if (this != object) {
            if (object instanceof SecureMoneyPromotionsResponse) {
                SecureMoneyPromotionsResponse other = (SecureMoneyPromotionsResponse) object;
                if (ArgChecks.areEqual(this.buttonText, other.buttonText) && ArgChecks.areEqual(this.commissionInfo, other.commissionInfo) && ArgChecks.areEqual(this.infoSections, other.infoSections)) return true;
            }
            return false;
        }
        return true;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        ArgChecks.checkParameterNotNull(parcel, "parcel");
        parcel.writeString(this.buttonText);
        this.commissionInfo.writeToParcel(parcel, 0);
        Collection<InfoSection> infoSections = this.infoSections;
        // Layout is buttonText, then the CommissionInfo fields, then an int count followed by that
        // many InfoSection bodies; for two sections the parcel holds the count 2 and then six
        // strings.
        parcel.writeInt(infoSections.size());
        for (InfoSection infoSection : infoSections) {
            // Each item is written inline without a class tag, so every element must be a non-null
            // InfoSection for this call to succeed.
            infoSection.writeToParcel(parcel, 0);
        }
    }

    public static final class Creator
    implements Parcelable.Creator<SecureMoneyPromotionsResponse> {
        public final SecureMoneyPromotionsResponse createFromParcel(Parcel parcel) {
            ArgChecks.checkParameterNotNull(parcel, "in");
            String buttonText = parcel.readString();
            CommissionInfo commissionInfo = CommissionInfo.CREATOR.createFromParcel(parcel);
            // The count written before the items drives the loop; a zero count yields an empty
            // list, never null.
            int count = parcel.readInt();
            // Presizing the list to the count avoids reallocation while the loop adds items.
            ArrayList<InfoSection> infoSections = new ArrayList<>(count);
            while (count != 0) {
                infoSections.add(InfoSection.CREATOR.createFromParcel(parcel));
                --count;
            }
            return new SecureMoneyPromotionsResponse(buttonText, commissionInfo, infoSections);
        }

        public final SecureMoneyPromotionsResponse[] newArray(int size) {
            return new SecureMoneyPromotionsResponse[size];
        }
    }
}
