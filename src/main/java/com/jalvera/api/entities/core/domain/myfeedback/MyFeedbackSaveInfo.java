/*
 * Holds the feedback a user submits for one transaction: a free-text comment, an overall
 * UserCommentType rating and four numeric scores. Values are set once, either through the full
 * constructor or by reading a parcel. Android recreates instances through CREATOR, which builds an
 * empty object with the no-argument constructor and then fills it with readFromParcel. For that to
 * work, readFromParcel must read values in exactly the order writeToParcel writes them. equals and
 * hashCode cover the same seven fields, so two instances that compare equal also hash alike.
 */
package com.jalvera.api.entities.core.domain.myfeedback;

import android.os.Parcel;
import android.os.Parcelable;

import com.jalvera.api.Entity;

import unnamed.ParcelHelper;

public class MyFeedbackSaveInfo extends Entity {

    private Long transactionId;
    private String comment;
    private UserCommentType rating;
    private Long feedbackDescription;
    private Long feedbackCommunication;
    private Long feedbackCargospeed;
    private Long feedbackCargoprice;

    public MyFeedbackSaveInfo() {
    }

    /**
     * Stores each argument as given without any checks, so any field may start out null.
     */
    public MyFeedbackSaveInfo(Long transactionId, String comment, UserCommentType rating, Long feedbackDescription, Long feedbackCommunication, Long feedbackCargospeed, Long feedbackCargoprice) {
        this.transactionId = transactionId;
        this.comment = comment;
        this.rating = rating;
        this.feedbackDescription = feedbackDescription;
        this.feedbackCommunication = feedbackCommunication;
        this.feedbackCargospeed = feedbackCargospeed;
        this.feedbackCargoprice = feedbackCargoprice;
    }

    public String getComment() {
        return this.comment;
    }

    public Long getFeedbackCargoprice() {
        return this.feedbackCargoprice;
    }

    public Long getFeedbackCargospeed() {
        return this.feedbackCargospeed;
    }

    public Long getFeedbackCommunication() {
        return this.feedbackCommunication;
    }

    public Long getFeedbackDescription() {
        return this.feedbackDescription;
    }

    public UserCommentType getRating() {
        return this.rating;
    }

    public Long getTransactionId() {
        return this.transactionId;
    }

    /**
     * Folds the fields into a base-31 polynomial in the order transactionId, comment, rating,
     * description, communication, cargo speed, cargo price, with a null field adding 0. The locals
     * i and hashCode take turns holding the running total. For example, transactionId 1 with every
     * other field null gives 1 times 31 to the sixth power, which is 887503681.
     */
    public int hashCode() {
        int i;
        int feedbackCargopriceHash = 0;
        if (this.transactionId != null) {
            i = this.transactionId.hashCode();
        } else {
            i = 0;
        }
        i *= 31;
        int hashCode = (i + (this.comment != null ? this.comment.hashCode() : 0)) * 31;
        if (this.rating != null) {
            i = this.rating.hashCode();
        } else {
            i = 0;
        }
        hashCode = (hashCode + i) * 31;
        if (this.feedbackDescription != null) {
            i = this.feedbackDescription.hashCode();
        } else {
            i = 0;
        }
        i = (hashCode + i) * 31;
        if (this.feedbackCommunication != null) {
            hashCode = this.feedbackCommunication.hashCode();
        } else {
            hashCode = 0;
        }
        i = (i + hashCode) * 31;
        if (this.feedbackCargospeed != null) {
            hashCode = this.feedbackCargospeed.hashCode();
        } else {
            hashCode = 0;
        }
        i = (i + hashCode) * 31;
        if (this.feedbackCargoprice != null) {
            feedbackCargopriceHash = this.feedbackCargoprice.hashCode();
        }
        return i + feedbackCargopriceHash;
    }

    /**
     * Compares comment and the four scores with null-aware equals, then checks transactionId last
     * and returns that result directly.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MyFeedbackSaveInfo)) {
            return false;
        }
        MyFeedbackSaveInfo that = (MyFeedbackSaveInfo) other;
        if (this.comment != null) {
            if (!this.comment.equals(that.comment)) {
                return false;
            }
        } else if (that.comment != null) {
            return false;
        }
        if (this.feedbackCargoprice != null) {
            if (!this.feedbackCargoprice.equals(that.feedbackCargoprice)) {
                return false;
            }
        } else if (that.feedbackCargoprice != null) {
            return false;
        }
        if (this.feedbackCargospeed != null) {
            if (!this.feedbackCargospeed.equals(that.feedbackCargospeed)) {
                return false;
            }
        } else if (that.feedbackCargospeed != null) {
            return false;
        }
        if (this.feedbackCommunication != null) {
            if (!this.feedbackCommunication.equals(that.feedbackCommunication)) {
                return false;
            }
        } else if (that.feedbackCommunication != null) {
            return false;
        }
        if (this.feedbackDescription != null) {
            if (!this.feedbackDescription.equals(that.feedbackDescription)) {
                return false;
            }
        } else if (that.feedbackDescription != null) {
            return false;
        }
        // A reference comparison is enough for rating because each enum constant is a single
        // instance.
        if (this.rating != that.rating) {
            return false;
        }
        if (this.transactionId != null) {
            return this.transactionId.equals(that.transactionId);
        } else {
            if (that.transactionId == null) {
                return true;
            }
            return false;
        }
    }

    /**
     * Reads the values back in the order writeToParcel writes them. Each long is boxed with
     * Long.valueOf, so after reading, transactionId and the four scores are never null.
     */
    public void readFromParcel(Parcel src) {
        this.transactionId = Long.valueOf(src.readLong());
        this.comment = src.readString();
        this.rating = (UserCommentType) ParcelHelper.readParcelable(src);
        this.feedbackDescription = Long.valueOf(src.readLong());
        this.feedbackCommunication = Long.valueOf(src.readLong());
        this.feedbackCargospeed = Long.valueOf(src.readLong());
        this.feedbackCargoprice = Long.valueOf(src.readLong());
    }

    /**
     * Calls longValue on transactionId and the four scores, so all five must be non-null before
     * the object is parcelled. comment and rating are written as they are.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.transactionId.longValue());
        dest.writeString(this.comment);
        dest.writeParcelable(this.rating, flags);
        dest.writeLong(this.feedbackDescription.longValue());
        dest.writeLong(this.feedbackCommunication.longValue());
        dest.writeLong(this.feedbackCargospeed.longValue());
        dest.writeLong(this.feedbackCargoprice.longValue());
    }

    /**
     * Rebuilds an instance by creating an empty one and passing it to readFromParcel, so the
     * no-argument constructor must stay.
     */
    public static final Parcelable.Creator<MyFeedbackSaveInfo> CREATOR = new Parcelable.Creator<MyFeedbackSaveInfo>() {
        public MyFeedbackSaveInfo createFromParcel(Parcel in) {
            MyFeedbackSaveInfo item = new MyFeedbackSaveInfo();
            item.readFromParcel(in);
            return item;
        }

        public MyFeedbackSaveInfo[] newArray(int size) {
            return new MyFeedbackSaveInfo[size];
        }
    };
}
