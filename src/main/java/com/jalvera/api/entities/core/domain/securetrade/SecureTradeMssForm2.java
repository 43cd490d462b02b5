/*
 * Holds a form's numeric ids (trade, classified, buyer, seller) and eight strings, and copies them
 * to and from an Android Parcel field by field. CREATOR rebuilds an instance by calling the
 * no-argument constructor and then readFromParcel. The full constructor sets all twelve fields at
 * once, and no setters are declared. writeToParcel and readFromParcel share one fixed field order.
 * equals and hashCode cover the same twelve fields, so equal forms produce equal hashes.
 */
package com.jalvera.api.entities.core.domain.securetrade;

import android.os.Parcel;
import android.os.Parcelable;

import com.jalvera.api.Entity;

import unnamed.LongListParcelHelper;

public class SecureTradeMssForm2 extends Entity {

    /**
     * The ids are boxed Longs, so each may be null. They go through LongListParcelHelper because
     * Parcel.writeLong accepts only a primitive long.
     */
    private Long secureTradeId;
    private Long classifiedId;
    private String classifiedTitle;
    private String shortName;
    private Long buyerId;
    private String buyerUsername;
    private Long sellerId;
    private String sellerUsername;
    private String mssContent;
    private String withdrawalRightsContent;
    private String mssContentTitle;
    private String withdrawalRightsContentTitle;

    public SecureTradeMssForm2() {
    }

    /**
     * Assigns every argument directly with no null or range checks, so any field may end up null.
     */
    public SecureTradeMssForm2(final Long secureTradeId, Long classifiedId, String classifiedTitle, String shortName,
                               Long buyerId, String buyerUsername, Long sellerId, String sellerUsername,
                               String mssContent, String withdrawalRightsContent, String mssContentTitle,
                               String withdrawalRightsContentTitle) {
        this.secureTradeId = secureTradeId;
        this.classifiedId = classifiedId;
        this.classifiedTitle = classifiedTitle;
        this.shortName = shortName;
        this.buyerId = buyerId;
        this.buyerUsername = buyerUsername;
        this.sellerId = sellerId;
        this.sellerUsername = sellerUsername;
        this.mssContent = mssContent;
        this.withdrawalRightsContent = withdrawalRightsContent;
        this.mssContentTitle = mssContentTitle;
        this.withdrawalRightsContentTitle = withdrawalRightsContentTitle;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order is the parcel layout. A Parcel carries no field names, so
        // readFromParcel must read the same types in exactly this sequence, and a one-slot shift
        // misreads every later value. A new field has to go at the same position in both methods.
        LongListParcelHelper.writeLong(dest, flags, secureTradeId);
        LongListParcelHelper.writeLong(dest, flags, classifiedId);
        // Parcel.writeString accepts null and readString gives null back, so the string fields
        // keep a null through a round trip.
        dest.writeString(classifiedTitle);
        dest.writeString(shortName);
        LongListParcelHelper.writeLong(dest, flags, buyerId);
        dest.writeString(buyerUsername);
        LongListParcelHelper.writeLong(dest, flags, sellerId);
        dest.writeString(sellerUsername);
        dest.writeString(mssContent);
        dest.writeString(withdrawalRightsContent);
        dest.writeString(mssContentTitle);
        dest.writeString(withdrawalRightsContentTitle);
    }

    @Override
    public void readFromParcel(final Parcel source) {
        // Mirrors writeToParcel slot for slot: the Long fields use the helper's reader and the
        // strings use readString.
        secureTradeId = LongListParcelHelper.readLong(source);
        classifiedId = LongListParcelHelper.readLong(source);
        classifiedTitle = source.readString();
        shortName = source.readString();
        buyerId = LongListParcelHelper.readLong(source);
        buyerUsername = source.readString();
        sellerId = LongListParcelHelper.readLong(source);
        sellerUsername = source.readString();
        mssContent = source.readString();
        withdrawalRightsContent = source.readString();
        mssContentTitle = source.readString();
        withdrawalRightsContentTitle = source.readString();
    }

    public Long getSecureTradeId() {
        return secureTradeId;
    }

    public Long getClassifiedId() {
        return classifiedId;
    }

    public String getClassifiedTitle() {
        return classifiedTitle;
    }

    public String getShortName() {
        return shortName;
    }

    public Long getBuyerId() {
        return buyerId;
    }

    public String getBuyerUsername() {
        return buyerUsername;
    }

    public Long getSellerId() {
        return sellerId;
    }

    public String getSellerUsername() {
        return sellerUsername;
    }

    public String getMssContent() {
        return mssContent;
    }

    public String getWithdrawalRightsContent() {
        return withdrawalRightsContent;
    }

    public String getMssContentTitle() {
        return mssContentTitle;
    }

    public String getWithdrawalRightsContentTitle() {
        return withdrawalRightsContentTitle;
    }

