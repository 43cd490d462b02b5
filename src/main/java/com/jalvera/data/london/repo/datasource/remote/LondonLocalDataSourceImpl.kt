/*
 * Backs the touch-point cache by passing each call straight to the injected DAO, with no mapping,
 * retry or error handling, so a null lookup result and any DAO exception reach the caller
 * unchanged. Hilt provides one instance per view-model scope.
 */
package com.jalvera.data.london.repo.datasource.remote

import com.jalvera.data.london.local.LondonDao
import com.jalvera.data.london.local.model.OtobidTouchPointLocalDataModel

import dagger.hilt.android.scopes.ViewModelScoped
import javax.inject.Inject

@ViewModelScoped
class LondonLocalDataSourceImpl @Inject constructor(londonDao: LondonDao) : LondonLocalDataSource {

    private val londonDao = londonDao

    override suspend fun fetchLocalByKey(buid: String): OtobidTouchPointLocalDataModel? {
        return londonDao.findTouchPoint(buid)
    }

    override suspend fun saveTouchPoint(otobidTouchPointLocalDataModel: OtobidTouchPointLocalDataModel) {
        londonDao.insertTouchPoint(otobidTouchPointLocalDataModel)
    }

}
