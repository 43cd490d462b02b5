/*
 * Extends a category suggestion with vehicle details: supercode, model year, fuel type, body, door
 * count, transmission, engine power and capacity, and manufactured years. equals, hashCode and the
 * Parcel methods each run the base class logic first and then handle these extra fields, so the
 * parcel holds the base layout followed by this class's values. supercode and modelYear are boxed
 * and may be null, while the int fields default to 0 when unset.
 */
package com.jalvera.api.entities.core.domain.search;

import android.os.Parcel;

import java.util.List;

import unnamed.LongListParcelHelper;

public class EurotaxSuggestion extends CategorySuggestion {
    /**
     * Its own CREATOR is needed so that unparceling yields this subclass and reads the extra
     * fields. The inherited one builds a plain CategorySuggestion and stops reading at webUrl.
     */
    public static final Creator<EurotaxSuggestion> CREATOR = new Creator<EurotaxSuggestion>() {
        public EurotaxSuggestion createFromParcel(Parcel source) {
            EurotaxSuggestion eurotaxSuggestion = new EurotaxSuggestion();
            eurotaxSuggestion.readFromParcel(source);
            return eurotaxSuggestion;
        }

        public EurotaxSuggestion[] newArray(int size) {
            return new EurotaxSuggestion[size];
        }
    };
    private String body;
    private int doors;
    private int engineCapacity;
    private int enginePower;
    private String fuelType;
    private String manufacturedYears;
    private Integer modelYear;
    private Long supercode;
    private String transmission;

    /**
     * Passes the fifteen base values to the superclass constructor unchanged. webUrl stays null,
     * as in the base class.
     */
    public EurotaxSuggestion(List<String> bc, String lang, String name, String language, MetaData metadata, long categoryId, int classifiedCount, List<String> breadcrumb, long cl0, long cl1, long cl2, long cl3, long cl4, long cl5, long cl6, Long supercode, Integer modelYear, String fuelType, String body, int doors, String transmission, int enginePower, int engineCapacity, String manufacturedYears) {
        super(bc, lang, name, language, metadata, categoryId, classifiedCount, breadcrumb, cl0, cl1, cl2, cl3, cl4, cl5, cl6);
        this.supercode = supercode;
        this.modelYear = modelYear;
        this.fuelType = fuelType;
        this.body = body;
        this.doors = doors;
        this.transmission = transmission;
        this.enginePower = enginePower;
        this.engineCapacity = engineCapacity;
        this.manufacturedYears = manufacturedYears;
    }

    public boolean equals(Object obj) {
        boolean equal = true;
        if (this == obj) {
            return true;
        }
        // Although instanceof is used here, super.equals then applies an exact getClass check, so
        // only two instances of the same concrete class can be equal.
        if (!(obj instanceof EurotaxSuggestion)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        EurotaxSuggestion other = (EurotaxSuggestion) obj;
        // Primitive fields are compared with !=. The boxed and string fields after them use
        // null-safe checks in which two nulls match and a null never matches a value.
        if (this.doors != other.doors) {
            return false;
        }
        if (this.engineCapacity != other.engineCapacity) {
            return false;
        }
        if (this.enginePower != other.enginePower) {
            return false;
        }
        if (this.body != null) {
            if (!this.body.equals(other.body)) {
                return false;
            }
        } else if (other.body != null) {
            return false;
        }
        if (this.fuelType != null) {
            if (!this.fuelType.equals(other.fuelType)) {
                return false;
            }
        } else if (other.fuelType != null) {
            return false;
        }
        if (this.manufacturedYears != null) {
            if (!this.manufacturedYears.equals(other.manufacturedYears)) {
                return false;
            }
        } else if (other.manufacturedYears != null) {
            return false;
        }
        // modelYear and supercode are compared with equals, not ==, so boxed values outside the
        // small cached range still match when they are numerically equal.
        if (this.modelYear != null) {
            if (!this.modelYear.equals(other.modelYear)) {
                return false;
            }
        } else if (other.modelYear != null) {
            return false;
        }
        if (this.supercode != null) {
            if (!this.supercode.equals(other.supercode)) {
                return false;
            }
        } else if (other.supercode != null) {
            return false;
        }
        if (this.transmission != null) {
            equal = this.transmission.equals(other.transmission);
        } else if (other.transmission != null) {
            equal = false;
        }
        return equal;
    }

    public String getBody() {
        return this.body;
    }

    public int getDoors() {
        return this.doors;
    }

    public int getEngineCapacity() {
        return this.engineCapacity;
    }

    public int getEnginePower() {
        return this.enginePower;
    }

    public String getFuelType() {
        return this.fuelType;
    }

    public String getManufacturedYears() {
        return this.manufacturedYears;
    }

    public Integer getModelYear() {
        return this.modelYear;
    }

    public Long getSupercode() {
        return this.supercode;
    }

    public String getTransmission() {
        return this.transmission;
    }

    public int hashCode() {
        int manufacturedYearsHash = 0;
        // Starts from super.hashCode() times 31 and folds in supercode, modelYear, fuelType, body,
        // doors, transmission, enginePower, engineCapacity and then manufacturedYears, multiplying
        // by 31 at each step; null references add 0. Every field that equals compares is included,
        // so equal objects hash the same.
        int hashCode = ((((((((((((((((super.hashCode() * 31) + (this.supercode != null ? this.supercode.hashCode() : 0)) * 31) + (this.modelYear != null ? this.modelYear.hashCode() : 0)) * 31) + (this.fuelType != null ? this.fuelType.hashCode() : 0)) * 31) + (this.body != null ? this.body.hashCode() : 0)) * 31) + this.doors) * 31) + (this.transmission != null ? this.transmission.hashCode() : 0)) * 31) + this.enginePower) * 31) + this.engineCapacity) * 31;
        if (this.manufacturedYears != null) {
            manufacturedYearsHash = this.manufacturedYears.hashCode();
        }
        return hashCode + manufacturedYearsHash;
    }

    public void readFromParcel(Parcel parcel) {
        // Base fields come first in the parcel, so the superclass must read before any field here.
        // The remaining order matches writeToParcel exactly.
        super.readFromParcel(parcel);
        // supercode and modelYear may be null, so they go through the helper's nullable read and
        // write methods rather than readLong and readInt, which handle only primitives.
        this.supercode = LongListParcelHelper.readNullableLong(parcel);
        this.modelYear = LongListParcelHelper.readNullableInteger(parcel);
        this.fuelType = parcel.readString();
        this.body = parcel.readString();
        this.doors = parcel.readInt();
        this.transmission = parcel.readString();
        this.enginePower = parcel.readInt();
        this.engineCapacity = parcel.readInt();
        this.manufacturedYears = parcel.readString();
    }

    public void writeToParcel(Parcel dest, int flags) {
        // Writes the base layout first, then the extra fields in the same order readFromParcel
        // reads them.
        super.writeToParcel(dest, flags);
        LongListParcelHelper.writeNullableLong(dest, flags, this.supercode);
        LongListParcelHelper.writeNullableInteger(dest, flags, this.modelYear);
        dest.writeString(this.fuelType);
        dest.writeString(this.body);
        dest.writeInt(this.doors);
        dest.writeString(this.transmission);
        dest.writeInt(this.enginePower);
        dest.writeInt(this.engineCapacity);
        dest.writeString(this.manufacturedYears);
    }

    public EurotaxSuggestion() {
    }
}
