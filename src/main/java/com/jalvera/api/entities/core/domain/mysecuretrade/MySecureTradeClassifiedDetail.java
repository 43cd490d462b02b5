/*
 * Carries the details of one classified in a secure trade: listing data, buyer and seller, price,
 * transaction status, cargo deadlines and unread notifications. The class declares no constructor,
 * so instances start empty and get their values when CREATOR makes an object and readFromParcel
 * fills it, reading in the same order writeToParcel writes. equals and hashCode both use all
 * thirty fields, so two instances match only when every field matches. Getters return the stored
 * values, except getUnreadNotifications, which on first use replaces the stored list with an
 * immutable copy under a lock and returns that copy from then on.
 */
package com.jalvera.api.entities.core.domain.mysecuretrade;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.collect.ImmutableList;
import com.jalvera.api.Entity;
import com.jalvera.api.entities.core.domain.CargoType;
import com.jalvera.api.entities.core.domain.gf.GfStatus;
import com.jalvera.api.entities.core.domain.notification.Notification;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import unnamed.LongListParcelHelper;
import unnamed.ParcelHelper;

public class MySecureTradeClassifiedDetail extends Entity {

    private Long id;
    private String title;
    private Date classifiedDate;
    private CargoType cargoPayment;
    /**
     * Primitive fields such as this one default to 0 (or false) on a fresh instance and are always
     * written and read as plain ints, so they have no null state.
     */
    private int shippingEstimate;
    private Integer remainingQuantity;
    private String imageUrl;
    private String shortName;
    private Integer messageCount;
    private boolean dailyDeal;
    private GfStatus dailyDealStatus;
    private Long transactionId;
    private Date transactionDate;
    private Date cargoExpireDateTime;
    private Date cargoConfirmationExpireDateTime;
    private BigDecimal price;
    private int purchaseAmount;
    private String currency;
    private MySecureTradeUser buyer;
    private MySecureTradeUser seller;
    /**
     * Holds whatever list readFromParcel produced until the first call to getUnreadNotifications,
     * which swaps it for an immutable copy; equals and hashCode give the same result before and
     * after the swap because List equality compares elements in order.
     */
    private List<Notification> unreadNotifications;
    private MySecureTradeCancellationType transactionCancellationType;
    private MySecureTradeTransactionStatus transactionStatus;
    private String transactionStatusDetail;
    private int rejectReasonId;

    private MySecureTradeCargoInfo cargoDeliveryInfo;
    private Date cargoEntryDate;
    private Date returnCargoSellerApprovalExpirationDate;
    private Date pauseExpirationDate;

    /**
     * Written and read right after transactionStatusDetail, though it is declared last; the parcel
     * order, not the declaration order, is what must stay in step.
     */
    private String transactionStatusDetailText;

