/*
 * Fetches the directory entries for one classified and publishes them for the dialog. As a
 * LifecycleObserver it starts the request when its owner reaches ON_CREATE. The callback posts a
 * DataResource to directories for the fragment to observe and sets loadState for the bound layout.
 */
package com.jalvera.ui.browsing.detail.realestatedirectory

import android.app.Application
import androidx.databinding.ObservableField
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import com.jalvera.arch.data.BaseCallback
import com.jalvera.arch.data.DataResource
import com.jalvera.arch.data.DataState
import com.jalvera.arch.data.Error
import com.jalvera.arch.data.source.ServicesDataSource
import com.jalvera.model.realestateindex.response.RealEstateDirectory
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class RealEstateDirectoryViewModel @Inject constructor(
  private val app: Application,
  private val apiServices: ServicesDataSource,
) : AndroidViewModel(app), LifecycleObserver {

  /**
   * Must be assigned before ON_CREATE is dispatched, or the fetch throws on the uninitialized
   * property.
   */
  lateinit var classifiedId: String
  val actionTitle = ObservableField<String>()
  val directories = MutableLiveData<DataResource<ArrayList<RealEstateDirectory>>>()
  val loadState = ObservableField<DataState>()

  @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
  fun onCreate() {
    // Marks loading before the request, so the layout can show progress until a callback replaces
    // the state.
    loadState.set(DataState.LOADING)
    apiServices.fetchAlerts(
      classifiedId,
      object : BaseCallback<ArrayList<RealEstateDirectory>> {
        override fun onError(error: Error) {
          // postValue delivers the result on the main thread even if the callback runs on another
          // thread; error results carry no data.
          directories.postValue(
            DataResource.forError(
              null,
              error,
            ),
          )
          loadState.set(DataState.ERROR)
        }

        override fun onSuccess(data: ArrayList<RealEstateDirectory>) {
          directories.postValue(
            DataResource.success(data),
          )
          loadState.set(DataState.SUCCESS)
        }
      },
    )
  }
}
