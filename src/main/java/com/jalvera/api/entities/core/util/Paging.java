/*
 * Holds one list of entities together with a separate total count. getObjects swaps the stored
 * list for an ImmutableList copy on its first call, and getEntityList goes through the same path.
 * Parcelling writes the count and then the list through ParcelHelper, and CREATOR reads them back
 * in that order into a no-argument instance.
 */
package com.jalvera.api.entities.core.util;

import android.os.Parcel;

import com.google.common.collect.ImmutableList;
import com.jalvera.api.Entity;

import java.util.ArrayList;
import java.util.List;

import unnamed.ParcelHelper;
import unnamed.Pageable;

public class Paging<T extends Entity> extends Entity implements Pageable {

    public Paging(int totalCount, List<T> objects) {
        super();
        this.totalCount = totalCount;
        this.objects = objects;
    }

    @Override
    public boolean equals(Object obj) {

        if (this == obj) {
            return true;
        }
        // Comparing classes rather than using instanceof means a subclass instance never equals a
        // plain Paging.
        if ((obj == null) || (getClass() != obj.getClass())) {
            return false;
        }
        Paging<?> other = (Paging<?>) obj;
        if (totalCount != other.totalCount) {
            return false;
        }
        if (objects == null) {
            if (other.objects != null) {
                return false;
            }
        } else if (!objects.equals(other.objects)) {
            return false;
        }
        return true;
    }

    @Override
    public ImmutableList<T> getEntityList() {
        return getObjects();
    }

    public ImmutableList<T> getObjects() {
        if (objects == null) {
            return null;
        }
        // The check is repeated inside the lock so two threads cannot both copy; once copied,
        // later calls return the stored ImmutableList without locking. Guava's copyOf throws
        // NullPointerException on a null element.
        if (objects instanceof ImmutableList == false) {
            synchronized (this) {
                if (objects instanceof ImmutableList == false) {
                    objects = ImmutableList.copyOf(objects);
                }
            }
        }

        return (ImmutableList<T>) objects;
    }

    public int getTotalCount() {
        return totalCount;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = totalCount;
        // Swapping in the ImmutableList copy does not change this value or equals, because List
        // hashing and equality depend only on the elements in order.
        result = (prime * result) + ((objects == null) ? 0 : objects.hashCode());
        return result;
    }

    @Override
    public void readFromParcel(Parcel in) {
        totalCount = in.readInt();
        objects = ParcelHelper.readList(in);
    }

    @Override
    public String toString() {
        return "Paging{totalCount=" + totalCount + ", objects=" + objects + "}";
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(totalCount);
        ParcelHelper.writeList(objects, dest, flags);
    }

    public static final Creator<Paging> CREATOR = new Creator<Paging>() {
        @Override
        public Paging createFromParcel(Parcel source) {
            Paging p = new Paging();
            p.readFromParcel(source);
            return p;
        }

        @Override
        public Paging[] newArray(int size) {
            return new Paging[size];
        }
    };

    private int totalCount;
    /**
     * Starts empty, so an instance from the no-argument constructor returns an empty ImmutableList
     * rather than null until readFromParcel replaces the list.
     */
    private List<T> objects = new ArrayList<T>();

    public Paging() {}
}
