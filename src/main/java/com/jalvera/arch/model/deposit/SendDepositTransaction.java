/*
 * Holds one deposit transaction as returned in JSON: contact details, a currency, paid, service
 * and refund prices, payment and action strings, a date as an int and as a formatted string, and
 * review and completion flags. Gson fills the fields by their serialized keys, while the Parcel
 * constructor and writeToParcel copy fields in a fixed order that differs from the declaration
 * order. That order is the contract: the constructor reads exactly the sequence writeToParcel
 * writes, so a new field needs a matching read and write at the same position. Getters and setters
 * pass values through unchanged.
 */
package com.jalvera.arch.model.deposit;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.jalvera.model.deposit.senddeposit.entity.SendDepositCurrency;

public class SendDepositTransaction implements Parcelable {

    @SerializedName("buyerAction")
    private Object buyerAction;
    @SerializedName("buyerReviewable")
    private boolean buyerReviewable;
    @SerializedName("contactName")
    private String contactName;
    @SerializedName("contactPhoneNumber")
    private String contactPhoneNumber;
    @SerializedName("currencyType")
    private SendDepositCurrency currencyType;
    @SerializedName("datePayed")
    private int datePayed;
    @SerializedName("formattedDatePayed")
    private String formattedDatePayed;
    @SerializedName("id")
    private int id;
    /**
     * The boolean getter keeps the "is" prefix as isCompletedByBuyer, while the setter drops it
     * and is named setCompletedByBuyer.
     */
    @SerializedName("isCompletedByBuyer")
    private boolean isCompletedByBuyer;
    @SerializedName("isCompletedBySeller")
    private boolean isCompletedBySeller;
    @SerializedName("myDepositAction")
    private String myDepositAction;
    @SerializedName("paidPrice")
    private double paidPrice;
    @SerializedName("paymentStatus")
    private String paymentStatus;
    @SerializedName("refundPrice")
    private double refundPrice;
    @SerializedName("sellerAction")
    private String sellerAction;
    @SerializedName("sellerReviewable")
    private boolean sellerReviewable;
    @SerializedName("servicePrice")
    private double servicePrice;
    @SerializedName("status")
    private String status;

    /**
     * Reading follows writeToParcel step for step: formatted date, id, status, currency, three
     * strings, then paidPrice, servicePrice, datePayed, paymentStatus, refundPrice and
     * sellerAction, and finally four flag bytes. Reading the flags in another order would silently
     * swap them, since each one is just a 0 or 1 byte.
     */
    public SendDepositTransaction(Parcel in) {
        formattedDatePayed = in.readString();
        id = in.readInt();
        status = in.readString();
        // The currency is a nested object. readParcelable reads its class name and uses
        // SendDepositCurrency's class loader to find its CREATOR, and a currency written as null
        // comes back null.
        currencyType = in.readParcelable(SendDepositCurrency.class.getClassLoader());
        myDepositAction = in.readString();
        contactName = in.readString();
        contactPhoneNumber = in.readString();
        paidPrice = in.readDouble();
        servicePrice = in.readDouble();
        datePayed = in.readInt();
        paymentStatus = in.readString();
        refundPrice = in.readDouble();
        sellerAction = in.readString();
        // Each flag arrives as one byte, and any nonzero byte counts as true.
        sellerReviewable = in.readByte() != 0;
        buyerReviewable = in.readByte() != 0;
        isCompletedByBuyer = in.readByte() != 0;
        isCompletedBySeller = in.readByte() != 0;

    }

    public static final Creator<SendDepositTransaction> CREATOR = new Creator<SendDepositTransaction>() {
        @Override
        public SendDepositTransaction createFromParcel(Parcel in) {
            return new SendDepositTransaction(in);
        }

        @Override
        public SendDepositTransaction[] newArray(int size) {
            return new SendDepositTransaction[size];
        }
    };

    public Object getBuyerAction() {
        return buyerAction;
    }

