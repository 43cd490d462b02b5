/*
 * Builds upload requests for every photo entity of a tour and enqueues them as one batch. A photo
 * is kept only when the view model contains its room and the current areas list has an area with
 * that room id. Each request takes the photo's room id, the entity's tour id, the area's name and
 * the pair's second value.
 */
package com.jalvera.arch.ui.pro.revt.tour.area.list

import androidx.work.OneTimeWorkRequest
import com.jalvera.arch.data.db.entity.tour.VirtualTourInfoWithRoomEntity
import kotlinx.coroutines.flow.FlowCollector

class UploadAreasDataCollector(
    private val model: AreaListViewModel,
    private val pair: Pair<Long, String>
) : FlowCollector<VirtualTourInfoWithRoomEntity?> {

    override suspend fun emit(value: VirtualTourInfoWithRoomEntity?) {
        handleRoomEntity(value)
    }

    private fun handleRoomEntity(entity: VirtualTourInfoWithRoomEntity?) {
        val requests: MutableList<OneTimeWorkRequest> = mutableListOf()
        entity?.let {
            // A null entity or a null photo list adds no requests.
            it.virtualTourPhotoInfoEntity?.forEach photoEntities@{ photoEntity ->
                if (model.containsRoom(photoEntity.virtualTourEntity.roomId)) {
                    val rooms = (model.areasLiveData.value?.data as? List<AreaInfoUIModel>)
                    // A photo with no matching area is skipped through the labeled return, and the
                    // loop goes on with the next photo.
                    val areaEntity = rooms?.firstOrNull { uiModel ->
                        uiModel.roomId == photoEntity.virtualTourEntity.roomId
                    } ?: return@photoEntities
                    requests.add(
                        model.buildUploadRequest(
                            photoEntity.virtualTourEntity.roomId,
                            it.virtualTourEntity.tourId,
                            areaEntity.name!!,
                            pair.second
                        )
                    )
                }
            }
        }
        // enqueueUploads is called even when no photo matched, in which case it receives an empty
        // list.
        model.enqueueUploads(requests)
    }
}
