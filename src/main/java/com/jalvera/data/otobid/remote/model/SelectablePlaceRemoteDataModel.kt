/*
 * Serializable data class for one selectable place, nesting the address model and keeping the
 * early date as unparsed text, alongside two nullable flags.
 */
package com.jalvera.data.otobid.remote.model

import com.jalvera.core.data.remote.model.BaseRemoteDataModel
import kotlinx.serialization.Serializable

@Serializable
data class SelectablePlaceRemoteDataModel(
    val address:SelectablePlaceAddressRemoteDataModel?,
    val earlyDate:String?,
    val isScheduled:Boolean?,
    val jalveraExpertise:Boolean?
):BaseRemoteDataModel()
