/*
 * Builds the auto-decline info UI model from its domain model, copying title and content and
 * mapping each user action with its key parsed to an action type.
 */
package com.jalvera.feature.offer.mapper

import com.jalvera.common.feature.mapper.BaseUIMapper
import com.jalvera.domain.offer.model.AutoDeclineInfo
import com.jalvera.feature.offer.detail.flow.model.AutoDeclineInfoActionType
import com.jalvera.feature.offer.detail.flow.model.AutoDeclineInfoUI
import com.jalvera.feature.offer.detail.flow.model.AutoDeclineInfoUserActionUI

object AutoDeclineInfoUIMapper : BaseUIMapper<AutoDeclineInfo, AutoDeclineInfoUI> {

    fun AutoDeclineInfo.map(): AutoDeclineInfoUI {
        // A null action list stays null; otherwise the actions are reversed before mapping, so the
        // domain's last action comes first.
        return AutoDeclineInfoUI(
            title = title,
            content = content,
            userActions = userActionInfos?.reversed()?.map {
                AutoDeclineInfoUserActionUI(
                    key = parseActionType(it.key),
                    content = it.content,
                )
            },
        )
    }

    private fun parseActionType(key: String?): AutoDeclineInfoActionType {
        return try {
            // A null key and a name that matches no constant both fall back to OK.
            key?.let { AutoDeclineInfoActionType.valueOf(it) } ?: AutoDeclineInfoActionType.OK
        } catch (_: Exception) {
            AutoDeclineInfoActionType.OK
        }
    }
}
