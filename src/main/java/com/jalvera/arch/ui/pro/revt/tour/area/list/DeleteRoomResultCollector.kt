/*
 * Collects the results of the room-deletion use case flow and turns each one into view model state
 * changes. On success it flags the room as deleted. It then cancels and deletes failed WorkManager
 * workers for the pair's first value and the room id, or calls setDeleting when the state is
 * RemoteDB. On error it sets the ERROR state, posts a message and calls setDeleting. Loading
 * changes nothing.
 */
package com.jalvera.arch.ui.pro.revt.tour.area.list

import androidx.work.WorkManager
import com.jalvera.arch.data.DataState
import com.jalvera.arch.data.Result
import com.jalvera.arch.domain.pro.tour.deleteroom.DeleteRoomUseCase
import com.jalvera.arch.util.extension.cancelAndDeleteFailedWorkers
import com.jalvera.arch.util.extension.getStringFromResId
import com.jalvera.common.feature.R
import kotlinx.coroutines.flow.FlowCollector

class DeleteRoomResultCollector(
    private val model: AreaListViewModel,
    private val pair: Pair<Long, String>,
    private val roomId: Long
) : FlowCollector<Result<DeleteRoomUseCase.State>> {

    override suspend fun emit(value: Result<DeleteRoomUseCase.State>) {
        handleDeleteRoomResult(value)
    }

    private suspend fun handleDeleteRoomResult(result: Result<DeleteRoomUseCase.State>) {
        when (result) {
            is Result.Success -> {
                model.setRoomDeleted(true)
                // Only non-RemoteDB outcomes reach the worker cleanup, and its identifiers are
                // passed as strings; for example, pair (12, "x") and roomId 7 give "12" and "7".
                if (result.data !is DeleteRoomUseCase.State.RemoteDB) {
                    WorkManager.getInstance(model.application).cancelAndDeleteFailedWorkers(
                        pair.first.toString(),
                        roomId.toString(),
                        model.application
                    )
                } else {
                    model.setDeleting()
                }
            }

            is Result.Error -> {
                model.setAreasState(state = DataState.ERROR)
                // Falls back to the generic string resource when the exception, its error or its
                // message is null.
                model.messageEvent.value =
                    result.exception?.error?.message ?: model.getStringFromResId(R.string.g)
                model.setDeleting()
            }

            // Loading emissions leave every piece of view model state as it was.
            Result.Loading -> {}
        }
    }
}
