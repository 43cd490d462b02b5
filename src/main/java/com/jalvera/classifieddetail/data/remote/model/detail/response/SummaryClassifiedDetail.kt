package com.jalvera.classifieddetail.data.remote.model.detail.response

import android.os.Parcelable
import com.jalvera.model.publishing.entity.ClassifiedStatus
import com.jalvera.model.publishing.entity.ClassifiedType
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Short form of a classified as shown in a message topic.
 */
@Serializable
@Parcelize
data class SummaryClassifiedDetail(
    var id: Long? = null,
    var status: ClassifiedStatus? = null,
    var live: Int? = null,
    var type: ClassifiedType? = null,
    var title: String? = null,
    var imageUrl: String? = null,
    var price: Double? = null,
    var currency: String? = null,
    var isSecureTrade: Boolean? = null,
    var ownerId: Long? = null,
    var storeId: Long? = null,
    var categoryBreadcrumbs: List<CategoryBreadcrumb>? = null,
    var classifiedDetailVisibility: ClassifiedDetailVisibility? = null,
) : Parcelable
