/*
 * Holds optional tracking fields about virtual tours and classifieds as a serializable request
 * model; every field defaults to null, so callers set only the ones that apply.
 */
package com.jalvera.data.vehiclevirtualtour.remote.model.edr

import com.jalvera.core.data.BaseDataModel
import kotlinx.serialization.Serializable

/**
 * Null defaults are left out of the encoded JSON unless the Json instance enables encodeDefaults.
 */
@Serializable
data class VehicleVirtualTourEdrRequestDataModel(
        val uniqTrackId: String? = null,
        val page: String? = null,
        val action: String? = null,
        val virtualTourId: String? = null,
        val virtualTourName: String? = null,
        val warningText: String? = null,
        val activeVirtualTourCount: Int? = null,
        val passiveVirtualTourCount: Int? = null,
        val stoppedPhotoNumber: Int? = null,
        val activeClassifiedCount: Int? = null,
        val passiveClassifiedCount: Int? = null,
        val classifiedId: Long? = null,
        val classifiedStatus: String? = null
) : BaseDataModel
