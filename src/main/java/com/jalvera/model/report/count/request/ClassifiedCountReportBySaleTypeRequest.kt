/*
 * Immutable, nullable filters for a count report by sale type: interval, location, category, rooms
 * and building age.
 */
package com.jalvera.model.report.count.request

data class ClassifiedCountReportBySaleTypeRequest(
    private val interval: String?,
    private val townId: Int?,
    private val categoryLevel1: Int?,
    private val quarterId: Int?,
    private val selectedAgeOfBuilding: String?,
    private val selectedNumberOfRoom: String?,
    private val categoryId: Int?
)