    /**
     * Equals.
     *
     * @see Object#equals(Object)
     */
    @Override
    public boolean equals(Object o) {
        // Same identity, null and exact class checks as the cargo info class, so subclass
        // instances never compare equal.
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;

        MySecureTradeClassifiedDetail that = (MySecureTradeClassifiedDetail) o;

        // The four primitive fields are compared first, which lets a mismatch there return without
        // touching any object field.
        if (dailyDeal != that.dailyDeal)
            return false;
        if (purchaseAmount != that.purchaseAmount)
            return false;
        if (rejectReasonId != that.rejectReasonId)
            return false;
        if (shippingEstimate != that.shippingEstimate)
            return false;
        if (buyer != null ? !buyer.equals(that.buyer) : that.buyer != null)
            return false;
        if (cargoConfirmationExpireDateTime != null ? !cargoConfirmationExpireDateTime.equals(that.cargoConfirmationExpireDateTime) : that.cargoConfirmationExpireDateTime != null)
            return false;
        if (cargoDeliveryInfo != null ? !cargoDeliveryInfo.equals(that.cargoDeliveryInfo)
            : that.cargoDeliveryInfo != null) {
            return false;
        }
        if (cargoEntryDate != null ? !cargoEntryDate.equals(that.cargoEntryDate) : that.cargoEntryDate != null)
            return false;
        if (cargoExpireDateTime != null ? !cargoExpireDateTime.equals(that.cargoExpireDateTime) : that.cargoExpireDateTime != null)
            return false;
        // Compared with != rather than equals, so these values match only when both refer to the
        // same instance; the same holds for dailyDealStatus, transactionCancellationType and
        // transactionStatus.
        if (cargoPayment != that.cargoPayment)
            return false;
        if (classifiedDate != null ? !classifiedDate.equals(that.classifiedDate) : that.classifiedDate != null)
            return false;
        if (currency != null ? !currency.equals(that.currency) : that.currency != null)
            return false;
        if (dailyDealStatus != that.dailyDealStatus)
            return false;
        if (id != null ? !id.equals(that.id) : that.id != null)
            return false;
        if (imageUrl != null ? !imageUrl.equals(that.imageUrl) : that.imageUrl != null)
            return false;
        if (messageCount != null ? !messageCount.equals(that.messageCount) : that.messageCount != null)
            return false;
        if (pauseExpirationDate != null ? !pauseExpirationDate.equals(that.pauseExpirationDate) : that.pauseExpirationDate != null)
            return false;
        // BigDecimal equality includes scale, so a price of 10.0 and one of 10.00 make two
        // otherwise identical details unequal; hashCode is scale-sensitive in the same way, so the
        // two stay consistent.
        if (price != null ? !price.equals(that.price) : that.price != null)
            return false;
        if (remainingQuantity != null ? !remainingQuantity.equals(that.remainingQuantity) : that.remainingQuantity != null)
            return false;
        if (returnCargoSellerApprovalExpirationDate != null ? !returnCargoSellerApprovalExpirationDate.equals(that.returnCargoSellerApprovalExpirationDate) : that.returnCargoSellerApprovalExpirationDate != null)
            return false;
        if (seller != null ? !seller.equals(that.seller) : that.seller != null)
            return false;
        if (shortName != null ? !shortName.equals(that.shortName) : that.shortName != null)
            return false;
        if (title != null ? !title.equals(that.title) : that.title != null)
            return false;
        if (transactionCancellationType != that.transactionCancellationType)
            return false;
        if (transactionDate != null ? !transactionDate.equals(that.transactionDate) : that.transactionDate != null)
            return false;
        if (transactionId != null ? !transactionId.equals(that.transactionId) : that.transactionId != null)
            return false;
        if (transactionStatus != that.transactionStatus)
            return false;
        if (transactionStatusDetail != null ? !transactionStatusDetail.equals(that.transactionStatusDetail) : that.transactionStatusDetail != null)
            return false;
        if (transactionStatusDetailText != null ? !transactionStatusDetailText.equals(that.transactionStatusDetailText) : that.transactionStatusDetailText != null)
            return false;
        if (unreadNotifications != null ? !unreadNotifications.equals(that.unreadNotifications) : that.unreadNotifications != null)
            return false;

        return true;
    }

    /**
     * hashCode.
     *
     * @see Object#hashCode()
     */
    @Override
    public int hashCode() {
        // Folds the thirty fields in declaration order with a factor of 31, counting each null as
        // 0; a fresh, empty instance therefore hashes to 0.
        int result = id != null ? id.hashCode() : 0;
        result = 31 * result + (title != null ? title.hashCode() : 0);
        result = 31 * result + (classifiedDate != null ? classifiedDate.hashCode() : 0);
        result = 31 * result + (cargoPayment != null ? cargoPayment.hashCode() : 0);
        result = 31 * result + shippingEstimate;
        result = 31 * result + (remainingQuantity != null ? remainingQuantity.hashCode() : 0);
        result = 31 * result + (imageUrl != null ? imageUrl.hashCode() : 0);
        result = 31 * result + (shortName != null ? shortName.hashCode() : 0);
        result = 31 * result + (messageCount != null ? messageCount.hashCode() : 0);
        // The boolean adds 1 when true and 0 when false, so flipping only dailyDeal on an
        // otherwise empty instance changes the hash from 0 to 31 raised to the fifteenth power
        // wrapped to int.
        result = 31 * result + (dailyDeal ? 1 : 0);
        result = 31 * result + (dailyDealStatus != null ? dailyDealStatus.hashCode() : 0);
        result = 31 * result + (transactionId != null ? transactionId.hashCode() : 0);
        result = 31 * result + (transactionDate != null ? transactionDate.hashCode() : 0);
        result = 31 * result + (cargoExpireDateTime != null ? cargoExpireDateTime.hashCode() : 0);
        result = 31 * result + (cargoConfirmationExpireDateTime != null ? cargoConfirmationExpireDateTime.hashCode() : 0);
        result = 31 * result + (price != null ? price.hashCode() : 0);
        result = 31 * result + purchaseAmount;
        result = 31 * result + (currency != null ? currency.hashCode() : 0);
        result = 31 * result + (buyer != null ? buyer.hashCode() : 0);
        result = 31 * result + (seller != null ? seller.hashCode() : 0);
        result = 31 * result + (unreadNotifications != null ? unreadNotifications.hashCode() : 0);
        result = 31 * result + (transactionCancellationType != null ? transactionCancellationType.hashCode() : 0);
        result = 31 * result + (transactionStatus != null ? transactionStatus.hashCode() : 0);
        result = 31 * result + (transactionStatusDetail != null ? transactionStatusDetail.hashCode() : 0);
        result = 31 * result + rejectReasonId;
        result = 31 * result + (cargoDeliveryInfo != null ? cargoDeliveryInfo.hashCode() : 0);
        result = 31 * result + (cargoEntryDate != null ? cargoEntryDate.hashCode() : 0);
        result = 31 * result + (returnCargoSellerApprovalExpirationDate != null ? returnCargoSellerApprovalExpirationDate.hashCode() : 0);
        result = 31 * result + (pauseExpirationDate != null ? pauseExpirationDate.hashCode() : 0);
        result = 31 * result + (transactionStatusDetailText != null ? transactionStatusDetailText.hashCode() : 0);
        return result;
    }

