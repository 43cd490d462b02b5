/*
 * Holds one dated data point with the same value expressed in four currencies, mapped from JSON by
 * Gson through @SerializedName. The date stays a raw string, and the values are primitive doubles
 * that default to 0.0 when a key is missing.
 */
package com.jalvera.arch.model;

import com.google.gson.annotations.SerializedName;

public class RealEstateDataPairsItem {

    @SerializedName("date")
    private String date;

    @SerializedName("valueInDollar")
    private double valueInDollar;

    @SerializedName("valueInEuro")
    private double valueInEuro;

    @SerializedName("valueInLira")
    private double valueInLira;

    @SerializedName("valueInPound")
    private double valueInPound;

    public String getDate() {
        return date;
    }

    public double getValueInDollar() {
        return valueInDollar;
    }

    public double getValueInEuro() {
        return valueInEuro;
    }

    public double getValueInLira() {
        return valueInLira;
    }

    public double getValueInPound() {
        return valueInPound;
    }

    public void setDate(String date) {
        this.date = date;
    }

    /**
     * Takes a boxed Double but stores a primitive, so passing null throws NullPointerException
     * during unboxing. The same holds for the other three currency setters.
     */
    public void setValueInDollar(Double valueInDollar) {
        this.valueInDollar = valueInDollar;
    }

    public void setValueInEuro(Double valueInEuro) {
        this.valueInEuro = valueInEuro;
    }

    public void setValueInLira(Double valueInLira) {
        this.valueInLira = valueInLira;
    }

    public void setValueInPound(Double valueInPound) {
        this.valueInPound = valueInPound;
    }
}
