/*
 * Summarizes a pre-basket with campaign totals and a per-item list of BasketSummaryDopingItem
 * entries; UserBasketResult embeds it in its own parcel right after the withdrawal rights content.
 */
package com.jalvera.api.entities.publishing.doping;

import android.os.Parcel;
import android.os.Parcelable;

import com.jalvera.api.Entity;

import java.util.List;

import unnamed.ParcelHelper;

public class BasketSummaryIncludingDopingCampaigns extends Entity {

  public static final Parcelable.Creator<BasketSummaryIncludingDopingCampaigns> CREATOR = new Parcelable.Creator<BasketSummaryIncludingDopingCampaigns>() {

    @Override
    public BasketSummaryIncludingDopingCampaigns createFromParcel(Parcel inParcel) {
      // Created empty and filled by readFromParcel, which must mirror writeToParcel.
      BasketSummaryIncludingDopingCampaigns instance = new BasketSummaryIncludingDopingCampaigns();
      instance.readFromParcel(inParcel);
      return instance;
    }

    @Override
    public BasketSummaryIncludingDopingCampaigns[] newArray(int size) {
      return new BasketSummaryIncludingDopingCampaigns[size];
    }

  };

  /**
   * Ön sepetin toplam fiyatı. Kampanya uygulanmış.
   */
  public double total;

  /**
   * Doping kampanyalarının sepete yansıyan indirim toplamı.
   */
  public double dopingCampaignTotal;

  /**
   * Dopinglerin uygulanmış indirim miktarı.
   */
  public double dopingCampaignDiscount;

  /**
   * Ön sepete dahil edilen ürünlerin doping kampanyaları bazındaki detayları.
   */
  public List<BasketSummaryDopingItem> basketSummaryDetails;

  @Override
  public void readFromParcel(Parcel inParcel) {
    // The three doubles are read in declaration order (total, campaign total, discount), and only
    // then the detail list, matching the write order.
    this.total = inParcel.readDouble();
    this.dopingCampaignTotal = inParcel.readDouble();
    this.dopingCampaignDiscount = inParcel.readDouble();
    this.basketSummaryDetails = ParcelHelper.readList(inParcel);
  }

  @Override
  public void writeToParcel(Parcel outParcel, int flags) {
    outParcel.writeDouble(total);
    outParcel.writeDouble(dopingCampaignTotal);
    outParcel.writeDouble(dopingCampaignDiscount);
    // The list goes through ParcelHelper on both sides, so read and write must use the same helper
    // pair.
    ParcelHelper.writeList(basketSummaryDetails, outParcel, flags);
  }

}
