/*
 * Carries an evaluation payload for a deposit: a category id, seller and buyer action lists, and
 * display texts. It is parsed from JSON by Gson and passed between screens as a Parcelable. The
 * Parcel constructor reads the fields back in the exact order writeToParcel writes them, and both
 * action lists use DepositAction's CREATOR.
 */
package com.jalvera.arch.model.deposit;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DepositEvaluation implements Parcelable {

    public static final Creator<DepositEvaluation> CREATOR = new Creator<DepositEvaluation>() {
        @Override
        public DepositEvaluation createFromParcel(Parcel in) {
            return new DepositEvaluation(in);
        }

        @Override
        public DepositEvaluation[] newArray(int size) {
            return new DepositEvaluation[size];
        }
    };

    /**
     * The empty constructor lets code build an instance and fill it through the setters.
     */
    public DepositEvaluation() {
    }

    /**
     * The layout is an int, two typed lists, then four strings. A list written as null comes back
     * as null.
     */
    public DepositEvaluation(Parcel in) {
        categoryId = in.readInt();
        sellerActions = in.createTypedArrayList(DepositAction.CREATOR);
        buyerActions = in.createTypedArrayList(DepositAction.CREATOR);
        title = in.readString();
        info = in.readString();
        subTitle = in.readString();
        buttonText = in.readString();
    }

    /**
     * Primitive int, so a response without categoryId yields 0 rather than null.
     */
    @SerializedName("categoryId")
    private int categoryId;
    @SerializedName("sellerActions")
    private List<DepositAction> sellerActions;
    @SerializedName("buyerActions")
    private List<DepositAction> buyerActions;
    @SerializedName("title")
    private String title;
    @SerializedName("info")
    private String info;
    @SerializedName("subTitle")
    private String subTitle;
    @SerializedName("buttonText")
    private String buttonText;

    public String getButtonText() {
        return buttonText;
    }

    /**
     * Returns the list as held, so changes made through it are seen by this object and by later
     * parceling.
     */
    public List<DepositAction> getBuyerActions() {
        return buyerActions;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public String getInfo() {
        return info;
    }

    public List<DepositAction> getSellerActions() {
        return sellerActions;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getTitle() {
        return title;
    }

    public void setBuyerActions(final List<DepositAction> buyerActions) {
        this.buyerActions = buyerActions;
    }

    public void setCategoryId(final int categoryId) {
        this.categoryId = categoryId;
    }

    public void setInfo(final String info) {
        this.info = info;
    }

    public void setSellerActions(final List<DepositAction> sellerActions) {
        this.sellerActions = sellerActions;
    }

    public void setSubTitle(final String subTitle) {
        this.subTitle = subTitle;
    }

    public void setTitle(final String title) {
        this.title = title;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order must mirror the Parcel constructor. Moving categoryId after the lists, for
     * example, would make the reader take a list length as the category.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(categoryId);
        dest.writeTypedList(sellerActions);
        dest.writeTypedList(buyerActions);
        dest.writeString(title);
        dest.writeString(info);
        dest.writeString(subTitle);
        dest.writeString(buttonText);
    }

}
