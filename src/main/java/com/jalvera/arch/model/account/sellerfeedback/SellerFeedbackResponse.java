/*
 * Wraps a list of Feedback entries together with a user score and transaction count taken from
 * JSON. It parcels them as a typed list followed by two ints, which the Parcel constructor reads
 * back in the same order.
 */
package com.jalvera.arch.model.account.sellerfeedback;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SellerFeedbackResponse implements Parcelable {
    public static final Creator<SellerFeedbackResponse> CREATOR = new Creator<SellerFeedbackResponse>() {
        @Override
        public SellerFeedbackResponse createFromParcel(Parcel in) {
            return new SellerFeedbackResponse(in);
        }

        @Override
        public SellerFeedbackResponse[] newArray(int size) {
            return new SellerFeedbackResponse[size];
        }
    };
    @SerializedName("feedbacks")
    private List<Feedback> feedbacks = null;
    @SerializedName("userScore")
    private int userScore;
    @SerializedName("transactionCount")
    private int transactionCount;

    public SellerFeedbackResponse(Parcel in) {
        // createTypedArrayList rebuilds each element through Feedback.CREATOR. It returns null
        // when a null list was written, so the difference between a null list and an empty one
        // survives the round trip.
        feedbacks = in.createTypedArrayList(Feedback.CREATOR);
        userScore = in.readInt();
        transactionCount = in.readInt();
    }

    public List<Feedback> getFeedbacks() {
        return feedbacks;
    }

    public int getTransactionCount() {
        return transactionCount;
    }

    public int getUserScore() {
        return userScore;
    }

    public void setFeedbacks(List<Feedback> feedbacks) {
        this.feedbacks = feedbacks;
    }

    public void setTransactionCount(int transactionCount) {
        this.transactionCount = transactionCount;
    }

    public void setUserScore(int userScore) {
        this.userScore = userScore;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The typed list goes first, so the constructor must read it before the two ints.
        // writeTypedList stores a length, -1 for null, followed by each Feedback's own
        // writeToParcel output.
        dest.writeTypedList(feedbacks);
        dest.writeInt(userScore);
        dest.writeInt(transactionCount);
    }
}