    @Override
    public String toString() {
        return "SecureTradeMssForm{" +
                "secureTradeId=" + secureTradeId +
                ", classifiedId=" + classifiedId +
                ", classifiedTitle='" + classifiedTitle + '\'' +
                ", shortName='" + shortName + '\'' +
                ", buyerId=" + buyerId +
                ", buyerUsername='" + buyerUsername + '\'' +
                ", sellerId=" + sellerId +
                ", sellerUsername='" + sellerUsername + '\'' +
                ", mssContent='" + mssContent + '\'' +
                ", mssContentTitle='" + mssContentTitle + '\'' +
                ", withdrawalContentTitle='" + withdrawalRightsContentTitle + '\'' +
                '}';
    }

    /**
     * mssContentTitle and withdrawalRightsContentTitle are compared here as well, matching the
     * fields that hashCode includes.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The instanceof test also rejects null, and an instance of a subclass passes it.
        if (!(o instanceof SecureTradeMssForm2)) return false;
        SecureTradeMssForm2 that = (SecureTradeMssForm2) o;
        // Each negated ternary means "this pair matches". That holds when both values are null, or
        // when the left value is non-null and equals the right one. The && chain stops at the
        // first field that differs.
        return !(buyerId != null ? !buyerId.equals(that.buyerId) : that.buyerId != null) &&
                !(buyerUsername != null ? !buyerUsername.equals(that.buyerUsername) : that.buyerUsername != null) &&
                !(classifiedId != null ? !classifiedId.equals(that.classifiedId) : that.classifiedId != null) &&
                !(classifiedTitle != null ? !classifiedTitle.equals(that.classifiedTitle) : that.classifiedTitle != null) &&
                !(mssContent != null ? !mssContent.equals(that.mssContent) : that.mssContent != null) &&
                !(secureTradeId != null ? !secureTradeId.equals(that.secureTradeId) : that.secureTradeId != null) &&
                !(sellerId != null ? !sellerId.equals(that.sellerId) : that.sellerId != null) &&
                !(sellerUsername != null ? !sellerUsername.equals(that.sellerUsername) : that.sellerUsername != null) &&
                !(shortName != null ? !shortName.equals(that.shortName) : that.shortName != null) &&
                !(withdrawalRightsContent != null ? !withdrawalRightsContent.equals(that.withdrawalRightsContent) : that.withdrawalRightsContent != null) &&
                !(mssContentTitle != null ? !mssContentTitle.equals(that.mssContentTitle) : that.mssContentTitle != null) &&
                !(withdrawalRightsContentTitle != null ? !withdrawalRightsContentTitle.equals(that.withdrawalRightsContentTitle) : that.withdrawalRightsContentTitle != null);
    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order with multiplier 31, and a null field adds 0. For
        // example, if only withdrawalRightsContentTitle is set, to "a", every earlier step stays 0
        // and the last gives 31*0 + 97 = 97. Overflow wraps silently.
        int result = secureTradeId != null ? secureTradeId.hashCode() : 0;
        result = 31 * result + (classifiedId != null ? classifiedId.hashCode() : 0);
        result = 31 * result + (classifiedTitle != null ? classifiedTitle.hashCode() : 0);
        result = 31 * result + (shortName != null ? shortName.hashCode() : 0);
        result = 31 * result + (buyerId != null ? buyerId.hashCode() : 0);
        result = 31 * result + (buyerUsername != null ? buyerUsername.hashCode() : 0);
        result = 31 * result + (sellerId != null ? sellerId.hashCode() : 0);
        result = 31 * result + (sellerUsername != null ? sellerUsername.hashCode() : 0);
        result = 31 * result + (mssContent != null ? mssContent.hashCode() : 0);
        result = 31 * result + (withdrawalRightsContent != null ? withdrawalRightsContent.hashCode() : 0);
        result = 31 * result + (mssContentTitle != null ? mssContentTitle.hashCode() : 0);
        result = 31 * result + (withdrawalRightsContentTitle != null ? withdrawalRightsContentTitle.hashCode() : 0);
        return result;
    }

    /**
     * Android looks up this static field by name when unparceling. It creates an empty instance
     * and fills it through readFromParcel, so the no-argument constructor has to stay.
     */
    public static final Parcelable.Creator<SecureTradeMssForm2> CREATOR = new Parcelable.Creator<SecureTradeMssForm2>() {

        @Override
        public SecureTradeMssForm2 createFromParcel(Parcel source) {
            SecureTradeMssForm2 orderCancelDtoRalEnum = new SecureTradeMssForm2();
            orderCancelDtoRalEnum.readFromParcel(source);
            return orderCancelDtoRalEnum;
        }

        @Override
        public SecureTradeMssForm2[] newArray(int size) {
            return new SecureTradeMssForm2[size];
        }
    };
}
