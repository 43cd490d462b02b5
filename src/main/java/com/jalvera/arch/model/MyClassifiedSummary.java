/*
 * Holds a compact summary of one classified listing and lets Android pass it between components
 * through a Parcel. The Parcel constructor reads fields in exactly the order writeToParcel writes
 * them. The two enum fields travel as their ordinal, with -1 standing for null. The int field live
 * drives both isLive and isDeleted. equals and hashCode cover every field except ownerId and
 * storeId, so two summaries that differ only in owner or store compare equal.
 */
package com.jalvera.arch.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.jalvera.api.entities.core.domain.ClassifiedStatus;
import com.jalvera.api.entities.core.domain.ClassifiedType;
import com.jalvera.api.entities.core.domain.search.CategoryBreadcrumb;

import java.util.List;

import unnamed.ParcelHelper;

public class MyClassifiedSummary implements Parcelable {

    /**
     * Android calls this to rebuild instances and arrays from a Parcel. createFromParcel simply
     * delegates to the Parcel constructor below.
     */
    public static final Creator<MyClassifiedSummary> CREATOR = new Creator<MyClassifiedSummary>() {
        @Override
        public MyClassifiedSummary createFromParcel(Parcel in) {
            return new MyClassifiedSummary(in);
        }

        @Override
        public MyClassifiedSummary[] newArray(int size) {
            return new MyClassifiedSummary[size];
        }
    };
    private long id;
    private ClassifiedStatus status;
    /**
     * Tri-state code read by isLive and isDeleted: 1 means live and -1 means deleted. Any other
     * value, including the default 0, makes both methods return false.
     */
    private int live;
    private ClassifiedType type;
    private String title;
    private String imageUrl;
    private List<CategoryBreadcrumb> categoryBreadcrumbs;
    private double price;
    private String currency;
    private boolean secureTrade;
    private long ownerId;
    private long storeId;


    public MyClassifiedSummary() {
    }

    /**
     * Must read in the same order and with the same types that writeToParcel writes. Adding,
     * removing or reordering a field on one side only shifts every later read and corrupts the
     * object. Enums are rebuilt by index, so a stored 2 becomes values()[2]. Reordering the
     * constants of ClassifiedStatus or ClassifiedType therefore changes how existing parcels
     * decode.
     */
    public MyClassifiedSummary(Parcel in) {
        id = in.readLong();
        int tmpStatus = in.readInt();
        status = tmpStatus == -1 ? null : ClassifiedStatus.values()[tmpStatus];
        live = in.readInt();
        int tmpType = in.readInt();
        type = tmpType == -1 ? null : ClassifiedType.values()[tmpType];
        title = in.readString();
        imageUrl = in.readString();
        // The list format belongs to ParcelHelper, so this read must stay paired with the
        // ParcelHelper.writeList call in writeToParcel.
        categoryBreadcrumbs = ParcelHelper.readList(in);
        price = in.readDouble();
        currency = in.readString();
        // Any non-zero byte decodes as true, matching the 1/0 written for secureTrade.
        secureTrade = in.readByte() != 0;
        ownerId = in.readLong();
        storeId = in.readLong();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        // A null status is written as -1 so the reader can tell it apart from ordinal 0.
        dest.writeInt(status == null ? -1 : status.ordinal());
        dest.writeInt(live);
        dest.writeInt(type != null ? type.ordinal() : -1);
        dest.writeString(title);
        dest.writeString(imageUrl);
        // Writes the breadcrumb list through ParcelHelper and passes flags along, at the same
        // position the constructor reads it.
        ParcelHelper.writeList(categoryBreadcrumbs, dest, flags);
        dest.writeDouble(price);
        dest.writeString(currency);
        dest.writeByte((byte) (secureTrade ? 1 : 0));
        dest.writeLong(ownerId);
        dest.writeLong(storeId);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public List<CategoryBreadcrumb> getCategoryBreadcrumbs() {
        return categoryBreadcrumbs;
    }

    public String getCurrency() {
        return currency;
    }

    public long getId() {
        return id;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public int getLive() {
        return live;
    }

    public long getOwnerId() {
        return ownerId;
    }

    public double getPrice() {
        return price;
    }

    public ClassifiedStatus getStatus() {
        return status;
    }

    public long getStoreId() {
        return storeId;
    }

    public String getTitle() {
        return title;
    }

    public ClassifiedType getType() {
        return type;
    }

    /**
     * True only for live == -1; isLive covers 1, and other values count as neither.
     */
    public boolean isDeleted() {
        return live == -1;
    }

    public boolean isLive() {
        return live == 1;
    }

    public boolean isSecureTrade() {
        return secureTrade;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setLive(int live) {
        this.live = live;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setSecureTrade(boolean secureTrade) {
        this.secureTrade = secureTrade;
    }

    public void setStatus(ClassifiedStatus status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(ClassifiedType type) {
        this.type = type;
    }

    /**
     * Compares price with Double.compare, so NaN equals NaN but 0.0 and -0.0 differ. Enums are
     * compared by identity, and the other reference fields null-safely. ownerId and storeId are
     * not compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof MyClassifiedSummary)) return false;

        MyClassifiedSummary that = (MyClassifiedSummary) o;

        if (id != that.id) return false;
        if (live != that.live) return false;
        if (Double.compare(that.price, price) != 0) return false;
        if (secureTrade != that.secureTrade) return false;
        if (status != that.status) return false;
        if (type != that.type) return false;
        if (title != null ? !title.equals(that.title) : that.title != null) return false;
        if (imageUrl != null ? !imageUrl.equals(that.imageUrl) : that.imageUrl != null)
            return false;
        if (categoryBreadcrumbs != null ? !categoryBreadcrumbs.equals(that.categoryBreadcrumbs) : that.categoryBreadcrumbs != null)
            return false;
        return currency != null ? currency.equals(that.currency) : that.currency == null;
    }

    /**
     * Combines the same fields as equals, multiplying by 31 at each step. Longs are folded by
     * XOR-ing their high and low 32 bits. Price goes through doubleToLongBits, which keeps the
     * hash consistent with the Double.compare used in equals.
     */
    @Override
    public int hashCode() {
        int result;
        long temp;
        result = (int) (id ^ (id >>> 32));
        result = 31 * result + (status != null ? status.hashCode() : 0);
        result = 31 * result + live;
        result = 31 * result + (type != null ? type.hashCode() : 0);
        result = 31 * result + (title != null ? title.hashCode() : 0);
        result = 31 * result + (imageUrl != null ? imageUrl.hashCode() : 0);
        result = 31 * result + (categoryBreadcrumbs != null ? categoryBreadcrumbs.hashCode() : 0);
        temp = Double.doubleToLongBits(price);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        result = 31 * result + (currency != null ? currency.hashCode() : 0);
        result = 31 * result + (secureTrade ? 1 : 0);
        return result;
    }
}
