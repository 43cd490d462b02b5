/*
 * Builds a list request from Params and fetches one page of tours for the completed or
 * not-completed variant. For each page it then reads the captures stored on the device for that
 * page's tour ids and merges them in. The server page decides which tours appear and in what
 * order; local captures only add an image path and a capture id.
 */
package com.jalvera.domain.vehiclevirtualtour.usecase.tours

import com.jalvera.core.domain.usecase.BaseUseCase
import com.jalvera.data.vehiclevirtualtour.local.model.VehicleVirtualTourCaptureDataModel
import com.jalvera.data.vehiclevirtualtour.remote.model.tour.GetToursRequestDataModel
import com.jalvera.data.vehiclevirtualtour.remote.model.tour.GetToursResponseDataModel
import com.jalvera.data.vehiclevirtualtour.repo.repository.tour.VehicleVirtualTourRepository
import com.jalvera.domain.vehiclevirtualtour.model.tour.TourDomainModel
import com.jalvera.domain.vehiclevirtualtour.model.tour.TourItemDomainModel
import com.jalvera.domain.vehiclevirtualtour.model.tour.TourStatus
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.map

/**
 * Loads one page of the user's tours from the server and joins each tour with the captures kept
 * on the device for it (local image and capture id).
 */
class GetToursUseCase(
    private val repository: VehicleVirtualTourRepository,
    private val dispatcher: CoroutineDispatcher
) : BaseUseCase<GetToursUseCase.Params, TourDomainModel>(dispatcher) {

    /**
     * flatMapConcat handles one page at a time: the capture lookup for a page is collected to the
     * end before the next page is taken.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    override fun execute(params: Params): Flow<TourDomainModel> {
        // A blank keyword, such as three spaces, sends a null query; any other keyword is sent
        // untrimmed.
        val request = GetToursRequestDataModel(
            offset = params.offset,
            limit = params.limit,
            sorting = params.sortColumn.value,
            query = params.keyword.takeIf { it.isNotBlank() },
        )
        // When completed is true, the completed variant is requested. The map below destructures
        // each value of the pair flow as response, then captures.
        return repository.getTours(if (params.completed) VARIANT_COMPLETED else VARIANT_NOT_COMPLETED, request)
            .flatMapConcat { response ->
                GetToursPairFlow(
                    repository.getCaptureByVehicleVirtualTourId(response.tourItem.map { it.id }),
                    response
                )
            }
            .map { (response, captures) -> response.toDomain(captures) }
    }

    private fun GetToursResponseDataModel.toDomain(
        captures: List<VehicleVirtualTourCaptureDataModel>
    ): TourDomainModel {
        // associateBy keeps the last capture for each tour id, so when ids repeat only the later
        // capture is used.
        val capturesByTourId = captures.associateBy { it.virtualTourEntity.vehicleVirtualTourId }
        return TourDomainModel(
            totalCount = totalCount,
            tourItem = tourItem.map { item ->
                val capture = capturesByTourId[item.id]
                // mainImagePath comes from the capture frame with the lowest order; for example,
                // orders 3, 1 and 2 pick 1. It is null when there is no capture or no frames. A
                // null or unknown status name becomes INCOMPLETE_IMAGES, and a null live becomes
                // false.
                TourItemDomainModel(
                    createdDate = item.createdDate,
                    hasClassified = item.hasClassified,
                    mainImageUrl = item.mainImageUrl,
                    mainImagePath = capture?.carCaptureDataModel?.minByOrNull { it.order }?.imagePath,
                    title = item.title,
                    id = item.id,
                    classifiedId = item.classifiedId,
                    tourStatus = TourStatus.entries.firstOrNull { it.name == item.tourStatus }
                        ?: TourStatus.INCOMPLETE_IMAGES,
                    previewUrl = item.previewUrl,
                    captureId = capture?.virtualTourEntity?.captureId,
                    live = item.live ?: false,
                )
            }
        )
    }

    /** The order of the list; value is what the server takes as sorting. */
    enum class SortingParam(val value: String) {
        /**
         * Newest first.
         */
        CREATE_DATE_DESCENDING("CREATE_DATE_DESC"),
        /**
         * Oldest first.
         */
        CREATE_DATE_ASCENDING("CREATE_DATE_ASC"),
    }

    /** Which tours a list page shows. */
    enum class ListingTourParam {
        COMPLETED,
        NOT_COMPLETED,
    }

    /**
     * offset and limit go to the server unchanged for paging.
     */
    data class Params(
        val offset: Int,
        val limit: Int,
        val completed: Boolean,
        val sortColumn: SortingParam,
        val keyword: String,
    ) : BaseUseCase.Params()

    private companion object {
        const val VARIANT_COMPLETED = "completed"
        const val VARIANT_NOT_COMPLETED = "notCompleted"
    }
}
