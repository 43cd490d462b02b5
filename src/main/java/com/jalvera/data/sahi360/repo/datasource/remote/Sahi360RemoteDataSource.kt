/*
 * Declares suspend calls that fetch the otobid touch point and the quick menu service list for a
 * page, each result nullable.
 */
package com.jalvera.data.sahi360.repo.datasource.remote

import com.jalvera.data.sahi360.remote.model.OtobidTouchPointRemoteDataModel
import com.jalvera.data.sahi360.remote.model.QuickMenuServiceRemoteDataModel

interface Sahi360RemoteDataSource {
    suspend fun loadOtobidTouchPoint(page: String?): OtobidTouchPointRemoteDataModel?
    suspend fun loadServiceList(page: String?, disableTitle: Boolean): List<QuickMenuServiceRemoteDataModel>?
}
