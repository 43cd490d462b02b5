/*
 * Holds the URLs tied to one classified video: a thumbnail and two default stream addresses, named
 * as they stand as DEFAULT_FLV and DEFAULT_MP4. Values come from the three-argument constructor or
 * from a parcel, and are only read through getters afterwards. equals, hashCode and toString all
 * cover the same three fields, and each treats null as a value of its own.
 */
package com.jalvera.api.entities.browsing;

import android.os.Parcel;
import android.os.Parcelable;

import com.jalvera.api.Entity;

public class ClassifiedDetailVideosUrlsObject extends Entity {

    public static final Parcelable.Creator<ClassifiedDetailVideosUrlsObject> CREATOR = new Parcelable.Creator<ClassifiedDetailVideosUrlsObject>() {
        @Override
        public ClassifiedDetailVideosUrlsObject createFromParcel(Parcel source) {
            ClassifiedDetailVideosUrlsObject videosUrlsObject = new ClassifiedDetailVideosUrlsObject();
            videosUrlsObject.readFromParcel(source);
            return videosUrlsObject;
        }

        @Override
        public ClassifiedDetailVideosUrlsObject[] newArray(int size) {
            return new ClassifiedDetailVideosUrlsObject[size];
        }
    };

    private String thumbnail;
    private String DEFAULT_FLV;
    private String DEFAULT_MP4;

    public ClassifiedDetailVideosUrlsObject(String thumbnail, String DEFAULT_FLV, String DEFAULT_MP4) {
        this.thumbnail = thumbnail;
        this.DEFAULT_FLV = DEFAULT_FLV;
        this.DEFAULT_MP4 = DEFAULT_MP4;
    }

    @Override
    public void readFromParcel(Parcel in) {
        this.thumbnail = in.readString();
        this.DEFAULT_FLV = in.readString();
        this.DEFAULT_MP4 = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.thumbnail);
        dest.writeString(this.DEFAULT_FLV);
        dest.writeString(this.DEFAULT_MP4);
    }

    public String getDEFAULT_FLV() {
        return DEFAULT_FLV;
    }

    public String getDEFAULT_MP4() {
        return DEFAULT_MP4;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    @Override
    public int hashCode() {
        int prime = 31;
        // The seed is the thumbnail hash instead of 1. With every field null the result is 0; with
        // only the thumbnail set it is that string's hash times 961 (31 times 31).
        int result = (this.getThumbnail() != null ? this.getThumbnail().hashCode() : 0);
        result = prime * result + (this.getDEFAULT_FLV() != null ? this.DEFAULT_FLV.hashCode() : 0);
        result = prime * result + (this.getDEFAULT_MP4() != null ? this.DEFAULT_MP4.hashCode() : 0);
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ClassifiedDetailVideosUrlsObject that = (ClassifiedDetailVideosUrlsObject) obj;

        if (this.getThumbnail() != null ? !this.getThumbnail().equals(that.getThumbnail()) : that.getThumbnail() != null) {
            return false;
        }
        // Each field check fails fast, and a null on this side matches only a null on the other.
        if (this.getDEFAULT_FLV() != null ? !this.DEFAULT_FLV.equals(that.getDEFAULT_FLV()) : that.getDEFAULT_FLV() != null) {
            return false;
        }

        // The last field's result is returned directly instead of falling through to true.
        return this.getDEFAULT_MP4() != null ? this.DEFAULT_MP4.equals(that.getDEFAULT_MP4()) : that.getDEFAULT_MP4() == null;
    }

    @Override
    public String toString() {
        // Values are wrapped in single quotes, so a null field prints as 'null'.
        final StringBuilder sb = new StringBuilder("ClassifiedDetailVideosUrlsObject{");
        sb.append("thumbnail='").append(thumbnail).append('\'');
        sb.append(", DEFAULT_FLV='").append(DEFAULT_FLV).append('\'');
        sb.append(", DEFAULT_MP4='").append(DEFAULT_MP4).append('\'');
        sb.append('}');
        return sb.toString();
    }

    public ClassifiedDetailVideosUrlsObject() {
    }

}
