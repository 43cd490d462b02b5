/*
 * Carries five counters for a user summary and implements Parcelable through CREATOR.
 * writeToParcel and readFromParcel move the ints in one fixed order: messageCount, basketCount,
 * sellerCargoWaitingCount, buyerApprovalWaitingCount and commentWaitingCount. Changing the order
 * in only one of them would swap values between fields. Two instances are equal exactly when all
 * five counters match.
 */
package com.jalvera.api.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.jalvera.api.Entity;

public class GetMySummaryResult extends Entity
{

    public static final Parcelable.Creator<GetMySummaryResult> CREATOR = new Parcelable.Creator<GetMySummaryResult>() {

        public GetMySummaryResult createFromParcel(Parcel parcel)
        {
            GetMySummaryResult getmysummaryresult = new GetMySummaryResult();
            getmysummaryresult.readFromParcel(parcel);
            return getmysummaryresult;
        }

        public GetMySummaryResult[] newArray(int size)
        {
            return new GetMySummaryResult[size];
        }

    };
    private int basketCount;
    private int buyerApprovalWaitingCount;
    private int commentWaitingCount;
    private int messageCount;
    private int sellerCargoWaitingCount;

    /**
     * Package-private no-argument constructor that CREATOR uses before readFromParcel fills the
     * fields.
     */
    GetMySummaryResult()
    {
    }

    public GetMySummaryResult(int messageCount, int basketCount, int sellerCargoWaitingCount, int buyerApprovalWaitingCount, int commentWaitingCount)
    {
        this.messageCount = messageCount;
        this.basketCount = basketCount;
        this.sellerCargoWaitingCount = sellerCargoWaitingCount;
        this.buyerApprovalWaitingCount = buyerApprovalWaitingCount;
        this.commentWaitingCount = commentWaitingCount;
    }

    public boolean equals(Object obj)
    {
        boolean result = true;
        if (this != obj)
        {
            if (obj == null)
            {
                return false;
            }
            if (getClass() != obj.getClass())
            {
                return false;
            }
            obj = (GetMySummaryResult)obj;
            // Each of the five counters must match; the first difference returns false.
            if (basketCount != ((GetMySummaryResult) (obj)).basketCount)
            {
                return false;
            }
            if (buyerApprovalWaitingCount != ((GetMySummaryResult) (obj)).buyerApprovalWaitingCount)
            {
                return false;
            }
            if (commentWaitingCount != ((GetMySummaryResult) (obj)).commentWaitingCount)
            {
                return false;
            }
            if (messageCount != ((GetMySummaryResult) (obj)).messageCount)
            {
                return false;
            }
            if (sellerCargoWaitingCount != ((GetMySummaryResult) (obj)).sellerCargoWaitingCount)
            {
                return false;
            }
        }
        return result;
    }

    public int getBasketCount()
    {
        return basketCount;
    }

    public int getBuyerApprovalWaitingCount()
    {
        return buyerApprovalWaitingCount;
    }

    public int getCommentWaitingCount()
    {
        return commentWaitingCount;
    }

    public int getMessageCount()
    {
        return messageCount;
    }

    public int getSellerCargoWaitingCount()
    {
        return sellerCargoWaitingCount;
    }

    public int hashCode()
    {
        // Folds the counters with the multiplier 31, so all zeros give 31^5 = 28629151; large
        // counts wrap on int overflow.
        return ((((basketCount + 31) * 31 + buyerApprovalWaitingCount) * 31 + commentWaitingCount) * 31 + messageCount) * 31 + sellerCargoWaitingCount;
    }

    public void readFromParcel(Parcel parcel)
    {
        // Reads must follow exactly the write order in writeToParcel.
        messageCount = parcel.readInt();
        basketCount = parcel.readInt();
        sellerCargoWaitingCount = parcel.readInt();
        buyerApprovalWaitingCount = parcel.readInt();
        commentWaitingCount = parcel.readInt();
    }

    public String toString()
    {
        return (new StringBuilder()).append("GetMySummaryResult [messageCount=").append(messageCount).append(", basketCount=").append(basketCount).append(", sellerCargoWaitingCount=").append(sellerCargoWaitingCount).append(", buyerApprovalWaitingCount=").append(buyerApprovalWaitingCount).append(", commentWaitingCount=").append(commentWaitingCount).append("]").toString();
    }

    public void writeToParcel(Parcel parcel, int flags)
    {
        parcel.writeInt(messageCount);
        parcel.writeInt(basketCount);
        parcel.writeInt(sellerCargoWaitingCount);
        parcel.writeInt(buyerApprovalWaitingCount);
        parcel.writeInt(commentWaitingCount);
    }

}
