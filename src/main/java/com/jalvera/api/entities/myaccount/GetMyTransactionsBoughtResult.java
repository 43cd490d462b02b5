/*
 * Holds a list of TransactionObject entries in a paged result and moves it through a Parcel after
 * the PagedResult state. The transactions field is public, so callers may read or reassign it
 * directly. getTransactions and getEntityList replace whatever list the field holds with an
 * ImmutableList copy the first time they see a mutable one. equals and hashCode use only that
 * list.
 */
package com.jalvera.api.entities.myaccount;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.collect.ImmutableList;
import com.jalvera.api.Entity;
import com.jalvera.model.base.client.entity.PagedResult;

import java.util.List;

import unnamed.ParcelHelper;
import com.jalvera.model.account.transaction.entity.TransactionObject;

/**
 * This entity class denotes a paged list of bought transactions.
 */
public class GetMyTransactionsBoughtResult extends PagedResult {

    /**
     * Creates an empty result with the no-argument constructor, then readFromParcel fills the
     * superclass state and the list.
     */
    public static final Parcelable.Creator<GetMyTransactionsBoughtResult> CREATOR =
            new Parcelable.Creator<GetMyTransactionsBoughtResult>() {
                @Override
                public GetMyTransactionsBoughtResult createFromParcel(final Parcel in) {
                    GetMyTransactionsBoughtResult object = new GetMyTransactionsBoughtResult();
                    object.readFromParcel(in);
                    return object;
                }

                @Override
                public GetMyTransactionsBoughtResult[] newArray(final int size) {
                    return new GetMyTransactionsBoughtResult[size];
                }
            };

    /** The list of returned TransactionObject's. */
    public List<TransactionObject> transactions;

    /**
     * Ctor.
     */
    public GetMyTransactionsBoughtResult(final List<TransactionObject> transactions) {
        // PagedResult's no-argument constructor is used, so no paging object is supplied. The list
        // is kept as given.
        super();
        this.transactions = transactions;
    }

    /**
     * Ctor used when reading from a Parcel.
     */
    public GetMyTransactionsBoughtResult() {
    }

    /**
     * Needs the exact same runtime class. Only the transactions lists are compared; superclass
     * state is not.
     */
    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        GetMyTransactionsBoughtResult other = (GetMyTransactionsBoughtResult) obj;
        if (transactions == null) {
            if (other.transactions != null) {
                return false;
            }
        } else if (!transactions.equals(other.transactions)) {
            return false;
        }
        return true;
    }

    /**
     * Returns the transactions as an ImmutableList.
     */
    @Override
    @SuppressWarnings("unchecked")
    public ImmutableList<? extends Entity> getEntityList() {
        return getTransactions();
    }

    /**
     * Getter for transactions field.
     * 
     * @see GetMyTransactionsBoughtResult#transactions
     */
    public ImmutableList<TransactionObject> getTransactions() {
        // The instanceof check runs on every call. If outside code assigns a new mutable list to
        // the public field, the next call copies that list too. A null field returns null.
        if (transactions == null) {
            return null;
        } else if (!(transactions instanceof ImmutableList)) {
            // The lock and the second check keep two racing callers from both copying the list.
            synchronized (this) {
                if (!(transactions instanceof ImmutableList)) {
                    transactions = ImmutableList.copyOf(transactions);
                }
            }
        }
        return (ImmutableList<TransactionObject>) transactions;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // Example: for a list holding one element whose hashCode is 7, the List hash is 31*1+7 =
        // 38, so the result is 31*1+38 = 69.
        result = prime * result + ((transactions == null) ? 0 : transactions.hashCode());
        return result;
    }

    @Override
    public void readFromParcel(final Parcel in) {
        // The list follows the superclass state in the parcel, as writeToParcel writes it.
        super.readFromParcel(in);
        this.transactions = ParcelHelper.readList(in);
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        // This order must stay in step with readFromParcel, or the list would be read from the
        // wrong position.
        super.writeToParcel(dest, flags);
        ParcelHelper.writeList(this.transactions, dest, flags);
    }

}
