/*
 * Describes a saved search: its id, title, search metadata, and whether email and push
 * notifications are on. Values are set through setters or passed through an Android Parcel.
 * writeToParcel and readFromParcel share one field order (id, title, searchMeta, email, push), and
 * CREATOR relies on it by filling an empty instance with readFromParcel. equals and hashCode cover
 * all five fields.
 */
package com.jalvera.api.entities.classifiedmng;

import android.os.Parcel;
import android.os.Parcelable;

import com.jalvera.api.Entity;
import com.jalvera.api.entities.browsing.SearchMetaObject;

import unnamed.ParcelHelper;

/**
 * Represents detail info of a favorite search.
 */
public class FavoriteSearchDetailObject extends Entity {

    /**
     * Boxed so it can be null before an id is assigned; equals and hashCode accept a null id, but
     * parceling does not.
     */
    private Long id;
    private String title;
    private SearchMetaObject searchMeta;

    private boolean email;
    private boolean push;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        FavoriteSearchDetailObject that = (FavoriteSearchDetailObject) o;

        if (email != that.email) return false;
        if (push != that.push) return false;
        if (id != null ? !id.equals(that.id) : that.id != null) return false;
        if (title != null ? !title.equals(that.title) : that.title != null) return false;
        // The last comparison is written as a negated not-equal test; it is true when both
        // searchMeta values are null or equal by SearchMetaObject.equals.
        return !(searchMeta != null ? !searchMeta.equals(that.searchMeta) : that.searchMeta != null);

    }

    public Long getId() {
        return id;
    }

    public SearchMetaObject getSearchMeta() {
        return searchMeta;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public int hashCode() {
        int result = id != null ? id.hashCode() : 0;
        result = 31 * result + (title != null ? title.hashCode() : 0);
        result = 31 * result + (searchMeta != null ? searchMeta.hashCode() : 0);
        // Booleans add 1 or 0 here; for example, email true and push false contribute
        // 31*(31*h+1)+0, where h is the hash so far.
        result = 31 * result + (email ? 1 : 0);
        result = 31 * result + (push ? 1 : 0);
        return result;
    }

    public boolean isEmail() {
        return email;
    }

    public boolean isPush() {
        return push;
    }

    @Override
    public void readFromParcel(Parcel in) {
        id = in.readLong();
        title = in.readString();
        searchMeta = (SearchMetaObject) ParcelHelper.readParcelable(in);
        email = ParcelHelper.readBoolean(in);
        push = ParcelHelper.readBoolean(in);
    }

    public void setEmail(boolean email) {
        this.email = email;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setPush(boolean push) {
        this.push = push;
    }

    public void setSearchMeta(SearchMetaObject searchMeta) {
        this.searchMeta = searchMeta;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // id must be non-null here: writeLong unboxes the Long, so a null id throws
        // NullPointerException instead of being written.
        dest.writeLong(id);
        dest.writeString(title);
        dest.writeParcelable(searchMeta, flags);
        ParcelHelper.writeBoolean(email, dest);
        ParcelHelper.writeBoolean(push, dest);
    }

    public static final Parcelable.Creator<FavoriteSearchDetailObject> CREATOR = new Parcelable.Creator<FavoriteSearchDetailObject>() {
        @Override
        public FavoriteSearchDetailObject createFromParcel(Parcel in) {
            final FavoriteSearchDetailObject instance = new FavoriteSearchDetailObject();
            instance.readFromParcel(in);
            return instance;
        }

        @Override
        public FavoriteSearchDetailObject[] newArray(int size) {
            return new FavoriteSearchDetailObject[size];
        }
    };
}
