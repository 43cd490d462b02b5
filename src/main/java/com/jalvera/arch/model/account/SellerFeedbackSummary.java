/*
 * Carries a seller's feedback scores: four category values and an overall average, each a double
 * paired with a color code string, plus a notEnoughFeedbackText string. Fields map to JSON keys
 * through Gson @SerializedName and can be copied through an Android Parcel. The Parcel constructor
 * and writeToParcel share one fixed order of eleven doubles and strings, and every field also has
 * a public getter and setter.
 */
package com.jalvera.arch.model.account;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class SellerFeedbackSummary implements Parcelable {

    public static final Creator<SellerFeedbackSummary> CREATOR = new Creator<SellerFeedbackSummary>() {
        @Override
        public SellerFeedbackSummary createFromParcel(Parcel in) {
            return new SellerFeedbackSummary(in);
        }

        @Override
        public SellerFeedbackSummary[] newArray(int size) {
            return new SellerFeedbackSummary[size];
        }
    };
    /**
     * Each score is a double, so a value such as 4.5 keeps its fraction. The matching ColorCode
     * string is kept as received and is not derived from the score here.
     */
    @SerializedName("sellerFeedbackDescriptionScore")
    private double sellerFeedbackDescriptionScore;
    @SerializedName("sellerFeedbackDescriptionColorCode")
    private String sellerFeedbackDescriptionColorCode;
    @SerializedName("sellerFeedbackCommunicationScore")
    private double sellerFeedbackCommunicationScore;
    @SerializedName("sellerFeedbackCommunicationColorCode")
    private String sellerFeedbackCommunicationColorCode;
    @SerializedName("sellerFeedbackCargoSpeed")
    private double sellerFeedbackCargoSpeed;
    @SerializedName("sellerFeedbackCargoSpeedColorCode")
    private String sellerFeedbackCargoSpeedColorCode;
    @SerializedName("sellerFeedbackCargoPrice")
    private double sellerFeedbackCargoPrice;
    @SerializedName("sellerFeedbackCargoPriceColorCode")
    private String sellerFeedbackCargoPriceColorCode;
    /**
     * The average's color code is declared and parcelled before the average value itself, unlike
     * the other pairs, where the score comes first.
     */
    @SerializedName("sellerFeedbackAverageColorCode")
    private String sellerFeedbackAverageColorCode;
    @SerializedName("notEnoughFeedbackText")
    private String notEnoughFeedbackText;
    @SerializedName("sellerFeedbackAverage")
    private double sellerFeedbackAverage;

    /**
     * Reads in the order double, string, double, string, double, string, double, string, string,
     * string, double. That is the four score and color pairs, then the average color code, then
     * notEnoughFeedbackText, and last the average. Changing this order without the same change in
     * writeToParcel gives every later field the wrong value.
     */
    public SellerFeedbackSummary(Parcel in) {
        this.sellerFeedbackDescriptionScore = in.readDouble();
        // Parcel strings carry null, so a color code missing from the JSON, which Gson leaves
        // null, is still null after a Parcel round trip.
        this.sellerFeedbackDescriptionColorCode = in.readString();
        this.sellerFeedbackCommunicationScore = in.readDouble();
        this.sellerFeedbackCommunicationColorCode = in.readString();
        this.sellerFeedbackCargoSpeed = in.readDouble();
        this.sellerFeedbackCargoSpeedColorCode = in.readString();
        this.sellerFeedbackCargoPrice = in.readDouble();
        this.sellerFeedbackCargoPriceColorCode = in.readString();
        this.sellerFeedbackAverageColorCode = in.readString();
        this.notEnoughFeedbackText = in.readString();
        this.sellerFeedbackAverage = in.readDouble();
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public String getNotEnoughFeedbackText() {
        return notEnoughFeedbackText;
    }

    /**
     * Returns 0.0 both when the average was zero and when Gson found no key for it, since a double
     * field cannot be null.
     */
    public double getSellerFeedbackAverage() {
        return sellerFeedbackAverage;
    }

    public String getSellerFeedbackAverageColorCode() {
        return sellerFeedbackAverageColorCode;
    }

    public double getSellerFeedbackCargoPrice() {
        return sellerFeedbackCargoPrice;
    }

    public String getSellerFeedbackCargoPriceColorCode() {
        return sellerFeedbackCargoPriceColorCode;
    }

    public double getSellerFeedbackCargoSpeed() {
        return sellerFeedbackCargoSpeed;
    }

    public String getSellerFeedbackCargoSpeedColorCode() {
        return sellerFeedbackCargoSpeedColorCode;
    }

    public String getSellerFeedbackCommunicationColorCode() {
        return sellerFeedbackCommunicationColorCode;
    }

    public double getSellerFeedbackCommunicationScore() {
        return sellerFeedbackCommunicationScore;
    }

    public String getSellerFeedbackDescriptionColorCode() {
        return sellerFeedbackDescriptionColorCode;
    }

    public double getSellerFeedbackDescriptionScore() {
        return sellerFeedbackDescriptionScore;
    }

    /**
     * Setters store values unchanged: setting a score updates neither its color code nor the
     * average, so the caller must keep them consistent.
     */
    public void setNotEnoughFeedbackText(String notEnoughFeedbackText) {
        this.notEnoughFeedbackText = notEnoughFeedbackText;
    }

    public void setSellerFeedbackAverage(double sellerFeedbackAverage) {
        this.sellerFeedbackAverage = sellerFeedbackAverage;
    }

    public void setSellerFeedbackAverageColorCode(String sellerFeedbackAverageColorCode) {
        this.sellerFeedbackAverageColorCode = sellerFeedbackAverageColorCode;
    }

    public void setSellerFeedbackCargoPrice(double sellerFeedbackCargoPrice) {
        this.sellerFeedbackCargoPrice = sellerFeedbackCargoPrice;
    }

    public void setSellerFeedbackCargoPriceColorCode(String sellerFeedbackCargoPriceColorCode) {
        this.sellerFeedbackCargoPriceColorCode = sellerFeedbackCargoPriceColorCode;
    }

    public void setSellerFeedbackCargoSpeed(double sellerFeedbackCargoSpeed) {
        this.sellerFeedbackCargoSpeed = sellerFeedbackCargoSpeed;
    }

    public void setSellerFeedbackCargoSpeedColorCode(String sellerFeedbackCargoSpeedColorCode) {
        this.sellerFeedbackCargoSpeedColorCode = sellerFeedbackCargoSpeedColorCode;
    }

    public void setSellerFeedbackCommunicationColorCode(String sellerFeedbackCommunicationColorCode) {
        this.sellerFeedbackCommunicationColorCode = sellerFeedbackCommunicationColorCode;
    }

    public void setSellerFeedbackCommunicationScore(double sellerFeedbackCommunicationScore) {
        this.sellerFeedbackCommunicationScore = sellerFeedbackCommunicationScore;
    }

    public void setSellerFeedbackDescriptionColorCode(String sellerFeedbackDescriptionColorCode) {
        this.sellerFeedbackDescriptionColorCode = sellerFeedbackDescriptionColorCode;
    }

    public void setSellerFeedbackDescriptionScore(double sellerFeedbackDescriptionScore) {
        this.sellerFeedbackDescriptionScore = sellerFeedbackDescriptionScore;
    }

    /**
     * Writes eleven values, five doubles of eight bytes each and six strings, in the order the
     * Parcel constructor reads them.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(this.sellerFeedbackDescriptionScore);
        dest.writeString(this.sellerFeedbackDescriptionColorCode);
        dest.writeDouble(this.sellerFeedbackCommunicationScore);
        dest.writeString(this.sellerFeedbackCommunicationColorCode);
        dest.writeDouble(this.sellerFeedbackCargoSpeed);
        dest.writeString(this.sellerFeedbackCargoSpeedColorCode);
        dest.writeDouble(this.sellerFeedbackCargoPrice);
        dest.writeString(this.sellerFeedbackCargoPriceColorCode);
        dest.writeString(this.sellerFeedbackAverageColorCode);
        dest.writeString(this.notEnoughFeedbackText);
        dest.writeDouble(this.sellerFeedbackAverage);
    }
}
