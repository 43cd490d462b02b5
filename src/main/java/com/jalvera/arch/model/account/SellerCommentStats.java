/*
 * Holds a seller's comment and feedback counters as nine int fields, named for JSON with Gson
 * @SerializedName and copyable through an Android Parcel. Every field has a public getter and
 * setter, so an instance can change after creation. The only contract between the Parcel
 * constructor and writeToParcel is that both move the same nine ints in the same fixed order.
 */
package com.jalvera.arch.model.account;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class SellerCommentStats implements Parcelable {

    public static final Parcelable.Creator<SellerCommentStats> CREATOR = new Parcelable.Creator<SellerCommentStats>() {
        @Override
        public SellerCommentStats createFromParcel(Parcel in) {
            return new SellerCommentStats(in);
        }

        @Override
        public SellerCommentStats[] newArray(int size) {
            return new SellerCommentStats[size];
        }
    };
    @SerializedName("userId")
    private int userId;
    @SerializedName("feedbackCount")
    private int feedbackCount;
    @SerializedName("positiveFeedbackCount")
    private int positiveFeedbackCount;
    @SerializedName("feedbackScore")
    private int feedbackScore;
    @SerializedName("neutralFeedbackCount")
    private int neutralFeedbackCount;
    @SerializedName("negativeFeedbackCount")
    private int negativeFeedbackCount;
    @SerializedName("storeId")
    private int storeId;
    @SerializedName("id")
    private int id;
    @SerializedName("transactionCount")
    private int transactionCount;

    /**
     * Reads ints in write order: userId, feedbackCount, positiveFeedbackCount, feedbackScore,
     * neutralFeedbackCount, negativeFeedbackCount, storeId, id, transactionCount. A field added or
     * moved on one side must be mirrored in writeToParcel, or every later field gets the wrong
     * value.
     */
    public SellerCommentStats(Parcel in) {
        this.userId = in.readInt();
        this.feedbackCount = in.readInt();
        this.positiveFeedbackCount = in.readInt();
        this.feedbackScore = in.readInt();
        this.neutralFeedbackCount = in.readInt();
        this.negativeFeedbackCount = in.readInt();
        this.storeId = in.readInt();
        this.id = in.readInt();
        this.transactionCount = in.readInt();
    }

    public int getFeedbackCount() {
        return feedbackCount;
    }

    public int getFeedbackScore() {
        return feedbackScore;
    }

    public int getId() {
        return id;
    }

    public int getNegativeFeedbackCount() {
        return negativeFeedbackCount;
    }

    public int getNeutralFeedbackCount() {
        return neutralFeedbackCount;
    }

    public int getPositiveFeedbackCount() {
        return positiveFeedbackCount;
    }

    public int getStoreId() {
        return storeId;
    }

    public int getTransactionCount() {
        return transactionCount;
    }

    public int getUserId() {
        return userId;
    }

    /**
     * Setters store the value as given, with no checks, and nothing here keeps feedbackCount equal
     * to the sum of the positive, neutral and negative counts.
     */
    public void setFeedbackCount(int feedbackCount) {
        this.feedbackCount = feedbackCount;
    }

    public void setFeedbackScore(int feedbackScore) {
        this.feedbackScore = feedbackScore;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setNegativeFeedbackCount(int negativeFeedbackCount) {
        this.negativeFeedbackCount = negativeFeedbackCount;
    }

    public void setNeutralFeedbackCount(int neutralFeedbackCount) {
        this.neutralFeedbackCount = neutralFeedbackCount;
    }

    public void setPositiveFeedbackCount(int positiveFeedbackCount) {
        this.positiveFeedbackCount = positiveFeedbackCount;
    }

    public void setStoreId(int storeId) {
        this.storeId = storeId;
    }

    public void setTransactionCount(int transactionCount) {
        this.transactionCount = transactionCount;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    /**
     * Returns 0 because no field is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes nine ints, 36 bytes of payload, in the order the Parcel constructor expects.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.userId);
        dest.writeInt(this.feedbackCount);
        dest.writeInt(this.positiveFeedbackCount);
        dest.writeInt(this.feedbackScore);
        dest.writeInt(this.neutralFeedbackCount);
        dest.writeInt(this.negativeFeedbackCount);
        dest.writeInt(this.storeId);
        dest.writeInt(this.id);
        dest.writeInt(this.transactionCount);
    }
}
