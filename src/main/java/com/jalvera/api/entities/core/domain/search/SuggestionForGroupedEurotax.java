/*
 * Adds ten fields to those of NewSuggestion: a JsonElement, body, model year, supercode, fuel
 * type, doors, transmission, engine power, engine capacity and manufactured years. writeToParcel
 * and readFromParcel each call the superclass first, then handle the ten fields in one fixed order
 * that differs from declaration order. CREATOR creates an empty instance and fills it through
 * readFromParcel. The JsonElement and the boxed Integer and Long go through jd calls; the rest use
 * plain Parcel reads and writes.
 */
package com.jalvera.api.entities.core.domain.search;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.JsonElement;

import unnamed.jd;

public class SuggestionForGroupedEurotax extends NewSuggestion {

    private JsonElement wizardParameters;
    private String body;
    /**
     * Boxed, unlike doors, enginePower and engineCapacity, so it can be null; those int fields
     * default to 0 instead.
     */
    private Integer modelYear;
    private Long supercode;
    private String fuelType;
    private int doors;
    private String transmission;
    private int enginePower;
    private int engineCapacity;
    private String manufacturedYears;

    public SuggestionForGroupedEurotax() {
        super();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The superclass's fields come first in the parcel, so readFromParcel must call
        // super.readFromParcel before reading its own fields for the positions to line up.
        super.writeToParcel(dest, flags);
        jd.a(dest, flags, wizardParameters);
        // supercode is written before modelYear although it is declared after it; readFromParcel
        // follows this order, not the declaration order.
        jd.a(dest, flags, supercode);
        jd.a(dest, flags, modelYear);
        // The string order here is fuelType then body. Swapping two strings on only one side
        // raises no error; it silently exchanges their values.
        dest.writeString(fuelType);
        dest.writeString(body);
        // From here to the end, ints and strings alternate: doors, transmission, enginePower,
        // engineCapacity, manufacturedYears.
        dest.writeInt(doors);
        dest.writeString(transmission);
        dest.writeInt(enginePower);
        dest.writeInt(engineCapacity);
        dest.writeString(manufacturedYears);
    }

    @Override
    public void readFromParcel(Parcel in) {
        super.readFromParcel(in);
        // Each read sits at the same position as its write: jd.m pairs with the JsonElement, jd.f
        // with supercode and jd.e with modelYear.
        wizardParameters = jd.m(in);
        supercode = jd.f(in);
        modelYear = jd.e(in);
        fuelType = in.readString();
        body = in.readString();
        doors = in.readInt();
        transmission = in.readString();
        enginePower = in.readInt();
        engineCapacity = in.readInt();
        manufacturedYears = in.readString();
    }

    public static final Parcelable.Creator<SuggestionForGroupedEurotax> CREATOR =
            new Parcelable.Creator<SuggestionForGroupedEurotax>() {

        @Override
        public SuggestionForGroupedEurotax createFromParcel(Parcel source) {
            // Uses the public no-arg constructor, so every field starts null or 0 until
            // readFromParcel fills it.
            SuggestionForGroupedEurotax suggestionForGroupedEurotax =
                    new SuggestionForGroupedEurotax();
            suggestionForGroupedEurotax.readFromParcel(source);

            return suggestionForGroupedEurotax;
        }

        @Override
        public SuggestionForGroupedEurotax[] newArray(int size) {
            return new SuggestionForGroupedEurotax[size];
        }
    };

    /**
     * Returns the stored JsonElement itself, so changes made through it show in this object.
     */
    public JsonElement getWizardParameters() {
        return wizardParameters;
    }
    
    public void setWizardParameters(JsonElement wizardParameters) {
        this.wizardParameters = wizardParameters;
    }

    public String getBody() {
        return body;
    }

    public Integer getModelYear() {
        return modelYear;
    }

    public Long getSupercode() {
        return supercode;
    }

    public String getFuelType() {
        return fuelType;
    }

    public int getDoors() {
        return doors;
    }

    public String getTransmission() {
        return transmission;
    }

    public int getEnginePower() {
        return enginePower;
    }

    public int getEngineCapacity() {
        return engineCapacity;
    }

    public String getManufacturedYears() {
        return manufacturedYears;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public void setModelYear(Integer modelYear) {
        this.modelYear = modelYear;
    }

    public void setSupercode(Long supercode) {
        this.supercode = supercode;
    }

    public void setFuelType(String fuelType) {
        this.fuelType = fuelType;
    }

    public void setDoors(int doors) {
        this.doors = doors;
    }

    public void setTransmission(String transmission) {
        this.transmission = transmission;
    }

    public void setEnginePower(int enginePower) {
        this.enginePower = enginePower;
    }

    public void setEngineCapacity(int engineCapacity) {
        this.engineCapacity = engineCapacity;
    }

    public void setManufacturedYears(String manufacturedYears) {
        this.manufacturedYears = manufacturedYears;
    }
}
