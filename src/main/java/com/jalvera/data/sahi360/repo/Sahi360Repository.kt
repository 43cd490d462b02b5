/*
 * Defines the repository contract, which exposes touch-point text and a page's quick menu services
 * as Flows for callers to collect.
 */
package com.jalvera.data.sahi360.repo

import com.jalvera.data.sahi360.local.model.QuickMenuServiceLocalDataModel
import com.jalvera.data.sahi360.remote.model.OtobidTouchPointRemoteDataModel
import kotlinx.coroutines.flow.Flow

interface Sahi360Repository {
    fun getOtobidTouchPoint(page: String): Flow<OtobidTouchPointRemoteDataModel?>
    fun getServiceList(page: String?, disableTitle: Boolean): Flow<List<QuickMenuServiceLocalDataModel>>
}
