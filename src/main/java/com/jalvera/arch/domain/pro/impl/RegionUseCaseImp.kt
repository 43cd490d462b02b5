/*
 * Loads the region through the data source's fetchMarketOverview call and passes the outcome back
 * to the caller. A loaded region goes to onRegionLoaded. Any error is forwarded unchanged to
 * onError.
 */
package com.jalvera.arch.domain.pro.impl

import com.jalvera.arch.data.BaseCallback
import com.jalvera.arch.data.Error
import com.jalvera.arch.data.source.remote.ProDataSource
import com.jalvera.arch.model.response.Region

class RegionUseCaseImp(private val proDataSource: ProDataSource) : RegionUseCase {

    override fun getRegion(callback: RegionUseCase.RegionCallback) {
        proDataSource.fetchMarketOverview(object : BaseCallback<Region?> {
            override fun onSuccess(region: Region?) {
                callback.onRegionLoaded(region!!)
            }

            override fun onError(error: Error?) {
                callback.onError(error)
            }
        })
    }
}
