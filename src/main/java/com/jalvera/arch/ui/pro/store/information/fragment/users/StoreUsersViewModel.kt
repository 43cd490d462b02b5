/*
 * Loads the store's users and tracks how the load is going. When an observed lifecycle emits
 * ON_CREATE, the ViewModel queues the users request. On success it flattens the user groups into
 * one list of titles and users, posts that list to usersLiveData and sets loadingState to SUCCESS.
 * On failure it sets loadingState to ERROR. loadingState starts at LOADING. sendEdrRequest
 * forwards page and action events to the EDR use case.
 */
package com.jalvera.arch.ui.pro.store.information.fragment.users

import android.app.Application
import androidx.databinding.ObservableField
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import com.jalvera.arch.api.ApiCallback
import com.jalvera.arch.api.ApiServices
import com.jalvera.arch.data.BaseCallback
import com.jalvera.arch.data.DataState
import com.jalvera.arch.data.Error
import com.jalvera.arch.domain.pro.store.information.StoreInformationEdrUseCase
import com.jalvera.model.account.store.response.StoreUsers
import com.jalvera.model.edr.funnel.base.request.StoreInformationEdrRequest
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class StoreUsersViewModel @Inject constructor(
    private val app: Application, private val apiServices: ApiServices,
    private val storeInformationEdrUseCase: StoreInformationEdrUseCase
) : AndroidViewModel(app), LifecycleObserver {
    /**
     * Holds group titles mixed with StoreUser entries, in the order StoreUserAdapter expects.
     */
    private val usersLiveData = MutableLiveData<ArrayList<Any?>>()
    /**
     * An ObservableField so data-bound layouts can react to it, and it starts at LOADING before
     * any request finishes.
     */
    private val loadingState = ObservableField(DataState.LOADING)

    /**
     * Fires on every ON_CREATE from each lifecycle this ViewModel observes, and each one queues a
     * fresh request.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        apiServices.getStoreUsersNew().enqueue(ApiCallback(object : BaseCallback<StoreUsers> {
            override fun onSuccess(data: StoreUsers) {
                // The list goes out through postValue, so observers may get it after loadingState
                // already reads SUCCESS.
                flattenUserGroups(data)
                loadingState.set(DataState.SUCCESS)
            }
            override fun onError(error: Error) {
                loadingState.set(DataState.ERROR)
            }
        }))
    }

    private fun flattenUserGroups(storeUsers: StoreUsers) {
        val list = ArrayList<Any?>()
        // For groups ("Admins", [a, b]) and ("Staff", [c]) the result is ["Admins", a, b, "Staff",
        // c]; a group with no users still adds its title, and no groups gives an empty list.
        for (group in storeUsers.userGroups) {
            list.add(group.title)
            list.addAll(group.users)
        }
        // postValue may be called from any thread, so this works on whichever thread the callback
        // runs.
        usersLiveData.postValue(list)
    }

    fun getUsersLiveData(): MutableLiveData<ArrayList<Any?>> {
        return usersLiveData
    }

    fun getLoadingState(): ObservableField<DataState> {
        return loadingState
    }

    fun sendEdrRequest(
        uniqueTrackId: String,
        page: StoreInformationEdrRequest.Pages,
        action: StoreInformationEdrRequest.Actions
    ) {
        storeInformationEdrUseCase.sendStoreInformationEdr(StoreInformationEdrRequest.Request(uniqueTrackId, page, action))
    }
}
