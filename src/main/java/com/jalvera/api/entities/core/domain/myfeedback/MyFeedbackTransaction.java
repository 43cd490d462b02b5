/*
 * Describes one transaction for the feedback screens: its id, the raw date, a preformatted date
 * string, and the buyer and seller as MyFeedbackUser objects. Instances come from the full
 * constructor or from CREATOR. CREATOR creates an empty object and fills it through
 * readFromParcel, using the same field order that writeToParcel uses. equals and hashCode both
 * cover all five fields: a null field equals only null and hashes as 0.
 */
package com.jalvera.api.entities.core.domain.myfeedback;

import android.os.Parcel;
import android.os.Parcelable;

import com.jalvera.api.Entity;

import java.util.Date;

import unnamed.ParcelHelper;
import com.jalvera.model.feedback.entity.MyFeedbackUser;

public class MyFeedbackTransaction extends Entity {

    private MyFeedbackUser buyer;
    private Long id;
    private String prettyTransactionDate;
    private MyFeedbackUser seller;
    private Date transactionDate;

    public MyFeedbackTransaction() {
    }

    public MyFeedbackTransaction(Long id, Date transactionDate, MyFeedbackUser buyer, MyFeedbackUser seller, String prettyTransactionDate) {
        this.id = id;
        this.transactionDate = transactionDate;
        this.buyer = buyer;
        this.seller = seller;
        this.prettyTransactionDate = prettyTransactionDate;
    }

    public MyFeedbackUser getBuyer() {
        return this.buyer;
    }

    public Long getId() {
        return this.id;
    }

    public String getPrettyTransactionDate() {
        return this.prettyTransactionDate;
    }

    public MyFeedbackUser getSeller() {
        return this.seller;
    }

    public Date getTransactionDate() {
        return this.transactionDate;
    }

    /**
     * Folds id, transactionDate, buyer, seller and prettyTransactionDate into a base-31 polynomial
     * with nulls counted as 0, using i and hashCode in turn as the running total. With only id set
     * to 2, the result is 2 times 31 to the fourth power, which is 1847042.
     */
    public int hashCode() {
        int i;
        int prettyTransactionDateHash = 0;
        if (this.id != null) {
            i = this.id.hashCode();
        } else {
            i = 0;
        }
        i *= 31;
        int hashCode = (i + (this.transactionDate != null ? this.transactionDate.hashCode() : 0)) * 31;
        if (this.buyer != null) {
            i = this.buyer.hashCode();
        } else {
            i = 0;
        }
        i = (hashCode + i) * 31;
        if (this.seller != null) {
            hashCode = this.seller.hashCode();
        } else {
            hashCode = 0;
        }
        i = (i + hashCode) * 31;
        if (this.prettyTransactionDate != null) {
            prettyTransactionDateHash = this.prettyTransactionDate.hashCode();
        }
        return i + prettyTransactionDateHash;
    }

    /**
     * Checks buyer, id, seller and prettyTransactionDate with null-aware equals, then returns the
     * transactionDate comparison as the final answer. Buyer and seller equality is decided by
     * MyFeedbackUser.equals.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MyFeedbackTransaction)) {
            return false;
        }
        MyFeedbackTransaction that = (MyFeedbackTransaction) o;
        if (this.buyer != null) {
            if (!this.buyer.equals(that.buyer)) {
                return false;
            }
        } else if (that.buyer != null) {
            return false;
        }
        if (this.id != null) {
            if (!this.id.equals(that.id)) {
                return false;
            }
        } else if (that.id != null) {
            return false;
        }
        if (this.seller != null) {
            if (!this.seller.equals(that.seller)) {
                return false;
            }
        } else if (that.seller != null) {
            return false;
        }
        if (this.prettyTransactionDate != null) {
            if (!this.prettyTransactionDate.equals(that.prettyTransactionDate)) {
                return false;
            }
        } else if (that.prettyTransactionDate != null) {
            return false;
        }
        if (this.transactionDate != null) {
            return this.transactionDate.equals(that.transactionDate);
        } else {
            if (that.transactionDate == null) {
                return true;
            }
            return false;
        }
    }

    /**
     * Calls longValue on id, so id must be non-null before parcelling. The write order is id,
     * date, buyer, seller, pretty date, and readFromParcel relies on it, so a new field must go at
     * the same position in both methods.
     */
    public void writeToParcel(Parcel dest, int parcableFlags) {
        dest.writeLong(this.id.longValue());
        ParcelHelper.writeDate(this.transactionDate, dest);
        dest.writeParcelable(this.buyer, parcableFlags);
        dest.writeParcelable(this.seller, parcableFlags);
        dest.writeString(this.prettyTransactionDate);
    }

    /**
     * Mirrors writeToParcel step for step. id is never null afterwards because it is rebuilt from
     * a primitive long.
     */
    public void readFromParcel(Parcel src) {
        this.id = Long.valueOf(src.readLong());
        this.transactionDate = ParcelHelper.readDate(src);
        this.buyer = (MyFeedbackUser) ParcelHelper.readParcelable(src);
        this.seller = (MyFeedbackUser) ParcelHelper.readParcelable(src);
        this.prettyTransactionDate = ParcelHelper.readNullableString(src);
    }

    /**
     * Builds an empty instance and fills it with readFromParcel.
     */
    public static final Parcelable.Creator<MyFeedbackTransaction> CREATOR = new Parcelable.Creator<MyFeedbackTransaction>() {
        public MyFeedbackTransaction createFromParcel(Parcel in) {
            MyFeedbackTransaction item = new MyFeedbackTransaction();
            item.readFromParcel(in);
            return item;
        }

        public MyFeedbackTransaction[] newArray(int size) {
            return new MyFeedbackTransaction[size];
        }
    };
}
