/*
 * Builds a comment card from an answer that may be null, reading every field null-safely so a
 * missing answer still yields a card. The date is the relative form of the update time, else the
 * create time, else the current time. The status block is delegated to CommentStatusItemMapper.
 */
package com.jalvera.classifieddetail.data.mapper.questionListMapper

import androidx.compose.ui.layout.ContentScale
import com.jalvera.classifieddetail.data.remote.model.detail.response.Answer
import com.jalvera.classifieddetail.data.remote.model.detail.response.VisibilityStatus
import com.jalvera.classifieddetail.ui.containerComponents.commentcarditem.CommentCardItemData
import com.jalvera.classifieddetail.util.common.formatRelativeTime
import com.jalvera.common.bridge.LegacyAppBridgeProvider
import com.jalvera.common.components.ui.asyncimage.SahiAsyncImageData
import com.jalvera.common.feature.R
import com.jalvera.core.Mapper
import java.util.UUID
import javax.inject.Singleton

@Singleton
class AnswerItemMapper (
    private val commentStatusItemMapper: CommentStatusItemMapper,
    private val legacyAppBridge: LegacyAppBridgeProvider
) : Mapper<Answer?, CommentCardItemData>{


    private fun createImageData(url: String?) = SahiAsyncImageData(
        url,
        null,
        legacyAppBridge.getHeaders(),
        ContentScale.Crop,
    )

    override fun map(answer: Answer?): CommentCardItemData {
        // uniqueId is a fresh random UUID on each call, so mapping the same answer twice gives
        // different ids; the unnamed second argument is always false.
        return CommentCardItemData(
            uniqueId = UUID.randomUUID().toString(),
            false,
            id = answer?.id,
            name = answer?.user?.prettyName,
            profileImage = createImageData(answer?.user?.profilePhoto),
            profilePhotoDefaultDrawable = R.drawable.i3,
            commentText = answer?.text,
            commentDate = (
                answer?.updateDate?:answer?.createDate?:System.currentTimeMillis()
            ).formatRelativeTime(),
            userId = answer?.user?.userId,
            userUrl = answer?.user?.profileUrl,
            corporateLogoUrl = answer?.user?.corporateUser,
            isFromSeller = answer?.answerThis,
            eyeIconText = if(answer?.visibility == VisibilityStatus.JUST_USER) {
                // The smart cast holds because a null answer gives a null visibility, which fails
                // the JUST_USER check and reaches the null branch.
                answer.eyeIconText
            } else { null },
            commentStatus = commentStatusItemMapper.map(answer?.statusInfo)
        )
    }
}
