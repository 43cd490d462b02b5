/*
 * Carries similar-search filters parsed by Gson, each a list of strings: category plus five lists
 * stored under the short keys a8, a17, a6, a5_max and a5_min.
 */
package com.jalvera.arch.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class SimilarSearchParams {

    @SerializedName("category")
    private ArrayList<String> category;

    @SerializedName("a8")
    private ArrayList<String> frame;

    @SerializedName("a17")
    private ArrayList<String> fuel;

    @SerializedName("a6")
    private ArrayList<String> shift;

    @SerializedName("a5_max")
    private ArrayList<String> year_max;

    @SerializedName("a5_min")
    private ArrayList<String> year_min;

    /**
     * Accessors are named after the JSON keys, not the fields: A17 reads and writes fuel, A8
     * frame, A6 shift, A5_max year_max and A5_min year_min. Renaming a field therefore changes
     * neither its accessor nor its key.
     */
    public ArrayList<String> getA17() {
        return fuel;
    }

    public ArrayList<String> getA5_max() {
        return year_max;
    }

    public ArrayList<String> getA5_min() {
        return year_min;
    }

    public ArrayList<String> getA6() {
        return shift;
    }

    public ArrayList<String> getA8() {
        return frame;
    }

    public ArrayList<String> getCategory() {
        return category;
    }

    public void setA17(ArrayList<String> fuel) {
        this.fuel = fuel;
    }

    public void setA5_max(ArrayList<String> year_max) {
        this.year_max = year_max;
    }

    public void setA5_min(ArrayList<String> year_min) {
        this.year_min = year_min;
    }

    public void setA6(ArrayList<String> shift) {
        this.shift = shift;
    }

    public void setA8(ArrayList<String> frame) {
        this.frame = frame;
    }

    public void setCategory(ArrayList<String> category) {
        this.category = category;
    }

}
