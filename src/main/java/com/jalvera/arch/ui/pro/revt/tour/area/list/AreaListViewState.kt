/*
 * Holds the area list screen state and derives text and visibility flags from it. Labels come from
 * string resources through a Context, and flags combine turStatus, dataState and buttonType. The
 * warning text and the upload check both count areaList rooms waiting for relation verification.
 */
package com.jalvera.arch.ui.pro.revt.tour.area.list

import android.content.Context
import com.jalvera.R
import com.jalvera.arch.data.DataState
import com.jalvera.arch.ui.pro.revt.view.list.RoomStateType
import com.jalvera.arch.ui.pro.revt.view.status.TourStatus

data class AreaListViewState(
    var buttonType: AreaListButtonType,
    var dataState: DataState = DataState.FETCHING,
    var turStatus: TourStatus? = null,
    var areaList: List<AreaInfoUIModel> = emptyList()
) {
    fun getStatusLabel(context: Context): String = getStatusText(context)
    fun getWarningText(context: Context): String? = getRelationWarning(context)
    /**
     * The when has no else branch, so it compiles only while COMPLETE and UPLOAD cover every
     * AreaListButtonType.
     */
    fun getButtonLabel(context: Context): String {
        return when (buttonType) {
            AreaListButtonType.COMPLETE -> context.getString(R.string.Rz)
            AreaListButtonType.UPLOAD -> context.getString(R.string.Sz)
        }
    }

    fun isNotFetching(): Boolean = dataState != DataState.FETCHING

    fun isEmpty(): Boolean = areaList.isEmpty()

    fun showRetry(): Boolean = dataState == DataState.ERROR

    fun showTourRelationFrame(): Boolean = turStatus == TourStatus.WAITING_RELATION_VALIDATION

    /**
     * True only when not fetching and the status is neither WAITING_RELATION_VALIDATION nor
     * VIRTUAL_TOUR_PREPARED; a null turStatus counts as default.
     */
    fun isDefaultStatus(): Boolean {
        val currentStatus = turStatus
        return currentStatus != TourStatus.WAITING_RELATION_VALIDATION &&
                currentStatus != TourStatus.VIRTUAL_TOUR_PREPARED &&
                dataState != DataState.FETCHING
    }

    /**
     * Example: with buttonType COMPLETE, status WAITING_RELATION_VALIDATION and one room in
     * WAITING_ROOM_RELATION_VERIFICATION, this returns true; with zero such rooms it returns
     * false.
     */
    fun isUploadAvailable(): Boolean {
        val waiting = turStatus == TourStatus.WAITING_RELATION_VALIDATION
        return buttonType == AreaListButtonType.UPLOAD ||
                (waiting && countWaitingRelationRooms() > 0)
    }

    fun isVirtualTourReady(): Boolean {
        return turStatus == TourStatus.VIRTUAL_TOUR_PREPARED && dataState != DataState.FETCHING
    }

    private fun countWaitingRelationRooms(): Int {
        return areaList.count { it.roomStatusType == RoomStateType.WAITING_ROOM_RELATION_VERIFICATION }
    }

    /**
     * The count of waiting rooms fills the format placeholder of R.string.eH; a null or any other
     * status yields null.
     */
    private fun getRelationWarning(context: Context): String? {
        return if (turStatus == TourStatus.WAITING_RELATION_VALIDATION) {
            String.format(context.getString(R.string.eH), countWaitingRelationRooms())
        } else null
    }

    /**
     * Chooses between two resources only by whether turStatus is WAITING_RELATION_VALIDATION.
     */
    private fun getStatusText(context: Context): String {
        return if (turStatus == TourStatus.WAITING_RELATION_VALIDATION) {
            context.getString(R.string.dH)
        } else {
            context.getString(R.string.sz)
        }
    }
}
