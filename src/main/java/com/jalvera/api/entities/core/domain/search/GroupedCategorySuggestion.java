/*
 * Groups sub-category suggestions under a top-level category name and carries them across an
 * Android Parcel. Its two fields have no setters and no field-taking constructor, so they are
 * filled only by readFromParcel, which CREATOR calls on a fresh instance.
 */
package com.jalvera.api.entities.core.domain.search;

import android.os.Parcel;

import com.jalvera.api.Entity;

import java.util.List;

import unnamed.ParcelHelper;
import com.jalvera.model.search.suggestion.entity.GroupedSubCategorySuggestion;

public class GroupedCategorySuggestion extends Entity {
    public static final Creator<GroupedCategorySuggestion> CREATOR = new Creator<GroupedCategorySuggestion>() {
        public GroupedCategorySuggestion createFromParcel(Parcel source) {
            GroupedCategorySuggestion suggestion = new GroupedCategorySuggestion();
            suggestion.readFromParcel(source);
            return suggestion;
        }

        public GroupedCategorySuggestion[] newArray(int size) {
            return new GroupedCategorySuggestion[size];
        }
    };
    private List<GroupedSubCategorySuggestion> groupedSuggestions;
    private String topLevelCategory;

    public List<GroupedSubCategorySuggestion> getGroupedSuggestions() {
        return this.groupedSuggestions;
    }

    public String getTopLevelCategory() {
        return this.topLevelCategory;
    }

    /**
     * Reads the list and then the string, the same order writeToParcel uses. Both sides go through
     * ParcelHelper, so a change to one must be made to the other.
     */
    public void readFromParcel(Parcel parcel) {
        this.groupedSuggestions = ParcelHelper.readParcelableList(parcel);
        this.topLevelCategory = ParcelHelper.readString(parcel);
    }

    public void writeToParcel(Parcel dest, int flags) {
        ParcelHelper.writeParcelableList(this.groupedSuggestions, dest, flags);
        ParcelHelper.writeString(this.topLevelCategory, dest);
    }
}
