/*
 * Holds one page of classified search results together with search metadata, sorting and attribute
 * info, an optional premium classified and native ad, a category tree and favorite ids. It extends
 * PagedResult and exposes its classifieds as the paged entity list. Parcelling first runs the
 * PagedResult part through super, then each field of this class in a fixed order that
 * readFromParcel repeats. The first read of the classifieds list swaps it for an immutable copy,
 * so callers get a list they cannot change.
 */
package com.jalvera.api.entities.browsing;

import android.os.Parcel;

import com.google.common.collect.ImmutableList;
import com.google.gson.annotations.SerializedName;
import com.jalvera.api.Entity;
import com.jalvera.model.base.client.entity.PagedResult;
import com.jalvera.api.entities.myaccount.ClassifiedSummaryObject;

import java.util.Date;
import java.util.List;

import unnamed.ParcelHelper;

public class SearchClassifiedsResult extends PagedResult {
    /**
     * Gson fills this field from the searchMeta JSON key; in the parcel it takes the last slot.
     */
    @SerializedName("searchMeta")
    private SearchMetaObject searchMeta;
    private List<ClassifiedSummaryObject> classifieds;
    private List<AttributeMetaObject> attributeInfo;
    private List<SortingMetaObject> sortingInfo;
    private String currentSortingId;
    private Date lastUpdateTime;
    private PremiumClassified premiumClassified;
    private NativeAdContent nativeAdContent;
    private boolean showTopListSeparator;
    private List<CategoryTreeObject> categoryTree;
    private List<Long> favoriteClassifieds;

    public List<CategoryTreeObject> getCategoryTree() {
        return categoryTree;
    }

    /**
     * Returns null when no list is set. On the first call the stored list is replaced by an
     * ImmutableList copy under this object's lock, and the second instanceof check inside the lock
     * stops two racing callers from both copying; later calls skip the lock and return the same
     * copy. Guava's copyOf throws NullPointerException if the list holds a null element.
     */
    public ImmutableList<ClassifiedSummaryObject> getClassifieds() {
        if (classifieds == null) {
            return null;
        }
        //need to be thread-safe
        if (!(classifieds instanceof ImmutableList)) {
            synchronized (this) {
                if (!(classifieds instanceof ImmutableList)) {
                    classifieds = ImmutableList.copyOf(classifieds);
                }
            }
        }
        return (ImmutableList<ClassifiedSummaryObject>) classifieds;
    }

    @Override
    public ImmutableList<? extends Entity> getEntityList() {
        return getClassifieds();
    }

    public List<Long> getFavoriteClassifieds() {
        return favoriteClassifieds;
    }

    public NativeAdContent getNativeAdContent() {
        return nativeAdContent;
    }

    public PremiumClassified getPremiumClassified() {
        return premiumClassified;
    }

    public SearchMetaObject getSearchMeta() {
        return searchMeta;
    }

    public boolean isShowTopListSeparator() {
        return showTopListSeparator;
    }

    /**
     * super.readFromParcel must run first because writeToParcel writes the base fields before
     * these; every later read must follow the write order.
     */
    @Override
    public void readFromParcel(Parcel in) {
        super.readFromParcel(in);
        classifieds = ParcelHelper.readList(in);
        attributeInfo = ParcelHelper.readList(in);
        sortingInfo = ParcelHelper.readList(in);
        currentSortingId = in.readString();
        lastUpdateTime = ParcelHelper.readDate(in);
        premiumClassified = ParcelHelper.readParcelable(in);
        nativeAdContent = ParcelHelper.readParcelable(in);
        showTopListSeparator = ParcelHelper.readBoolean(in);
        categoryTree = ParcelHelper.readList(in);
        // Read with readArrayList and the Long class loader because the ids were written with
        // writeList, which tags each element's type.
        favoriteClassifieds = in.readArrayList(Long.class.getClassLoader());
        searchMeta = in.readParcelable(SearchMetaObject.class.getClassLoader());
    }

    public void setSearchMeta(SearchMetaObject searchMeta) {
        this.searchMeta = searchMeta;
    }

    /**
     * Write order is base fields, three lists, sorting id, date, the two nested Parcelables, the
     * flag, category tree, favorites, then searchMeta.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        ParcelHelper.writeList(classifieds, dest, flags);
        ParcelHelper.writeList(attributeInfo, dest, flags);
        ParcelHelper.writeList(sortingInfo, dest, flags);
        dest.writeString(currentSortingId);
        ParcelHelper.writeDate(lastUpdateTime, dest);
        dest.writeParcelable(premiumClassified, flags);
        dest.writeParcelable(nativeAdContent, flags);
        ParcelHelper.writeBoolean(showTopListSeparator, dest);
        ParcelHelper.writeList(categoryTree, dest, flags);
        dest.writeList(favoriteClassifieds);
        dest.writeParcelable(searchMeta, flags);
    }

    public static final Creator<SearchClassifiedsResult> CREATOR = new Creator<SearchClassifiedsResult>() {
        @Override
        public SearchClassifiedsResult createFromParcel(Parcel in) {
            final SearchClassifiedsResult instance = new SearchClassifiedsResult();
            instance.readFromParcel(in);
            return instance;
        }

        @Override
        public SearchClassifiedsResult[] newArray(int size) {
            return new SearchClassifiedsResult[size];
        }
    };
}
