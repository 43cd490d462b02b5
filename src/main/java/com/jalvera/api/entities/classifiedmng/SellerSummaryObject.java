/*
 * Extends the inherited user information with the state of a seller saved as a favorite: favorite
 * id, title, email flag, end date, mode and notification status strings. Parceling chains to
 * UserInformation first, so the superclass's fields occupy the front of the Parcel and these seven
 * follow in a fixed order that readFromParcel must mirror. equals and hashCode likewise start from
 * the superclass results and then fold in the seven local fields. CREATOR rebuilds an instance
 * through the no-argument constructor followed by readFromParcel.
 */
package com.jalvera.api.entities.classifiedmng;

import android.os.Parcel;
import android.os.Parcelable;

import com.jalvera.model.account.base.entity.UserInformation;

import java.util.List;

import unnamed.ParcelHelper;

/**
 * <pre>
 * Used for summary of sellers who are added to favorites.
 * </pre>
 */
public class SellerSummaryObject extends UserInformation {

    /**
     * readFromParcel restores both the inherited fields and the local ones onto this freshly built
     * instance.
     */
    public static final Parcelable.Creator<SellerSummaryObject> CREATOR = new Parcelable.Creator<SellerSummaryObject>() {
        @Override
        public SellerSummaryObject createFromParcel(final Parcel in) {
            final SellerSummaryObject object = new SellerSummaryObject();
            object.readFromParcel(in);
            return object;
        }

        @Override
        public SellerSummaryObject[] newArray(final int size) {
            return new SellerSummaryObject[size];
        }
    };

    private long favoriteId;

    private String favoriteTitle;

    private boolean favoriteEmail;

    private int endDate;

    private String mode;

    private String notificationStatus;

    private String notificationStatusText;

    public SellerSummaryObject() {
        super();

    }

    public SellerSummaryObject(final UserInformation userInformation, final List<String> feedBackProperties, final long favoriteId,
                               final String favoriteTitle, final int favoriteDuration, final boolean favoriteEmail, final int endDate,
                               final String mode, final String notificationStatus, final String notificationStatusText) {
        // Inherited state comes from userInformation and feedBackProperties through the superclass
        // constructor before the local fields are assigned.
        super(userInformation, feedBackProperties);
        this.favoriteId = favoriteId;
        this.favoriteTitle = favoriteTitle;
        this.favoriteEmail = favoriteEmail;
        this.endDate = endDate;
        this.mode = mode;
        this.notificationStatus = notificationStatus;
        this.notificationStatusText = notificationStatusText;
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        // Inherited fields are compared by UserInformation.equals before any local field, and a
        // false result there ends the check early.
        if (!super.equals(obj)) {
            return false;
        }
        // Because the exact class is required, a plain UserInformation with equal inherited fields
        // never equals this subclass.
        if (getClass() != obj.getClass()) {
            return false;
        }
        final SellerSummaryObject other = (SellerSummaryObject) obj;
        if (favoriteEmail != other.favoriteEmail) {
            return false;
        }
        if (favoriteId != other.favoriteId) {
            return false;
        }
        if (endDate != other.endDate) {
            return false;
        }
        // Each String field uses the null-safe pattern: two nulls count as equal, while null
        // against non-null does not.
        if (mode == null) {
            if (other.mode != null) {
                return false;
            }
        } else if (!mode.equals(other.mode)) {
            return false;
        }
        if (notificationStatus == null) {
            if (other.notificationStatus != null) {
                return false;
            }
        } else if (!notificationStatus.equals(other.notificationStatus)) {
            return false;
        }
        if (notificationStatusText == null) {
            if (other.notificationStatusText != null) {
                return false;
            }
        } else if (!notificationStatusText.equals(other.notificationStatusText)) {
            return false;
        }
        if (favoriteTitle == null) {
            if (other.favoriteTitle != null) {
                return false;
            }
        } else if (!favoriteTitle.equals(other.favoriteTitle)) {
            return false;
        }
        return true;
    }

    public int getEndDate() {
        return endDate;
    }

    public long getFavoriteId() {
        return favoriteId;
    }

    public String getFavoriteTitle() {
        return favoriteTitle;
    }

    public String getMode() {
        return mode;
    }

    public String getNotificationStatus() {
        return notificationStatus;
    }

    public String getNotificationStatusText() {
        return notificationStatusText;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        // Seeds the hash from the superclass result so that inherited fields also contribute,
        // matching the way equals starts from super.equals.
        int result = super.hashCode();
        // 1231 and 1237 are the values Boolean.hashCode returns for true and false.
        result = (prime * result) + (favoriteEmail ? 1231 : 1237);
        // Folds the long id into an int by XORing its high half into its low half; for example,
        // favoriteId = 7 has a zero high half, so it contributes 7.
        result = (prime * result) + (int) (favoriteId ^ (favoriteId >>> 32));
        result = (prime * result) + (favoriteTitle == null ? 0 : favoriteTitle.hashCode());
        result = (prime * result) + endDate;
        result = (prime * result) + ((mode == null) ? 0 : mode.hashCode());
        result = (prime * result) + ((notificationStatus == null) ? 0 : notificationStatus.hashCode());
        result = (prime * result) + ((notificationStatusText == null) ? 0 : notificationStatusText.hashCode());
        return result;
    }

    public boolean isFavoriteEmail() {
        return favoriteEmail;
    }

    @Override
    public void readFromParcel(final Parcel in) {
        // Superclass fields are read first because writeToParcel writes them first, and the local
        // reads then pick up at the next position.
        super.readFromParcel(in);

        // Local read order is a long, a string, a boolean, an int and three strings, matching
        // writeToParcel exactly.
        favoriteId = in.readLong();

        favoriteTitle = in.readString();

        favoriteEmail = ParcelHelper.readBoolean(in);

        endDate = in.readInt();

        mode = in.readString();

        notificationStatus = in.readString();

        notificationStatusText = in.readString();
    }

    public void setEndDate(final int endDate) {
        this.endDate = endDate;
    }

    public void setFavoriteEmail(final boolean favoriteEmail) {
        this.favoriteEmail = favoriteEmail;
    }

    public void setFavoriteId(final long favoriteId) {
        this.favoriteId = favoriteId;
    }

    public void setFavoriteTitle(final String favoriteTitle) {
        this.favoriteTitle = favoriteTitle;
    }

    public void setMode(final String mode) {
        this.mode = mode;
    }

    public void setNotificationStatus(final String notificationStatus) {
        this.notificationStatus = notificationStatus;
    }

    public void setNotificationStatusText(final String notificationStatusText) {
        this.notificationStatusText = notificationStatusText;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        // Must stay first so that it mirrors readFromParcel, and flags is passed through
        // unchanged.
        super.writeToParcel(dest, flags);

        dest.writeLong(favoriteId);

        dest.writeString(favoriteTitle);

        ParcelHelper.writeBoolean(favoriteEmail, dest);

        dest.writeInt(endDate);

        dest.writeString(mode);

        dest.writeString(notificationStatus);

        dest.writeString(notificationStatusText);

    }

}
