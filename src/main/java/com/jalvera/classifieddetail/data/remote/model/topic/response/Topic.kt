package com.jalvera.classifieddetail.data.remote.model.topic.response

import android.os.Parcelable
import com.jalvera.classifieddetail.data.remote.model.detail.response.SummaryClassifiedDetail
import com.jalvera.classifieddetail.data.remote.model.risk.FlagMeta
import com.jalvera.classifieddetail.data.remote.model.topic.entity.MessageUserInfo
import com.jalvera.core.data.remote.serializer.DateSerializer
import com.jalvera.model.message.topic.entity.TopicType
import java.util.Date
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * A message topic about a classified, with its messages.
 */
@Serializable
@Parcelize
data class Topic(
    var id: Long? = null,
    var relatedType: TopicType? = null,
    var relatedId: Long? = null,
    var title: String? = null,
    @Serializable(with = DateSerializer::class)
    var updateDate: Date? = null,
    var messages: List<NewMessage>? = null,
    var threadCount: Int? = null,
    var classified: SummaryClassifiedDetail? = null,
    var entityOwner: MessageUserInfo? = null,
    var messageTemplates: List<String>? = null,
    var flags: List<String>? = null,
    var parisAnimationLoop: Int? = null,
    var hasOneClickMessage: Boolean? = null,
    var classifiedFlags: List<String>? = null,
    var flagMeta: FlagMeta? = null,
) : Parcelable
