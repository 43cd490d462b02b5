/*
 * Parcelable set of vehicle attributes for a valuation: two flags for changed and dyed parts, plus
 * mileage, category, year, shift, fuel and frame values held as nullable Longs. Instances come
 * from the full constructor, from a Parcel, or from the nested builder, whose unset fields default
 * to null and false. writeToParcel and the Parcel constructor use the order partChange, dyedParts,
 * mileage, category, yearValue, shiftType, fuelType, frameType, which the full constructor's
 * parameters also follow; all three must stay in step.
 */
package com.jalvera.arch.model;

import android.os.Parcel;
import android.os.Parcelable;

public class BasicValuationVehicle implements Parcelable {

    public Long category;

    public boolean dyedParts;

    public Long frameType;

    public Long fuelType;

    public Long mileage;

    public boolean partChange;

    public Long shiftType;

    public Long yearValue;

    /**
     * Parameter order differs from the field declaration order; callers passing several Longs
     * positionally must follow this order or values land in the wrong fields.
     */
    public BasicValuationVehicle(boolean partChange, boolean dyedParts, Long mileage, Long category, Long yearValue,
            Long shiftType, Long fuelType, Long frameType) {
        this.partChange = partChange;
        this.dyedParts = dyedParts;
        this.mileage = mileage;
        this.category = category;
        this.yearValue = yearValue;
        this.shiftType = shiftType;
        this.fuelType = fuelType;
        this.frameType = frameType;
    }

    public Long getCategory() {
        return category;
    }

    public Long getFrameType() {
        return frameType;
    }

    public Long getFuelType() {
        return fuelType;
    }

    public Long getMileage() {
        return mileage;
    }

    public Long getShiftType() {
        return shiftType;
    }

    public Long getYearValue() {
        return yearValue;
    }

    public boolean isDyedParts() {
        return dyedParts;
    }

    public boolean isPartChange() {
        return partChange;
    }

    public void setCategory(Long category) {
        this.category = category;
    }

    public void setDyedParts(boolean dyedParts) {
        this.dyedParts = dyedParts;
    }

    public void setFrameType(Long frameType) {
        this.frameType = frameType;
    }

    public void setFuelType(Long fuelType) {
        this.fuelType = fuelType;
    }

    public void setMileage(Long mileage) {
        this.mileage = mileage;
    }

    public void setPartChange(boolean partChange) {
        this.partChange = partChange;
    }

    public void setShiftType(Long shiftType) {
        this.shiftType = shiftType;
    }

    public void setYearValue(Long yearValue) {
        this.yearValue = yearValue;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each boolean is written as one byte, 1 for true and 0 for false.
        dest.writeByte(this.partChange ? (byte) 1 : (byte) 0);
        dest.writeByte(this.dyedParts ? (byte) 1 : (byte) 0);
        // writeValue writes a type tag before the value, so a null Long is stored as a null marker
        // and comes back as null rather than 0.
        dest.writeValue(this.mileage);
        dest.writeValue(this.category);
        dest.writeValue(this.yearValue);
        dest.writeValue(this.shiftType);
        dest.writeValue(this.fuelType);
        dest.writeValue(this.frameType);
    }

    /**
     * Reads in exactly the write order; a change on either side alone would shift every later
     * field.
     */
    public BasicValuationVehicle(Parcel in) {
        this.partChange = in.readByte() != 0;
        this.dyedParts = in.readByte() != 0;
        // readValue returns the boxed Long or null, and the cast keeps it as a Long.
        this.mileage = (Long) in.readValue(Long.class.getClassLoader());
        this.category = (Long) in.readValue(Long.class.getClassLoader());
        this.yearValue = (Long) in.readValue(Long.class.getClassLoader());
        this.shiftType = (Long) in.readValue(Long.class.getClassLoader());
        this.fuelType = (Long) in.readValue(Long.class.getClassLoader());
        this.frameType = (Long) in.readValue(Long.class.getClassLoader());
    }

    public static final Creator<BasicValuationVehicle> CREATOR = new Creator<BasicValuationVehicle>() {
        @Override
        public BasicValuationVehicle createFromParcel(Parcel source) {
            return new BasicValuationVehicle(source);
        }

        @Override
        public BasicValuationVehicle[] newArray(int size) {
            return new BasicValuationVehicle[size];
        }
    };

    /**
     * Accumulates values through chained setters; a field never set stays null, or false for the
     * two flags.
     */
    public static class BasicValuationVehicleBuilder {

        private Long category = null;

        private boolean dyedParts = false;

        private Long frameType = null;

        private Long fuelType = null;

        private Long mileage = null;

        private boolean partChange = false;

        private Long shiftType = null;

        private Long yearValue = null;

        /**
         * For example new
         * BasicValuationVehicleBuilder().setMileage(120000L).setPartChange(true).createBasicVehicle()
         * gives mileage 120000 and partChange true, with the other Longs null and dyedParts false.
         */
        public BasicValuationVehicle createBasicVehicle() {
            return new BasicValuationVehicle(partChange, dyedParts, mileage, category, yearValue, shiftType, fuelType,
                    frameType);
        }

        /**
         * Returns this so setters can be chained.
         */
        public BasicValuationVehicleBuilder setCategory(Long category) {
            this.category = category;
            return this;
        }

        public BasicValuationVehicleBuilder setDyedParts(boolean dyedParts) {
            this.dyedParts = dyedParts;
            return this;
        }

        public BasicValuationVehicleBuilder setFrameType(Long frameType) {
            this.frameType = frameType;
            return this;
        }

        public BasicValuationVehicleBuilder setFuelType(Long fuelType) {
            this.fuelType = fuelType;
            return this;
        }

        public BasicValuationVehicleBuilder setMileage(Long mileage) {
            this.mileage = mileage;
            return this;
        }

        public BasicValuationVehicleBuilder setPartChange(boolean partChange) {
            this.partChange = partChange;
            return this;
        }

        public BasicValuationVehicleBuilder setShiftType(Long shiftType) {
            this.shiftType = shiftType;
            return this;
        }

        public BasicValuationVehicleBuilder setYearValue(Long yearValue) {
            this.yearValue = yearValue;
            return this;
        }
    }
}
