/*
 * Holds the commission breakdown of one secure trade: trade, store and classified ids, an applied
 * category id with a list of category ids, per-rate calculation details, an installments detail
 * object and a price. There are no setters, so fields are filled by readFromParcel, which the
 * CREATOR runs on a fresh instance. writeToParcel and readFromParcel walk the eight fields in one
 * fixed order. The parcel holds no field names, so both methods must change together.
 * getRatesDetail swaps its list for an immutable copy on first use, while equals and hashCode read
 * the raw fields.
 */
package com.jalvera.api.entities.core.domain.securetrade;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.collect.ImmutableList;
import com.jalvera.api.Entity;

import java.util.List;

import unnamed.LongListParcelHelper;

public class SecureTradeCommissionDetail extends Entity
{
    private Long secureTradeId;
    private Long storeId;
    private Long appliedCategoryId;
    private List<Long> categoryTree;
    private List<SecureTradeCommissionCalculationDetail> ratesDetail;
    private SecureTradeInstallmentsDetail installmentsDetail;
    private Double price;
    private Long classifiedId;

    public SecureTradeCommissionDetail() {
    }

    public Long getClassifiedId() {
        return classifiedId;
    }

    public Double getPrice() {
        return price;
    }

    /**
     * Returns null when no rates are set. Otherwise the first call replaces the field with an
     * ImmutableList copy under the instance lock, and later calls return that stored copy. The
     * second instanceof check inside the block stops two threads that both passed the outer check
     * from copying twice. Callers then get UnsupportedOperationException on add or remove.
     * ImmutableList.copyOf throws NullPointerException if the list holds a null element.
     */
    public List<SecureTradeCommissionCalculationDetail> getRatesDetail() {
        if(ratesDetail == null) return null;
        if (!(ratesDetail instanceof ImmutableList)) {
            synchronized (this) {
                if (!(ratesDetail instanceof ImmutableList)) {
                    ratesDetail = ImmutableList.copyOf(ratesDetail);
                }
            }
        }
        return ratesDetail;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass equality means an instance of a subclass never equals a plain instance, even
        // with identical fields.
        if (o == null || getClass() != o.getClass()) return false;

        SecureTradeCommissionDetail that = (SecureTradeCommissionDetail) o;

        if (secureTradeId != null ? !secureTradeId.equals(that.secureTradeId) : that.secureTradeId != null)
            return false;
        if (storeId != null ? !storeId.equals(that.storeId) : that.storeId != null) return false;
        if (appliedCategoryId != null ? !appliedCategoryId.equals(that.appliedCategoryId) : that.appliedCategoryId != null)
            return false;
        if (categoryTree != null ? !categoryTree.equals(that.categoryTree) : that.categoryTree != null)
            return false;
        if (ratesDetail != null ? !ratesDetail.equals(that.ratesDetail) : that.ratesDetail != null)
            return false;
        if (installmentsDetail != null ? !installmentsDetail.equals(that.installmentsDetail) : that.installmentsDetail != null)
            return false;
        if (price != null ? !price.equals(that.price) : that.price != null) return false;
        return classifiedId != null ? classifiedId.equals(that.classifiedId) : that.classifiedId == null;
    }

    @Override
    public int hashCode() {
        // Hashes the eight fields equals compares, counting nulls as 0 and multiplying by 31 at
        // each step. List.hashCode depends only on the elements, so the copy made by
        // getRatesDetail does not change the result.
        int result = secureTradeId != null ? secureTradeId.hashCode() : 0;
        result = 31 * result + (storeId != null ? storeId.hashCode() : 0);
        result = 31 * result + (appliedCategoryId != null ? appliedCategoryId.hashCode() : 0);
        result = 31 * result + (categoryTree != null ? categoryTree.hashCode() : 0);
        result = 31 * result + (ratesDetail != null ? ratesDetail.hashCode() : 0);
        result = 31 * result + (installmentsDetail != null ? installmentsDetail.hashCode() : 0);
        result = 31 * result + (price != null ? price.hashCode() : 0);
        result = 31 * result + (classifiedId != null ? classifiedId.hashCode() : 0);
        return result;
    }

    @Override
    public void readFromParcel(Parcel in)
    {
        // Order must match writeToParcel exactly; reading one field out of place shifts every
        // later value.
        this.secureTradeId = LongListParcelHelper.readLong(in);
        this.storeId = LongListParcelHelper.readLong(in);
        this.appliedCategoryId = LongListParcelHelper.readLong(in);
        this.categoryTree = LongListParcelHelper.readLongList(in);
        this.ratesDetail = LongListParcelHelper.readList(in);
        // A different Parcelable type at this position makes the cast throw ClassCastException.
        this.installmentsDetail = (SecureTradeInstallmentsDetail) LongListParcelHelper.readParcelable(in);
        this.price = LongListParcelHelper.readDouble(in);
        this.classifiedId = LongListParcelHelper.readLong(in);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        LongListParcelHelper.writeLong(dest, flags, this.secureTradeId);
        LongListParcelHelper.writeLong(dest, flags, this.storeId);
        LongListParcelHelper.writeLong(dest, flags, this.appliedCategoryId);
        LongListParcelHelper.writeLongList(dest, flags, this.categoryTree);
        LongListParcelHelper.writeList(dest, flags, this.ratesDetail);
        LongListParcelHelper.writeParcelable(dest, flags, this.installmentsDetail);
        LongListParcelHelper.writeDouble(dest, flags, this.price);
        LongListParcelHelper.writeLong(dest, flags, this.classifiedId);
    }

    public static final Parcelable.Creator<SecureTradeCommissionDetail> CREATOR = new Parcelable.Creator<SecureTradeCommissionDetail>()
    {
        @Override
        public SecureTradeCommissionDetail createFromParcel(Parcel in)
        {
            final SecureTradeCommissionDetail retVal = new SecureTradeCommissionDetail();
            retVal.readFromParcel(in);
            return retVal;
        }

        @Override
        public SecureTradeCommissionDetail[] newArray(int size)
        {
            return new SecureTradeCommissionDetail[size];
        }
    };
}
