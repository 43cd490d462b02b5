/*
 * Holds the data of a secure-trade form: trade and classified ids, classified title, a short name,
 * buyer and seller ids with usernames, a transaction date, and two text contents for mss and
 * withdrawal rights. It is filled by the eleven-argument constructor or by readFromParcel through
 * the CREATOR, and its fields are exposed only through getters. writeToParcel and readFromParcel
 * visit the eleven fields in one fixed order. Strings go straight through Parcel, while ids and
 * the date go through helper methods.
 */
package com.jalvera.api.entities.core.domain.securetrade;

import android.os.Parcel;
import android.os.Parcelable;

import com.jalvera.api.Entity;

import java.util.Date;

import unnamed.LongListParcelHelper;
import unnamed.ParcelHelper;

public class SecureTradeMssForm extends Entity
{
    private Long secureTradeId;
    private Long classifiedId;
    private String classifiedTitle;
    private String shortName;

    private Long buyerId;
    private String buyerUsername;

    private Long sellerId;
    private String sellerUsername;

    private Date transactionDate;

    private String mssContent;

    private String withdrawalRightsContent;

    /**
     * {@inheritDoc}
     *
     * @see Entity#readFromParcel(Parcel)
     */
    @Override
    public void readFromParcel(final Parcel in)
    {
        // Reads ids, title, short name, buyer id and name, seller id and name, date, then both
        // contents, in the order writeToParcel writes them; changing one side alone misreads every
        // later field. Parcel.readString returns null where writeString wrote null, so null text
        // keeps its value.
        this.secureTradeId = LongListParcelHelper.readLong(in);
        this.classifiedId = LongListParcelHelper.readLong(in);
        this.classifiedTitle = in.readString();
        this.shortName = in.readString();
        this.buyerId = LongListParcelHelper.readLong(in);
        this.buyerUsername = in.readString();
        this.sellerId = LongListParcelHelper.readLong(in);
        this.sellerUsername = in.readString();
        this.transactionDate = LongListParcelHelper.readDate(in);
        this.mssContent = in.readString();
        this.withdrawalRightsContent = in.readString();
    }

    /**
     * Constructor
     */
    public SecureTradeMssForm() {
    }

    /**
     * Stores every argument by reference. Date is mutable, so a caller that later changes the Date
     * it passed also changes this form's transactionDate, its equality and its hashCode, which can
     * strand it inside a HashSet.
     */
    public SecureTradeMssForm(
        final Long secureTradeId,
        final Long classifiedId,
        final String classifiedTitle,
        final String shortName,
        final Long buyerId,
        final String buyerUsername,
        final Long sellerId,
        final String sellerUsername,
        final Date transactionDate,
        final String mssContent,
        final String withdrawalRightsContent)
    {
        this.secureTradeId = secureTradeId;
        this.classifiedId = classifiedId;
        this.classifiedTitle = classifiedTitle;
        this.shortName = shortName;
        this.buyerId = buyerId;
        this.buyerUsername = buyerUsername;
        this.sellerId = sellerId;
        this.sellerUsername = sellerUsername;
        this.transactionDate = transactionDate;
        this.mssContent = mssContent;
        this.withdrawalRightsContent = withdrawalRightsContent;
    }

    @Override
    public boolean equals(final Object o)
    {
        if(this == o)
        {
            return true;
        }
        // instanceof returns false for null, so no separate null check is needed. It also admits
        // subclass instances, unlike the getClass check used by SecureTradeCommissionDetail and
        // SecureTradeInstallmentsDetail.
        if(!(o instanceof SecureTradeMssForm))
        {
            return false;
        }
        final SecureTradeMssForm that = (SecureTradeMssForm) o;
        // Each of the eleven fields matches when both values are null or equals holds. The checks
        // run in alphabetical field order, not declaration order, which does not change the
        // result.
        if(buyerId != null ? !buyerId.equals(that.buyerId) : that.buyerId != null)
        {
            return false;
        }
        if(buyerUsername != null ? !buyerUsername.equals(that.buyerUsername)
            : that.buyerUsername != null)
        {
            return false;
        }
        if(classifiedId != null ? !classifiedId.equals(that.classifiedId)
            : that.classifiedId != null)
        {
            return false;
        }
        if(classifiedTitle != null ? !classifiedTitle.equals(that.classifiedTitle)
            : that.classifiedTitle != null)
        {
            return false;
        }
        if(mssContent != null ? !mssContent.equals(that.mssContent)
            : that.mssContent != null)
        {
            return false;
        }
        if(secureTradeId != null ? !secureTradeId.equals(that.secureTradeId)
            : that.secureTradeId != null)
        {
            return false;
        }
        if(sellerId != null ? !sellerId.equals(that.sellerId) : that.sellerId != null)
        {
            return false;
        }
        if(sellerUsername != null ? !sellerUsername.equals(that.sellerUsername)
            : that.sellerUsername != null)
        {
            return false;
        }
        if(shortName != null ? !shortName.equals(that.shortName) : that.shortName != null)
        {
            return false;
        }
        // Date.equals compares millisecond values, so two distinct Date objects for the same
        // instant count as equal.
        if(transactionDate != null ? !transactionDate.equals(that.transactionDate)
            : that.transactionDate != null)
        {
            return false;
        }
        return withdrawalRightsContent != null ? withdrawalRightsContent
            .equals(that.withdrawalRightsContent) : that.withdrawalRightsContent == null;

    }

