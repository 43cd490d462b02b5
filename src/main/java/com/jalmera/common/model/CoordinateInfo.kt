package com.jalmera.common.model

/**
 * One photo of a tour: where its file is, its place in the run and the orientation it was taken
 * at. order counts from 1; stepIndex is the index of the target point to shoot next; heading is
 * the number of photos taken when this coordinate was published (0 before the first photo);
 * totalCount is the number of target points of the run.
 */
data class CoordinateInfo(
    val tourId: String,
    val imageId: String,
    val imagePath: String,
    val order: Int,
    val stepIndex: Int,
    val heading: Int,
    val totalCount: Int,
    val sensor: OrientationData
) {
    fun c(): String = imageId

    fun e(): Int = heading

    fun g(): String = tourId
}
