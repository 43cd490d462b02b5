/*
 * Loads one demand's detail through DemandsUseCase and turns it into a list of label and value
 * rows for the detail screen. The owning activity must set demand first and then register this
 * object as a lifecycle observer; the ON_CREATE event calls loadDemand with the demand's id. A
 * successful callback rebuilds items, posts the response to detailLiveData and sets state to
 * SUCCESS. Failures set state to ERROR, and only the onError path also posts to detailLiveData.
 */
package com.jalvera.arch.ui.pro.demand.detail

import android.app.Application
import androidx.databinding.ObservableField
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import com.jalvera.R
import com.jalvera.arch.data.DataResource
import com.jalvera.arch.data.DataState
import com.jalvera.arch.data.Error
import com.jalvera.arch.domain.pro.impl.DemandsUseCase
import com.jalvera.arch.util.formatter.DateUtils
import com.jalvera.model.demand.Demand
import com.jalvera.model.demand.DemandCommunication
import com.jalvera.model.demand.DemandCommunicationDateItem
import com.jalvera.model.demand.DemandCommunicationItem
import com.jalvera.model.demand.DemandDetailResponse
import com.jalvera.model.demand.PhoneCallNoteType
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class DemandDetailViewModel @Inject internal constructor(private val useCase: DemandsUseCase, private val app: Application) : AndroidViewModel(app), LifecycleObserver {

    lateinit var demand: Demand

    val detailLiveData = MutableLiveData<DataResource<DemandDetailResponse>>()

    val selectedPageLiveData = MutableLiveData(0)

    val state = ObservableField(DataState.LOADING)

    /**
     * Rows are cleared and rebuilt on each successful load.
     */
    val items: MutableList<DemandCommunication> = ArrayList()

    fun addStoreNote(response: DemandDetailResponse) {
        // findLast keeps only the latest STORE_NOTE entry, so notes [store note a, other note b,
        // store note c] give a row showing c. A null list, or no matching entry, adds nothing.
        val note = response.phoneCallNotes?.findLast { it.type == PhoneCallNoteType.STORE_NOTE }
        note?.let {
            app.getString(R.string.Ja).let { key ->
                val item = DemandCommunicationItem(key, it.note)
                items.add(item)
            }
        }
    }

    /**
     * Appends rows in a fixed order: project name, room and size, created date, last modified
     * date, status, request detail, store note, and finally a communication date row that carries
     * only its label. Optional rows are skipped when their fields are missing.
     */
    private fun buildItems(response: DemandDetailResponse) {
        //Project Name
        app.getString(R.string.Da).let { key ->
            val item = DemandCommunicationItem(key, response.projectName)
            items.add(item)
        }

        //Room / Size
        if (response.roomType != null && response.flatSize != null) {
            app.getString(R.string.Ea).let { key ->
                val roomType = "${response.roomType}-${response.flatSize}"
                val item = DemandCommunicationItem(key, roomType)
                items.add(item)
            }
        }

        //Created Date
        if (response.createdDate != null) {
            app.getString(R.string.Fa).let { key ->
                val item = DemandCommunicationItem(key, DateUtils.formatTimestampDate(response.createdDate))
                items.add(item)
            }
        }

        //Last Modified Date
        if (response.lastModifiedDate != null) {
            app.getString(R.string.Ga).let { key ->
                val item = DemandCommunicationItem(key, DateUtils.formatTimestampDate(response.lastModifiedDate))
                items.add(item)
            }
        }

        //Detail Status
        if (response.detailStatus != null) {
            app.getString(R.string.Ha).let { key ->
                val status = app.getString(response.detailStatus!!.status)
                val item = DemandCommunicationItem(key, status)
                items.add(item)
            }
        }

        //Request Detail
        if (response.requestDetail != null && response.requestDetail!!.isNotEmpty()) {
            app.getString(R.string.Ia).let { key ->
                val item = DemandCommunicationItem(key, response.requestDetail)
                items.add(item)
            }
        }

        //Store Note
        addStoreNote(response)

        //Communication
        app.getString(R.string.Ca).let { key ->
            val item = DemandCommunicationDateItem(key)
            items.add(item)
        }
    }

    fun loadDemand(demandId: Long) {
        state.set(DataState.LOADING)
        useCase.getDemandDetail(demandId, object : DemandsUseCase.DemandDetailCallback {
            override fun onDemandDetailReceived(response: DemandDetailResponse?) {
                // A null response only sets state to ERROR and posts nothing, so detailLiveData
                // observers keep their previous value.
                if (response != null) {
                    // Clearing comes first because the view model outlives a recreated activity.
                    // The new activity's observer registration delivers ON_CREATE again and
                    // reloads, and without the clear every row would be duplicated.
                    items.clear()
                    buildItems(response)
                    detailLiveData.postValue(DataResource.success(response))
                    state.set(DataState.SUCCESS)
                } else state.set(DataState.ERROR)
            }

            override fun onError(error: Error?) {
                detailLiveData.postValue(DataResource.forError(null, error))
                state.set(DataState.ERROR)
            }
        })
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        loadDemand(demand.demandId)
    }
}
