/*
 * Carries a basket purchase request across Parcels. It holds a payment type, a list of CCObject
 * entries, an address id, a 3D Secure flag, and optionally a NonPayableParam amount or a basket
 * id. Each of the three value constructors fills a different subset of these, leaving the other
 * object fields null. readFromParcel and writeToParcel walk the six fields in one fixed order.
 * Each nested class follows the same pattern through its own creator: build an empty instance,
 * then read back what was written.
 */
package com.jalvera.api.entities.publishing;

import android.os.Parcel;
import android.os.Parcelable;

import com.jalvera.api.Entity;

import java.math.BigDecimal;
import java.util.List;

import unnamed.LongListParcelHelper;
import unnamed.ParcelHelper;

public class PurchaseBasketRequest extends Entity {

    /**
     * Sets basketId; nonPayableParam stays null.
     */
    public PurchaseBasketRequest(String paymentType, List<CCObject> ccParam, String addressId, boolean use3DSecure, String basketId) {
        this.paymentType = paymentType;
        this.ccParams = ccParam;
        this.addressId = addressId;
        this.use3D = use3DSecure;
        this.basketId = basketId;
    }

    /**
     * Sets nonPayableParam; basketId stays null.
     */
    public PurchaseBasketRequest(String pt, List<CCObject> cc, NonPayableParam nonPayableParam, String addressId, boolean use3DSecure) {
        this.nonPayableParam = nonPayableParam;
        this.paymentType = pt;
        this.ccParams = cc;
        this.addressId = addressId;
        this.use3D = use3DSecure;
    }

    /**
     * Sets neither nonPayableParam nor basketId, so both are parcelled as null.
     */
    public PurchaseBasketRequest(String paymentType, List<CCObject> cc, String addressId, boolean use3D) {
        this.paymentType = paymentType;
        this.ccParams = cc;
        this.addressId = addressId;
        this.use3D = use3D;
    }

    /**
     * Creates an empty request through the no-argument constructor and then fills it from the
     * Parcel, so that constructor has to stay.
     */
    public static final Parcelable.Creator<PurchaseBasketRequest> CREATOR = new Parcelable.Creator<PurchaseBasketRequest>() {
        @Override
        public PurchaseBasketRequest createFromParcel(Parcel source) {
            PurchaseBasketRequest request = new PurchaseBasketRequest();
            request.readFromParcel(source);
            return request;
        }

        @Override
        public PurchaseBasketRequest[] newArray(int size) {
            return new PurchaseBasketRequest[size];
        }
    };

    public PurchaseBasketRequest() {
    }

    @Override
    public void readFromParcel(Parcel source) {
        // The reads must mirror writeToParcel: paymentType, ccParams, addressId, nonPayableParam,
        // use3D, basketId. Swapping any two would shift every later read onto the wrong data.
        this.paymentType = source.readString();
        this.ccParams = ParcelHelper.readList(source);
        this.addressId = source.readString();
        this.nonPayableParam = (NonPayableParam) ParcelHelper.readParcelable(source);
        this.use3D = LongListParcelHelper.readBoolean(source);
        this.basketId = source.readString();
    }

