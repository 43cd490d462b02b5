/*
 * Parcelable model of an apartment complex with an id, a label and coordinates, filled from JSON
 * through Gson names. It also implements RadioSelectionItem, exposing the id as item id and the
 * label as value. The nested reference type carries only id, label, lat and lon; toReference and
 * fromReference convert between the two and drop the list of same-label references and the
 * membership flag. Both types write each nullable number as a presence byte followed by the value,
 * and their Parcel constructors must read in exactly the write order.
 */
package com.jalvera.arch.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.jalvera.api.entities.RadioSelectionItem;

import java.util.ArrayList;

public class ApartmentComplex implements Parcelable, RadioSelectionItem {

    /**
     * Reference to ApartmentComplex
     */
    public static class ApartmentComplexReference implements Parcelable {

        public Long id;

        public String label;

        public Double lat;

        public Double lon;

        public ApartmentComplexReference() {
        }

        /**
         * Used by toReference to copy the four core fields.
         */
        private ApartmentComplexReference(@Nullable Long id, @Nullable String label,
                                          @Nullable Double lat, @Nullable Double lon) {
            this.id = id;
            this.label = label;
            this.lat = lat;
            this.lon = lon;
        }

        public ApartmentComplexReference(Parcel in) {
            // A flag byte of 0 means null and nothing follows; 1 means the value follows. For
            // example id 42 is written as byte 1 then long 42, and a null id as byte 0 alone.
            if (in.readByte() == 0) {
                id = null;
            } else {
                id = in.readLong();
            }
            label = in.readString();
            if (in.readByte() == 0) {
                lat = null;
            } else {
                lat = in.readDouble();
            }
            if (in.readByte() == 0) {
                lon = null;
            } else {
                lon = in.readDouble();
            }
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            if (id == null) {
                dest.writeByte((byte) 0);
            } else {
                dest.writeByte((byte) 1);
                dest.writeLong(id);
            }
            // The label needs no flag because writeString handles null itself.
            dest.writeString(label);
            if (lat == null) {
                dest.writeByte((byte) 0);
            } else {
                dest.writeByte((byte) 1);
                dest.writeDouble(lat);
            }
            if (lon == null) {
                dest.writeByte((byte) 0);
            } else {
                dest.writeByte((byte) 1);
                dest.writeDouble(lon);
            }
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<ApartmentComplexReference> CREATOR = new Creator<ApartmentComplexReference>() {
            @Override
            public ApartmentComplexReference createFromParcel(Parcel in) {
                return new ApartmentComplexReference(in);
            }

            @Override
            public ApartmentComplexReference[] newArray(int size) {
                return new ApartmentComplexReference[size];
            }
        };

        /**
         * The result has only the four core fields; sameLabelList stays null and
         * inApartmentComplex false.
         */
        public ApartmentComplex fromReference() {
            return new ApartmentComplex(id, label, lat, lon);
        }
    }

    @SerializedName("id") private Long id;

    @SerializedName("label") private String label;

    /**
     * JSON keys latitude and longitude map to the fields lat and lon.
     */
    @SerializedName("latitude") private Double lat;

    @SerializedName("longitude") private Double lon;

    @Expose(serialize = false, deserialize = false)
    private ArrayList<ApartmentComplexReference> sameLabelList;

    @Expose(serialize = false, deserialize = false)
    private boolean inApartmentComplex;

    public ApartmentComplex() {
    }

    private ApartmentComplex(Long id, String label, Double lat, Double lon) {
        this.id = id;
        this.label = label;
        this.lat = lat;
        this.lon = lon;
    }

    public Long getId() {
        return id;
    }

    @Override
    public String getItemId() {
        // Throws NullPointerException when id is null, for example on an instance made by the
        // no-argument constructor.
        return this.id.toString();
    }

    public String getLabel() {
        return label;
    }

    public Double getLat() {
        return lat;
    }

    /**
     * Returns the lon field; the getter and setter use Lng while the field uses lon.
     */
    public Double getLng() {
        return lon;
    }

    public ArrayList<ApartmentComplexReference> getSameLabelList() {
        return sameLabelList;
    }

    /**
     * Returns the same label as getLabel, serving as the displayed value for RadioSelectionItem.
     */
    @Override
    public String getValue() {
        return label;
    }

    public boolean isInApartmentComplex() {
        return inApartmentComplex;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setInApartmentComplex(boolean inApartmentComplex) {
        this.inApartmentComplex = inApartmentComplex;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setLat(Double lat) {
        this.lat = lat;
    }

    public void setLng(Double lon) {
        this.lon = lon;
    }

    public void setSameLabelList(ArrayList<ApartmentComplexReference> sameLabelList) {
        this.sameLabelList = sameLabelList;
    }

    /**
     * Drops sameLabelList and inApartmentComplex; only id, label, lat and lon carry over.
     */
    public ApartmentComplexReference toReference() {
        return new ApartmentComplexReference(id, label, lat, lon);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(id);
        }
        dest.writeString(label);
        if (lat == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(lat);
        }
        if (lon == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(lon);
        }
        // A null list is written as a length marker of -1, and createTypedArrayList reads that
        // back as null, so null survives the round trip.
        dest.writeTypedList(sameLabelList);
        // The boolean is stored as one byte, 1 for true and 0 for false.
        dest.writeByte((byte) (inApartmentComplex ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ApartmentComplex> CREATOR = new Creator<ApartmentComplex>() {
        @Override
        public ApartmentComplex createFromParcel(Parcel in) {
            return new ApartmentComplex(in);
        }

        @Override
        public ApartmentComplex[] newArray(int size) {
            return new ApartmentComplex[size];
        }
    };

    /**
     * Reads fields in the same order writeToParcel writes them; any change there must be mirrored
     * here.
     */
    public ApartmentComplex(Parcel in) {
        if (in.readByte() == 0) {
            id = null;
        } else {
            id = in.readLong();
        }
        label = in.readString();
        if (in.readByte() == 0) {
            lat = null;
        } else {
            lat = in.readDouble();
        }
        if (in.readByte() == 0) {
            lon = null;
        } else {
            lon = in.readDouble();
        }
        // Uses the reference type's CREATOR because the list holds ApartmentComplexReference
        // items.
        sameLabelList = in.createTypedArrayList(ApartmentComplexReference.CREATOR);
        // Any nonzero byte reads as true.
        inApartmentComplex = in.readByte() != 0;
    }
}
