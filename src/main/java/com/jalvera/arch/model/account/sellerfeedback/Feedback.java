/*
 * Represents one feedback entry. It combines a transaction, its classified, the feedback given on
 * it and a related feedback, all filled from JSON by Gson and passed between components as a
 * Parcelable. writeToParcel and the Parcel constructor handle the four nested objects in the same
 * order, and CREATOR rebuilds instances from a parcel.
 */
package com.jalvera.arch.model.account.sellerfeedback;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.jalvera.model.account.sellerfeedback.entity.Classified;
import com.jalvera.model.account.sellerfeedback.entity.RelatedFeedback;
import com.jalvera.model.account.sellerfeedback.entity.Transaction;
import com.jalvera.model.account.sellerfeedback.entity.TransactionFeedback;

public class Feedback implements Parcelable {
    public static final Creator<Feedback> CREATOR = new Creator<Feedback>() {
        @Override
        public Feedback createFromParcel(Parcel in) {
            return new Feedback(in);
        }

        @Override
        public Feedback[] newArray(int size) {
            return new Feedback[size];
        }
    };
    @SerializedName("transaction")
    private Transaction transaction;
    @SerializedName("classified")
    private Classified classified;
    /**
     * The JSON key "feedback" fills a field named transactionFeedback. The annotation, not the
     * field name, decides which key is read.
     */
    @SerializedName("feedback")
    private TransactionFeedback transactionFeedback;
    @SerializedName("relatedFeedback")
    private RelatedFeedback relatedFeedback;

    /**
     * Must read in the order writeToParcel writes: transaction, classified, transactionFeedback,
     * relatedFeedback. Any of them may come back null if it was null when written.
     */
    public Feedback(Parcel in) {
        transaction = in.readParcelable(Transaction.class.getClassLoader());
        classified = in.readParcelable(Classified.class.getClassLoader());
        transactionFeedback = in.readParcelable(TransactionFeedback.class.getClassLoader());
        relatedFeedback = in.readParcelable(RelatedFeedback.class.getClassLoader());
    }

    public Classified getClassified() {
        return classified;
    }

    public RelatedFeedback getRelatedFeedback() {
        return relatedFeedback;
    }

    public Transaction getTransaction() {
        return transaction;
    }

    public TransactionFeedback getTransactionFeedback() {
        return transactionFeedback;
    }

    public void setClassified(Classified classified) {
        this.classified = classified;
    }

    public void setRelatedFeedback(RelatedFeedback relatedFeedback) {
        this.relatedFeedback = relatedFeedback;
    }

    public void setTransaction(Transaction transaction) {
        this.transaction = transaction;
    }

    public void setTransactionFeedback(TransactionFeedback transactionFeedback) {
        this.transactionFeedback = transactionFeedback;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(transaction, flags);
        dest.writeParcelable(classified, flags);
        dest.writeParcelable(transactionFeedback, flags);
        dest.writeParcelable(relatedFeedback, flags);
    }
}
