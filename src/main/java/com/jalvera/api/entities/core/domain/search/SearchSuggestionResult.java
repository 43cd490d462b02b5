/*
 * Bundles four lists of search suggestions: phrases, categories, stores and points of interest.
 * The lists are filled by JSON deserialization or by readFromParcel. The phrase, category and
 * store getters replace their stored list with an ImmutableList copy on first call and return that
 * copy after that, using double-checked locking on this. The POI list is returned as stored and
 * can be replaced through its setter. The parcel round trip writes and reads the four lists in one
 * fixed order.
 */
package com.jalvera.api.entities.core.domain.search;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.collect.ImmutableList;
import com.google.gson.annotations.SerializedName;
import com.jalvera.api.Entity;
import com.jalvera.arch.model.browsing.POIDataItem;

import java.util.List;

import unnamed.ParcelHelper;
import com.jalvera.model.search.suggestion.entity.PhraseSuggestion;
import com.jalvera.model.search.suggestion.entity.StoreSuggestion;

public class SearchSuggestionResult extends Entity {

    private List<PhraseSuggestion> phraseSuggestions;
    private List<CategorySuggestion> categorySuggestions;
    private List<StoreSuggestion> storeSuggestions;
    /**
     * Binds the JSON key "poiSuggestions" to this field for Gson; the key matches the field name,
     * so renaming the field alone leaves the mapping unchanged.
     */
    @SerializedName("poiSuggestions")
    private List<POIDataItem> poiSuggestions;

    public static final Parcelable.Creator<SearchSuggestionResult> CREATOR = new Parcelable.Creator<SearchSuggestionResult>() {
        public SearchSuggestionResult createFromParcel(Parcel in) {
            SearchSuggestionResult instance = new SearchSuggestionResult();
            instance.readFromParcel(in);
            return instance;
        }

        public SearchSuggestionResult[] newArray(int size) {
            return new SearchSuggestionResult[size];
        }
    };

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        SearchSuggestionResult other = (SearchSuggestionResult) obj;
        // Each list is compared null-safely through List.equals, which compares contents and
        // ignores the list class, so an instance whose getter has already swapped in an
        // ImmutableList still equals one holding the original list.
        if (phraseSuggestions != null ? !phraseSuggestions.equals(other.phraseSuggestions) : other.phraseSuggestions != null) {
            return false;
        }
        if (categorySuggestions != null ? !categorySuggestions.equals(other.categorySuggestions) : other.categorySuggestions != null) {
            return false;
        }
        if (storeSuggestions != null ? !storeSuggestions.equals(other.storeSuggestions) : other.storeSuggestions != null) {
            return false;
        }
        if (poiSuggestions != null ? !poiSuggestions.equals(other.poiSuggestions) : other.poiSuggestions != null) {
            return false;
        }
        return true;
    }

    /**
     * Returns null when the list is absent; otherwise it converts the list once and returns the
     * same ImmutableList on every later call. The unlocked check skips the lock after conversion,
     * and the check inside the lock stops two threads from both copying. Guava's copyOf throws
     * NullPointerException if the list holds a null element. The cast below holds because the
     * field is an ImmutableList by then.
     */
    public ImmutableList<CategorySuggestion> getCategorySuggestions() {
        if (categorySuggestions == null) {
            return null;
        }
        if (!(categorySuggestions instanceof ImmutableList)) {
            synchronized (this) {
                if (!(categorySuggestions instanceof ImmutableList)) {

                    categorySuggestions = ImmutableList.copyOf(categorySuggestions);
                }
            }
        }
        return (ImmutableList<CategorySuggestion>) categorySuggestions;
    }

    /**
     * Same lazy, locked conversion as getCategorySuggestions, applied to the phrase list.
     */
    public ImmutableList<PhraseSuggestion> getPhraseSuggestions() {
        if (phraseSuggestions == null) {
            return null;
        }
        if (!(phraseSuggestions instanceof ImmutableList)) {
            synchronized (this) {
                if (!(phraseSuggestions instanceof ImmutableList)) {

                    phraseSuggestions = ImmutableList.copyOf(phraseSuggestions);
                }
            }
        }
        return (ImmutableList<PhraseSuggestion>) phraseSuggestions;
    }

    /**
     * Unlike the other getters, this returns the stored list itself with no immutable copy, so
     * callers can modify this object's contents through it.
     */
    public List<POIDataItem> getPoiSuggestions() {
        return poiSuggestions;
    }

    /**
     * Same lazy, locked conversion as getCategorySuggestions, applied to the store list.
     */
    public ImmutableList<StoreSuggestion> getStoreSuggestions() {
        if (storeSuggestions == null) {
            return null;
        }
        if (!(storeSuggestions instanceof ImmutableList)) {
            synchronized (this) {
                if (!(storeSuggestions instanceof ImmutableList)) {

                    storeSuggestions = ImmutableList.copyOf(storeSuggestions);
                }
            }
        }
        return (ImmutableList<StoreSuggestion>) storeSuggestions;
    }


    @Override
    public int hashCode() {
        // Built from List.hashCode, which depends only on the elements, so the getters' swap to
        // ImmutableList leaves the hash unchanged and keeps it consistent with equals.
        int result = phraseSuggestions != null ? phraseSuggestions.hashCode() : 0;
        result = 31 * result + (categorySuggestions != null ? categorySuggestions.hashCode() : 0);
        result = 31 * result + (storeSuggestions != null ? storeSuggestions.hashCode() : 0);
        result = 31 * result + (poiSuggestions != null ? poiSuggestions.hashCode() : 0);
        return result;
    }

    @Override
    public void readFromParcel(Parcel in) {
        // The read order must match writeToParcel: phrase, category, store, then POI.
        phraseSuggestions = ParcelHelper.readList(in);
        categorySuggestions = ParcelHelper.readList(in);
        storeSuggestions = ParcelHelper.readList(in);
        poiSuggestions = ParcelHelper.readList(in);
    }


    public void setPoiSuggestions(List<POIDataItem> poiSuggestions) {
        this.poiSuggestions = poiSuggestions;
    }

    public void writeToParcel(Parcel dest, int flags) {

        // The write order here defines the parcel layout that readFromParcel expects.
        ParcelHelper.writeList(phraseSuggestions, dest, flags);
        ParcelHelper.writeList(categorySuggestions, dest, flags);
        ParcelHelper.writeList(storeSuggestions, dest, flags);
        ParcelHelper.writeList(poiSuggestions, dest, flags);
    }
}
