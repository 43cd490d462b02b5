/*
 * Converts a remote auto-decline response into the domain AutoDeclineInfo, copying title and
 * content and turning each user action into an AutoDeclineInfoUserAction.
 */
package com.jalvera.domain.offer.mapper

import com.jalvera.core.domain.mapper.BaseDomainMapper
import com.jalvera.data.offer.remote.model.AutoDeclineResponse
import com.jalvera.domain.offer.model.AutoDeclineInfo
import com.jalvera.domain.offer.model.AutoDeclineInfoUserAction

object AutoDeclineInfoMapper :
    BaseDomainMapper<AutoDeclineResponse, AutoDeclineInfo> {

    fun AutoDeclineResponse.map(): AutoDeclineInfo {
        return AutoDeclineInfo(
            title = title,
            content = content,
            userActionInfos = userActions?.map {
                // A null action list stays null rather than becoming empty; otherwise order is
                // kept and the result is a mutable list.
                AutoDeclineInfoUserAction(it.key, it.content)
            }?.toMutableList()
        )
    }
}
