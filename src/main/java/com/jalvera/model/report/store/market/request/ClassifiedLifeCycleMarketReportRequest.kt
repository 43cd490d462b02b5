/*
 * Bundles the filter values for a classified life-cycle market report; every field is nullable, so
 * any filter can be left unset.
 */
package com.jalvera.model.report.store.market.request

/**
 * Fields are private, so callers set them only through the constructor, while a reflection-based
 * serializer can still read them by their field names.
 */
data class ClassifiedLifeCycleMarketReportRequest (
    private val interval: String?,
    private val townId: Int?,
    private val categoryLevel1: Int?,
    private val selectedUserId: Int?,
    private val saleType: String?,
    private val numberOfRooms: String?,
    private val floorNumber: String?,
    private val ageOfBuilding: String?,
    private val classifiedFrom: String?,
    private val sizeOfPlaceNetMin: String?,
    private val sizeOfPlaceNetMax: String?,
    private val sizeOfPlaceBrutMin: String?,
    private val sizeOfPlaceBrutMax: String?,
    private val setMostUsedCategoryLevel1: String?,
    private val setMostUsedSaleType: String?,
)
