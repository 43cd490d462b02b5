/*
 * Gathers a vehicle's descriptive attributes, including paired ids and labels for brand, model,
 * levels and color, plus km, plate, chassis and title.
 */
package com.jalvera.domain.otobid.model

import com.jalvera.core.domain.model.BaseDomainModel

/**
 * Every field is a nullable String, including km, hp and ccm, so any numeric use needs parsing and
 * null handling.
 */
data class VehicleDomainModel(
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
    val extraAttributes: String?
) : BaseDomainModel()
