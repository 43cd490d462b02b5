/*
 * Holds one page of sold-transaction records and moves it through Android parcels, with
 * PagedResult carrying the paging data. writeToParcel writes the base fields first and the list
 * after them, and readFromParcel reads them in that same order, so the two methods must change
 * together. getTransactions returns the list as an ImmutableList, replacing the field with an
 * immutable copy on its first call. getEntityList hands that same list to callers that work with
 * generic entities.
 */
package com.jalvera.api.entities.myaccount;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.collect.ImmutableList;
import com.jalvera.api.Entity;
import com.jalvera.model.base.client.entity.PagedResult;

import java.util.List;

import unnamed.ParcelHelper;
import com.jalvera.model.account.transaction.entity.TransactionSoldObject;

public class GetMyTransactionsSoldResult extends PagedResult {
   /**
    * Builds an empty instance and lets readFromParcel fill it, so unparceling goes through the
    * same read order as the instance method.
    */
   public static final Parcelable.Creator<GetMyTransactionsSoldResult> CREATOR = new Parcelable.Creator<GetMyTransactionsSoldResult>() {
      public GetMyTransactionsSoldResult createFromParcel(Parcel parcel) {
         GetMyTransactionsSoldResult getMyTransactionsSoldResult = new GetMyTransactionsSoldResult();
         getMyTransactionsSoldResult.readFromParcel(parcel);
         return getMyTransactionsSoldResult;
      }

      public GetMyTransactionsSoldResult[] newArray(int size) {
         return new GetMyTransactionsSoldResult[size];
      }
   };
   public List<TransactionSoldObject> transactions;

   public GetMyTransactionsSoldResult() {
   }

   public GetMyTransactionsSoldResult(List<TransactionSoldObject> transactions) {
      this.transactions = transactions;
   }

   public boolean equals(Object o) {
      if(this == o) {
         return true;
      } else if(o == null) {
         return false;
      } else if(this.getClass() != o.getClass()) {
         return false;
      } else {
         GetMyTransactionsSoldResult other = (GetMyTransactionsSoldResult)o;
         // Only transactions are compared, so state held by PagedResult plays no part. List
         // equality goes by elements, so an ImmutableList copy still equals a plain list holding
         // the same items in the same order.
         if(this.transactions == null) {
            return other.transactions == null;
         }
         return this.transactions.equals(other.transactions);
      }
   }

   public ImmutableList<? extends Entity> getEntityList() {
      return this.getTransactions();
   }

   public ImmutableList<TransactionSoldObject> getTransactions() {
      if(this.transactions == null) {
         return null;
      } else {
         // lazily replace the list with an immutable copy, double-checked under the lock
         if(!(this.transactions instanceof ImmutableList)) {
            synchronized(this) {
               if(!(this.transactions instanceof ImmutableList)) {
                  // ImmutableList.copyOf rejects null elements with a NullPointerException, so a
                  // list that holds a null fails here on first access.
                  List<TransactionSoldObject> copy = ImmutableList.copyOf(this.transactions);
                  this.transactions = copy;
               }
            }
         }

         return (ImmutableList)this.transactions;
      }
   }

   public int hashCode() {
      int transactionsHash = 0;
      if(this.transactions != null) {
         transactionsHash = this.transactions.hashCode();
      }

      // Example: an empty list has hash 1, which gives 32; a null list gives 31.
      return transactionsHash + 31;
   }

   public void readFromParcel(Parcel parcel) {
      // Base fields must be read before the list to match the order of writeToParcel.
      super.readFromParcel(parcel);
      this.transactions = ParcelHelper.readList(parcel);
   }

   public void writeToParcel(Parcel parcel, int flags) {
      super.writeToParcel(parcel, flags);
      ParcelHelper.writeList(this.transactions, parcel, flags);
   }
}
