/*
 * Describes one saved credit card profile: its id, name, status, expiry, CVC and 3-D flags, its
 * addresses and its card detail. It moves through an Android Parcel. The Parcel constructor and
 * readFromParcel repeat the same read sequence. Both must keep the order writeToParcel uses:
 * status, id, two flag bytes, the name, a third flag byte, the address list, then the nested card
 * detail. CREATOR builds through the Parcel constructor.
 */
package com.jalvera.api.entities.core.domain.securetrade;

import android.os.Parcel;
import android.os.Parcelable;

import com.jalvera.api.Entity;
import com.jalvera.model.location.address.entity.RalUserAddress;

import java.util.ArrayList;
import java.util.List;

public class CreditCardProfileDetailEntity extends Entity {
    private String status;
    private long profileId;
    private boolean cardExpiry;
    private boolean cvcRequired;
    private String profileName;
    private boolean threeDRequired;
    private List<ProfileAddresses> profileAddresses;
    private SavedCreditCardDetailEntity creditCardDetail;

    public CreditCardProfileDetailEntity() {
    }

    public CreditCardProfileDetailEntity(Parcel in) {
        status = in.readString();
        profileId = in.readLong();
        // Booleans travel as a single byte of 1 or 0, and any nonzero byte reads back as true.
        cardExpiry = in.readByte() != 0;
        cvcRequired = in.readByte() != 0;
        profileName = in.readString();
        threeDRequired = in.readByte() != 0;
        // readList fills the list it is given rather than returning one, so a fresh ArrayList is
        // made before each read and no earlier contents carry over.
        profileAddresses = new ArrayList<>();
        in.readList(profileAddresses, RalUserAddress.class.getClassLoader());
        // writeParcelable stores the class name before the contents, and the class loader passed
        // here is used to find that class when reading.
        creditCardDetail = in.readParcelable(SavedCreditCardDetailEntity.class.getClassLoader());
    }

    public static final Parcelable.Creator<CreditCardProfileDetailEntity> CREATOR = new Parcelable.Creator<CreditCardProfileDetailEntity>() {
        @Override
        public CreditCardProfileDetailEntity createFromParcel(Parcel in) {
            return new CreditCardProfileDetailEntity(in);
        }

        @Override
        public CreditCardProfileDetailEntity[] newArray(int size) {
            return new CreditCardProfileDetailEntity[size];
        }
    };

    public SavedCreditCardDetailEntity getCreditCardDetail() {
        return creditCardDetail;
    }

    public List<ProfileAddresses> getProfileAddresses() {
        return profileAddresses;
    }

    public long getProfileId() {
        return profileId;
    }

    public String getProfileName() {
        return profileName;
    }

    public boolean isCvcRequired() {
        return cvcRequired;
    }

    public boolean isThreeDRequired() {
        return threeDRequired;
    }

    @Override
    public int describeContents() {
        // Zero reports that no file descriptors are carried in the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(status);
        dest.writeLong(profileId);
        dest.writeByte((byte) (cardExpiry ? 1 : 0));
        dest.writeByte((byte) (cvcRequired ? 1 : 0));
        dest.writeString(profileName);
        dest.writeByte((byte) (threeDRequired ? 1 : 0));
        dest.writeList(profileAddresses);
        // The nested card detail is written last, matching the final read in both the constructor
        // and readFromParcel.
        dest.writeParcelable(creditCardDetail, flags);
    }

    @Override
    public void readFromParcel(Parcel in) {
        status = in.readString();
        profileId = in.readLong();
        cardExpiry = in.readByte() != 0;
        cvcRequired = in.readByte() != 0;
        profileName = in.readString();
        threeDRequired = in.readByte() != 0;
        profileAddresses = new ArrayList<>();
        in.readList(profileAddresses, RalUserAddress.class.getClassLoader());
        creditCardDetail = in.readParcelable(SavedCreditCardDetailEntity.class.getClassLoader());
    }
}
