/*
 * Bundles an id string, a title string and a SearchMetaObject into one value that can be sent
 * through an Android Parcel and compared by content. The CREATOR builds an empty instance with the
 * no-argument constructor and then fills it with readFromParcel. readFromParcel must read the
 * fields in the same order writeToParcel writes them: id, title, then searchMeta. equals and
 * hashCode use the same three fields, so equal objects produce the same hash.
 */
package com.jalvera.api.entities.myaccount;

import android.os.Parcel;
import android.os.Parcelable;

import com.jalvera.api.Entity;
import com.jalvera.api.entities.browsing.SearchMetaObject;

import unnamed.ParcelHelper;

public class FavoriteSearchDetailObject extends Entity {

    /**
     * Android calls createFromParcel to rebuild an object. Every field stays null until
     * readFromParcel runs. newArray returns an array whose slots are all null.
     */
    public static final Parcelable.Creator<FavoriteSearchDetailObject> CREATOR =
            new Parcelable.Creator<FavoriteSearchDetailObject>() {
                @Override
                public FavoriteSearchDetailObject createFromParcel(final Parcel in) {
                    FavoriteSearchDetailObject object = new FavoriteSearchDetailObject();
                    object.readFromParcel(in);
                    return object;
                }

                @Override
                public FavoriteSearchDetailObject[] newArray(final int size) {
                    return new FavoriteSearchDetailObject[size];
                }
            };

    private String id;
    private String title;
    private SearchMetaObject searchMeta;

    public FavoriteSearchDetailObject(String id, String title, SearchMetaObject searchMeta) {
        this.id = id;
        this.title = title;
        this.searchMeta = searchMeta;
    }

    /**
     * Requires the exact same runtime class, so a subclass instance never equals an instance of
     * this class. Each field is compared so that null matches only null.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        FavoriteSearchDetailObject other = (FavoriteSearchDetailObject) obj;
        if (id == null) {
            if (other.id != null) {
                return false;
            }
        } else if (!id.equals(other.id)) {
            return false;
        }
        if (searchMeta == null) {
            if (other.searchMeta != null) {
                return false;
            }
        } else if (!searchMeta.equals(other.searchMeta)) {
            return false;
        }
        if (title == null) {
            if (other.title != null) {
                return false;
            }
        } else if (!title.equals(other.title)) {
            return false;
        }
        return true;
    }

    public String getId() {
        return id;
    }

    public SearchMetaObject getSearchMeta() {
        return searchMeta;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Example: with all three fields null the result is 31*(31*(31*1+0)+0)+0 = 29791.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((id == null) ? 0 : id.hashCode());
        result = prime * result + ((searchMeta == null) ? 0 : searchMeta.hashCode());
        result = prime * result + ((title == null) ? 0 : title.hashCode());
        return result;
    }

    /**
     * Reads must follow writeToParcel's order. Because id and title are both read as strings,
     * swapping those two reads would silently swap their values.
     */
    @Override
    public void readFromParcel(final Parcel in) {
        id = in.readString();
        title = in.readString();
        // The cast throws ClassCastException if the parcel holds a Parcelable of another type at
        // this position.
        searchMeta = (SearchMetaObject) ParcelHelper.readParcelable(in);
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeString(id);
        dest.writeString(title);
        dest.writeParcelable(searchMeta, flags);
    }

    /**
     * Used by CREATOR. It leaves every field null until readFromParcel fills them.
     */
    public FavoriteSearchDetailObject() {
    }

}
