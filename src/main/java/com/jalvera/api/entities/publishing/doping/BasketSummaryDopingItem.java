/*
 * Holds one doping line of a basket summary: unit prices after the campaign, a description, the
 * basket item id and two flags. The fields are public and are copied to and from a Parcel in a
 * fixed order.
 */
package com.jalvera.api.entities.publishing.doping;

import android.os.Parcel;
import android.os.Parcelable;

import com.jalvera.api.Entity;

public class BasketSummaryDopingItem extends Entity {

  public static final Parcelable.Creator<BasketSummaryDopingItem> CREATOR = new Parcelable.Creator<BasketSummaryDopingItem>() {
    @Override
    public BasketSummaryDopingItem createFromParcel(Parcel inParcel) {
      // Built empty and then filled by readFromParcel, so a no-argument constructor must stay
      // available.
      BasketSummaryDopingItem instance = new BasketSummaryDopingItem();
      instance.readFromParcel(inParcel);
      return instance;
    }

    @Override
    public BasketSummaryDopingItem[] newArray(int size) {
      return new BasketSummaryDopingItem[size];
    }
  };

  /**
   * Tekil dopingin kampanya sonrası fiyatı.
   */
  public double subTotalForUnit;

  /**
   * Tekil doping item için hesaplanan toplam fiyat.
   */
  public double totalForUnit;

  /**
   * Doping item için açıklama.
   */
  public String description;

  /**
   * BasketItem id bilgisi.
   */
  public String basketItemId;

  /**
   * Üyesinin kampanyaya dahil olup olmadığını belirten alan.
   */
  public boolean campaignMember;

  /**
   * Değişken ürün olup olmadığını gösterir.
   */
  public boolean dynamicPricedProduct;

  public boolean isDynamicPricedProduct() {
    return dynamicPricedProduct;
  }

  @Override
  public void readFromParcel(Parcel inParcel) {
    this.subTotalForUnit = inParcel.readDouble();
    this.totalForUnit = inParcel.readDouble();
    this.description = inParcel.readString();
    this.basketItemId = inParcel.readString();
    // Each flag travels as a full int; only 1 reads as true, so a written 0 or any other value
    // yields false.
    int flag = inParcel.readInt();
    campaignMember = (flag == 1);
    int dynFlag = inParcel.readInt();
    dynamicPricedProduct = (dynFlag == 1);
  }

  public void setDynamicPricedProduct(boolean dynamicPricedProduct) {
    this.dynamicPricedProduct = dynamicPricedProduct;
  }

  @Override
  public void writeToParcel(Parcel outParcel, int flags) {
    outParcel.writeDouble(this.subTotalForUnit);
    outParcel.writeDouble(this.totalForUnit);
    outParcel.writeString(this.description);
    outParcel.writeString(this.basketItemId);
    // Writes 1 or 0 in the slot order the reader expects: both doubles, both strings, then
    // campaignMember before dynamicPricedProduct.
    int flag = (campaignMember) ? 1 : 0;
    outParcel.writeInt(flag);
    int dynFlag = (dynamicPricedProduct) ? 1 : 0;
    outParcel.writeInt(dynFlag);
  }

}
