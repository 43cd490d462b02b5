/*
 * Holds the summary of one saved search (id, duration, title, terms, email and push flags, end
 * date, mode and notification status strings) as a Parcelable value that Android can pass between
 * components. CREATOR rebuilds an instance by calling the no-argument constructor and then
 * readFromParcel, which must consume the values in exactly the order writeToParcel emits them.
 * equals and hashCode both cover all ten fields, so two instances match only when every field
 * matches. An instance can also be seeded from a FavoriteSearchDetailObject, which copies four of
 * the fields.
 */
package com.jalvera.api.entities.classifiedmng;

import android.os.Parcel;
import android.os.Parcelable;

import com.jalvera.api.Entity;

import unnamed.ParcelHelper;

/**
 * <pre>
 * Used for summary of favorite searches.
 * </pre>
 */
public class SearchsSummaryObject extends Entity {

    /**
     * The rebuilt instance starts with default field values, and readFromParcel then overwrites
     * every one of the ten fields.
     */
    public static final Parcelable.Creator<SearchsSummaryObject> CREATOR = new Parcelable.Creator<SearchsSummaryObject>() {
        @Override
        public SearchsSummaryObject createFromParcel(final Parcel in) {
            final SearchsSummaryObject object = new SearchsSummaryObject();
            object.readFromParcel(in);
            return object;
        }

        @Override
        public SearchsSummaryObject[] newArray(final int size) {
            return new SearchsSummaryObject[size];
        }

    };

    private long id;

    private int duration;

    private String title;

    private String searchTerms;

    private boolean email;

    private boolean push;

    private int endDate;

    private String mode;

    private String notificationStatus;

    private String notificationStatusText;

    public SearchsSummaryObject() {
        super();

    }

    /**
     * push is not a parameter, so an instance built here starts with push false until setPush is
     * called.
     */
    public SearchsSummaryObject(final long id, final int duration, final String title, final String searchTerms, final boolean email,
                                final int endDate, final String mode, final String notificationStatus, final String notificationStatusText) {
        super();
        this.id = id;
        this.duration = duration;
        this.title = title;
        this.searchTerms = searchTerms;
        this.email = email;
        this.endDate = endDate;
        this.mode = mode;
        this.notificationStatus = notificationStatus;
        this.notificationStatusText = notificationStatusText;
    }

    /**
     * Copies only id, title, email and push, so duration and endDate stay 0 and searchTerms, mode
     * and both notification strings stay null; a null searchDetail throws NullPointerException at
     * the first getter call.
     */
    public SearchsSummaryObject(final FavoriteSearchDetailObject searchDetail) {
        id = searchDetail.getId();
        title = searchDetail.getTitle();
        email = searchDetail.isEmail();
        push = searchDetail.isPush();
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // Requires the exact same class, so a subclass instance never equals a
        // SearchsSummaryObject even when the fields match, which keeps equals symmetric.
        if (getClass() != obj.getClass()) {
            return false;
        }
        final SearchsSummaryObject other = (SearchsSummaryObject) obj;
        if (id != other.id) {
            return false;
        }
        if (duration != other.duration) {
            return false;
        }
        if (email != other.email) {
            return false;
        }
        if (push != other.push) {
            return false;
        }
        // Each String field uses the null-safe pattern: two nulls count as equal, while null
        // against non-null does not.
        if (title == null) {
            if (other.title != null) {
                return false;
            }
        } else {
            if (!title.equals(other.title)) {
                return false;
            }
        }
        if (endDate != other.endDate) {
            return false;
        }
        if (mode == null) {
            if (other.mode != null) {
                return false;
            }
        } else {
            if (!mode.equals(other.mode)) {
                return false;
            }
        }
        if (notificationStatus == null) {
            if (other.notificationStatus != null) {
                return false;
            }
        } else {
            if (!notificationStatus.equals(other.notificationStatus)) {
                return false;
            }
        }
        if (notificationStatusText == null) {
            if (other.notificationStatusText != null) {
                return false;
            }
        } else {
            if (!notificationStatusText.equals(other.notificationStatusText)) {
                return false;
            }
        }
        if (searchTerms == null) {
            if (other.searchTerms != null) {
                return false;
            }
        } else {
            if (!searchTerms.equals(other.searchTerms)) {
                return false;
            }
        }
        return true;
    }

    public int getDuration() {
        return duration;
    }

    public int getEndDate() {
        return endDate;
    }

    public long getId() {
        return id;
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

    public String getSearchTerms() {
        return searchTerms;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        // Folds the 64-bit id into an int by XORing its high half into its low half; for example,
        // id = 4294967301 (2^32 + 5) gives 5 ^ 1 = 4.
        int result = (int) (id ^ (id >>> 32));
        // Each further field multiplies the running total by 31 before adding, so the order of the
        // fields changes the hash, and overflow wraps as int arithmetic does.
        result = (prime * result) + duration;
        result = (prime * result) + ((title == null) ? 0 : title.hashCode());
        result = (prime * result) + ((searchTerms == null) ? 0 : searchTerms.hashCode());
        // Booleans add 1 or 0 here rather than Boolean.hashCode's 1231 or 1237; because equals
        // compares the same flags, either choice keeps the two methods consistent.
        result = (prime * result) + (email ? 1 : 0);
        result = (prime * result) + (push ? 1 : 0);
        result = (prime * result) + endDate;
        result = (prime * result) + ((mode == null) ? 0 : mode.hashCode());
        result = (prime * result) + ((notificationStatus == null) ? 0 : notificationStatus.hashCode());
        result = (prime * result) + ((notificationStatusText == null) ? 0 : notificationStatusText.hashCode());
        return result;
    }

    public boolean isEmail() {
        return email;
    }

    public boolean isPush() {
        return push;
    }

    @Override
    public void readFromParcel(final Parcel in) {
        // Reads must follow writeToParcel's order and types field for field, because swapping two
        // reads or adding a field on only one side shifts every later value.
        id = in.readLong();

        duration = in.readInt();

        title = in.readString();

        searchTerms = in.readString();

        // Both flags go through ParcelHelper on each side, so they must be read with the same
        // helper that wrote them.
        email = ParcelHelper.readBoolean(in);

        push = ParcelHelper.readBoolean(in);

        endDate = in.readInt();

        mode = in.readString();

        notificationStatus = in.readString();

        notificationStatusText = in.readString();
    }

    public void setEndDate(final int endDate) {
        this.endDate = endDate;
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

    public void setPush(final boolean push) {
        this.push = push;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        // The long id goes first because readFromParcel reads a long first.
        dest.writeLong(id);

        dest.writeInt(duration);

        dest.writeString(title);

        dest.writeString(searchTerms);

        // email is written before push, the same order in which readFromParcel reads them.
        ParcelHelper.writeBoolean(email, dest);
        ParcelHelper.writeBoolean(push, dest);

        dest.writeInt(endDate);

        dest.writeString(mode);

        dest.writeString(notificationStatus);

        dest.writeString(notificationStatusText);

    }

}
