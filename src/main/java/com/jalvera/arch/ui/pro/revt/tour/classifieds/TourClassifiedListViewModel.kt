/*
 * Loads a tour's classified listings through a callback-based use case, maps each response into a
 * UI model and posts the list to LiveData. It also removes a tour from a classified through a
 * Flow-based use case, reporting the outcome to caller lambdas without reloading the list. Both
 * paths run in viewModelScope and write the same observable state field, so it reflects whichever
 * operation finished last.
 */
package com.jalvera.arch.ui.pro.revt.tour.classifieds

import android.app.Application
import androidx.databinding.ObservableField
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jalvera.R
import com.jalvera.arch.data.DataState
import com.jalvera.arch.data.Error
import com.jalvera.arch.domain.pro.tour.classifieds.GetTourClassifiedListUseCase
import com.jalvera.arch.domain.pro.tour.removetourfromclassified.RemoveTourFromClassifiedUseCase
import com.jalvera.arch.util.extension.catchResultException
import com.jalvera.arch.util.extension.onEachSuccess
import com.jalvera.model.tour.classifieds.TourClassifiedsResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class TourClassifiedListViewModel @Inject constructor(
  application: Application,
  val useCase: GetTourClassifiedListUseCase,
  val removeUseCase: RemoveTourFromClassifiedUseCase
) : AndroidViewModel(application), LifecycleObserver {

  val placeholderRes = R.drawable.T0
  val classifieds = MutableLiveData<List<TourClassifiedsUIModel>>()
  /**
   * Starts at FETCHING, and neither method sets it back to FETCHING, so a repeated load keeps
   * showing the previous result state until its callback fires.
   */
  var state = ObservableField(DataState.FETCHING)

  fun getClassifieds(tourId: Long) {
    viewModelScope.launch {
      useCase.getTourClassifiedList(tourId,
        object : GetTourClassifiedListUseCase.GetTourClassifiedListCallback {
          override fun onClassifiedListLoaded(response: List<TourClassifiedsResponse>) {
            // postValue delivers the list later on the main thread, while state.set takes effect
            // at once, so observers may see SUCCESS before the new list arrives.
            classifieds.postValue(
              response.map {
                TourClassifiedsUIModel(
                  id = it.id,
                  imageUrl = it.imageUrl,
                  title = it.title,
                  price = it.price.toString(),
                  isLive = it.isLive == 1,
                  isSecureTrade = it.isSecureTrade ?: false
                )
              }
            )
            state.set(DataState.SUCCESS)
          }

          override fun onError(error: Error) {
            state.set(DataState.ERROR)
          }
        })
    }
  }

  fun removeFromClassified(
    tourId: Long,
    classifiedId: Long,
    onSuccess: () -> Unit,
    onError: () -> Unit
  ) {
    viewModelScope.launch {
      // The use case takes string ids, so both Long ids are converted here, for example 42 becomes
      // "42".
      removeUseCase.removeTour(tourId.toString(), classifiedId.toString())
        .onEachSuccess {
          // Writes the same state the list uses, so a successful removal also marks the screen
          // SUCCESS.
          state.set(DataState.SUCCESS)
          onSuccess()
        }.catchResultException {
          state.set(DataState.ERROR)
          onError()
        }.collect {} // results are handled by the operators above
    }
  }
}
