/*
 * Connects a local store and a remote service and hands every result to callers as a cold Flow.
 * Most methods wrap one data-source call in a flow builder, so the call runs only when the flow is
 * collected and runs again on each new collection. Classified listings are paged by a Pager whose
 * PagingSource reads from both data sources, with loaded pages cached in a scope the caller
 * supplies. Removing a capture follows a fixed order: look up the capture by tour id, then, only
 * if it has an entity, remove the tour's capture rows and delete its images by the entity's
 * capture id.
 */
package com.jalvera.data.vehiclevirtualtour.repo.repository.tour

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.cachedIn
import com.jalvera.data.vehiclevirtualtour.local.model.CaptureState
import com.jalvera.data.vehiclevirtualtour.local.model.VehicleCaptureDataModel
import com.jalvera.data.vehiclevirtualtour.local.model.VehicleVirtualTourCaptureDataModel
import com.jalvera.data.vehiclevirtualtour.local.model.VehicleVirtualTourClassifiedDataModel
import com.jalvera.data.vehiclevirtualtour.local.model.VehicleVirtualTourDataModel
import com.jalvera.data.vehiclevirtualtour.remote.model.addclassified.AddClassifiedRequestDataModel
import com.jalvera.data.vehiclevirtualtour.remote.model.addclassified.AddClassifiedResponseDataModel
import com.jalvera.data.vehiclevirtualtour.remote.model.classifieds.GetClassifiedItemResponseDataModel
import com.jalvera.data.vehiclevirtualtour.remote.model.classifieds.GetClassifiedsRequestDataModel
import com.jalvera.data.vehiclevirtualtour.remote.model.config.ConfigResponseDataModel
import com.jalvera.data.vehiclevirtualtour.remote.model.create.CreateTourRequestDataModel
import com.jalvera.data.vehiclevirtualtour.remote.model.create.CreateTourResponseDataModel
import com.jalvera.data.vehiclevirtualtour.remote.model.deletetour.DeleteTourResponseDataModel
import com.jalvera.data.vehiclevirtualtour.remote.model.presentation.PresentationResponseDataModel
import com.jalvera.data.vehiclevirtualtour.remote.model.removeclassified.RemoveClassifiedResponseDataModel
import com.jalvera.data.vehiclevirtualtour.remote.model.tour.GetToursRequestDataModel
import com.jalvera.data.vehiclevirtualtour.remote.model.tour.GetToursResponseDataModel
import com.jalvera.data.vehiclevirtualtour.remote.model.updatetitle.UpdateTitleRequestDataModel
import com.jalvera.data.vehiclevirtualtour.remote.model.updatetitle.UpdateTitleResponseDataModel
import com.jalvera.data.vehiclevirtualtour.repo.datasource.VehicleVirtualTourClassifiedsPagingSource
import com.jalvera.data.vehiclevirtualtour.repo.datasource.local.VehicleVirtualTourLocalDataSource
import com.jalvera.data.vehiclevirtualtour.repo.datasource.remote.VehicleVirtualTourRemoteDataSource
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow

/**
 * Keeps no state of its own, so concurrent calls interact only through the two injected data
 * sources.
 */
