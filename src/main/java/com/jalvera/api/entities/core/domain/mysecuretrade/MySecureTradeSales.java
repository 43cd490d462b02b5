/*
 * Wraps one page of MySecureTradeClassifiedDetail transactions on top of PagedResult paging state
 * and carries both through a Parcel. The transactions field is public, so callers may set any list
 * directly. getTransactions, which getEntityList also uses, replaces whatever list is there with
 * an ImmutableList copy on first access and returns that copy afterwards.
 */
package com.jalvera.api.entities.core.domain.mysecuretrade;

import android.os.Parcel;

import com.google.common.collect.ImmutableList;
import com.jalvera.api.Entity;
import com.jalvera.model.base.client.entity.PagedResult;

import java.util.List;

import unnamed.ParcelHelper;

public class MySecureTradeSales extends PagedResult {
    public List<MySecureTradeClassifiedDetail> transactions;

    public MySecureTradeSales(List<MySecureTradeClassifiedDetail> transactions) {
        this.transactions = transactions;
    }

    public MySecureTradeSales() {
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        // The superclass state must match as well. Under the List contract an ImmutableList equals
        // a plain list with the same elements, so calling getTransactions does not change the
        // outcome.
        if (!super.equals(o)) return false;

        MySecureTradeSales that = (MySecureTradeSales) o;

        return transactions != null ? transactions.equals(that.transactions) : that.transactions == null;

    }

    @Override
    public ImmutableList<? extends Entity> getEntityList() {
        return getTransactions();
    }

    public ImmutableList<MySecureTradeClassifiedDetail> getTransactions() {
        if (transactions == null) {
            return null;
        }
        // The second check inside the lock stops two threads that both saw a plain list from
        // copying it twice. Any null element makes ImmutableList.copyOf throw a
        // NullPointerException.
        if (!(transactions instanceof ImmutableList)) {
            synchronized (this) {
                if (!(transactions instanceof ImmutableList)) {
                    transactions = ImmutableList.copyOf(transactions);
                }
            }
        }
        return (ImmutableList<MySecureTradeClassifiedDetail>) transactions;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (transactions != null ? transactions.hashCode() : 0);
        return result;
    }

    @Override
    public void readFromParcel(Parcel in) {
        // Reads superclass fields first and then the list, matching writeToParcel.
        super.readFromParcel(in);
        transactions = ParcelHelper.readList(in);
    }

    @Override
    public String toString() {
        return "MySecureTradeSales{" +
                "transactions=" + transactions +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        ParcelHelper.writeList(transactions, dest, flags);
    }

    public static final Creator<MySecureTradeSales> CREATOR = new Creator<MySecureTradeSales>() {
        @Override
        public MySecureTradeSales createFromParcel(Parcel in) {
            MySecureTradeSales transactions = new MySecureTradeSales();
            transactions.readFromParcel(in);
            return transactions;
        }

        @Override
        public MySecureTradeSales[] newArray(int size) {
            return new MySecureTradeSales[size];
        }
    };
}
