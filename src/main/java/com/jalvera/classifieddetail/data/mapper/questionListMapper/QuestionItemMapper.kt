/*
 * Builds the card data for the question side of a comment card from a question that may be null,
 * always setting isQuestion to true. When the source is null, the optional fields simply stay
 * null. The avatar data carries headers from the legacy app bridge, and the status is mapped
 * through CommentStatusItemMapper.
 */
package com.jalvera.classifieddetail.data.mapper.questionListMapper

import androidx.compose.ui.layout.ContentScale
import com.jalvera.classifieddetail.data.remote.model.detail.response.Question
import com.jalvera.classifieddetail.ui.containerComponents.commentcarditem.CommentCardItemData
import com.jalvera.classifieddetail.util.common.formatRelativeTime
import com.jalvera.common.bridge.LegacyAppBridgeProvider
import com.jalvera.common.components.ui.asyncimage.SahiAsyncImageData
import com.jalvera.common.feature.R
import com.jalvera.core.Mapper
import java.util.UUID
import javax.inject.Singleton

@Singleton
class QuestionItemMapper(
    val commentStatusItemMapper: CommentStatusItemMapper,
    val legacyAppBridge: LegacyAppBridgeProvider
) : Mapper<Question?, CommentCardItemData> {

    override fun map(question: Question?): CommentCardItemData {
        // uniqueId is a new random UUID on every call, so mapping the same question twice gives
        // different ids. Both id and questionId take the question's id, and commentDate uses the
        // current time when createDate is missing.
        return CommentCardItemData(
            uniqueId = UUID.randomUUID().toString(),
            isQuestion = true,
            questionId = question?.id,
            id = question?.id,
            name = question?.user?.prettyName,
            profileImage = buildAvatarData(question?.user?.profilePhoto),
            profilePhotoDefaultDrawable = R.drawable.i3,
            commentText = question?.text,
            commentDate = (
                question?.createDate ?: System.currentTimeMillis()
            ).formatRelativeTime(),
            preparedQuestion = question?.preparedQuestion ?: false,
            userId = question?.user?.userId,
            userUrl = question?.user?.profileUrl,
            corporateLogoUrl = question?.user?.corporateUser,
            isSelectionPrivate = false,
            isFromSeller = question?.answerThis,
            eyeIconText = question?.eyeIconText,
            commentStatus = commentStatusItemMapper.map(question?.statusInfo),
        )
    }

    /**
     * The bridge headers are fetched again for every avatar built, and the second positional
     * argument is passed as null.
     */
    private fun buildAvatarData(url: String?) = SahiAsyncImageData(
        url = url,
        null,
        tbCookies = legacyAppBridge.getHeaders(),
        contentScale = ContentScale.Crop
    )
}
