/*
 * Holds one vehicle record as received from a remote source, keeping every attribute,
 * numeric-looking ones included, as a nullable string with no parsing or validation.
 */
package com.jalvera.data.otobid.remote.model

import com.jalvera.core.data.remote.model.BaseRemoteDataModel
import kotlinx.serialization.Serializable

/**
 * No property is renamed, so the property names serve as the serialized keys. No property has a
 * default, so each key is required by default, even though its value may be null.
 */
@Serializable
data class VehicleRemoteDataModel(
    val yearValue: String?,
    val fuelType: String?,
    val bodyType: String?,
    val transmissionType: String?,
    val modelId: String?,
    val modelLabel: String?,
    val brandId: String?,
    val brandLabel: String?,
    val level1Id: String?,
    val level1Label: String?,
    val level4Id: String?,
    val level4Label: String?,
    val level5Id: String?,
    val level5Label: String?,
    val level6Id: String?,
    val level6Label: String?,
    val superCode: String?,
    val km: String?,
    val licensePlateNumber: String?,
    val chassisId: String?,
    val colorId: String?,
    val yearId: String?,
    val drive: String?,
    val hp: String?,
    val ccm: String?,
    val modelDescription: String?,
    val colorLabel: String?,
    val title: String?,
    val extraAttributes: String?,
) : BaseRemoteDataModel()
