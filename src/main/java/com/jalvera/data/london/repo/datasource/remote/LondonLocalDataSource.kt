/*
 * Declares suspending lookup and storage of the cached touch-point model under a string key, where
 * a lookup may find nothing.
 */
package com.jalvera.data.london.repo.datasource.remote

import com.jalvera.data.london.local.model.OtobidTouchPointLocalDataModel

interface LondonLocalDataSource {

    suspend fun fetchLocalByKey(buid: String): OtobidTouchPointLocalDataModel?
    suspend fun saveTouchPoint(otobidTouchPointLocalDataModel: OtobidTouchPointLocalDataModel)

}
