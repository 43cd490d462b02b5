/*
 * Carries a breadcrumb of category ids. Gson maps it to the JSON key "categoryIdBreadcrumb", and
 * LongListParcelHelper passes it through a Parcel.
 */
package com.jalvera.api.entities.browsing;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import unnamed.LongListParcelHelper;

public class CriteriaCategory implements Parcelable {

    @SerializedName("categoryIdBreadcrumb")
    private List<Long> categoryIdBreadcrumb;

    public CriteriaCategory() {

    }

    /**
     * The CREATOR uses this constructor. It must read exactly what writeToParcel writes with
     * writeLongList, since that list is the only content.
     */
    public CriteriaCategory(Parcel parcel) {
        categoryIdBreadcrumb = LongListParcelHelper.readLongList(parcel);
    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors.
        return 0;
    }

    public List<Long> getCategoryIdBreadcrumb() {
        return categoryIdBreadcrumb;
    }

    public void setCategoryIdBreadcrumb(List<Long> categoryIdBreadcrumb) {
        this.categoryIdBreadcrumb = categoryIdBreadcrumb;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        LongListParcelHelper.writeLongList(dest, flags, categoryIdBreadcrumb);
    }

    public static final Parcelable.Creator<CriteriaCategory> CREATOR = new Parcelable.Creator<CriteriaCategory>() {
        @Override
        public CriteriaCategory createFromParcel(Parcel in) {
            return new CriteriaCategory(in);
        }

        @Override
        public CriteriaCategory[] newArray(int size) {
            return new CriteriaCategory[size];
        }
    };

}
