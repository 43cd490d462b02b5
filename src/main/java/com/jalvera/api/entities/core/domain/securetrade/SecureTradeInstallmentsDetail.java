/*
 * Carries installment data for a secure trade: two lists of bank installments, a count text, a
 * support flag, a commission rate popup object and a bulkClassifedsPopup flag. Values arrive
 * through the six-argument constructor or through readFromParcel, which the CREATOR runs on an
 * empty instance; there are no setters. The two list getters lazily replace their fields with
 * Guava immutable copies. equals, hashCode and toString read the fields directly. writeToParcel
 * and readFromParcel handle the six fields in the same fixed order.
 */
package com.jalvera.api.entities.core.domain.securetrade;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.collect.ImmutableList;
import com.jalvera.api.Entity;
import com.jalvera.api.entities.core.domain.payment.GetBankInstallment;

import java.util.List;

import unnamed.LongListParcelHelper;

public class SecureTradeInstallmentsDetail extends Entity
{

    /** The available installments */
    private List<GetBankInstallment> availableInstallments;

    /** The installment count text */
    private String installmentCountText;

    /** The bank installments */
    private List<GetBankInstallment> installments;

    /** The bank installmentSupported */
    private boolean installmentSupported;

    private CommissionRateDetailPopup commissionRateDetail;

    private boolean bulkClassifedsPopup;

    public SecureTradeInstallmentsDetail() {
    }

    /**
     * Stores the given references as they are, without copying. A list passed here stays shared
     * with the caller until a getter replaces the field with its own immutable copy.
     */
    public SecureTradeInstallmentsDetail(
        final List<GetBankInstallment> availableInstallments,
        final String installmentCountText,
        final List<GetBankInstallment> installments,
        final boolean installmentSupported,
        final CommissionRateDetailPopup commissionRateDetail,
        final boolean bulkClassifedsPopup){
        this.availableInstallments = availableInstallments;
        this.installmentCountText = installmentCountText;
        this.installments = installments;
        this.installmentSupported = installmentSupported;
        this.commissionRateDetail = commissionRateDetail;
        this.bulkClassifedsPopup = bulkClassifedsPopup;
    }

    /**
     * Returns null for a null field. Otherwise the first call copies the list into an
     * ImmutableList under the instance lock, and the inner recheck keeps racing threads from
     * copying twice. The copy is stored back, so the cast on return always sees an ImmutableList.
     * A null element makes ImmutableList.copyOf throw NullPointerException.
     */
    public ImmutableList<GetBankInstallment> getAvailableInstallments()
    {
        if(availableInstallments == null) return null;
        if (!(availableInstallments instanceof ImmutableList)) {
            synchronized (this) {
                if (!(availableInstallments instanceof ImmutableList)) {
                    availableInstallments = ImmutableList.copyOf(availableInstallments);
                }
            }
        }
        return (ImmutableList<GetBankInstallment>) availableInstallments;
    }

    public CommissionRateDetailPopup getCommissionRateDetail() {
        return commissionRateDetail;
    }

    public String getInstallmentCountText()
    {
        return installmentCountText;
    }

    /**
     * Same lazy immutable-copy scheme as getAvailableInstallments, applied to the installments
     * field.
     */
    public ImmutableList<GetBankInstallment> getInstallments()
    {
        if(installments == null) return null;
        if (!(installments instanceof ImmutableList)) {
            synchronized (this) {
                if (!(installments instanceof ImmutableList)) {
                    installments = ImmutableList.copyOf(installments);
                }
            }
        }
        return (ImmutableList<GetBankInstallment>) installments;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;

        final SecureTradeInstallmentsDetail that = (SecureTradeInstallmentsDetail) o;

        // The list checks below use List.equals, which compares elements in order. A field already
        // swapped for an ImmutableList copy therefore still equals one holding the original list.
        if (bulkClassifedsPopup != that.bulkClassifedsPopup)
            return false;
        if (installmentSupported != that.installmentSupported)
            return false;
        if (availableInstallments != null ? !availableInstallments.equals(that.availableInstallments) : that.availableInstallments != null)
            return false;
        if (commissionRateDetail != null ? !commissionRateDetail.equals(that.commissionRateDetail) : that.commissionRateDetail != null)
            return false;
        if (installmentCountText != null ? !installmentCountText.equals(that.installmentCountText) : that.installmentCountText != null)
            return false;
        return installments != null ? installments.equals(that.installments) : that.installments == null;
    }

