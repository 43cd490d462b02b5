/*
 * A mutable summary of a classified listing: id, title, short name, default image, price with two
 * currency strings, and three category levels. The fields are public and also have getters and
 * setters, so callers may use either. writeToParcel and readFromParcel move the ten fields in one
 * fixed order, and the CREATOR rebuilds an instance by filling an empty one. No equals or hashCode
 * is defined here.
 */
package com.jalvera.api.entities.browsing;

import android.os.Parcel;
import android.os.Parcelable;

import com.jalvera.api.Entity;

import unnamed.ParcelHelper;
import com.jalvera.model.search.classified.entity.ClassifiedImageObject;

public class ClassifiedSummaryViewObject extends Entity {

    public Long id;
    public String title;
    public String shortName;
    public ClassifiedImageObject defaultImage;
    public Double price;
    public String preCurrency;
    public String postCurrency;
    public Long categoryLevel0;
    public Long categoryLevel1;
    public Long categoryLevel2;

    public Long getCategoryLevel0() {
        return categoryLevel0;
    }

    public Long getCategoryLevel1() {
        return categoryLevel1;
    }

    public Long getCategoryLevel2() {
        return categoryLevel2;
    }

    public ClassifiedImageObject getDefaultImage() {
        return defaultImage;
    }

    public Long getId() {
        return id;
    }

    public String getPostCurrency() {
        return postCurrency;
    }

    public String getPreCurrency() {
        return preCurrency;
    }

    public Double getPrice() {
        return price;
    }

    public String getShortName() {
        return shortName;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public void readFromParcel(Parcel in) {
        // readLong and readDouble return primitives, so after a read, id, price and the three
        // category levels always hold boxed non-null values.
        id = in.readLong();
        title = in.readString();
        shortName = in.readString();
        // The image sits fourth in the sequence, between shortName and price, matching its
        // position in writeToParcel.
        defaultImage = ParcelHelper.readParcelable(in);
        price = in.readDouble();
        preCurrency = in.readString();
        postCurrency = in.readString();
        categoryLevel0 = in.readLong();
        categoryLevel1 = in.readLong();
        categoryLevel2 = in.readLong();
    }

    public void setCategoryLevel0(Long categoryLevel0) {
        this.categoryLevel0 = categoryLevel0;
    }

    public void setCategoryLevel1(Long categoryLevel1) {
        this.categoryLevel1 = categoryLevel1;
    }

    public void setCategoryLevel2(Long categoryLevel2) {
        this.categoryLevel2 = categoryLevel2;
    }

    public void setDefaultImage(ClassifiedImageObject defaultImage) {
        this.defaultImage = defaultImage;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setPostCurrency(String postCurrency) {
        this.postCurrency = postCurrency;
    }

    public void setPreCurrency(String preCurrency) {
        this.preCurrency = preCurrency;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeLong and writeDouble take primitives, so id, price and each category level are
        // unboxed here. Each must be set before this runs, because a null one throws
        // NullPointerException.
        dest.writeLong(id);
        dest.writeString(title);
        dest.writeString(shortName);
        dest.writeParcelable(defaultImage, flags);
        dest.writeDouble(price);
        dest.writeString(preCurrency);
        dest.writeString(postCurrency);
        dest.writeLong(categoryLevel0);
        dest.writeLong(categoryLevel1);
        dest.writeLong(categoryLevel2);
    }

    public static final Parcelable.Creator<ClassifiedSummaryViewObject> CREATOR = new Parcelable.Creator<ClassifiedSummaryViewObject>() {

        @Override
        public ClassifiedSummaryViewObject createFromParcel(Parcel in) {
            // Fills a fresh instance through readFromParcel, which reads the fields in the order
            // writeToParcel wrote them.
            final ClassifiedSummaryViewObject result = new ClassifiedSummaryViewObject();
            result.readFromParcel(in);
            return result;
        }

        @Override
        public ClassifiedSummaryViewObject[] newArray(int size) {
            return new ClassifiedSummaryViewObject[size];
        }
    };
}
