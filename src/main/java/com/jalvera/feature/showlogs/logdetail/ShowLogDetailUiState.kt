/*
 * Screen state for log detail, holding the loaded log or null before loading; withLogEntity
 * returns an updated copy.
 */
package com.jalvera.feature.showlogs.logdetail

import com.jalvera.common.logger.domain.model.LogModel
import com.jalvera.core.ui.BaseUiState
import kotlinx.parcelize.Parcelize

@Parcelize
data class ShowLogDetailUiState(
    val logEntity: LogModel? = null,
) : BaseUiState() {
    fun withLogEntity(logEntity: LogModel?) = this.copy(
        logEntity = logEntity
    )
}
