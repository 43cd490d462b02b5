package com.jalvera.model.account.store.entity

import com.google.gson.annotations.SerializedName

/**
 * One titled section of a store's business information ("Mağaza Bilgileri", "İşletme Adresi", ...).
 */
data class BusinessInformation(
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("elements")
    val elements: List<BusinessInformationElements>? = null
)
