/*
 * Holds a list of ClassifiedObject entries in a paged result that is built with PagedResult's
 * no-argument constructor, so no paging object is passed in here. The list is handed out through
 * getClassifieds and getEntityList as a lazily created ImmutableList. It is parceled after the
 * superclass state. equals and hashCode look only at the list.
 */
package com.jalvera.api.entities.myaccount;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.collect.ImmutableList;
import com.jalvera.api.Entity;
import com.jalvera.model.base.client.entity.PagedResult;

import java.util.List;

import unnamed.ParcelHelper;

public class GetMyClassifiedsResult extends PagedResult {

    /**
     * Rebuilds an instance from a Parcel through the no-argument constructor and readFromParcel.
     */
    public static final Parcelable.Creator<GetMyClassifiedsResult> CREATOR =
            new Parcelable.Creator<GetMyClassifiedsResult>() {
                @Override
                public GetMyClassifiedsResult createFromParcel(final Parcel in) {
                    GetMyClassifiedsResult object = new GetMyClassifiedsResult();
                    object.readFromParcel(in);
                    return object;
                }

                @Override
                public GetMyClassifiedsResult[] newArray(final int size) {
                    return new GetMyClassifiedsResult[size];
                }
            };

    private List<ClassifiedObject> classifieds;

    /**
     * The list is stored as given. Later edits by the caller show until the first getClassifieds
     * call copies it.
     */
    public GetMyClassifiedsResult(final List<ClassifiedObject> classifieds) {
        super();
        this.classifieds = classifieds;
    }

    /**
     * The getClass check means subclasses never compare equal. Superclass state is not compared,
     * only the classifieds lists.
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
        GetMyClassifiedsResult other = (GetMyClassifiedsResult) obj;
        if (classifieds == null) {
            if (other.classifieds != null) {
                return false;
            }
        } else if (!classifieds.equals(other.classifieds)) {
            return false;
        }
        return true;
    }

    /**
     * The first call swaps a mutable list for an ImmutableList copy, and later calls reuse it. A
     * null list returns null.
     */
    public ImmutableList<ClassifiedObject> getClassifieds() {
        if (classifieds == null) {
            return null;
        } else if (!(classifieds instanceof ImmutableList)) {
            synchronized (this) {
                if (!(classifieds instanceof ImmutableList)) {
                    classifieds = ImmutableList.copyOf(classifieds);
                }
            }
        }
        return (ImmutableList<ClassifiedObject>) classifieds;
    }

    @SuppressWarnings("unchecked")
    @Override
    public ImmutableList<? extends Entity> getEntityList() {
        return getClassifieds();
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // Example: for an empty list, whose List hashCode is 1, the result is 31*1+1 = 32.
        result = prime * result + ((classifieds == null) ? 0 : classifieds.hashCode());
        return result;
    }

    @Override
    public void readFromParcel(final Parcel in) {
        // Superclass state comes first, then the list, matching writeToParcel's order.
        super.readFromParcel(in);
        this.classifieds = ParcelHelper.readList(in);
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        super.writeToParcel(dest, flags);
        ParcelHelper.writeList(this.classifieds, dest, flags);
    }

    public GetMyClassifiedsResult() {
    }

}