    /**
     * @see Entity#readFromParcel(Parcel)
     */
    @Override
    public void readFromParcel(Parcel in) {
        // Each read here must pair with the write at the same position in writeToParcel, both in
        // sequence and in helper; for example Long and Integer fields use LongListParcelHelper
        // while dates use ParcelHelper.
        id = LongListParcelHelper.readLong(in);
        title = in.readString();
        classifiedDate = ParcelHelper.readDate(in);
        // The element type is inferred from the field being assigned, so the parcel must hold an
        // object of that type at this position or the assignment fails at runtime.
        cargoPayment = ParcelHelper.readParcelable(in);
        shippingEstimate = in.readInt();
        remainingQuantity = LongListParcelHelper.readInteger(in);
        imageUrl = in.readString();
        shortName = in.readString();
        messageCount = LongListParcelHelper.readInteger(in);
        dailyDeal = ParcelHelper.readBoolean(in);
        dailyDealStatus = ParcelHelper.readParcelable(in);
        transactionId = LongListParcelHelper.readLong(in);
        transactionDate = ParcelHelper.readDate(in);
        cargoExpireDateTime = ParcelHelper.readDate(in);
        cargoConfirmationExpireDateTime = ParcelHelper.readDate(in);
        price = LongListParcelHelper.readBigDecimal(in);
        purchaseAmount = in.readInt();
        currency = in.readString();
        buyer = ParcelHelper.readParcelable(in);
        seller = ParcelHelper.readParcelable(in);
        // The list read here is stored as is; it becomes immutable only on the first call to
        // getUnreadNotifications.
        unreadNotifications = ParcelHelper.readList(in);
        transactionCancellationType = ParcelHelper.readParcelable(in);
        transactionStatus = ParcelHelper.readParcelable(in);
        transactionStatusDetail = in.readString();
        transactionStatusDetailText = in.readString();
        rejectReasonId = in.readInt();
        cargoDeliveryInfo = ParcelHelper.readParcelable(in);
        cargoEntryDate = ParcelHelper.readDate(in);
        returnCargoSellerApprovalExpirationDate = ParcelHelper.readDate(in);
        pauseExpirationDate = ParcelHelper.readDate(in);
    }