    /**
     * The only setter on the request; it replaces addressId after construction, while the other
     * fields change only through a constructor or readFromParcel.
     */
    public void setAddressId(String id) {
        this.addressId = id;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.paymentType);
        ParcelHelper.writeList(this.ccParams, dest, flags);
        dest.writeString(this.addressId);
        dest.writeParcelable(this.nonPayableParam, flags);
        LongListParcelHelper.writeBoolean(dest, flags, use3D);
        dest.writeString(this.basketId);
    }

    private String paymentType;
    private List<CCObject> ccParams;
    private String addressId;
    private NonPayableParam nonPayableParam;
    private boolean use3D;
    private String basketId;

    /**
     * One entry in ccParams, holding month, name, cvv, year, amount, currency, installment count,
     * number and an extra Entity. Only amount, currency, installmentCount, name and number have
     * getters. month, cvv, year and ccProfileParams are set only by the constructor or by
     * readFromParcel.
     */
    public static class CCObject extends Entity {

        private String month;
        private String name;
        private String cvv;
        private String year;
        private BigDecimal amount;
        private String currency;
        private int installmentCount;
        private String number;
        private Entity ccProfileParams;

        public CCObject(String month, String cardholderName, String cvv, String year, BigDecimal amt, String currency, int installmentCount,
                        String number, Entity ccProfileParams) {
            this.month = month;
            this.name = cardholderName;
            this.cvv = cvv;
            this.year = year;
            this.amount = amt;
            this.currency = currency;
            this.installmentCount = installmentCount;
            this.number = number;
            this.ccProfileParams = ccProfileParams;
        }

        public static final Parcelable.Creator<CCObject> CREATOR = new Parcelable.Creator<CCObject>() {
            @Override
            public CCObject createFromParcel(Parcel source) {
                CCObject object = new CCObject();
                object.readFromParcel(source);
                return object;
            }

            @Override
            public CCObject[] newArray(int size) {
                return new CCObject[size];
            }
        };

        public BigDecimal getAmount() {
            return this.amount;
        }

        public String getCurrency() {
            return this.currency;
        }

        public int getInstallmentCount() {
            return this.installmentCount;
        }

        public String getName() {
            return this.name;
        }

        public String getNumber() {
            return this.number;
        }

        @Override
        public void readFromParcel(Parcel source) {
            this.month = source.readString();
            this.name = source.readString();
            this.cvv = source.readString();
            this.year = source.readString();
            // The amount travels as a Serializable, and readSerializable returns Object, hence the
            // cast. A null amount written by writeSerializable reads back as null.
            this.amount = (BigDecimal) source.readSerializable();
            this.currency = source.readString();
            this.installmentCount = source.readInt();
            this.number = source.readString();
            this.ccProfileParams = (Entity) LongListParcelHelper.readEntity(source);
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The write order must mirror readFromParcel field for field. month, name, cvv and
            // year are all Strings, so a swap would still run but would mix up their values.
            dest.writeString(this.month);
            dest.writeString(this.name);
            dest.writeString(this.cvv);
            dest.writeString(this.year);
            dest.writeSerializable(this.amount);
            dest.writeString(this.currency);
            dest.writeInt(this.installmentCount);
            dest.writeString(this.number);
            LongListParcelHelper.writeEntity(dest, flags, ccProfileParams);
        }

        public CCObject() {
        }
    }

    /**
     * Wraps a single amount. Equality and hash depend only on that amount, and BigDecimal.equals
     * compares scale, so an amount of 1.0 does not equal an amount of 1.00.
     */
    public static class NonPayableParam extends Entity {
        public NonPayableParam(BigDecimal amount) {
            this.amount = amount;
        }

        public NonPayableParam() {
        }

        public void setAmount(BigDecimal amount) {
            this.amount = amount;
        }

        public BigDecimal getAmount() {
            return this.amount;
        }

        private BigDecimal amount;

        public static final Parcelable.Creator<NonPayableParam> CREATOR = new Parcelable.Creator<NonPayableParam>() {
            @Override
            public NonPayableParam createFromParcel(Parcel source) {
                NonPayableParam request = new NonPayableParam();
                request.readFromParcel(source);
                return request;
            }

            @Override
            public NonPayableParam[] newArray(int size) {
                return new NonPayableParam[size];
            }
        };

        @Override
        public void readFromParcel(Parcel source) {
            this.amount = (BigDecimal) source.readSerializable();

        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeSerializable(amount);
        }

        @Override
        public boolean equals(final Object o) {
            if (this == o) {
                return true;
            }
            // Comparing classes instead of using instanceof means a subclass instance never equals
            // a NonPayableParam.
            if (o == null || getClass() != o.getClass()) {
                return false;
            }

            final NonPayableParam that = (NonPayableParam) o;

            return amount != null ? amount.equals(that.amount) : that.amount == null;
        }

        @Override
        public int hashCode() {
            // A null amount hashes to 0, which stays consistent with equals treating two null
            // amounts as equal.
            return amount != null ? amount.hashCode() : 0;
        }
    }

}