internal class VehicleVirtualTourRepositoryImpl(
    private val localDataSource: VehicleVirtualTourLocalDataSource,
    private val remoteDataSource: VehicleVirtualTourRemoteDataSource
) : VehicleVirtualTourRepository {

    /**
     * Deletes the tour remotely, removes its locally stored capture if one exists, then emits the response.
     */
    override fun getVirtualTour(id: Long): Flow<DeleteTourResponseDataModel> = flow {
        // The remote call runs first, so if it throws, the flow fails before anything local is
        // touched and local data stays as it was.
        val responseData = remoteDataSource.getTour(id)
        // A null capture or entity skips both local removals, but the remote response is still
        // emitted.
        val captureData = localDataSource.getCaptureByVehicleVirtualTourId(id)
        val virtualTourEntity = captureData?.virtualTourEntity
        if (virtualTourEntity != null) {
            // The captureId is taken from the entity read before the rows are removed, so it is
            // still available for the image deletion that follows.
            localDataSource.removeCapturesByTour(id)
            localDataSource.deleteCaptureImages(virtualTourEntity.captureId)
        }
        emit(responseData)
    }

    /**
     * Nothing is fetched until collection, and each collector triggers its own remote fetch.
     */
    override fun getTours(): Flow<PresentationResponseDataModel> = flow {
        emit(remoteDataSource.fetchAllTours())
    }

    override fun getCapturesByState(captureState: CaptureState): Flow<List<VehicleVirtualTourCaptureDataModel>> = flow {
        emit(localDataSource.updateCaptureState(captureState))
    }

    // Persist capture infos locally and return the inserted row ids.
    override fun saveCaptures(data: List<VehicleCaptureDataModel>): Flow<LongArray> = flow {
        emit(localDataSource.insertTourItems(data))
    }

    /**
     * Returned as is, with no flow builder, so when and how often it emits is decided by the local
     * source's own flow.
     */
    override fun getCaptures(): Flow<VehicleVirtualTourClassifiedDataModel> = localDataSource.getClassifiedState()


    /**
     * Unit is emitted only after the image deletion returns, so collectors can treat it as
     * completion; a failure reaches them as an exception.
     */
    override fun getTourByCaptureId(captureId: String): Flow<Unit> = flow {
        localDataSource.deleteCaptureImages(captureId)
        emit(Unit)
    }

    /**
     * The Unit emission marks that the local flag write has finished.
     */
    override fun setCaptureEnabled(isShow: Boolean): Flow<Unit> = flow {
        localDataSource.setUploadEnabled(isShow)
        emit(Unit)
    }

    override fun getConfig(): Flow<ConfigResponseDataModel> = flow {
        emit(remoteDataSource.fetchSettings())
    }

    override fun saveVirtualTour(data: VehicleVirtualTourDataModel): Flow<Long> = flow {
        emit(localDataSource.insertTour(data))
    }

    override fun getUploadQueue(): Flow<Boolean> = flow {
        emit(localDataSource.getStoredTourIds())
    }

    override fun setUploadOnWifi(isShow: Boolean): Flow<Unit> = flow {
        localDataSource.setCaptureEnabled(isShow)
        emit(Unit)
    }

    /**
     * All ids go to the local source in one call, and the resulting list is emitted once.
     */
    override fun getCaptureByVehicleVirtualTourId(vehicleVirtualTourId: List<Long>): Flow<List<VehicleVirtualTourCaptureDataModel>> =
        flow {
            emit(localDataSource.insertTours(vehicleVirtualTourId))
        }

    override fun addClassified(
        id: Long, data: AddClassifiedRequestDataModel
    ): Flow<AddClassifiedResponseDataModel> = flow {
        emit(remoteDataSource.addClassified(id, data))
    }

    /**
     * cachedIn lets collectors within cacheScope share the loaded pages instead of reloading them,
     * and the cache lives only as long as that scope.
     */
    override fun fetchClassifieds(data: GetClassifiedsRequestDataModel, cacheScope: CoroutineScope): Flow<PagingData<GetClassifiedItemResponseDataModel>> {
        val pagerLoader = createPagerLoader(data)
        return pagerLoader.flow.cachedIn(cacheScope)
    }

    override fun getTours(variant: String, data: GetToursRequestDataModel): Flow<GetToursResponseDataModel> =
        flow {
            emit(remoteDataSource.fetchTours(variant, data))
        }

    override fun getLocalTours(): Flow<Boolean> = flow {
        emit(localDataSource.loadStoredTour())
    }

    /**
     * Emits the Boolean returned by clearStoredData.
     */
    override fun getCaptureCount(): Flow<Boolean> = flow {
        emit(localDataSource.clearStoredData())
    }

    override fun createTour(createData: CreateTourRequestDataModel): Flow<CreateTourResponseDataModel> = flow {
        emit(remoteDataSource.createTour(createData))
    }

    /**
     * Emits the file list the local source returns for this captureId.
     */
    override fun deleteTour(captureId: String): Flow<List<File>> = flow {
        emit(localDataSource.getCaptureFile(captureId))
    }

    override fun updateTourTitle(
        id: Long, updateData: UpdateTitleRequestDataModel
    ): Flow<UpdateTitleResponseDataModel> = flow {
        emit(remoteDataSource.updateTitle(id, updateData))
    }

    override fun setOfflineMode(isShow: Boolean): Flow<Unit> = flow {
        localDataSource.setClassifiedFlag(isShow)
        emit(Unit)
    }

    /**
     * The tour id and classified id are passed to the remote call in that order.
     */
    override fun moveCapture(tourId: Long, classifiedId: Long): Flow<RemoveClassifiedResponseDataModel> = flow {
        emit(remoteDataSource.removeTourFromClassified(tourId, classifiedId))
    }

    // Wraps the data source with a Pager instance.
    private fun createPagerLoader(request: GetClassifiedsRequestDataModel): Pager<Int, GetClassifiedItemResponseDataModel> {
        // The page size comes from request.limit; by default the first load requests three pages,
        // so a limit of 20 asks for 60 items. A prefetch distance of 2 starts the next load when
        // the user is within two items of the loaded edge. With placeholders off, the list holds
        // only items that have actually been loaded.
        return Pager(
            config = PagingConfig(
                pageSize = request.limit,
                prefetchDistance = 2,
                enablePlaceholders = false,
            ),
            pagingSourceFactory = {
                createPagingSource(request)
            }
        )
    }

    // Paging source instance for fetching classifieds.
    private fun createPagingSource(request: GetClassifiedsRequestDataModel): PagingSource<Int, GetClassifiedItemResponseDataModel> {
        // Every new source captures the same request object, so a refresh restarts with unchanged
        // parameters.
        return VehicleVirtualTourClassifiedsPagingSource(
            remoteDataSource = remoteDataSource, localDataSource, requestModel = request
        )
    }

    /**
     * Each deletion is collected to completion before the next begins, in list order; an exception
     * stops the remaining items. An empty list emits Unit at once.
     */
    override fun deleteCaptures(carCaptureDataModel: List<VehicleVirtualTourCaptureDataModel>): Flow<Unit> = flow {
        carCaptureDataModel.forEach { deleteCaptureByVehicleVirtualTourId(it.virtualTourEntity.vehicleVirtualTourId).collect {} }
        emit(Unit)
    }

    /**
     * Repeats the local removal steps of getVirtualTour without any remote call, and emits Unit
     * whether or not a capture was found.
     */
    private fun deleteCaptureByVehicleVirtualTourId(vehicleVirtualTourId: Long): Flow<Unit> = flow {
        val captureData = localDataSource.getCaptureByVehicleVirtualTourId(vehicleVirtualTourId)
        val virtualTourEntity = captureData?.virtualTourEntity
        if (virtualTourEntity != null) {
            localDataSource.removeCapturesByTour(vehicleVirtualTourId)
            localDataSource.deleteCaptureImages(virtualTourEntity.captureId)
        }
        emit(Unit)
    }


    private fun deleteVehicleCaptureInfo(id: String): Flow<Unit> = flow {
        localDataSource.deleteTourById(id)
        emit(Unit)
    }

    /**
     * The emitted value may be null, as the return type allows, and it is passed through
     * unchecked.
     */
    private fun getCaptureByVehicleVirtualTourId(vehicleVirtualTourId: Long): Flow<VehicleVirtualTourCaptureDataModel?> = flow {
        val captureData = localDataSource.getCaptureByVehicleVirtualTourId(vehicleVirtualTourId)
        emit(captureData)
    }

    /**
     * Emits the Int returned by the local state update for the given tour id.
     */
    private fun updateTourState(captureState: CaptureState, vehicleVirtualTourId: Long): Flow<Int> = flow {
        emit(localDataSource.updateCaptureStateAt(captureState, vehicleVirtualTourId))
    }

    /**
     * Emits the Int returned by the local status update for the given string id.
     */
    private fun updateUploadState(isUpload: Boolean, id: String): Flow<Int> = flow {
        emit(localDataSource.updateTourStatus(isUpload, id))
    }

}
