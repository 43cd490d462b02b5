/*
 * View model whose observable fields the component's layout binds to, filled by updateData from
 * TransactionTrackingViewData. Each update builds a new CargoListAdapter, passes it the current
 * event handler and publishes it through cargoAdapter.
 */
package com.jalvera.arch.ui.view.transactiontracking

import android.view.View
import androidx.databinding.ObservableField

import com.jalvera.base.sahibindenbasecomponent.JalveraBaseComponentViewModel

class TransactionTrackingViewModel() :
    JalveraBaseComponentViewModel<TransactionTrackingViewData>() {
    private var eventHandler: TransactionTrackingEventHandler? = null
    fun getEventHandler() = eventHandler
    fun setEventHandler(eventHandler: TransactionTrackingEventHandler?) {
        this.eventHandler = eventHandler
    }

    val title: ObservableField<String> = ObservableField<String>()
    val courierCode: ObservableField<String> = ObservableField<String>()
    val cargoVisibility: ObservableField<Int> =
        ObservableField<Int>(View.GONE)
    val cargoAdapter: ObservableField<CargoListAdapter> =
        ObservableField<CargoListAdapter>()

    fun updateData(viewData: TransactionTrackingViewData?) {
        viewData?.let {
            this.title.set(it.title)
            this.courierCode.set(it.courierCode)
            val adapter = CargoListAdapter()
            it.cargoList?.let { list: List<CargoItemData> ->
                adapter.setItems(list)
                // 0 is View.VISIBLE. Visibility starts as GONE and turns visible once a cargo list
                // arrives, and a later update with a null list leaves it visible.
                cargoVisibility.set(0)
            }
            // The handler is read at update time, so setEventHandler must run before updateData
            // for the adapter to receive it.
            adapter.setEventHandler(this.eventHandler)
            this.cargoAdapter.set(adapter)

        }
    }


}
