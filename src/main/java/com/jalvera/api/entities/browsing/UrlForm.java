/*
 * Holds a long URL and a type string as a mutable value that can be sent through an Android
 * Parcel. The no-argument constructor plus the setters or readFromParcel fill it. CREATOR rebuilds
 * it by reading the two strings in the same order writeToParcel wrote them.
 */
package com.jalvera.api.entities.browsing;

import android.os.Parcel;
import android.os.Parcelable;

import com.jalvera.api.Entity;

public class UrlForm extends Entity {

    private String longUrl;
    private String type;

    public UrlForm(){
        //Empty body
    }

    public UrlForm(String longUrl, String type) {
        this.longUrl = longUrl;
        this.type = type;
    }

    public String getLongUrl() {
        return longUrl;
    }

    public String getType() {
        return type;
    }

    /**
     * Combines the two strings with the multiplier 31 and counts a null field as 0; for example,
     * both null gives 31*(31*1+0)+0 = 961.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((longUrl == null) ? 0 : longUrl.hashCode());
        result = prime * result + ((type == null) ? 0 : type.hashCode());
        return result;
    }

    @Override
    public void readFromParcel(Parcel in) {
        longUrl = in.readString();
        type = in.readString();
    }

    public void setLongUrl(String longUrl) {
        this.longUrl = longUrl;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(longUrl);
        dest.writeString(type);
    }

    public static final Parcelable.Creator<UrlForm> CREATOR = new Parcelable.Creator<UrlForm>() {
        @Override
        public UrlForm createFromParcel(Parcel in) {
            UrlForm result = new UrlForm();
            result.readFromParcel(in);
            return result;
        }

        @Override
        public UrlForm[] newArray(int size) {
            return new UrlForm[size];
        }
    };
}
