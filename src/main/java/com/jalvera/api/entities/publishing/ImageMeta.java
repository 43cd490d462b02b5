/*
 * An immutable value that pairs an enhanced flag with an unenhanced name, with value-based equals,
 * hashCode and toString. It parcels the flag as an int (1 or 0) followed by the name.
 * ImageMetaCreator rebuilds it by reading both back in that order straight into the constructor.
 */
package com.jalvera.api.entities.publishing;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.ArgChecks;

public final class ImageMeta implements Parcelable {

    public final boolean enhanced;

    public final String unenhancedName;
    public static final Parcelable.Creator<ImageMeta> CREATOR = new ImageMetaCreator();

    public static final class ImageMetaCreator implements Parcelable.Creator<ImageMeta> {

        public final ImageMeta createFromParcel(Parcel parcel) {
            ArgChecks.checkNotNull(parcel, "in");
            // Java evaluates arguments left to right, so the int flag is read before the string,
            // matching writeToParcel; any non-zero int counts as true.
            return new ImageMeta(parcel.readInt() != 0, parcel.readString());
        }

        public final ImageMeta[] newArray(int size) {
            return new ImageMeta[size];
        }
    }

    public ImageMeta(boolean enhanced, String unenhancedName) {
        this.enhanced = enhanced;
        this.unenhancedName = unenhancedName;
    }

    public final boolean getEnhanced() {
        return this.enhanced;
    }

    public final String getUnenhancedName() {
        return this.unenhancedName;
    }

    public int describeContents() {
        return 0;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ImageMeta) {
                ImageMeta imageMeta = (ImageMeta) obj;
                // Equal only when the flags match and ArgChecks.areEqual accepts the two names; an
                // argument that is not an ImageMeta, including null, is unequal.
                if (!(this.enhanced == imageMeta.enhanced) || !ArgChecks.areEqual(this.unenhancedName, imageMeta.unenhancedName)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        int hashCode;
        boolean enhanced = this.enhanced;
        int enhancedHash = enhanced ? 1 : 0;
        if (enhancedHash != 0) {
            enhancedHash = 1;
        }
        // Example: enhanced true with a null name gives 1 * 31 + 0 = 31, and enhanced false with
        // name "a" gives 0 + 97 = 97.
        int result = enhancedHash * 31;
        String name = this.unenhancedName;
        if (name != null) {
            hashCode = name.hashCode();
        } else {
            hashCode = 0;
        }
        return result + hashCode;
    }

    public String toString() {
        return "ImageMeta(enhanced=" + this.enhanced + ", unenhancedName=" + this.unenhancedName + ")";
    }

    public void writeToParcel(Parcel parcel, int flags) {
        ArgChecks.checkNotNull(parcel, "parcel");
        parcel.writeInt(this.enhanced ? 1 : 0);
        parcel.writeString(this.unenhancedName);
    }
}
