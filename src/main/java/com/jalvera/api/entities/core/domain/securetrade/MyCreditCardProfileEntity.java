/*
 * Gathers a user's saved credit card profiles, together with flags for whether a new profile may
 * be added and whether the cards loaded, plus the agreement text for saving a profile. It moves
 * through an Android Parcel as a flag byte, the profile list, a second flag byte and the agreement
 * string, in that order. The Parcel constructor, used by CREATOR, and readFromParcel run the same
 * reads and must keep that order.
 */
package com.jalvera.api.entities.core.domain.securetrade;

import android.os.Parcel;
import android.os.Parcelable;

import com.jalvera.api.Entity;

import java.util.ArrayList;
import java.util.List;

public class MyCreditCardProfileEntity extends Entity {

    private boolean permissionToAddNewProfile;
    private List<CreditCardProfileDetailEntity> creditCardProfileDetails;
    private boolean cardsLoadedSuccessfully;
    private String saveCCProfileAgreementContent;

    public MyCreditCardProfileEntity() {
    }

    public MyCreditCardProfileEntity(Parcel in) {
        permissionToAddNewProfile = in.readByte() != 0;
        creditCardProfileDetails = new ArrayList<>();
        // Each list element is written with its class name, so the CreditCardProfileDetailEntity
        // class loader is needed to rebuild the nested profiles, which then read their own fields
        // from the same parcel.
        in.readList(creditCardProfileDetails, CreditCardProfileDetailEntity.class.getClassLoader());
        cardsLoadedSuccessfully = in.readByte() != 0;
        saveCCProfileAgreementContent = in.readString();
    }

    public static final Parcelable.Creator<MyCreditCardProfileEntity> CREATOR = new Parcelable.Creator<MyCreditCardProfileEntity>() {
        @Override
        public MyCreditCardProfileEntity createFromParcel(Parcel in) {
            return new MyCreditCardProfileEntity(in);
        }

        @Override
        public MyCreditCardProfileEntity[] newArray(int size) {
            return new MyCreditCardProfileEntity[size];
        }
    };

    public List<CreditCardProfileDetailEntity> getCreditCardProfileDetails() {
        return creditCardProfileDetails;
    }

    public String getSaveCCProfileAgreementContent() {
        return saveCCProfileAgreementContent;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (permissionToAddNewProfile ? 1 : 0));
        dest.writeList(creditCardProfileDetails);
        dest.writeByte((byte) (cardsLoadedSuccessfully ? 1 : 0));
        dest.writeString(saveCCProfileAgreementContent);
    }

    @Override
    public void readFromParcel(Parcel in) {
        permissionToAddNewProfile = in.readByte() != 0;
        // readFromParcel replaces the list with a new one instead of adding to the old list.
        creditCardProfileDetails = new ArrayList<>();
        in.readList(creditCardProfileDetails, CreditCardProfileDetailEntity.class.getClassLoader());
        cardsLoadedSuccessfully = in.readByte() != 0;
        saveCCProfileAgreementContent = in.readString();
    }
}
