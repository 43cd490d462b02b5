/*
 * Wraps the account's user meta and a list of store metas, with a shortcut getter for the first
 * store. Parcel transfer writes the user, then the stores, and the CREATOR fills a blank instance
 * through readFromParcel in that same order. The stores list is converted to a Guava ImmutableList
 * on the first getStores call.
 */
package com.jalvera.api.entities.core.domain.myinfo;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.collect.ImmutableList;
import com.jalvera.api.Entity;
import com.jalvera.model.account.myinfo.entity.MyStoreMeta;
import com.jalvera.model.account.myinfo.entity.MyUserMeta;

import java.util.List;

import unnamed.ParcelHelper;

public class MyMeta extends Entity {
    public static final Parcelable.Creator<MyMeta> CREATOR = new Parcelable.Creator<MyMeta>() {
        public MyMeta createFromParcel(Parcel source) {
            MyMeta target = new MyMeta();
            target.readFromParcel(source);
            return target;
        }

        public MyMeta[] newArray(int size) {
            return new MyMeta[size];
        }
    };
    private List<MyStoreMeta> stores;
    private MyUserMeta user;

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        MyMeta myMeta = (MyMeta) o;
        // Stores are compared first; the user comparison then decides the result, and two null
        // users count as equal.
        if (this.stores != null ? !this.stores.equals(myMeta.stores) : myMeta.stores != null) {
            return false;
        }
        if (this.user != null) {
            if (this.user.equals(myMeta.user)) {
                return true;
            }
        } else if (myMeta.user == null) {
            return true;
        }
        return false;
    }

    public MyStoreMeta getStore() {
        // Returns null both when there is no list and when the list is empty; otherwise it returns
        // the first element, read from the field as it stands without converting it.
        return this.stores == null ? null : this.stores.size() > 0 ? this.stores.get(0) : null;
    }

    public ImmutableList<MyStoreMeta> getStores() {
        if (this.stores == null) {
            return null;
        }
        if (this.stores instanceof ImmutableList) {
            return (ImmutableList) this.stores;
        }
        // The lock on this stops two first callers from each swapping in a copy; afterwards the
        // field itself holds the ImmutableList, so the first check above returns it without
        // locking.
        synchronized (this) {
            if (!(this.stores instanceof ImmutableList)) {
                this.stores = ImmutableList.copyOf(this.stores);
            }
        }
        return (ImmutableList) this.stores;
    }

    public MyUserMeta getUser() {
        return this.user;
    }

    public int hashCode() {
        int storesHash = 0;
        // The hash is the user hash times 31 plus the stores hash; for a user hashing to 2 and
        // stores to 5 it gives 67.
        int result = (this.user != null ? this.user.hashCode() : 0) * 31;
        if (this.stores != null) {
            storesHash = this.stores.hashCode();
        }
        return result + storesHash;
    }

    public void readFromParcel(Parcel source) {
        this.user = (MyUserMeta) ParcelHelper.readParcelable(source);
        this.stores = ParcelHelper.readList(source);
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.user, flags);
        ParcelHelper.writeList(this.stores, dest, flags);
    }
}
