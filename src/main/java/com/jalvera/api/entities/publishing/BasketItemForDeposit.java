/*
 * Mirrors BasketItem's fields as a plain java.io.Serializable object, holding the sale and
 * withdrawal rights in their ForDeposit types instead of the parcelable ones. It has no Parcel
 * support and declares no constructor. Only the implicit no-argument constructor exists, so every
 * field starts at null, zero or false until something assigns it.
 */
package com.jalvera.api.entities.publishing;

import com.google.gson.annotations.SerializedName;
import com.jalvera.arch.model.deposit.DepositSaleRightsContentForDeposit;
import com.jalvera.arch.model.deposit.DepositWithDrawalRightsContentForDeposit;

import java.io.Serializable;

/**
 * Java serialization writes every non-transient field, so the two rights-content objects, when
 * non-null, must themselves be serializable, or writing fails with NotSerializableException.
 */
public class BasketItemForDeposit implements Serializable{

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
     * Uses the same Gson key as the matching field in BasketItem, so both classes read this value
     * from the same JSON name.
     */
    @SerializedName("withDrawalRightsContent")
    private DepositWithDrawalRightsContentForDeposit withDrawalRightsContent;

    @SerializedName("saleRightsContent")
    private DepositSaleRightsContentForDeposit saleRightsContent;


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

    public DepositSaleRightsContentForDeposit getSaleRightsContent() {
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

    public DepositWithDrawalRightsContentForDeposit getWithDrawalRightsContent() {
        return withDrawalRightsContent;
    }

    public boolean isDynamicPriced() {
        return dynamicPriced;
    }

    public boolean isDynamicPricedProduct() {
        return dynamicPricedProduct;
    }

    /**
     * Only categoryId, dynamicPricedProduct, productType and the two rights contents have setters;
     * this class's API can only read the other fields.
     */
    public void setCategoryId(long categoryId) {
        this.categoryId = categoryId;
    }

    public void setDynamicPricedProduct(boolean dynamicPricedProduct) {
        this.dynamicPricedProduct = dynamicPricedProduct;
    }

    public void setProductType(int productType) {
        this.productType = productType;
    }

    public void setSaleRightsContent(DepositSaleRightsContentForDeposit saleRightsContent) {
        this.saleRightsContent = saleRightsContent;
    }

    public void setWithDrawalRightsContent(DepositWithDrawalRightsContentForDeposit withDrawalRightsContent) {
        this.withDrawalRightsContent = withDrawalRightsContent;
    }
}
