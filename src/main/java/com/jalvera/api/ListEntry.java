package com.jalvera.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.Collection;

/**
 * The items of a list response (ServiceListRequest), in server order. Parcelable, so a response can
 * be kept in saved state; the items travel with Parcel.writeList.
 */
public class ListEntry<O> extends ArrayList<O> implements Parcelable {

    public ListEntry() {
    }

    public ListEntry(Collection<? extends O> items) {
        super(items);
    }

    /**
     * The items without nulls, which ImmutableList cannot hold.
     */
    public ImmutableList<O> asImmutableList() {
        ImmutableList.Builder<O> builder = ImmutableList.builder();
        for (O item : this) {
            if (item != null) {
                builder.add(item);
            }
        }
        return builder.build();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(this);
    }

    public static final Creator<ListEntry> CREATOR = new Creator<ListEntry>() {
        @Override
        @SuppressWarnings("unchecked")
        public ListEntry createFromParcel(Parcel source) {
            ListEntry entry = new ListEntry();
            source.readList(entry, ListEntry.class.getClassLoader());
            return entry;
        }

        @Override
        public ListEntry[] newArray(int size) {
            return new ListEntry[size];
        }
    };
}
