/*
 * A request describing one step of a deposit funnel: a tracking id, a page and an action, three
 * ids, and nine Boolean flags. Gson maps each field to a JSON key of the same name, and any field
 * may stay null. Callers fill the request through setters, and getPage is the only getter.
 * writeToParcel and the Parcel constructor move all fifteen fields in one fixed order. The ids and
 * flags go through writeValue so that nulls survive the trip, and the Companion, exposed as
 * CREATOR, builds instances with that constructor.
 */
package com.jalvera.api.entities.browsing;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public final class DepositFunnelRequest implements Parcelable {

    /**
     * Android looks up the creator through a public static field named CREATOR. Here that field
     * holds a Companion instance.
     */
    public static final Companion CREATOR = new Companion();

    @SerializedName("uniqTrackId")
    private String uniqTrackId;
    @SerializedName("page")
    private String page;
    @SerializedName("action")
    private String action;
    /**
     * The ids are boxed, so an unset id stays null, and Gson by default leaves null fields out of
     * the JSON it writes.
     */
    @SerializedName("classifiedId")
    private Long classifiedId;
    @SerializedName("paymentId")
    private Long paymentId;
    @SerializedName("depositId")
    private Long depositId;
    @SerializedName("nameOnCard")
    private Boolean nameOnCard;
    @SerializedName("cardNumber")
    private Boolean cardNumber;
    @SerializedName("expireDate")
    private Boolean expireDate;
    @SerializedName("securityCode")
    private Boolean securityCode;
    @SerializedName("grantSaveCard")
    private Boolean grantSaveCard;
    @SerializedName("chooseCard")
    private Boolean chooseCard;
    @SerializedName("anotherCard")
    private Boolean anotherCard;
    @SerializedName("threeDSecure")
    private Boolean threeDSecure;
    @SerializedName("mssCheck")
    private Boolean mssCheck;

    public final String getPage() {
        return page;
    }

    public final void setAction(String action) {
        this.action = action;
    }

    public final void setAnotherCard(Boolean anotherCard) {
        this.anotherCard = anotherCard;
    }

    public final void setCardNumber(Boolean cardNumber) {
        this.cardNumber = cardNumber;
    }

    public final void setChooseCard(Boolean chooseCard) {
        this.chooseCard = chooseCard;
    }

    public final void setClassifiedId(Long classifiedId) {
        this.classifiedId = classifiedId;
    }

    public final void setDepositId(Long depositId) {
        this.depositId = depositId;
    }

    public final void setExpireDate(Boolean expireDate) {
        this.expireDate = expireDate;
    }

    public final void setGrantSaveCard(Boolean grantSaveCard) {
        this.grantSaveCard = grantSaveCard;
    }

    public final void setMssCheck(Boolean mssCheck) {
        this.mssCheck = mssCheck;
    }

    public final void setNameOnCard(Boolean nameOnCard) {
        this.nameOnCard = nameOnCard;
    }

    public final void setPage(String page) {
        this.page = page;
    }

    public final void setPaymentId(Long paymentId) {
        this.paymentId = paymentId;
    }

    public final void setSecurityCode(Boolean securityCode) {
        this.securityCode = securityCode;
    }

    public final void setThreeDSecure(Boolean threeDSecure) {
        this.threeDSecure = threeDSecure;
    }

    public final void setUniqTrackId(String uniqTrackId) {
        this.uniqTrackId = uniqTrackId;
    }

    public DepositFunnelRequest() {
        super();
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them: three strings, three ids,
     * then nine flags. A new field needs a read and a write at the same position in both methods.
     */
    public DepositFunnelRequest(Parcel parcel) {
        this();
        uniqTrackId = parcel.readString();
        page = parcel.readString();
        action = parcel.readString();
        // Values are read with the class loader of the primitive classes, which is null.
        Class<Long> longClass = long.class;
        Object value = parcel.readValue(longClass.getClassLoader());
        // readValue returns null when a null was written. The instanceof test also turns a value
        // of any other type into null instead of throwing ClassCastException. For example, a
        // classifiedId of 42 comes back as Long 42, and an unset one comes back as null.
        classifiedId = (Long) (value instanceof Long ? value : null);
        value = parcel.readValue(longClass.getClassLoader());
        paymentId = (Long) (value instanceof Long ? value : null);
        value = parcel.readValue(longClass.getClassLoader());
        depositId = (Long) (value instanceof Long ? value : null);
        Class<Boolean> booleanClass = boolean.class;
        // Like the ids, each flag comes back as a boxed Boolean, or as null when null was written.
        value = parcel.readValue(booleanClass.getClassLoader());
        nameOnCard = (Boolean) (value instanceof Boolean ? value : null);
        value = parcel.readValue(booleanClass.getClassLoader());
        cardNumber = (Boolean) (value instanceof Boolean ? value : null);
        value = parcel.readValue(booleanClass.getClassLoader());
        expireDate = (Boolean) (value instanceof Boolean ? value : null);
        value = parcel.readValue(booleanClass.getClassLoader());
        securityCode = (Boolean) (value instanceof Boolean ? value : null);
        value = parcel.readValue(booleanClass.getClassLoader());
        grantSaveCard = (Boolean) (value instanceof Boolean ? value : null);
        value = parcel.readValue(booleanClass.getClassLoader());
        chooseCard = (Boolean) (value instanceof Boolean ? value : null);
        value = parcel.readValue(booleanClass.getClassLoader());
        anotherCard = (Boolean) (value instanceof Boolean ? value : null);
        value = parcel.readValue(booleanClass.getClassLoader());
        threeDSecure = (Boolean) (value instanceof Boolean ? value : null);
        value = parcel.readValue(booleanClass.getClassLoader());
        mssCheck = (Boolean) (value instanceof Boolean ? value : null);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Strings go first with writeString, which accepts null. The ids and flags use writeValue,
        // which writes a type tag before each value so that readValue can restore either null or
        // the boxed type.
        parcel.writeString(uniqTrackId);
        parcel.writeString(page);
        parcel.writeString(action);
        parcel.writeValue(classifiedId);
        parcel.writeValue(paymentId);
        parcel.writeValue(depositId);
        parcel.writeValue(nameOnCard);
        parcel.writeValue(cardNumber);
        parcel.writeValue(expireDate);
        parcel.writeValue(securityCode);
        parcel.writeValue(grantSaveCard);
        parcel.writeValue(chooseCard);
        parcel.writeValue(anotherCard);
        parcel.writeValue(threeDSecure);
        parcel.writeValue(mssCheck);
    }

    public static final class Companion implements Parcelable.Creator<DepositFunnelRequest> {

        public Companion() {
            super();
        }

        @Override
        public DepositFunnelRequest createFromParcel(Parcel parcel) {
            // Delegates to the Parcel constructor, which does all the reading.
            return new DepositFunnelRequest(parcel);
        }

        @Override
        public DepositFunnelRequest[] newArray(int size) {
            // Returns an array of the requested size with every entry null.
            return new DepositFunnelRequest[size];
        }
    }
}
