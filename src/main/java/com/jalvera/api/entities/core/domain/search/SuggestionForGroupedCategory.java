/*
 * Carries one suggestion tied to a grouped category: a category id, wizard parameters kept as a
 * raw Gson JsonElement, breadcrumb strings, a model year, a list of SuggestionNameParam and a
 * eurotax flag. Only the category id and the wizard parameters have setters. readFromParcel and
 * writeToParcel share a slot order that differs from the declaration order: the wizard parameters
 * come first and categoryId comes last.
 */
package com.jalvera.api.entities.core.domain.search;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.JsonElement;
import com.jalvera.api.Entity;

import java.util.List;

import unnamed.LongListParcelHelper;
import unnamed.ParcelHelper;

public class SuggestionForGroupedCategory extends Entity {

    private int categoryId;
    /**
     * Kept as an untyped JsonElement, so its structure is interpreted only by whoever reads it.
     */
    private JsonElement wizardParameters;
    private List<String> breadcrumb;
    private int modelYear;
    private List<SuggestionNameParam> nameParams;
    private boolean eurotax;


    public static final Parcelable.Creator<SuggestionForGroupedCategory> CREATOR = new Parcelable.Creator<SuggestionForGroupedCategory>() {
        public SuggestionForGroupedCategory createFromParcel(Parcel in) {
            SuggestionForGroupedCategory instance = new SuggestionForGroupedCategory();
            instance.readFromParcel(in);
            return instance;
        }

        public SuggestionForGroupedCategory[] newArray(int size) {
            return new SuggestionForGroupedCategory[size];
        }
    };

    public List<String> getBreadcrumb() {
        return breadcrumb;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public int getModelYear() {
        return modelYear;
    }

    public List<SuggestionNameParam> getNameParams() {
        return nameParams;
    }

    public JsonElement getWizardParameters() {
        return wizardParameters;
    }

    public boolean isEurotax() {
        return eurotax;
    }

    @Override
    public void readFromParcel(Parcel in) {
        // The read order must match writeToParcel exactly: wizard parameters, breadcrumb, model
        // year, name params, eurotax, then categoryId.
        wizardParameters = LongListParcelHelper.readJsonElement(in);
        breadcrumb = ParcelHelper.readStringList(in);
        modelYear = ParcelHelper.readInt(in);
        nameParams = ParcelHelper.readList(in);
        eurotax = ParcelHelper.readBoolean(in);
        categoryId = ParcelHelper.readInt(in);
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public void setWizardParameters(JsonElement wizardParameters) {
        this.wizardParameters = wizardParameters;
    }

    public void writeToParcel(Parcel dest, int flags) {

        // The JsonElement goes through LongListParcelHelper rather than ParcelHelper, and
        // readFromParcel uses the matching LongListParcelHelper read, so the two helpers must stay
        // paired.
        LongListParcelHelper.writeJsonElement(dest, flags, wizardParameters);

        ParcelHelper.writeStringList(breadcrumb, dest);

        ParcelHelper.writeInt(modelYear, dest);

        ParcelHelper.writeList(nameParams, dest, flags);

        ParcelHelper.writeBoolean(eurotax, dest);

        // categoryId is written last, after the flag, because readFromParcel reads it in that
        // final slot.
        ParcelHelper.writeInt(categoryId, dest);
    }
}
