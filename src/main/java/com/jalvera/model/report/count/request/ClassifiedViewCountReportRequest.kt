/*
 * Immutable, nullable filters for a view count report: interval, location, category, price range,
 * rooms, building age, floor group and a size range.
 */
package com.jalvera.model.report.count.request

data class ClassifiedViewCountReportRequest(
    private val interval: String?,
    private val townId: Int?,
    private val quarterId: Int?,
    private val categoryLevel1: Int?,
    private val priceMin: Int?,
    private val priceMax: Int?,
    private val numberOfRooms: String?,
    private val ageOfBuilding: String?,
    private val floorGroup: String?,
    private val sizeOfPlaceBrutMin: Int?,
    private val sizeOfPlaceBrutMax: Int?
)
