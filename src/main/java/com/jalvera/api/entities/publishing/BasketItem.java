/*
 * Holds one basket line as an Entity that can pass through an Android Parcel: store, category,
 * product and classified identifiers, quantity, price, city and the sale and withdrawal rights
 * contents. CREATOR builds an empty instance and fills it with readFromParcel. readFromParcel
 * reads the fields in exactly the order writeToParcel writes them, so the two methods must change
 * together. The constructors set only the identifiers and quantity; the other fields stay null,
 * zero or false until a parcel read or a setter fills them.
 */
package com.jalvera.api.entities.publishing;

import android.os.Parcel;

import com.google.gson.annotations.SerializedName;
import com.jalvera.api.Entity;
import com.jalvera.arch.model.deposit.DepositSaleRightsContent;
import com.jalvera.arch.model.deposit.DepositWithDrawalRightsContent;

import unnamed.ParcelHelper;

public class BasketItem extends Entity {
    /**
     * Parcel factory that uses the no-argument constructor plus readFromParcel, so all field
     * decoding lives in one method.
     */
    public static final Creator<BasketItem> CREATOR = new Creator<BasketItem>() {
        @Override
        public BasketItem createFromParcel(Parcel in) {
            BasketItem item = new BasketItem();
            item.readFromParcel(in);
            return item;
        }

        @Override
        public BasketItem[] newArray(int size) {
            return new BasketItem[size];
        }
    };

    private String id;
    private String description;
    private String type;
    private String classifiedId;
    private String quantityType;
    private String city;
    private boolean dynamicPriced;

    private long storeId;
    private long categoryId;
    private long productId;
    private double totalPrice;


    private int quantity;
    private int productType;
    private boolean dynamicPricedProduct;
    /**
     * Fixes the Gson JSON key to this name, so renaming the field would not change the serialized
     * key.
     */
    @SerializedName("withDrawalRightsContent")
    private DepositWithDrawalRightsContent withDrawalRightsContent;

    @SerializedName("saleRightsContent")
    private DepositSaleRightsContent saleRightsContent;

    public BasketItem(){

    }

    /**
     * Leaves dynamicPricedProduct false, and leaves id, description, quantityType, city,
     * totalPrice, productType and both rights contents at null or zero.
     */
    public BasketItem(String type, String classifiedId, long storeId, long categoryId, int quantity, long productId) {
        this.type = type;
        this.classifiedId = classifiedId;
        this.storeId = storeId;
        this.categoryId = categoryId;
        this.quantity = quantity;
        this.productId = productId;
    }

    /**
     * Same as the six-argument constructor, but also sets dynamicPricedProduct.
     */
    public BasketItem(String type, String classifiedId, long storeId, long categoryId, int quantity, long productId, boolean dynamicPricedProduct) {
        this.type = type;
        this.classifiedId = classifiedId;
        this.storeId = storeId;
        this.categoryId = categoryId;
        this.quantity = quantity;
        this.productId = productId;
        this.dynamicPricedProduct = dynamicPricedProduct;
    }

    public long getCategoryId() {
        return categoryId;
    }

    public String getCity() {
        return city;
    }

    public String getClassifiedId() {
        return classifiedId;
    }

    public String getDescription() {
        return description;
    }

    public String getId() {
        return id;
    }

    public long getProductId() {
        return productId;
    }

    public int getProductType() {
        return productType;
    }

    public int getQuantity() {
        return quantity;
    }

    public String getQuantityType() {
        return quantityType;
    }

    public DepositSaleRightsContent getSaleRightsContent() {
        return saleRightsContent;
    }

    public long getStoreId() {
        return storeId;
    }

    public double getTotalPrice() {
        return totalPrice;
    }

    public String getType() {
        return type;
    }

    public DepositWithDrawalRightsContent getWithDrawalRightsContent() {
        return withDrawalRightsContent;
    }

    public boolean isDynamicPriced() {
        return dynamicPriced;
    }

    public boolean isDynamicPricedProduct() {
        return dynamicPricedProduct;
    }

    @Override
    public void readFromParcel(Parcel in) {
        // A Parcel stores values without names, so this sequence must match writeToParcel exactly.
        // Moving one read shifts every later value; for example, swapping storeId and totalPrice
        // would read the double's bits as a long.
        description = in.readString();
        type = in.readString();
        classifiedId = in.readString();
        quantityType = in.readString();
        storeId = in.readLong();
        totalPrice = in.readDouble();
        categoryId = in.readLong();
        quantity = in.readInt();
        productId = in.readLong();
        id = in.readString();
        productType = in.readInt();
        // dynamicPriced travels as a single byte, and any non-zero byte reads as true.
        dynamicPriced = in.readByte() != 0x00;
        city = in.readString();
        // dynamicPricedProduct travels as an int instead, and only the value 1 reads as true. The
        // two booleans use different encodings, and reader and writer must keep each one.
        dynamicPricedProduct = in.readInt() == 1;
        // The two rights contents are read last, sale before withdrawal, matching the two final
        // writes.
        saleRightsContent = ParcelHelper.readParcelable(in);
        withDrawalRightsContent = ParcelHelper.readParcelable(in);
    }

    public void setCategoryId(long categoryId) {
        this.categoryId = categoryId;
    }

    public void setDynamicPricedProduct(boolean dynamicPricedProduct) {
        this.dynamicPricedProduct = dynamicPricedProduct;
    }

    public void setProductType(int productType) {
        this.productType = productType;
    }

    public void setSaleRightsContent(DepositSaleRightsContent saleRightsContent) {
        this.saleRightsContent = saleRightsContent;
    }

    public void setWithDrawalRightsContent(DepositWithDrawalRightsContent withDrawalRightsContent) {
        this.withDrawalRightsContent = withDrawalRightsContent;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(description);
        dest.writeString(type);
        dest.writeString(classifiedId);
        dest.writeString(quantityType);
        dest.writeLong(storeId);
        dest.writeDouble(totalPrice);
        dest.writeLong(categoryId);
        dest.writeInt(quantity);
        dest.writeLong(productId);
        dest.writeString(id);
        dest.writeInt(productType);
        // Writes byte 0x01 or 0x00, which readFromParcel decodes by comparing against 0x00.
        dest.writeByte((byte) (dynamicPriced ? 0x01 : 0x00));
        dest.writeString(city);
        dest.writeInt(dynamicPricedProduct ? 1 : 0);
        // Passes the incoming flags on, so the nested parcelables are written under the same write
        // flags.
        dest.writeParcelable(saleRightsContent, flags);
        dest.writeParcelable(withDrawalRightsContent, flags);
    }
}
