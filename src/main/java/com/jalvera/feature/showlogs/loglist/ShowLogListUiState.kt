/*
 * Holds the log list that the log list screen shows, as parcelable screen state.
 */
package com.jalvera.feature.showlogs.loglist

import com.jalvera.common.logger.domain.model.LogModel
import com.jalvera.core.ui.BaseUiState
import kotlinx.parcelize.Parcelize

@Parcelize
data class ShowLogListUiState(
    val logList: List<LogModel>?
) : BaseUiState()
