package com.jalvera.classifieddetail.data.remote.model.edr

import com.jalvera.classifieddetail.ui.bottomsheet.questionanswer.ComplainReasonType
import com.jalvera.model.edr.funnel.classified.request.UserMessageComplaintFunnelAction
import kotlinx.serialization.Serializable

/**
 * EDR body of one step of the message complaint funnel: who complains about which message of
 * which classified, and for what reason.
 */
@Serializable
data class MessageComplaintFunnelRequest(
    val senderId: Long? = null,
    val messageId: Long? = null,
    val otherId: Long? = null,
    val trackId: String? = null,
    val selectedFilter: ComplainReasonType? = null,
    val sourceMessage: String? = null,
    val action: UserMessageComplaintFunnelAction? = null,
)
