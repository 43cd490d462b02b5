/*
 * Holds the metadata returned with a search: the submitted form values, page sections, URLs,
 * heading text, criteria category and sticky attributes. formData maps each form key to its list
 * of values. The phrase, query text, POI item and auto-correct accessors each take the first value
 * under a fixed key and fall back to an empty string or false. getFormData and getSections replace
 * their collections with immutable copies on first use, and equals and hashCode go through those
 * getters. Parcelling writes and reads the fields in one matching order.
 */
package com.jalvera.api.entities.browsing;

import android.os.Parcel;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.gson.annotations.SerializedName;
import com.jalvera.api.Entity;
import com.jalvera.api.entities.Section;
import com.jalvera.arch.model.browsing.StickyAttribute;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.BooleanUtils;
import com.jalvera.arch.util.CollectionUtils;
import unnamed.LongListParcelHelper;
import unnamed.ParcelHelper;
import unnamed.StringUtils;

public class SearchMetaObject extends Entity {
    /**
     * Form keys whose first value the accessors below read; they must match the keys present in
     * formData.
     */
    private static final String KEY_FORM_DATA_AUTO_CORRECT = "isAutoCorrect";
    private static final String KEY_FORM_DATA_QUERY_TEXT = "query_text_mf";
    private static final String KEY_FORM_DATA_PHRASE = "phrase";
    private static final String KEY_FORM_DATA_POI_ITEM = "searchPoiItem";

    /**
     * Starts as an empty map under the no-argument constructor; the two-argument constructor
     * replaces it with whatever map is passed, including null, in which case getFormData returns
     * null.
     */
    private Map<String, List<String>> formData = new HashMap<String, List<String>>();
    private List<Section> sections;
    private String canonicalUrl;
    private boolean restrictedCategory;
    private String searchUrl;
    @SerializedName("criteriaCategory")
    private CriteriaCategory criteriaCategory;
    private String h1;

    @SerializedName("stickyAttributes")
    private List<StickyAttribute> stickyAttributes;

    /**
     * Stores both references as given without copying; the getters later swap them for immutable
     * copies.
     */
    public SearchMetaObject(List<Section> sections, Map<String, List<String>> formData) {
        this.sections = sections;
        this.formData = formData;
    }

