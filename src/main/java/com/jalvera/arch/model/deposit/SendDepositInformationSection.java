/*
 * Carries the text and price of a deposit summary block, which Gson fills from JSON keys and
 * Android moves between components as a Parcel. The Parcel constructor reads seven strings and one
 * double in exactly the order writeToParcel writes them, so the two sequences form one fixed
 * layout. Adding, removing or reordering a field on one side only shifts every later read and
 * yields wrong values. Getters and setters expose the fields without checks.
 */
package com.jalvera.arch.model.deposit;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class SendDepositInformationSection implements Parcelable {

    @SerializedName("title")
    private String title;
    @SerializedName("depositPriceLabel")
    private String depositPriceLabel;
    /**
     * The price is a double, so it carries binary floating-point rounding; a value such as 0.1 is
     * stored as the nearest double, not exactly.
     */
    @SerializedName("depositPrice")
    private double depositPrice;
    @SerializedName("depositSituationLabel")
    private String depositSituationLabel;
    @SerializedName("depositSituationText")
    private String depositSituationText;
    /**
     * The colour arrives as a plain String and is passed on here without parsing or validation.
     */
    @SerializedName("depositSituationColor")
    private String depositSituationColor;
    @SerializedName("depositSendDateLabel")
    private String depositSendDateLabel;
    @SerializedName("depositSendDateText")
    private String depositSendDateText;

    /**
     * Reads the fields in the order writeToParcel writes them: title, price label, price, then the
     * situation and send-date strings. readString returns null for a string written as null, so
     * null labels survive the round trip.
     */
    public SendDepositInformationSection(Parcel in) {
        title = in.readString();
        depositPriceLabel = in.readString();
        depositPrice = in.readDouble();
        depositSituationLabel = in.readString();
        depositSituationText = in.readString();
        depositSituationColor = in.readString();
        depositSendDateLabel = in.readString();
        depositSendDateText = in.readString();
    }

    public static final Creator<SendDepositInformationSection> CREATOR = new Creator<SendDepositInformationSection>() {
        @Override
        public SendDepositInformationSection createFromParcel(Parcel in) {
            return new SendDepositInformationSection(in);
        }

        @Override
        public SendDepositInformationSection[] newArray(int size) {
            return new SendDepositInformationSection[size];
        }
    };

    public double getDepositPrice() {
        return depositPrice;
    }

    public String getDepositPriceLabel() {
        return depositPriceLabel;
    }

    public String getDepositSendDateLabel() {
        return depositSendDateLabel;
    }

    public String getDepositSendDateText() {
        return depositSendDateText;
    }

    public String getDepositSituationColor() {
        return depositSituationColor;
    }

    public String getDepositSituationLabel() {
        return depositSituationLabel;
    }

    public String getDepositSituationText() {
        return depositSituationText;
    }

    public String getTitle() {
        return title;
    }

    public void setDepositPrice(double depositPrice) {
        this.depositPrice = depositPrice;
    }

    public void setDepositPriceLabel(String depositPriceLabel) {
        this.depositPriceLabel = depositPriceLabel;
    }

    public void setDepositSendDateLabel(String depositSendDateLabel) {
        this.depositSendDateLabel = depositSendDateLabel;
    }

    public void setDepositSendDateText(String depositSendDateText) {
        this.depositSendDateText = depositSendDateText;
    }

    public void setDepositSituationColor(String depositSituationColor) {
        this.depositSituationColor = depositSituationColor;
    }

    public void setDepositSituationLabel(String depositSituationLabel) {
        this.depositSituationLabel = depositSituationLabel;
    }

    public void setDepositSituationText(String depositSituationText) {
        this.depositSituationText = depositSituationText;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Any change here must be mirrored in the Parcel constructor. For example, swapping the price
     * and its label would make each read consume the other's bytes and misread every later field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(depositPriceLabel);
        dest.writeDouble(depositPrice);
        dest.writeString(depositSituationLabel);
        dest.writeString(depositSituationText);
        dest.writeString(depositSituationColor);
        dest.writeString(depositSendDateLabel);
        dest.writeString(depositSendDateText);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