    /**
     * @see Parcelable#writeToParcel(Parcel, int)
     */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Defines the parcel layout of thirty values; adding a field means adding its write here
        // and its read at the same position in readFromParcel.
        LongListParcelHelper.writeLong(out, flags, id);
        out.writeString(title);
        ParcelHelper.writeDate(classifiedDate, out);
        out.writeParcelable(cargoPayment, flags);
        out.writeInt(shippingEstimate);
        LongListParcelHelper.writeInteger(out, flags, remainingQuantity);
        out.writeString(imageUrl);
        out.writeString(shortName);
        LongListParcelHelper.writeInteger(out, flags, messageCount);
        ParcelHelper.writeBoolean(dailyDeal, out);
        out.writeParcelable(dailyDealStatus, flags);
        LongListParcelHelper.writeLong(out, flags, transactionId);
        ParcelHelper.writeDate(transactionDate, out);
        ParcelHelper.writeDate(cargoExpireDateTime, out);
        ParcelHelper.writeDate(cargoConfirmationExpireDateTime, out);
        LongListParcelHelper.writeBigDecimal(out, flags, price);
        out.writeInt(purchaseAmount);
        out.writeString(currency);
        out.writeParcelable(buyer, flags);
        out.writeParcelable(seller, flags);
        // Writes the field as currently held, which after a call to getUnreadNotifications is the
        // immutable copy rather than the list first read.
        ParcelHelper.writeList(unreadNotifications, out, flags);
        out.writeParcelable(transactionCancellationType, flags);
        out.writeParcelable(transactionStatus, flags);
        out.writeString(transactionStatusDetail);
        out.writeString(transactionStatusDetailText);
        out.writeInt(rejectReasonId);
        out.writeParcelable(cargoDeliveryInfo, flags);
        ParcelHelper.writeDate(cargoEntryDate, out);
        ParcelHelper.writeDate(returnCargoSellerApprovalExpirationDate, out);
        ParcelHelper.writeDate(pauseExpirationDate, out);
    }

    /**
     * Rebuilds instances for the Android parcel machinery by pairing the implicit no-arg
     * constructor with readFromParcel.
     */
    public static final Parcelable.Creator<MySecureTradeClassifiedDetail> CREATOR = new Parcelable.Creator<MySecureTradeClassifiedDetail>() {
        @Override
        public MySecureTradeClassifiedDetail createFromParcel(Parcel source) {
            MySecureTradeClassifiedDetail entity = new MySecureTradeClassifiedDetail();
            entity.readFromParcel(source);
            return entity;
        }

        @Override
        public MySecureTradeClassifiedDetail[] newArray(int size) {
            return new MySecureTradeClassifiedDetail[size];
        }
    };

    public Long getId() {
        return id;
    }

    public MySecureTradeUser getBuyer() {
        return buyer;
    }

    public Date getCargoConfirmationExpireDateTime() {
        return cargoConfirmationExpireDateTime;
    }

    public Date getCargoExpireDateTime() {
        return cargoExpireDateTime;
    }

    public CargoType getCargoPayment() {
        return cargoPayment;
    }

    public String getCurrency() {
        return currency;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public Integer getMessageCount() {
        return messageCount;
    }

    public Date getPauseExpirationDate() {
        return pauseExpirationDate;
    }

    public BigDecimal getPrice() {
        return price;
    }

    public int getPurchaseAmount() {
        return purchaseAmount;
    }

    public MySecureTradeUser getSeller() {
        return seller;
    }

    public int getShippingEstimate() {
        return shippingEstimate;
    }

    public String getTitle() {
        return title;
    }

    public Date getTransactionDate() {
        return transactionDate;
    }

    public Long getTransactionId() {
        return transactionId;
    }

    public MySecureTradeTransactionStatus getTransactionStatus() {
        return transactionStatus;
    }

    public String getTransactionStatusDetail() {
        return transactionStatusDetail;
    }

    public String getTransactionStatusDetailText() {
        return transactionStatusDetailText;
    }

    public int getRejectReasonId() {
        return rejectReasonId;
    }

    /**
     * Returns null when no list was read, and otherwise an ImmutableList that is stored back into
     * the field so every later call returns the same instance without copying again.
     */
    public ImmutableList<Notification> getUnreadNotifications() {
        ImmutableList<Notification> result;
        if (unreadNotifications == null) {
            result = null;
        } else if (unreadNotifications instanceof ImmutableList) {
            result = (ImmutableList<Notification>) unreadNotifications;
        } else {
            // Locking on this makes two threads that both miss the fast path perform the copy
            // once, as the type is checked again inside the lock.
            synchronized (this) {
                if (!(unreadNotifications instanceof ImmutableList)) {
                    // Guava copyOf throws NullPointerException if the list contains a null
                    // element; changes made to the earlier list after this point no longer show
                    // through the field.
                    unreadNotifications = ImmutableList.copyOf(unreadNotifications);
                }
                result = (ImmutableList<Notification>) unreadNotifications;
            }
        }
        return result;
    }

    public MySecureTradeCargoInfo getCargoDeliveryInfo() {
        return cargoDeliveryInfo;
    }
}
