/*
 * Serializable result with one success flag, which defaults to false when missing.
 */
package com.jalvera.data.vehiclevirtualtour.remote.model.deletetour

import com.jalvera.core.data.BaseDataModel
import kotlinx.serialization.Serializable

@Serializable
class DeleteTourResponseDataModel(val success: Boolean = false) : BaseDataModel
