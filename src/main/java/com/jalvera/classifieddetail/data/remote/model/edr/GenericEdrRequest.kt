/*
 * Defines an event request with optional, mutable fields that can be both parcelled and
 * serialized. The companion factory builds one from a classified detail. It sets only the session
 * id and a Params object filled from the detail's category breadcrumb, the passed category ids,
 * source and referrer, and the detail's ids. The ts, type, referer, lang and task fields stay
 * null.
 */
package com.jalvera.classifieddetail.data.remote.model.edr

import android.os.Parcelable

import com.jalvera.classifieddetail.data.remote.model.detail.response.ClassifiedDetailObject
import com.jalvera.core.data.remote.model.BaseRequest

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class GenericEdrRequest(
    var activitySessionId: String? = null,
    var ts: Int? = null,
    var type: String? = null,
    var referer: String? = null,
    var params: Params? = null,
    var lang: String? = null,
    var task: String? = null
) : BaseRequest(), Parcelable {

    companion object {
        fun getClassifiedDetailGenericEdrRequest(
            data: ClassifiedDetailObject,
            activitySessionId: String? = null,
            categoryIds: List<String>?,
            sourceId: String? = null,
            referrer: String? = null
        ): GenericEdrRequest {
            return GenericEdrRequest().apply {
                this.activitySessionId = activitySessionId
                params = Params().apply {
                    // Pads or truncates the breadcrumb to exactly eight slots. For example, three
                    // entries give ids for levels 1-3 and null for levels 4-8, and any entries
                    // past the eighth are dropped.
                    val breadcrumbsIds: List<Int?> = List(8) { i ->
                        data.categoryBreadcrumb?.getOrNull(i)?.id?.toInt()
                    }
                    categoryLevel1Id = breadcrumbsIds[0]
                    categoryLevel2Id = breadcrumbsIds[1]
                    categoryLevel3Id = breadcrumbsIds[2]
                    categoryLevel4Id = breadcrumbsIds[3]
                    categoryLevel5Id = breadcrumbsIds[4]
                    categoryLevel6Id = breadcrumbsIds[5]
                    categoryLevel7Id = breadcrumbsIds[6]
                    categoryLevel8Id = breadcrumbsIds[7]
                    // An empty list is treated like null, so neither categoryIds nor its text form
                    // is set.
                    categoryIds?.let { catIds ->
                        if (catIds.isNotEmpty()) {
                            this.categoryIds = catIds
                            categoryIdsText = catIds.toString()
                        }
                    }
                    sourceId?.let {
                        // toInt throws NumberFormatException if sourceId is not a decimal integer.
                        this.sourceId = it.toInt()
                    }
                    referrer?.let {
                        this.referrer = referrer
                    }
                    // A zero id counts as absent, so classifiedId is not assigned.
                    if (data.id != 0L) {
                        this.classifiedId = data.id
                    }
                    this.categoryId = data.categoryId.toInt()
                }
            }

        }
    }
}
