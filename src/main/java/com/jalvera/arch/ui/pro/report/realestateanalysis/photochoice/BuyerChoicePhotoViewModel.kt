/*
 * Loads one report's image choices when an observed lifecycle reaches ON_CREATE. It publishes them
 * as a DataResource, together with a count and a loading state for data binding. reportId must be
 * set before that event. If it is null, nothing is requested and loadingState stays LOADING.
 */
package com.jalvera.arch.ui.pro.report.realestateanalysis.photochoice

import android.app.Application
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import com.jalvera.arch.data.DataResource
import com.jalvera.arch.data.DataState
import com.jalvera.arch.data.Error
import com.jalvera.arch.domain.pro.impl.BuyerReportUseCase
import com.jalvera.model.report.persuasions.buyer.response.RealEstateReportImage
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.ArrayList
import javax.inject.Inject

@HiltViewModel
class BuyerChoicePhotoViewModel @Inject constructor(
    private val useCase: BuyerReportUseCase,
    private val application: Application,
) :
    AndroidViewModel(application), LifecycleObserver {
    
    /**
     * Read only in onCrate, so setting it after ON_CREATE does not start another load.
     */
    var reportId: Long? = null
    
    val imagesResource =
        MutableLiveData<DataResource<ArrayList<RealEstateReportImage>?>>()
    
    /**
     * Holds the number of loaded images, not a count of selected ones, and is reset to 0 on error.
     */
    val selectedCount = ObservableInt(0)
    
    val loadingState: ObservableField<DataState> = ObservableField(DataState.LOADING)
    
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCrate() {
        reportId?.let { reportId ->
            useCase.loadReportImageChoices(reportId,
                                           object :
                                               BuyerReportUseCase.ReportImageChoiceCallback {
                                               override fun onReportImageChoicesLoaded(
                                                       choices: ArrayList<*>?
                                               ) {
                                                   // Because of type erasure, the cast checks only that
                                                   // the value is an ArrayList, not what its elements
                                                   // are. A null or non-list value becomes an empty
                                                   // list, so success is posted with zero images rather
                                                   // than null data.
                                                   @Suppress("UNCHECKED_CAST") val data = choices as? ArrayList<RealEstateReportImage> ?: ArrayList()
                                                   imagesResource.postValue(
                                                           DataResource.success(
                                                                   data
                                                           )
                                                   )
                                                   selectedCount.set(data.size)
                                                   loadingState.set(DataState.SUCCESS)
                                               }
                                               
                                               override fun onError(error: Error?) {
                                                   // An error resource carries null data, so observers
                                                   // must handle the missing list as well as the error.
                                                   imagesResource.postValue(
                                                           DataResource.forError(
                                                                   null,
                                                                   error
                                                           )
                                                   )
                                                   selectedCount.set(0)
                                                   loadingState.set(DataState.ERROR)
                                               }
                                           })
        }
    }
}
