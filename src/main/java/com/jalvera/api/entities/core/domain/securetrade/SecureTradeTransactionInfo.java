/*
 * Carries a boolean requiresAction, a boxed quantityLeft, and a classfiedUpdateableActionType
 * string. It writes them to and reads them from an Android Parcel through LongListParcelHelper.
 * CREATOR rebuilds an instance with the no-argument constructor and then readFromParcel. equals
 * and hashCode cover all three fields.
 */
package com.jalvera.api.entities.core.domain.securetrade;

import android.os.Parcel;
import android.os.Parcelable;

import com.jalvera.api.Entity;

import unnamed.LongListParcelHelper;

public class SecureTradeTransactionInfo extends Entity {

    private boolean requiresAction;
    /**
     * Boxed, so null is a separate value from 0, and equals and hashCode handle the null case
     * separately.
     */
    private Integer quantityLeft;
    private String classfiedUpdateableActionType;

    public SecureTradeTransactionInfo() {
    }

    public SecureTradeTransactionInfo(final boolean requiresAction, final Integer quantityLeft, final String classfiedUpdateableActionType) {
        this.requiresAction = requiresAction;
        this.quantityLeft = quantityLeft;
        this.classfiedUpdateableActionType = classfiedUpdateableActionType;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // These three calls fix the parcel layout as boolean, then Integer, then string.
        // readFromParcel must call the matching readers in this same order.
        LongListParcelHelper.writeBoolean(dest, flags, requiresAction);
        LongListParcelHelper.writeInteger(dest, flags, quantityLeft);
        LongListParcelHelper.writeNullableString(dest, flags, classfiedUpdateableActionType);
    }

    @Override
    public void readFromParcel(Parcel source) {
        requiresAction = LongListParcelHelper.readBoolean(source);
        quantityLeft = LongListParcelHelper.readInteger(source);
        classfiedUpdateableActionType = LongListParcelHelper.readNullableString(source);
    }

    public static final Parcelable.Creator<SecureTradeTransactionInfo> CREATOR = new Parcelable.Creator<SecureTradeTransactionInfo>() {

        @Override
        public SecureTradeTransactionInfo createFromParcel(Parcel source) {
            SecureTradeTransactionInfo info = new SecureTradeTransactionInfo();
            info.readFromParcel(source);
            return info;
        }

        @Override
        public SecureTradeTransactionInfo[] newArray(int size) {
            return new SecureTradeTransactionInfo[size];
        }
    };

    public boolean isRequiresAction() {
        return requiresAction;
    }

    public Integer getQuantityLeft() {
        return quantityLeft;
    }

    public String getClassfiedUpdateableActionType() {
        return classfiedUpdateableActionType;
    }

    @Override
    public String toString() {
        return "SecureTradeTransactionInfo{" +
                "requiresAction=" + requiresAction +
                ", quantityLeft=" + quantityLeft +
                ", classfiedUpdateableActionType='" + classfiedUpdateableActionType + '\'' +
                '}';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Compares with getClass rather than instanceof, so a subclass instance is never equal to
        // a plain SecureTradeTransactionInfo.
        if (o == null || getClass() != o.getClass()) return false;
        SecureTradeTransactionInfo that = (SecureTradeTransactionInfo) o;
        return requiresAction == that.requiresAction &&
                !(quantityLeft != null ? !quantityLeft.equals(that.quantityLeft) : that.quantityLeft != null) &&
                !(classfiedUpdateableActionType != null ? !classfiedUpdateableActionType.equals(that.classfiedUpdateableActionType) : that.classfiedUpdateableActionType != null);
    }

    @Override
    public int hashCode() {
        // Example: requiresAction true with both other fields null starts at 1. Then 31*1 + 0 =
        // 31, and finally 31*31 + 0 = 961.
        int result = (requiresAction ? 1 : 0);
        result = 31 * result + (quantityLeft != null ? quantityLeft.hashCode() : 0);
        result = 31 * result + (classfiedUpdateableActionType != null ? classfiedUpdateableActionType.hashCode() : 0);
        return result;
    }
}
