/*
 * Extends the shared payment parameters with a bank id, an admin id, an other-bank flag and an
 * installment count for the GSM POS part of a multipart payment. Each override builds on
 * AbstractPaymentParam. equals and hashCode start from the parent's result. The parcel methods
 * write or read the parent's five values before this class's four. CREATOR builds an empty
 * instance and then reads into it, so this parent-then-child parcel order must stay fixed on both
 * sides.
 */
package com.jalvera.api.entities.ral.client.model.payment;

import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigDecimal;
import java.util.List;

import unnamed.LongListParcelHelper;

public class AbstractMultipartPaymentGsmPosParam extends AbstractPaymentParam {

    private Long bankId;
    private Long adminId;
    private boolean otherBank;
    /**
     * A plain int, so it cannot be null; it is 0 when the empty constructor is used.
     */
    private int installmentCount;

    public AbstractMultipartPaymentGsmPosParam(final BigDecimal amount,
                                              final String ip,
                                              final List<String> basketItemIds,
                                              final Long paymentId,
                                              final PaymentType paymentType,
                                              final Long bankId,
                                              final Long adminId,
                                              final boolean otherBank,
                                              final int installmentCount) {
        // Passes the shared values up unchanged; the four values below are stored as given.
        super(amount, ip, basketItemIds, paymentId, paymentType);
        this.bankId = bankId;
        this.adminId = adminId;
        this.otherBank = otherBank;
        this.installmentCount = installmentCount;
    }

    public AbstractMultipartPaymentGsmPosParam() {
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) return true;
        if (!(other instanceof AbstractMultipartPaymentGsmPosParam)) return false;
        // Runs after the type check so that the parent's fields are compared before this class's
        // own four.
        if (!super.equals(other)) return false;

        final AbstractMultipartPaymentGsmPosParam that = (AbstractMultipartPaymentGsmPosParam) other;

        if (installmentCount != that.installmentCount) return false;
        if (otherBank != that.otherBank) return false;
        if (adminId != null ? !adminId.equals(that.adminId) : that.adminId != null) return false;
        if (bankId != null ? !bankId.equals(that.bankId) : that.bankId != null) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Starts from the parent hash h and folds in four values with multiplier 31. With both ids
        // null, otherBank true and installmentCount 3, the result is 923521*h + 34, which is 34
        // when h is 0.
        int result = super.hashCode();
        result = 31 * result + (bankId != null ? bankId.hashCode() : 0);
        result = 31 * result + (adminId != null ? adminId.hashCode() : 0);
        result = 31 * result + (otherBank ? 1 : 0);
        result = 31 * result + installmentCount;
        return result;
    }

    /**
     * @return bankId
     */
    public Long getBankId() {
        return bankId;
    }

    /**
     * @return adminId
     */
    public Long getAdminId() {
        return adminId;
    }

    /**
     * @return installmentCount
     */
    public int getInstallmentCount() {
        return installmentCount;
    }

    /**
     * @return otherBank
     */
    public boolean isOtherBank() {
        return otherBank;
    }

    @Override
    public void readFromParcel(Parcel in) {
        // The parent values must come off the parcel first because writeToParcel writes them
        // first.
        super.readFromParcel(in);
        bankId = LongListParcelHelper.readLong(in);
        adminId = LongListParcelHelper.readLong(in);
        otherBank = LongListParcelHelper.readBoolean(in);
        // Read with the plain Parcel method to match the writeInt on the write side, since the
        // helper is not used for this value.
        installmentCount = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        LongListParcelHelper.writeLong(dest, flags, bankId);
        LongListParcelHelper.writeLong(dest, flags, adminId);
        LongListParcelHelper.writeBoolean(dest, flags, otherBank);
        dest.writeInt(installmentCount);
    }

    public static final Parcelable.Creator<AbstractMultipartPaymentGsmPosParam> CREATOR = new Parcelable.Creator<AbstractMultipartPaymentGsmPosParam>() {
        @Override
        public AbstractMultipartPaymentGsmPosParam createFromParcel(final Parcel source) {
            // Creates an empty instance first, then the overridden readFromParcel fills both the
            // parent's fields and this class's fields.
            final AbstractMultipartPaymentGsmPosParam result = new AbstractMultipartPaymentGsmPosParam();
            result.readFromParcel(source);
            return result;
        }

        @Override
        public AbstractMultipartPaymentGsmPosParam[] newArray(final int size) {
            return new AbstractMultipartPaymentGsmPosParam[size];
        }
    };
}