    public Long getBuyerId()
    {
        return buyerId;
    }

    public String getBuyerUsername()
    {
        return buyerUsername;
    }

    public Long getClassifiedId()
    {
        return classifiedId;
    }

    public String getClassifiedTitle()
    {
        return classifiedTitle;
    }

    public String getMssContent()
    {
        return mssContent;
    }

    public Long getSecureTradeId()
    {
        return secureTradeId;
    }

    public Long getSellerId()
    {
        return sellerId;
    }

    public String getSellerUsername()
    {
        return sellerUsername;
    }

    public String getShortName()
    {
        return shortName;
    }

    public Date getTransactionDate()
    {
        return transactionDate;
    }

    public String getWithdrawalRightsContent()
    {
        return withdrawalRightsContent;
    }

    @Override
    public int hashCode()
    {
        // Covers the same eleven fields as equals, in declaration order, with nulls as 0 and a 31
        // multiplier, so equal forms hash alike.
        int result = secureTradeId != null ? secureTradeId.hashCode() : 0;
        result = 31 * result + (classifiedId != null ? classifiedId.hashCode() : 0);
        result = 31 * result + (classifiedTitle != null ? classifiedTitle.hashCode() : 0);
        result = 31 * result + (shortName != null ? shortName.hashCode() : 0);
        result = 31 * result + (buyerId != null ? buyerId.hashCode() : 0);
        result = 31 * result + (buyerUsername != null ? buyerUsername.hashCode() : 0);
        result = 31 * result + (sellerId != null ? sellerId.hashCode() : 0);
        result = 31 * result + (sellerUsername != null ? sellerUsername.hashCode() : 0);
        result = 31 * result + (transactionDate != null ? transactionDate.hashCode() : 0);
        result = 31 * result + (mssContent != null ? mssContent.hashCode() : 0);
        result = 31 * result + (withdrawalRightsContent != null ? withdrawalRightsContent.hashCode() : 0);
        return result;
    }

    /**
     * {@inheritDoc}
     *
     * @see Entity#writeToParcel(android.os.Parcel, int)
     */
    @Override
    public void writeToParcel(final Parcel dest, final int flags)
    {
        // Long ids go through the helper together with the flags value. Strings go through
        // Parcel.writeString, which accepts null, and the date goes through
        // ParcelHelper.writeDate.
        LongListParcelHelper.writeLong(dest, flags, this.secureTradeId);
        LongListParcelHelper.writeLong(dest, flags, this.classifiedId);
        dest.writeString(this.classifiedTitle);
        dest.writeString(this.shortName);
        LongListParcelHelper.writeLong(dest, flags, this.buyerId);
        dest.writeString(this.buyerUsername);
        LongListParcelHelper.writeLong(dest, flags, this.sellerId);
        dest.writeString(this.sellerUsername);
        ParcelHelper.writeDate(this.transactionDate, dest);
        dest.writeString(this.mssContent);
        dest.writeString(this.withdrawalRightsContent);
    }

    @Override
    public String toString()
    {
        // Quotes wrap the string fields but not the ids or the date, which prints through
        // Date.toString. A null string prints as 'null', indistinguishable from the literal text
        // null.
        return "SecureTradeMssForm{"+
            "secureTradeId="+secureTradeId+
            ", classifiedId="+classifiedId+
            ", classifiedTitle='"+classifiedTitle+'\''+
            ", shortName='"+shortName+'\''+
            ", buyerId="+buyerId+
            ", buyerUsername='"+buyerUsername+'\''+
            ", sellerId="+sellerId+
            ", sellerUsername='"+sellerUsername+'\''+
            ", transactionDate="+transactionDate+
            ", mssContent='"+mssContent+'\''+
            '}';
    }

    public static final Parcelable.Creator<SecureTradeMssForm> CREATOR = new Parcelable.Creator<SecureTradeMssForm>()
    {
        @Override
        public SecureTradeMssForm createFromParcel(final Parcel in)
        {
            // Builds an empty form with the public no-argument constructor and lets readFromParcel
            // fill all eleven fields.
            final SecureTradeMssForm creatingCampaignRequest = new SecureTradeMssForm();
            creatingCampaignRequest.readFromParcel(in);
            return creatingCampaignRequest;
        }

        @Override
        public SecureTradeMssForm[] newArray(final int size)
        {
            return new SecureTradeMssForm[size];
        }
    };

}
