package com.jalvera.arch.ui.pro.revt.tour.list

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * Shared by the tour list screen and its pages: which page must reload, the tour counts of the
 * tabs and the notifications handed on to the pages.
 */
@HiltViewModel
class TourListViewModel @Inject constructor(
    application: Application
) : AndroidViewModel(application) {

    /** The page whose list must be loaded again. */
    val reloadTab = MutableLiveData<TourListType?>()

    /** The number of tours each page found. */
    val tabCounts = MutableLiveData<Map<TourListType, Long?>>(emptyMap())

    /** A notification for the pages, such as a tour's processing having finished. */
    val notification = MutableLiveData<Any?>()

    /** Handed to the pages: each reports its tour count under its list type. */
    val updateTab: (TourListType?, Long?) -> Unit = { type, count ->
        if (type != null) {
            tabCounts.value = tabCounts.value.orEmpty() + (type to count)
        }
    }

    /**
     * A page was refreshed by the user; the other page is reloaded too, as a tour may have moved
     * between them.
     */
    fun onRefresh(refreshed: TourListType?) {
        TourListType.values().filter { it != refreshed }.forEach { reloadTab.value = it }
    }

    fun reload(type: TourListType) {
        reloadTab.value = type
    }

    fun notifyPages(value: Any?) {
        notification.value = value
    }
}