    public SearchMetaObject() {
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SearchMetaObject)) return false;

        SearchMetaObject that = (SearchMetaObject) o;

        if (getFormData() != null ? !getFormData().equals(that.getFormData()) : that.getFormData() != null) return false;
        if (getSections() != null ? !getSections().equals(that.getSections()) : that.getSections() != null)
            return false;
        if (getCanonicalUrl() != null ? !getCanonicalUrl().equals(that.getCanonicalUrl()) : that.getCanonicalUrl() != null)
            return false;
        if (isRestrictedCategory() != that.isRestrictedCategory())
            return false;
        if (getSearchUrl() != null ? !getSearchUrl().equals(that.getSearchUrl()) : that.getSearchUrl() != null)
            return false;
        return !(h1 != null ? !h1.equals(that.h1) : that.h1 != null);

    }

    public String getCanonicalUrl() {
        return (canonicalUrl == null) ? "" : canonicalUrl;
    }

    public CriteriaCategory getCriteriaCategory() {
        return criteriaCategory;
    }

    /**
     * Null stays null. Otherwise the first call replaces the map with an ImmutableMap copy under
     * this object's lock and checks again inside it, so concurrent callers copy only once; later
     * calls return that copy directly. Only the map is copied: the value lists are the same list
     * objects.
     */
    public ImmutableMap<String, List<String>> getFormData() {
        if (formData == null) {
            return null;
        }
        //need to be thread-safe
        if (!(formData instanceof ImmutableMap)) {
            synchronized (this) {
                if (!(formData instanceof ImmutableMap)) {
                    formData = ImmutableMap.copyOf(formData);
                }
            }
        }
        return (ImmutableMap<String, List<String>>) formData;
    }

    public String getH1() {
        return h1;
    }

    @NonNull
    public String getPOIItem() {
        return (!StringUtils.isEmpty(formData) && !CollectionUtils.isCollectionNullOrEmpty(formData.get(KEY_FORM_DATA_POI_ITEM)))
                ? formData.get(KEY_FORM_DATA_POI_ITEM).get(0)
                : "";
    }

    /**
     * Same first-value rule under the phrase key: with formData {phrase=[red bike, blue bike]}
     * this returns red bike, and with no phrase entry it returns an empty string.
     */
    public String getPhrase() {
        return (!StringUtils.isEmpty(formData) && !StringUtils.isEmpty(formData.get(KEY_FORM_DATA_PHRASE)))
                ? formData.get(KEY_FORM_DATA_PHRASE).get(0)
                : "";
    }


    /**
     * Same first-value rule under the query text key.
     */
    public String getQueryText() {
        return (!StringUtils.isEmpty(formData) && !StringUtils.isEmpty(formData.get(KEY_FORM_DATA_QUERY_TEXT)))
                ? formData.get(KEY_FORM_DATA_QUERY_TEXT).get(0)
                : "";
    }

    public String getSearchUrl() {
        return (searchUrl == null) ? "" : searchUrl;
    }

    public List<Section> getSections() {
        if (sections == null) {
            return null;
        }
        //need to be thread-safe
        if (!(sections instanceof ImmutableList)) {
            synchronized (this) {
                if (!(sections instanceof ImmutableList)) {
                    sections = ImmutableList.copyOf(sections);
                }
            }
        }
        return (ImmutableList<Section>) sections;
    }

    @Nullable
    public List<StickyAttribute> getStickyAttributes() {
        return stickyAttributes;
    }

    @Override
    public int hashCode() {
        int result = getFormData() != null ? getFormData().hashCode() : 0;
        result = 31 * result + (getSections() != null ? getSections().hashCode() : 0);
        result = 31 * result + (getCanonicalUrl() != null ? getCanonicalUrl().hashCode() : 0);
        result = 31 * result + (getSearchUrl() != null ? getSearchUrl().hashCode() : 0);
        result = 31 * result + (h1 != null ? h1.hashCode() : 0);
        return result;
    }

    /**
     * Passes the first auto-correct value to BooleanUtils.toBoolean; when the helper checks find
     * the map or the value list empty, the result is false.
     */
    public boolean isAutoCorrected() {
        return !StringUtils.isEmpty(formData) && !StringUtils.isEmpty(formData.get(KEY_FORM_DATA_AUTO_CORRECT))
                ? BooleanUtils.toBoolean(formData.get(KEY_FORM_DATA_AUTO_CORRECT).get(0))
                : false;
    }

    public boolean isRestrictedCategory() {
        return restrictedCategory;
    }

    @Override
    public void readFromParcel(Parcel in) {
        sections = ParcelHelper.readList(in);
        formData = LongListParcelHelper.readMap(in);
        canonicalUrl = LongListParcelHelper.readString(in);
        restrictedCategory = LongListParcelHelper.readBoolean(in);
        searchUrl = LongListParcelHelper.readString(in);
        criteriaCategory = in.readParcelable(CriteriaCategory.class.getClassLoader());
        stickyAttributes = ParcelHelper.readTypedList(in);
        h1 = LongListParcelHelper.readString(in);
    }

    public void setCriteriaCategory(CriteriaCategory criteriaCategory) {
        this.criteriaCategory = criteriaCategory;
    }

    public void setH1(String h1) {
        this.h1 = h1;
    }

    public void setStickyAttributes(@Nullable List<StickyAttribute> stickyAttributes) {
        this.stickyAttributes = stickyAttributes;
    }

    @Override
    public String toString() {
        return "SearchMetaObject{" +
                "formData=" + formData +
                ", sections=" + sections +
                ", canonicalUrl='" + canonicalUrl + '\'' +
                ", restrictedCategory='" + restrictedCategory + '\'' +
                ", searchUrl='" + searchUrl + '\'' +
                ", h1='" + h1 + '\'' +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelHelper.writeList(sections, dest, flags);
        LongListParcelHelper.writeMap(dest, flags, formData);
        LongListParcelHelper.writeString(dest, flags, canonicalUrl);
        LongListParcelHelper.writeBoolean(dest, flags, restrictedCategory);
        LongListParcelHelper.writeString(dest, flags, searchUrl);
        dest.writeParcelable(criteriaCategory, flags);
        ParcelHelper.writeList(stickyAttributes, dest, flags);
        LongListParcelHelper.writeString(dest, flags, h1);
    }

    /**
     * Builds an empty instance, so formData starts as an empty map until readFromParcel overwrites
     * it.
     */
    public static final Creator<SearchMetaObject> CREATOR = new Creator<SearchMetaObject>() {
        @Override
        public SearchMetaObject createFromParcel(Parcel in) {
            final SearchMetaObject instance = new SearchMetaObject();
            instance.readFromParcel(in);
            return instance;
        }

        @Override
        public SearchMetaObject[] newArray(int size) {
            return new SearchMetaObject[size];
        }
    };
}
