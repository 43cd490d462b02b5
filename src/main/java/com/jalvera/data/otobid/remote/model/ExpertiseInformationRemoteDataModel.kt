/*
 * Expertise information block: a title and a list of text lines, both using the text-plus-bold
 * model.
 */
package com.jalvera.data.otobid.remote.model

import com.jalvera.core.data.remote.model.BaseRemoteDataModel
import kotlinx.serialization.Serializable

@Serializable
data class ExpertiseInformationRemoteDataModel(
    val title: ExpertiseInformationTitleRemoteDataModel?,
    val textList: List<ExpertiseInformationTitleRemoteDataModel>?
) : BaseRemoteDataModel()
