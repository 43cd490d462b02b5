/*
 * Loads the region tree for the picker and marks the previous selection in it before publishing.
 * The fragment must call setQuarter before the ON_CREATE event reaches onCreate, because
 * onRegionResponse reads quarter. Results and errors both go into regionsLiveData as a
 * DataResource.
 */
package com.jalvera.arch.ui.pro.report.region.fragment

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import com.jalvera.arch.data.DataResource
import com.jalvera.arch.data.Error
import com.jalvera.arch.domain.pro.impl.RegionUseCase
import com.jalvera.arch.model.response.Quarter
import com.jalvera.arch.model.response.Region
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class RegionViewModel @Inject constructor(
    app: Application,
    private val regionUseCase: RegionUseCase
) : AndroidViewModel(app), LifecycleObserver {
    private lateinit var quarter: Quarter
    /**
     * Index of the town to scroll to; stays 0 when no quarter matches.
     */
    private var checkedTownPosition: Int = 0
    private val regionsLiveData: MutableLiveData<DataResource<Region>> = MutableLiveData()
    fun getQuarter() = quarter
    fun getRegionsLiveData() = regionsLiveData
    fun getScrollPosition() = checkedTownPosition
    fun setQuarter(quarter: Quarter) {
        this.quarter = quarter
    }

    // Marks the previously selected quarter as checked, expands its town and remembers the town's position
    fun onRegionResponse(response: Region) {
        response.towns.forEachIndexed { index, town ->
            town.filterObject.forEach { quarter ->
                if (quarter.quarterId == getQuarter().quarterId && quarter.townId == getQuarter().townId) {
                    quarter.checkedQuarter = true
                    town.expanded = true
                    checkedTownPosition = index
                }
            }
        }
        // Published only after marking, so observers see the checked and expanded flags.
        regionsLiveData.value = DataResource.success(response)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        regionUseCase.getRegion(object : RegionUseCase.RegionCallback {
            override fun onRegionLoaded(response: Region) {
                onRegionResponse(response)
            }

            override fun onError(e: Error?) {
                // Errors are posted with null data, which the fragment's success branch ignores.
                getRegionsLiveData().value = DataResource.error(null, e)
            }
        })
    }
}
