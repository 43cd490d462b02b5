/*
 * Wraps two remote calls in LiveData holders, each posting a DataResource success or error from
 * its network callback. loadUsers fetches the pro announcement into the holder returned by
 * getUsersLiveData. loadStoreUsers fetches the store user list into the holder returned by
 * getErrorLiveData. refreshUsers reads that list holder's state to choose between a new fetch and
 * re-posting the cached result.
 */
package com.jalvera.arch.domain.services.realestate.imp

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.jalvera.R
import com.jalvera.arch.api.ApiCallback
import com.jalvera.arch.api.ApiServices
import com.jalvera.arch.data.BaseCallback
import com.jalvera.arch.data.DataResource
import com.jalvera.arch.data.DataState
import com.jalvera.arch.data.Error
import com.jalvera.model.account.store.entity.StoreStatusType
import com.jalvera.model.account.store.response.RalStoreUserListRalDto
import com.jalvera.model.report.store.productusage.response.ProAnnouncementResponse

class StoreUsersUseCaseImpl(private val api: ApiServices, val app: Application) : StoreUsersUseCase {

    /**
     * Holds the last store user list result, and refreshUsers checks its state before deciding to
     * fetch again.
     */
    private val usersLiveData = MutableLiveData<DataResource<ArrayList<RalStoreUserListRalDto>>>()
    private val proAnnouncementLiveData = MutableLiveData<DataResource<ProAnnouncementResponse>>()

    override fun loadUsers() {

        this.api.proAnnouncement.enqueue(ApiCallback(object : BaseCallback<ProAnnouncementResponse> {
            override fun onError(error: Error?) {
                proAnnouncementLiveData.postValue(DataResource.forError(null, error))
            }

            override fun onSuccess(data: ProAnnouncementResponse) {
                proAnnouncementLiveData.postValue(DataResource.success(data))
            }
        }))
    }

    override fun getUsersLiveData(): MutableLiveData<DataResource<ProAnnouncementResponse>> {
        return proAnnouncementLiveData
    }

    fun loadStoreUsers() {
        this.api.storeUsers.enqueue(ApiCallback(object : BaseCallback<ArrayList<RalStoreUserListRalDto>> {
            override fun onError(error: Error?) {
                usersLiveData.postValue(DataResource.forError(null, error))
            }

            override fun onSuccess(list: ArrayList<RalStoreUserListRalDto>?) {
                // Placeholder entry for the store user, shown first in the list
                val user = RalStoreUserListRalDto()
                user.firstname = app.getString(R.string.a1)
                user.userId = 0
                user.status = StoreStatusType.STORE_USER

                // Entries without a userId are dropped while the same list instance is kept, and
                // then the placeholder goes to index 0, so [A(id 5), B(id null)] becomes
                // [placeholder, A]. A null list stays null and is posted as a success with no
                // data.
                val filteredList = list?.filter { it.userId != null }?.toMutableList()
                list?.clear()
                filteredList?.let { list?.addAll(it) }

                list?.add(0, user)
                usersLiveData.postValue(DataResource.success(list))
            }
        }))

    }

    override fun getErrorLiveData(): MutableLiveData<DataResource<ArrayList<RalStoreUserListRalDto>>> {
        return usersLiveData
    }

    override fun refreshUsers() {
        // A null value (nothing loaded yet) or an error state starts a fetch. A success is posted
        // again, so observers get the cached list without a network call.
        if (usersLiveData.value?.state != DataState.SUCCESS) {
            loadStoreUsers()
        } else {
            usersLiveData.postValue(usersLiveData.value)
        }
    }
}
