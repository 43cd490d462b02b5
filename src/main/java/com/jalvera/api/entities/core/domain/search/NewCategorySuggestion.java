/*
 * Holds a list of main category strings, a category id and a link flag, and parcels them in that
 * order: the string list, then the long, then the flag. readFromParcel follows the same order and
 * ends by replacing the list with an immutable copy. CREATOR builds an empty instance and fills it
 * that way. GroupedEurotaxSuggestion extends this type.
 */
package com.jalvera.api.entities.core.domain.search;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.collect.ImmutableList;
import com.jalvera.api.Entity;

import java.util.ArrayList;
import java.util.List;

import unnamed.je;

public class NewCategorySuggestion extends Entity {

    /**
     * Starts as an empty mutable ArrayList, so getMainCategories never returns null on a freshly
     * constructed instance.
     */
    private List<String> mainCategories = new ArrayList<String>();
    private long categoryId;
    private boolean mainCategoryLink;

    public NewCategorySuggestion() {
        super();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeStringList(mainCategories);
        dest.writeLong(categoryId);
        je.a(mainCategoryLink, dest);       
    }

    @Override
    public void readFromParcel(Parcel in) {
        // readStringList fills an existing list, so a new one is made first.
        mainCategories = new ArrayList<String>();
        in.readStringList(mainCategories);
        // Copying into ImmutableList makes the unparcelled list read-only, so adding to what
        // getMainCategories returns throws UnsupportedOperationException. An instance built with
        // the constructor returns a mutable list instead. ImmutableList.copyOf also throws
        // NullPointerException on a null element.
        mainCategories = ImmutableList.copyOf(mainCategories);
        categoryId = in.readLong();
        mainCategoryLink = je.b(in);
    }

    public static final Parcelable.Creator<NewCategorySuggestion> CREATOR =
            new Parcelable.Creator<NewCategorySuggestion>() {

        @Override
        public NewCategorySuggestion createFromParcel(Parcel source) {
            NewCategorySuggestion categorySuggestion = new NewCategorySuggestion();
            categorySuggestion.readFromParcel(source);

            return categorySuggestion;
        }

        @Override
        public NewCategorySuggestion[] newArray(int size) {
            return new NewCategorySuggestion[size];
        }
    };

    public long getCategoryId() {
        return categoryId;
    }

    public List<String> getMainCategories() {
        return mainCategories;
    }

    /**
     * Boxes the primitive field, so the result is never null.
     */
    public Boolean getMainCategoryLink() {
        return mainCategoryLink;
    }

    public void setCategoryId(long categoryId) {
        this.categoryId = categoryId;
    }

    public void setMainCategories(List<String> mainCategories) {
        this.mainCategories = mainCategories;
    }

    /**
     * Unboxes on assignment, so passing null throws NullPointerException.
     */
    public void setMainCategoryLink(Boolean mainCategoryLink) {
        this.mainCategoryLink = mainCategoryLink;
    }
}
