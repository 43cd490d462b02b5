/*
 * Models a serialized price history, a list of dated price points plus metadata, with every field
 * accepting null.
 */
package com.jalvera.data.provehicle.remote.response

import com.jalvera.core.data.remote.model.BaseRemoteDataModel
import kotlinx.serialization.Serializable

@Serializable
data class SecondHandHistoryAnalysis(
    val data: AnalysisData?,
    val meta: MetaData?
) : BaseRemoteDataModel() {
    @Serializable
    data class AnalysisData(
        val prices: List<PriceData>?
    ) : BaseRemoteDataModel()

    /**
     * Both fields stay unparsed strings.
     */
    @Serializable
    data class PriceData(
        val value: String?,
        val date: String?
    ) : BaseRemoteDataModel()
}
