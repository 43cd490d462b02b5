/*
 * Holds the fields shared by the classified entities and gives them a fixed binary layout for
 * Android parcels. Values come in through the full constructor or through readFromParcel, and only
 * id and title can be changed afterwards through setters. Equality and hashing rest on id,
 * category id and title. writeToParcel and readFromParcel walk the fields in one strict sequence,
 * so the two methods must always change together.
 */
package com.jalvera.api.entities.myaccount;

import android.os.Parcel;

import com.jalvera.api.Entity;
import com.jalvera.api.entities.BreadcrumbItem;
import com.jalvera.model.account.base.entity.UserInformation;

import java.util.Date;
import java.util.List;
import java.util.Objects;

import unnamed.ParcelHelper;

/**
 * Common part of the classified entities (summary, listing and detail): the fields every
 * subclass passes to its constructor, their equality and their parcel form, which the
 * subclasses write first and read first.
 */
public class BaseClassifiedObject extends Entity {
    private long id;
    private long categoryId;
    private List<BreadcrumbItem> categoryBreadcrumb;
    private String title;
    private String status;
    private List<String> flags;
    private UserInformation seller;
    private double price;
    private String currency;
    private Date classifiedDate;
    private Date expiryDate;
    private int recentQuantity;
    private String location;
    private NoteObject notes;
    private boolean displayRealEstateIndex;
    private RealEstateIndexInfo realEstateIndexInfo;
    private boolean trafficInsuranceDisplay;
    private String trafficInsuranceLabel;
    private String trafficInsuranceUrl;
    private boolean displayVehicleDamageInquiry;
    private String vehicleDamageInquiryLabel;
    private StoreObject store;

    /**
     * Leaves every field at its Java default (0, 0.0, false or null) until readFromParcel or the
     * setters fill it.
     */
    public BaseClassifiedObject() {
    }

    /**
     * Stores each argument as given: the lists, dates and nested objects are kept by reference,
     * not copied, so later changes to them show through the getters.
     */
    public BaseClassifiedObject(long id, long categoryId, List<BreadcrumbItem> categoryBreadcrumb, String title,
                                String status, List<String> flags, UserInformation seller, double price,
                                String currency, Date classifiedDate, Date expiryDate, int recentQuantity,
                                String location, NoteObject notes, boolean displayRealEstateIndex,
                                RealEstateIndexInfo realEstateIndexInfo, boolean trafficInsuranceDisplay,
                                String trafficInsuranceLabel, String trafficInsuranceUrl,
                                boolean displayVehicleDamageInquiry, String vehicleDamageInquiryLabel,
                                StoreObject store) {
        this.id = id;
        this.categoryId = categoryId;
        this.categoryBreadcrumb = categoryBreadcrumb;
        this.title = title;
        this.status = status;
        this.flags = flags;
        this.seller = seller;
        this.price = price;
        this.currency = currency;
        this.classifiedDate = classifiedDate;
        this.expiryDate = expiryDate;
        this.recentQuantity = recentQuantity;
        this.location = location;
        this.notes = notes;
        this.displayRealEstateIndex = displayRealEstateIndex;
        this.realEstateIndexInfo = realEstateIndexInfo;
        this.trafficInsuranceDisplay = trafficInsuranceDisplay;
        this.trafficInsuranceLabel = trafficInsuranceLabel;
        this.trafficInsuranceUrl = trafficInsuranceUrl;
        this.displayVehicleDamageInquiry = displayVehicleDamageInquiry;
        this.vehicleDamageInquiryLabel = vehicleDamageInquiryLabel;
        this.store = store;
    }

    public long getId() {
        return id;
    }

    /**
     * id feeds equals and hashCode, so changing it on an object already used as a hash key or held
     * in a hash set leaves it in the wrong bucket.
     */
    public void setId(long id) {
        this.id = id;
    }

    public long getCategoryId() {
        return categoryId;
    }

    public List<BreadcrumbItem> getCategoryBreadcrumb() {
        return categoryBreadcrumb;
    }

    public String getTitle() {
        return title;
    }

    /**
     * title also feeds equals and hashCode, with the same effect on hashed collections as changing
     * the id.
     */
    public void setTitle(String title) {
        this.title = title;
    }

    public String getStatus() {
        return status;
    }

    public List<String> getFlags() {
        return flags;
    }

    public UserInformation getSeller() {
        return seller;
    }

    public double getPrice() {
        return price;
    }

    public String getCurrency() {
        return currency;
    }

