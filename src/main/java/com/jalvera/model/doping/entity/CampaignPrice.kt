/*
 * Holds a real price with its campaign discount and total discount, each defaulting to 0.0.
 */
package com.jalvera.model.doping.entity

import android.os.Parcel

import com.jalvera.api.Entity

import kotlinx.parcelize.Parcelize

@Parcelize
data class CampaignPrice(var realPrice: Double = 0.0, var campaignDiscount: Double = 0.0, var totalDiscount: Double = 0.0) : Entity() {


  /**
   * Reads three doubles in order: realPrice, campaignDiscount, then totalDiscount.
   */
  constructor(`in`: Parcel) : this() {
    this.realPrice = `in`.readDouble()
    this.campaignDiscount = `in`.readDouble()
    this.totalDiscount = `in`.readDouble()
  }

}
