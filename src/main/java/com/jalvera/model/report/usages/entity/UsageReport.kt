/*
 * Gson-mapped record of one product usage by a user, with numeric ids and an optional purchase
 * time.
 */
package com.jalvera.model.report.usages.entity

import com.google.gson.annotations.SerializedName

/**
 * A plain class, so no equals, hashCode or copy is generated. Every parameter has a default, so
 * ids left out of the JSON stay 0 and strings stay null.
 */
class UsageReport(
  @SerializedName("userName")
  var userName: String? = null,
  @SerializedName("productId")
  var productId: Int = 0,
  @SerializedName("usageType")
  var usageType: String? = null,
  @SerializedName("userId")
  var userId: Int = 0,
  @SerializedName("classifiedId")
  var classifiedId: Int = 0,
  @SerializedName("datePurchased")
  var datePurchased: Long? = null,
)
