/*
 * Groups the image URLs of one classified detail picture in several sizes, plus a flag marking the
 * main image. Values arrive through the six-argument constructor or from a parcel, and only
 * getters read them afterwards. The main flag goes through ParcelHelper on both write and read, so
 * its position in the stream must stay the same on both sides. Equality and hashing cover large,
 * main, normal, thumbnail and x16, but not three_sixty.
 */
package com.jalvera.api.entities.browsing;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.jalvera.api.Entity;

import unnamed.ParcelHelper;

public class ClassifiedDetailImagesUrlsObject extends Entity {

    public static final Parcelable.Creator<ClassifiedDetailImagesUrlsObject> CREATOR = new Parcelable.Creator<ClassifiedDetailImagesUrlsObject>() {
        @Override
        public ClassifiedDetailImagesUrlsObject createFromParcel(Parcel source) {
            ClassifiedDetailImagesUrlsObject imagesUrlsObject = new ClassifiedDetailImagesUrlsObject();
            imagesUrlsObject.readFromParcel(source);
            return imagesUrlsObject;
        }

        @Override
        public ClassifiedDetailImagesUrlsObject[] newArray(int size) {
            return new ClassifiedDetailImagesUrlsObject[size];
        }
    };

    private String large;
    private boolean main;
    private String normal;
    private String thumbnail;
    private String x16;
    private String three_sixty;

    public ClassifiedDetailImagesUrlsObject(String large, boolean main, String normal, String thumbnail, String x16,
                                            @Nullable String three_sixty) {
        this.large = large;
        this.main = main;
        this.normal = normal;
        this.thumbnail = thumbnail;
        this.x16 = x16;
        this.three_sixty = three_sixty;
    }

    @Override
    public void readFromParcel(Parcel in) {
        // The read order mirrors writeToParcel exactly: large, the flag through ParcelHelper,
        // normal, thumbnail, x16, then three_sixty. Reordering one side alone would shift every
        // later value.
        this.large = in.readString();
        this.main = ParcelHelper.readBoolean(in);
        this.normal = in.readString();
        this.thumbnail = in.readString();
        this.x16 = in.readString();
        this.three_sixty = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.large);
        ParcelHelper.writeBoolean(this.main, dest);
        dest.writeString(this.normal);
        dest.writeString(this.thumbnail);
        dest.writeString(this.x16);
        dest.writeString(this.three_sixty);
    }

    public String getLarge() {
        return large;
    }

    public String getNormal() {
        return normal;
    }

    public String getThree_sixty() {
        return three_sixty;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getX16() {
        return x16;
    }

    @Override
    public int hashCode() {
        // Starting from 1 and multiplying by 31 before each field makes the result depend on field
        // order. three_sixty is not hashed, which matches equals, so objects differing only in
        // that URL share a hash.
        final int prime = 31;
        int result = 1;
        result = prime * result + ((large == null) ? 0 : large.hashCode());
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false, so the flag
        // folds in as a boxed Boolean would.
        result = prime * result + (main ? 1231 : 1237);
        result = prime * result + ((normal == null) ? 0 : normal.hashCode());
        result = prime * result + ((thumbnail == null) ? 0 : thumbnail.hashCode());
        result = prime * result + ((x16 == null) ? 0 : x16.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        ClassifiedDetailImagesUrlsObject other = (ClassifiedDetailImagesUrlsObject) obj;
        if (large == null) {
            if (other.large != null)
                return false;
        } else if (!large.equals(other.large))
            return false;
        // The primitive flag is compared directly. The string fields around it treat two nulls as
        // equal and a null against a non-null as unequal.
        if (main != other.main)
            return false;
        if (normal == null) {
            if (other.normal != null)
                return false;
        } else if (!normal.equals(other.normal))
            return false;
        if (thumbnail == null) {
            if (other.thumbnail != null)
                return false;
        } else if (!thumbnail.equals(other.thumbnail))
            return false;
        if (x16 == null) {
            if (other.x16 != null)
                return false;
        } else if (!x16.equals(other.x16))
            return false;
        return true;
    }

    /**
     * CREATOR depends on this no-argument constructor before it fills the fields from the parcel.
     */
    public ClassifiedDetailImagesUrlsObject() {
    }

    public boolean isMain() {
        return main;
    }
}
