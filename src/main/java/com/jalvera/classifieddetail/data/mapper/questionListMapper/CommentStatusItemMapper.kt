/*
 * Converts an optional status info into a comment status. A null source or null field falls back
 * to an empty status and description and isVisible false.
 */
package com.jalvera.classifieddetail.data.mapper.questionListMapper

import com.jalvera.classifieddetail.data.remote.model.detail.response.StatusInfo
import com.jalvera.classifieddetail.ui.containerComponents.commentcardcontaineritem.CommentStatus
import com.jalvera.core.Mapper
import javax.inject.Singleton

@Singleton
class CommentStatusItemMapper : Mapper<StatusInfo?, CommentStatus> {

    override fun map(source: StatusInfo?): CommentStatus {
        return CommentStatus(
            status = source?.status ?: "",
            description= source?.description ?: "",
            isVisible = source?.visible ?: false,
        )
    }

}
