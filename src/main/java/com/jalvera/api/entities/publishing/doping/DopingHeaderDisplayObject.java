/*
 * Holds a single header string and carries it across Android parcels, with equality and hashing
 * based only on that string. writeToParcel writes the string, and CREATOR rebuilds the object
 * through the Parcel constructor, which reads that string back.
 */
package com.jalvera.api.entities.publishing.doping;

import android.os.Parcel;
import android.os.Parcelable;

public class DopingHeaderDisplayObject implements Parcelable {

    public String headerText;

    public static final Creator<DopingHeaderDisplayObject> CREATOR = new Creator<DopingHeaderDisplayObject>() {
        @Override
        public DopingHeaderDisplayObject createFromParcel(Parcel source) {
            return new DopingHeaderDisplayObject(source);
        }

        @Override
        public DopingHeaderDisplayObject[] newArray(int size) {
            return new DopingHeaderDisplayObject[size];
        }
    };

    public String getHeaderText() {
        return headerText;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        DopingHeaderDisplayObject that = (DopingHeaderDisplayObject) o;
        // Two objects with null text are equal, and null text never equals non-null text. The
        // getClass check keeps instances of different classes unequal even when their text
        // matches.
        return (getHeaderText() != null) ? getHeaderText().equals(that.getHeaderText()) : that.getHeaderText() == null;
    }

    @Override
    public int hashCode() {
        // Null text hashes to 0, so equal objects always share a hash.
        return getHeaderText() != null ? getHeaderText().hashCode() : 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null headerText is written as null, and readString in the Parcel constructor returns
        // it as null.
        dest.writeString(this.headerText);
    }

    public DopingHeaderDisplayObject(){
        super();
    }

    public DopingHeaderDisplayObject(String headerText) {
        this.headerText = headerText;
    }

    public DopingHeaderDisplayObject(Parcel in) {
        this.headerText = in.readString();
    }


}
