/*
 * Queues one upload for a single room each time a tour photo entity arrives. It acts only when the
 * entity is non-null and the view model contains the room id given at construction. It then finds
 * that room's area in the current areas LiveData to get its name. Finally it enqueues one request
 * built from the room id, the area name and both values of the pair.
 */
package com.jalvera.arch.ui.pro.revt.tour.area.list

import com.jalvera.arch.data.db.entity.tour.VirtualTourInfoWithPhotoEntity
import kotlinx.coroutines.flow.FlowCollector

class UploadAreaDataCollector(
    private val model: AreaListViewModel,
    private val roomId: Long,
    private val pair: Pair<Long, String>
) : FlowCollector<VirtualTourInfoWithPhotoEntity?> {

    override suspend fun emit(value: VirtualTourInfoWithPhotoEntity?) {
        handlePhotoEntity(value)
    }

    private fun handlePhotoEntity(entity: VirtualTourInfoWithPhotoEntity?) {
        entity?.let {
            // The containment check uses the constructor roomId, while the lookup and the request
            // use the entity's own room id.
            if (model.containsRoom(roomId)) {
                // If the LiveData data is not a list, or no area matches the room id, the
                // collector returns without enqueuing anything.
                val rooms = (model.areasLiveData.value?.data as? List<AreaInfoUIModel>)
                val areaEntity =
                    rooms?.firstOrNull { uiModel -> uiModel.roomId == it.virtualTourEntity.roomId }
                        ?: return
                // A null area name throws at the non-null assertion before anything is enqueued.
                model.enqueueUploads(
                    listOf(
                        model.buildUploadRequest(
                            it.virtualTourEntity.roomId,
                            pair.first,
                            areaEntity.name!!,
                            pair.second
                        )
                    )
                )
            }
        }
    }
}
