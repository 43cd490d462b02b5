/*
 * Carries one classified listing, filled from JSON through the Gson field names and passed between
 * Android components as a Parcelable. writeToParcel and the Parcel constructor handle the same
 * seven fields in the same order: id, categoryLevel0, shortName, title, price, image, then
 * attributes. Any change to one must be mirrored in the other. CREATOR is the nested creator,
 * whose createFromParcel hands the parcel to that constructor.
 */
package com.jalvera.api.entities.myaccount;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import unnamed.ArgChecks;
import unnamed.DefaultArgsMarker;

public final class OtherClassified implements Parcelable {
    /**
     * The marker argument is ignored, because the one-argument creator constructor only calls the
     * no-argument one.
     */
    public static final OtherClassifiedCreator CREATOR = new OtherClassifiedCreator(null);
    @SerializedName("attributes")
    private MonacoAttributes attributes;

    @SerializedName("categoryLevel0")
    private int categoryLevel0;
    @SerializedName("id")
    private int id;
    @SerializedName("image")
    private String image;
    @SerializedName("price")
    private String price;
    @SerializedName("shortName")
    private String shortName;
    @SerializedName("title")
    private String title;

    public OtherClassified() {
    }

    public final MonacoAttributes getAttributes() {
        return this.attributes;
    }

    public final int getId() {
        return this.id;
    }

    public final String getImage() {
        return this.image;
    }

    public final String getPrice() {
        return this.price;
    }

    public final String getTitle() {
        return this.title;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        ArgChecks.f(parcel, "parcel");
        parcel.writeInt(this.id);
        parcel.writeInt(this.categoryLevel0);
        parcel.writeString(this.shortName);
        parcel.writeString(this.title);
        parcel.writeString(this.price);
        parcel.writeString(this.image);
        // attributes goes last on both sides and may be null, in which case readParcelable hands
        // back null.
        parcel.writeParcelable(this.attributes, flags);
    }

    public OtherClassified(Parcel parcel) {
        ArgChecks.f(parcel, "parcel");
        this.id = parcel.readInt();
        this.categoryLevel0 = parcel.readInt();
        this.shortName = parcel.readString();
        this.title = parcel.readString();
        this.price = parcel.readString();
        this.image = parcel.readString();
        // Passing the MonacoAttributes class loader lets readParcelable resolve the class recorded
        // in the parcel. The cast holds as long as writeToParcel stored a MonacoAttributes or
        // null.
        this.attributes = (MonacoAttributes) parcel.readParcelable(MonacoAttributes.class.getClassLoader());
    }

    public static final class OtherClassifiedCreator implements Creator<OtherClassified> {
        public OtherClassifiedCreator() {
        }

        public OtherClassifiedCreator(DefaultArgsMarker defaultArgsMarker) {
            this();
        }

        public OtherClassified createFromParcel(Parcel parcel) {
            ArgChecks.f(parcel, "parcel");
            return new OtherClassified(parcel);
        }

        public OtherClassified[] newArray(int size) {
            return new OtherClassified[size];
        }
    }
}