    public String getContactName() {
        return contactName;
    }

    public String getContactPhoneNumber() {
        return contactPhoneNumber;
    }

    public SendDepositCurrency getCurrencyType() {
        return currencyType;
    }

    public int getDatePayed() {
        return datePayed;
    }

    public String getFormattedDatePayed() {
        return formattedDatePayed;
    }

    public int getId() {
        return id;
    }

    public String getMyDepositAction() {
        return myDepositAction;
    }

    public double getPaidPrice() {
        return paidPrice;
    }

    public String getPaymentStatus() {
        return paymentStatus;
    }

    public double getRefundPrice() {
        return refundPrice;
    }

    public String getSellerAction() {
        return sellerAction;
    }

    public double getServicePrice() {
        return servicePrice;
    }

    public String getStatus() {
        return status;
    }

    public boolean isBuyerReviewable() {
        return buyerReviewable;
    }

    public boolean isCompletedByBuyer() {
        return isCompletedByBuyer;
    }

    public boolean isCompletedBySeller() {
        return isCompletedBySeller;
    }

    public boolean isSellerReviewable() {
        return sellerReviewable;
    }

    public void setBuyerAction(Object buyerAction) {
        this.buyerAction = buyerAction;
    }

    public void setBuyerReviewable(boolean buyerReviewable) {
        this.buyerReviewable = buyerReviewable;
    }

    public void setCompletedByBuyer(boolean completedByBuyer) {
        isCompletedByBuyer = completedByBuyer;
    }

    public void setCompletedBySeller(boolean completedBySeller) {
        isCompletedBySeller = completedBySeller;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public void setContactPhoneNumber(String contactPhoneNumber) {
        this.contactPhoneNumber = contactPhoneNumber;
    }

    public void setCurrencyType(SendDepositCurrency currencyType) {
        this.currencyType = currencyType;
    }

    public void setDatePayed(int datePayed) {
        this.datePayed = datePayed;
    }

    public void setFormattedDatePayed(String formattedDatePayed) {
        this.formattedDatePayed = formattedDatePayed;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMyDepositAction(String myDepositAction) {
        this.myDepositAction = myDepositAction;
    }

    public void setPaidPrice(double paidPrice) {
        this.paidPrice = paidPrice;
    }

    public void setPaymentStatus(String paymentStatus) {
        this.paymentStatus = paymentStatus;
    }

    public void setRefundPrice(double refundPrice) {
        this.refundPrice = refundPrice;
    }

    public void setSellerAction(String sellerAction) {
        this.sellerAction = sellerAction;
    }

    public void setSellerReviewable(boolean sellerReviewable) {
        this.sellerReviewable = sellerReviewable;
    }

    public void setServicePrice(double servicePrice) {
        this.servicePrice = servicePrice;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * The field order here is the Parcel layout the constructor depends on. For example, reading
     * refundPrice before paymentStatus would take the string's bytes as a double.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(formattedDatePayed);
        dest.writeInt(id);
        dest.writeString(status);
        dest.writeParcelable(currencyType, flags);
        dest.writeString(myDepositAction);
        dest.writeString(contactName);
        dest.writeString(contactPhoneNumber);
        dest.writeDouble(paidPrice);
        dest.writeDouble(servicePrice);
        dest.writeInt(datePayed);
        dest.writeString(paymentStatus);
        dest.writeDouble(refundPrice);
        dest.writeString(sellerAction);
        // Booleans go out as byte 1 or 0, in this order: seller reviewable, buyer reviewable,
        // completed by buyer, completed by seller.
        dest.writeByte((byte) (sellerReviewable ? 1 : 0));
        dest.writeByte((byte) (buyerReviewable ? 1 : 0));
        dest.writeByte((byte) (isCompletedByBuyer ? 1 : 0));
        dest.writeByte((byte) (isCompletedBySeller ? 1 : 0));
    }

    /**
     * No field declared here is a file descriptor, so no content flags are set.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
