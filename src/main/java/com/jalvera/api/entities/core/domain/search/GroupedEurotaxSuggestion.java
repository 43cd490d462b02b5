/*
 * Extends NewCategorySuggestion with a list of SuggestionForGroupedEurotax items and parcels only
 * that list. CREATOR makes an empty instance and fills it through readFromParcel.
 */
package com.jalvera.api.entities.core.domain.search;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import unnamed.je;

public class GroupedEurotaxSuggestion extends NewCategorySuggestion {

    private List<SuggestionForGroupedEurotax> suggestions;

    public GroupedEurotaxSuggestion() {
        super();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // super.writeToParcel is not called, so mainCategories, categoryId and mainCategoryLink do
        // not cross the parcel. After unparcelling they keep the parent's defaults: an empty list,
        // 0 and false.
        je.a(suggestions, dest, flags);
    }

    @Override
    public void readFromParcel(Parcel in) {
        // The read must stay symmetric with writeToParcel, since the list is the only value in
        // this object's part of the parcel.
        suggestions = je.f(in);
    }

    public static final Parcelable.Creator<GroupedEurotaxSuggestion> CREATOR =
            new Parcelable.Creator<GroupedEurotaxSuggestion>() {

        @Override
        public GroupedEurotaxSuggestion createFromParcel(Parcel source) {
            GroupedEurotaxSuggestion eurotaxSuggestion = new GroupedEurotaxSuggestion();
            eurotaxSuggestion.readFromParcel(source);

            return eurotaxSuggestion;
        }

        @Override
        public GroupedEurotaxSuggestion[] newArray(int size) {
            return new GroupedEurotaxSuggestion[size];
        }
    };
    
    /**
     * Returns the stored list itself, so callers share it with this object.
     */
    public List<SuggestionForGroupedEurotax> getSuggestions() {
        return suggestions;
    }

    public void setSuggestions(List<SuggestionForGroupedEurotax> suggestions) {
        this.suggestions = suggestions;
    }
}