    @Override
    public int hashCode() {
        // Hashes the six fields in declaration order, with booleans as 1 or 0 and nulls as 0. List
        // hashes depend only on the elements, so the getters' lazy copies leave the result
        // unchanged.
        int result = availableInstallments != null ? availableInstallments.hashCode() : 0;
        result = 31 * result + (installmentCountText != null ? installmentCountText.hashCode() : 0);
        result = 31 * result + (installments != null ? installments.hashCode() : 0);
        result = 31 * result + (installmentSupported ? 1 : 0);
        result = 31 * result + (commissionRateDetail != null ? commissionRateDetail.hashCode() : 0);
        result = 31 * result + (bulkClassifedsPopup ? 1 : 0);
        return result;
    }

    public boolean isBulkClassifedsPopup() {
        return bulkClassifedsPopup;
    }

    /**
     * @return the installmentSupported
     */
    public boolean isInstallmentSupported()
    {
        return installmentSupported;
    }

    @Override
    public void readFromParcel(final Parcel in)
    {
        // Order must match writeToParcel. Lists come back as whatever the helper returns and
        // become immutable only on the next getter call.
        this.availableInstallments = LongListParcelHelper.readList(in);
        this.installmentCountText = LongListParcelHelper.readString(in);
        this.installments = LongListParcelHelper.readList(in);
        this.installmentSupported = LongListParcelHelper.readBoolean(in);
        // A different Parcelable type at this position makes the cast throw ClassCastException.
        this.commissionRateDetail = (CommissionRateDetailPopup) LongListParcelHelper.readParcelable(in);
        this.bulkClassifedsPopup = LongListParcelHelper.readBoolean(in);
    }

    @Override
    public String toString() {
        // String concatenation turns null fields into the text null. A null count text therefore
        // prints as 'null' inside the quotes.
        return "SecureTradeInstallmentsDetail{" +
                "availableInstallments=" + availableInstallments +
                ", installmentCountText='" + installmentCountText + '\'' +
                ", installments=" + installments +
                ", installmentSupported=" + installmentSupported +
                ", commissionRateDetail=" + commissionRateDetail +
                ", bulkClassifedsPopup=" + bulkClassifedsPopup +
                '}';
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags)
    {
        LongListParcelHelper.writeList(dest, flags, this.availableInstallments);
        dest.writeString(installmentCountText);
        LongListParcelHelper.writeList(dest, flags, this.installments);
        LongListParcelHelper.writeBoolean(dest, flags, this.installmentSupported);
        LongListParcelHelper.writeParcelable(dest, flags, this.commissionRateDetail);
        LongListParcelHelper.writeBoolean(dest, flags, this.bulkClassifedsPopup);
    }

    public static final Parcelable.Creator<SecureTradeInstallmentsDetail> CREATOR = new Parcelable.Creator<SecureTradeInstallmentsDetail>()
    {
        @Override
        public SecureTradeInstallmentsDetail createFromParcel(final Parcel in)
        {
            // Relies on the public no-argument constructor, then lets readFromParcel fill every
            // field.
            final SecureTradeInstallmentsDetail retVal = new SecureTradeInstallmentsDetail();
            retVal.readFromParcel(in);
            return retVal;
        }

        @Override
        public SecureTradeInstallmentsDetail[] newArray(final int size)
        {
            return new SecureTradeInstallmentsDetail[size];
        }
    };

}
