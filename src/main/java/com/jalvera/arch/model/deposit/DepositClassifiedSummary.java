/*
 * Bundles the title, price text, image path, deposit flag and id of a listing, built in code
 * through its constructors or setters and passed between Android components as a Parcelable;
 * unlike the other deposit models here it has no SerializedName annotations. writeToParcel writes
 * title, price, image path, flag and id, and the private Parcel constructor reads them back in
 * that order, so a change to one side needs the same change to the other.
 */
package com.jalvera.arch.model.deposit;

import android.os.Parcel;
import android.os.Parcelable;

public class DepositClassifiedSummary implements Parcelable {

    private String classifiedTitle;

    /**
     * The price is kept as text; this class does no numeric handling of it.
     */
    private String classifiedPrice;

    private String classifiedImagePath;

    private boolean canSendDeposit;

    private long classifiedId;

    public long getClassifiedId() {
        return classifiedId;
    }

    public String getClassifiedImagePath() {
        return classifiedImagePath;
    }

    public String getClassifiedPrice() {
        return classifiedPrice;
    }

    public String getClassifiedTitle() {
        return classifiedTitle;
    }

    public boolean isCanSendDeposit() {
        return canSendDeposit;
    }

    public void setCanSendDeposit(boolean canSendDeposit) {
        this.canSendDeposit = canSendDeposit;
    }

    public void setClassifiedId(long classifiedId) {
        this.classifiedId = classifiedId;
    }

    public void setClassifiedImagePath(String classifiedImagePath) {
        this.classifiedImagePath = classifiedImagePath;
    }

    public void setClassifiedPrice(String classifiedPrice) {
        this.classifiedPrice = classifiedPrice;
    }

    public void setClassifiedTitle(String classifiedTitle) {
        this.classifiedTitle = classifiedTitle;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(classifiedTitle);
        dest.writeString(classifiedPrice);
        dest.writeString(classifiedImagePath);
        dest.writeByte((byte) (canSendDeposit ? 1 : 0));
        dest.writeLong(classifiedId);
    }

    /**
     * CREATOR must stay public, static, final and named CREATOR, since Android finds it by that
     * name when unparceling; being nested here, it can call the private Parcel constructor.
     */
    public static final Creator<DepositClassifiedSummary> CREATOR = new
            Creator<DepositClassifiedSummary>() {
                @Override
                public DepositClassifiedSummary createFromParcel(Parcel in) {
                    return new DepositClassifiedSummary(in);
                }

                @Override
                public DepositClassifiedSummary[] newArray(int size) {
                    return new DepositClassifiedSummary[size];
                }
            };

    /**
     * The empty constructor leaves the strings null, the flag false and the id 0 until the setters
     * fill them.
     */
    public DepositClassifiedSummary() {

    }

    public DepositClassifiedSummary(String classifiedTitle, String classifiedPrice,
                                    String classifiedImagePath, boolean canSendDeposit,
                                    long classifiedId) {
        this.classifiedTitle = classifiedTitle;
        this.classifiedPrice = classifiedPrice;
        this.classifiedImagePath = classifiedImagePath;
        this.canSendDeposit = canSendDeposit;
        this.classifiedId = classifiedId;
    }

    /**
     * Private, so only CREATOR builds instances from a Parcel.
     */
    private DepositClassifiedSummary(Parcel in) {
        classifiedTitle = in.readString();
        classifiedPrice = in.readString();
        classifiedImagePath = in.readString();
        canSendDeposit = in.readByte() != 0;
        classifiedId = in.readLong();
    }
}
