/*
 * Wraps one page of a user's feedback entries together with the user's transaction count and
 * score. It extends PagedResult so that paging code can reach the items through getEntityList. The
 * constructor or the parcel may supply any kind of List. getFeedbacks swaps that list for an
 * ImmutableList copy the first time it is read, so later callers all share one unmodifiable list.
 */
package com.jalvera.api.entities.core.domain.myfeedback;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.collect.ImmutableList;
import com.jalvera.api.Entity;
import com.jalvera.model.base.client.entity.PagedResult;

import java.util.List;
import java.util.Objects;

import unnamed.ParcelHelper;
import com.jalvera.model.feedback.response.MyFeedbackDetail;

public class MyFeedbacks extends PagedResult {

    private List<MyFeedbackDetail> feedbacks;
    private int transactionCount;
    private int userScore;

    public MyFeedbacks() {
    }

    public MyFeedbacks(int transactionCount, int userScore, List<MyFeedbackDetail> feedbacks) {
        this.transactionCount = transactionCount;
        this.userScore = userScore;
        this.feedbacks = feedbacks;
    }

    /**
     * Goes through getFeedbacks, so calling this also triggers the one-time copy, and it returns
     * null when no list is set.
     */
    public ImmutableList<? extends Entity> getEntityList() {
        return getFeedbacks();
    }

    // Replaces the list with an immutable copy on first access.
    public ImmutableList<MyFeedbackDetail> getFeedbacks() {
        if (this.feedbacks == null) {
            return null;
        }
        // The check is repeated inside the lock so that two threads that both see a plain list
        // make only one copy. ImmutableList.copyOf rejects null elements, so a list containing
        // null fails at this point.
        if (!(this.feedbacks instanceof ImmutableList)) {
            synchronized (this) {
                if (!(this.feedbacks instanceof ImmutableList)) {
                    this.feedbacks = ImmutableList.copyOf(this.feedbacks);
                }
            }
        }
        return (ImmutableList) this.feedbacks;
    }

    public int getTransactionCount() {
        return this.transactionCount;
    }

    public int getUserScore() {
        return this.userScore;
    }

    public int hashCode() {
        // Includes the superclass hash. The list is hashed by its contents, so the result is the
        // same before and after the immutable copy.
        return Objects.hash(Integer.valueOf(super.hashCode()), Integer.valueOf(this.transactionCount), Integer.valueOf(this.userScore), this.feedbacks);
    }

    public boolean equals(Object o) {
        boolean equal = true;
        if (this == o) {
            return true;
        }
        // Using getClass rather than instanceof means a subclass instance never equals a
        // MyFeedbacks, and PagedResult.equals must also agree.
        if (o == null || getClass() != o.getClass() || !super.equals(o)) {
            return false;
        }
        MyFeedbacks that = (MyFeedbacks) o;
        if (!(this.transactionCount == that.transactionCount && this.userScore == that.userScore && Objects.equals(this.feedbacks, that.feedbacks))) {
            equal = false;
        }
        return equal;
    }

    /**
     * Writes the two ints before the list, which is the order readFromParcel depends on.
     */
    public void writeToParcel(Parcel dest, int parcableFlags) {
        dest.writeInt(this.transactionCount);
        dest.writeInt(this.userScore);
        ParcelHelper.writeItemList(this.feedbacks, dest, parcableFlags);
    }

    public void readFromParcel(Parcel src) {
        this.transactionCount = src.readInt();
        this.userScore = src.readInt();
        this.feedbacks = ParcelHelper.readItemList(src);
    }

    public static final Parcelable.Creator<MyFeedbacks> CREATOR = new Parcelable.Creator<MyFeedbacks>() {
        public MyFeedbacks createFromParcel(Parcel in) {
            MyFeedbacks item = new MyFeedbacks();
            item.readFromParcel(in);
            return item;
        }

        public MyFeedbacks[] newArray(int size) {
            return new MyFeedbacks[size];
        }
    };
}