    public Date getClassifiedDate() {
        return classifiedDate;
    }

    public Date getExpiryDate() {
        return expiryDate;
    }

    public int getRecentQuantity() {
        return recentQuantity;
    }

    public String getLocation() {
        return location;
    }

    public NoteObject getNotes() {
        return notes;
    }

    public boolean isDisplayRealEstateIndex() {
        return displayRealEstateIndex;
    }

    public RealEstateIndexInfo getRealEstateIndexInfo() {
        return realEstateIndexInfo;
    }

    public boolean isTrafficInsuranceDisplay() {
        return trafficInsuranceDisplay;
    }

    public String getTrafficInsuranceLabel() {
        return trafficInsuranceLabel;
    }

    public String getTrafficInsuranceUrl() {
        return trafficInsuranceUrl;
    }

    public boolean isDisplayVehicleDamageInquiry() {
        return displayVehicleDamageInquiry;
    }

    public String getVehicleDamageInquiryLabel() {
        return vehicleDamageInquiryLabel;
    }

    public StoreObject getStore() {
        return store;
    }

    /** Equal when the class matches and the id and category match; subclasses add their own fields. */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing exact classes means a subclass instance never equals a base instance, even
        // with the same fields, which keeps equals symmetric.
        if (o == null || getClass() != o.getClass()) return false;
        BaseClassifiedObject that = (BaseClassifiedObject) o;
        // Title counts too: two objects with id 5 and category 3 but titles "A" and "B" are
        // unequal. hashCode hashes the same three fields, so equal objects always get equal
        // hashes.
        return id == that.id && categoryId == that.categoryId && Objects.equals(title, that.title);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, categoryId, title);
    }

    @Override
    public void readFromParcel(Parcel in) {
        // Reads in exactly the order writeToParcel writes. Reading one field out of place shifts
        // every later field, including the subclass part that follows, and misreads all of them.
        id = in.readLong();
        categoryId = in.readLong();
        // Pairs with writeTypedList on the write side; both go through BreadcrumbItem's own parcel
        // layout.
        categoryBreadcrumb = in.createTypedArrayList(BreadcrumbItem.CREATOR);
        title = in.readString();
        status = in.readString();
        flags = in.createStringArrayList();
        // Each readParcelable pairs with a writeParcelable, which records the object's class, so
        // the class loader given must be able to load that class.
        seller = in.readParcelable(UserInformation.class.getClassLoader());
        price = in.readDouble();
        currency = in.readString();
        classifiedDate = ParcelHelper.readDate(in);
        expiryDate = ParcelHelper.readDate(in);
        recentQuantity = in.readInt();
        location = in.readString();
        notes = in.readParcelable(NoteObject.class.getClassLoader());
        // Booleans travel as an int, 1 for true and 0 for false; any non-zero value reads back as
        // true.
        displayRealEstateIndex = in.readInt() != 0;
        realEstateIndexInfo = in.readParcelable(RealEstateIndexInfo.class.getClassLoader());
        trafficInsuranceDisplay = in.readInt() != 0;
        trafficInsuranceLabel = in.readString();
        trafficInsuranceUrl = in.readString();
        displayVehicleDamageInquiry = in.readInt() != 0;
        vehicleDamageInquiryLabel = in.readString();
        store = in.readParcelable(StoreObject.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeLong(categoryId);
        dest.writeTypedList(categoryBreadcrumb);
        dest.writeString(title);
        dest.writeString(status);
        // this.flags names the field, because the int parameter flags shadows it. The bare name is
        // the int that the writeParcelable calls pass on.
        dest.writeStringList(this.flags);
        dest.writeParcelable(seller, flags);
        dest.writeDouble(price);
        dest.writeString(currency);
        ParcelHelper.writeDate(classifiedDate, dest);
        ParcelHelper.writeDate(expiryDate, dest);
        dest.writeInt(recentQuantity);
        dest.writeString(location);
        dest.writeParcelable(notes, flags);
        // Written as 1 or 0 to match the int read in readFromParcel.
        dest.writeInt(displayRealEstateIndex ? 1 : 0);
        dest.writeParcelable(realEstateIndexInfo, flags);
        dest.writeInt(trafficInsuranceDisplay ? 1 : 0);
        dest.writeString(trafficInsuranceLabel);
        dest.writeString(trafficInsuranceUrl);
        dest.writeInt(displayVehicleDamageInquiry ? 1 : 0);
        dest.writeString(vehicleDamageInquiryLabel);
        dest.writeParcelable(store, flags);
    }
}
