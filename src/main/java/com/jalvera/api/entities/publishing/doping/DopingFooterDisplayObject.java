/*
 * Holds a single footer string and carries it across Android parcels, with equality and hashing
 * based only on that string. writeToParcel writes the string, and CREATOR rebuilds the object
 * through the Parcel constructor, which reads that string back.
 */
package com.jalvera.api.entities.publishing.doping;

import android.os.Parcel;
import android.os.Parcelable;

public class DopingFooterDisplayObject implements Parcelable {

    public String footerText;

    public static final Creator<DopingFooterDisplayObject> CREATOR = new Creator<DopingFooterDisplayObject>() {
        @Override
        public DopingFooterDisplayObject createFromParcel(Parcel source) {
            return new DopingFooterDisplayObject(source);
        }

        @Override
        public DopingFooterDisplayObject[] newArray(int size) {
            return new DopingFooterDisplayObject[size];
        }
    };

    public String getFooterText() {
        return footerText;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        DopingFooterDisplayObject that = (DopingFooterDisplayObject) o;
        // Two objects with null text are equal, and null text never equals non-null text. The
        // getClass check keeps instances of different classes unequal even when their text
        // matches.
        return (getFooterText() != null) ? getFooterText().equals(that.getFooterText()) : that.getFooterText() == null;
    }

    @Override
    public int hashCode() {
        // Null text hashes to 0, so equal objects always share a hash.
        return getFooterText() != null ? getFooterText().hashCode() : 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null footerText is written as null, and readString in the Parcel constructor returns
        // it as null.
        dest.writeString(this.footerText);
    }

    public DopingFooterDisplayObject(){
        super();
    }

    public DopingFooterDisplayObject(String footerText) {
        this.footerText = footerText;
    }

    public DopingFooterDisplayObject(Parcel in) {
        this.footerText = in.readString();
    }
}
