/*
 * Holds a user's id, username, names, email, image, feedback score, store status, flag list and
 * capability list, and copies them through an Android Parcel. writeToParcel and readFromParcel
 * share a fixed slot order. Plain Parcel calls handle strings and the int, LongListParcelHelper
 * handles the boxed id, and ParcelHelper handles the status object and the two enum lists. As a
 * RadioSelectionItem it exposes the full name as the shown value and the user id as the item id.
 * getFlags replaces the stored flag list with a Guava ImmutableList under a lock on first use.
 */
package com.jalvera.api.entities.core.domain.store;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.collect.ImmutableList;
import com.google.gson.annotations.SerializedName;
import com.jalvera.api.Entity;
import com.jalvera.api.entities.RadioSelectionItem;

import java.util.List;

import unnamed.LongListParcelHelper;
import unnamed.ParcelHelper;

public class RalStoreUserListRalDto extends Entity implements RadioSelectionItem {
    private List<RalStoreUserListCapabilitiesRalEnum> capabilities;
    private String email;
    private int feedbackScore;
    private String firstname;
    private List<RalStoreUserListFlagsRalEnum> flags;
    private String imageProfile;
    private String lastname;
    /**
     * Gson reads this field from the JSON key status. The annotation repeats the field name, so
     * renaming the field leaves the key unchanged.
     */
    @SerializedName("status")
    private StoreStatusType status;
    private Long userId;
    private String username;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Slot order here is the parcel layout, and readFromParcel reads the same ten slots in the
        // same sequence. feedbackScore is a primitive int, so it needs no null handling.
        LongListParcelHelper.writeLong(dest, flags, this.userId);
        dest.writeString(this.username);
        dest.writeString(this.firstname);
        dest.writeString(this.lastname);
        dest.writeInt(this.feedbackScore);
        // status, flags and capabilities go through ParcelHelper, whose format has to match the
        // readObject and readList calls in readFromParcel.
        ParcelHelper.writeObject(dest, this.status, flags);
        ParcelHelper.writeList(this.flags, dest, flags);
        ParcelHelper.writeList(this.capabilities, dest, flags);
        dest.writeString(this.email);
        dest.writeString(this.imageProfile);
    }

    @Override
    public void readFromParcel(Parcel source) {
        this.userId = LongListParcelHelper.readLong(source);
        this.username = source.readString();
        this.firstname = source.readString();
        this.lastname = source.readString();
        this.feedbackScore = source.readInt();
        // The cast throws ClassCastException if the decoded object is not a StoreStatusType. A
        // null result passes the cast.
        this.status = (StoreStatusType) ParcelHelper.readObject(source);
        this.flags = ParcelHelper.readList(source);
        this.capabilities = ParcelHelper.readList(source);
        this.email = source.readString();
        this.imageProfile = source.readString();
    }

    public RalStoreUserListRalDto() {
    }

    /**
     * Leaves username, email, imageProfile, status and both lists null, and feedbackScore at 0.
     */
    public RalStoreUserListRalDto(final Long userId, final String firstname, final String lastname) {
        this.userId = userId;
        this.firstname = firstname;
        this.lastname = lastname;
    }

    public Long getUserId() {
        return this.userId;
    }

    public String getUsername() {
        return this.username;
    }

    public String getFirstname() {
        return this.firstname;
    }

    public String getLastname() {
        return this.lastname;
    }

    /**
     * Returns null when no flag list is set. Otherwise the first call copies the list into an
     * ImmutableList and stores the copy in the field, so later callers and later parcel writes see
     * that copy. The second instanceof check inside the lock keeps two threads from both copying.
     * ImmutableList.copyOf throws NullPointerException if the list holds a null element.
     */
    public ImmutableList<RalStoreUserListFlagsRalEnum> getFlags() {
        List<RalStoreUserListFlagsRalEnum> list = this.flags;
        if (list == null) {
            return null;
        }
        if (!(list instanceof ImmutableList)) {
            synchronized (this) {
                if (!(this.flags instanceof ImmutableList)) {
                    this.flags = ImmutableList.copyOf(this.flags);
                }
            }
        }
        return (ImmutableList) this.flags;
    }

    public String getEmail() {
        return this.email;
    }

    public String getImageProfile() {
        return this.imageProfile;
    }

    @Override // com.jalvera.api.entities.RadioSelectionItem
    public String getValue() {
        return getFullName();
    }

    @Override // com.jalvera.api.entities.RadioSelectionItem
    public String getItemId() {
        // String.valueOf on a null userId returns the text "null" rather than throwing.
        return String.valueOf(this.userId);
    }

    /**
     * Example: firstname X with lastname Y gives "X Y". A null lastname gives just "X", with no
     * trailing space.
     */
    public String getFullName() {
        StringBuilder sb = new StringBuilder();
        sb.append(this.firstname);
        if (this.lastname != null) {
            sb.append(" ");
            sb.append(this.lastname);
        }
        return sb.toString();
    }

    public StoreStatusType getStatus() {
        return this.status;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public void setFirstname(String firstname) {
        this.firstname = firstname;
    }

    public void setLastname(String lastname) {
        this.lastname = lastname;
    }

    public void setStatus(StoreStatusType status) {
        this.status = status;
    }

    public static final Parcelable.Creator<RalStoreUserListRalDto> CREATOR = new Parcelable.Creator<RalStoreUserListRalDto>() {
        @Override // android.os.Parcelable.Creator
        public RalStoreUserListRalDto createFromParcel(Parcel source) {
            RalStoreUserListRalDto ralStoreUserListRalDto = new RalStoreUserListRalDto();
            ralStoreUserListRalDto.readFromParcel(source);
            return ralStoreUserListRalDto;
        }

        @Override // android.os.Parcelable.Creator
        public RalStoreUserListRalDto[] newArray(int size) {
            return new RalStoreUserListRalDto[size];
        }
    };
}
