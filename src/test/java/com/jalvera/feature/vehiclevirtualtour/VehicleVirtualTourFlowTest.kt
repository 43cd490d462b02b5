/*
 * Drives the vehicle virtual tour feature end to end under Robolectric: view models and use cases
 * are built by hand over one repository. That repository pairs a local source (database, data
 * store, setting) with a remote source on a StandInServer signed in as a seller. Helpers handle
 * the asynchronous parts: firstAfter and rows collect a view model's flows from before an action,
 * awaitOnMainLooper waits for a state, and runBlocking drains a use case's flow with values().
 * Tests share state only through their instance's database and server. A tour must exist before it
 * can be listed, attached, renamed, deleted or uploaded.
 */
package com.jalvera.feature.vehiclevirtualtour

import androidx.lifecycle.SavedStateHandle
import androidx.paging.AsyncPagingDataDiffer
import androidx.paging.PagingData
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListUpdateCallback
import com.jalvera.common.awaitOnMainLooper
import com.jalvera.common.logger.data.repo.EdrApiService
import com.jalvera.common.logger.data.repo.EdrRepositoryImpl
import com.jalvera.common.logger.data.repo.datasource.remote.EdrRemoteDataSourceImpl
import com.jalvera.common.logger.domain.usecase.SendEdrLogUseCase
import com.jalvera.common.network.SahiException
import com.jalvera.core.di.StandInApi
import com.jalvera.core.di.StandInApi.values
import com.jalvera.data.vehiclevirtualtour.di.VehicleVirtualTourDataModule
import com.jalvera.data.vehiclevirtualtour.local.model.CaptureState
import com.jalvera.data.vehiclevirtualtour.repo.datasource.local.VehicleVirtualTourLocalDataSourceImpl
import com.jalvera.data.vehiclevirtualtour.repo.datasource.remote.VehicleVirtualTourRemoteDataSourceImpl
import com.jalvera.data.vehiclevirtualtour.repo.repository.tour.VehicleVirtualTourRepositoryImpl
import com.jalvera.data.vehiclevirtualtour.repo.repository.upload.VehicleVirtualTourUploadRepositoryImpl
import com.jalvera.data.vehiclevirtualtour.repo.repository.upload.VehicleVirtualTourUploadStatus
import com.jalvera.data.vehiclevirtualtour.repo.repository.worker.VehicleVirtualTourUploadWorkerRepositoryImpl
import com.jalvera.domain.vehiclevirtualtour.model.classifieds.ClassifiedItemDomainModel
import com.jalvera.domain.vehiclevirtualtour.model.tour.TourDomainModel
import com.jalvera.domain.vehiclevirtualtour.model.tour.TourStatus
import com.jalvera.domain.vehiclevirtualtour.usecase.addclassified.AddClassifiedUseCase
import com.jalvera.domain.vehiclevirtualtour.usecase.create.CreateTourUseCase
import com.jalvera.domain.vehiclevirtualtour.usecase.delete.DeleteTourUseCase
import com.jalvera.domain.vehiclevirtualtour.usecase.deletecapture.DeleteCaptureUseCase
import com.jalvera.domain.vehiclevirtualtour.usecase.edr.VehicleVirtualTourEdrUseCase
import com.jalvera.domain.vehiclevirtualtour.usecase.getclassifieds.GetClassifiedListCacheUseCase
import com.jalvera.domain.vehiclevirtualtour.usecase.getclassifieds.GetClassifiedListUseCase
import com.jalvera.domain.vehiclevirtualtour.usecase.info.UpdateVirtualTourShowInfoUseCase
import com.jalvera.domain.vehiclevirtualtour.usecase.intro.GetShowIntroScreenUseCase
import com.jalvera.domain.vehiclevirtualtour.usecase.presentation.GetPresentationUseCase
import com.jalvera.domain.vehiclevirtualtour.usecase.removeclassified.RemoveClassifiedUseCase
import com.jalvera.domain.vehiclevirtualtour.usecase.tours.GetToursUseCase
import com.jalvera.domain.vehiclevirtualtour.usecase.updatetitle.UpdateTourTitleUseCase
import com.jalvera.domain.vehiclevirtualtour.usecase.upload.UploadTourUseCase
import com.jalvera.feature.vehiclevirtualtour.classifiedlist.ClassifiedListType
import com.jalvera.feature.vehiclevirtualtour.classifiedlist.pager.VehicleVirtualTourClassifiedListPagerUiAction
import com.jalvera.feature.vehiclevirtualtour.classifiedlist.pager.VehicleVirtualTourClassifiedListPagerViewModel
import com.jalvera.feature.vehiclevirtualtour.entrance.VehicleVirtualTourEntranceUiState
import com.jalvera.feature.vehiclevirtualtour.entrance.VehicleVirtualTourEntranceViewModel
import com.jalvera.feature.vehiclevirtualtour.naming.VehicleVirtualTourNamingUiAction
import com.jalvera.feature.vehiclevirtualtour.naming.VehicleVirtualTourNamingUiState
import com.jalvera.feature.vehiclevirtualtour.naming.VehicleVirtualTourNamingViewModel
import com.jalvera.feature.vehiclevirtualtour.naming.navigation.NavigateRouteType
import com.jalvera.feature.vehiclevirtualtour.preview.VehicleVirtualPreviewUiState
import com.jalvera.feature.vehiclevirtualtour.preview.VehicleVirtualPreviewViewModel
import com.jalvera.feature.vehiclevirtualtour.preview.navigation.VehicleVirtualPreviewArg
import com.jalvera.stubserver.StandInServer
import com.jalvera.vehiclevirtualtour.model.VVTCaptureInfo
import com.jalvera.vehiclevirtualtour.model.VVTResultData
import java.io.File
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The 360-degree walk-around: a named tour is created from its captures, listed with them, and put on one of the
 * seller's vehicle classifieds; a classified holds one tour at a time; a refused tour is not kept; a deleted one is gone;
 * a captured tour is uploaded photo by photo and then listed as completed.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class VehicleVirtualTourFlowTest {

    private val application = RuntimeEnvironment.getApplication()
    private val server = StandInServer.start(0)
    private val io = Dispatchers.IO
    private val retrofit = StandInApi.retrofit(server, StandInApi.signIn(server, "seller@example.com", "Seller1234"))
    /**
     * Closed in tearDown. Every repository in this instance reads and writes this one database
     * through local.
     */
    private val database = VehicleVirtualTourDataModule.createDataBase(application)

    // As the Dagger component builds the repository: one local source (DAO, data store, VVT setting), one remote source.
    private val local = VehicleVirtualTourLocalDataSourceImpl(
        VehicleVirtualTourDataModule.createDao(database), VehicleVirtualTourDataModule.createDataStore(application),
        VehicleVirtualTourDataModule.createSetting(application),
    )
    /**
     * Built over the signed-in Retrofit. repository(retrofit) makes others over a different
     * Retrofit.
     */
    private val repository = repository(retrofit)

    @After
    fun tearDown() {
        database.close()
        server.stop()
    }

    /**
     * Every repository made here shares the same local source, so only the remote side differs. A
     * device-side effect of the signed-out repository in aTourTheServerRefusesIsNotKeptOnTheDevice
     * can be read back through this.repository.
     */
    private fun repository(retrofit: retrofit2.Retrofit) = VehicleVirtualTourRepositoryImpl(
        local, VehicleVirtualTourRemoteDataSourceImpl(VehicleVirtualTourDataModule.createApiService(retrofit))
    )

    /** What the capture screen hands the preview: the session's photos, saved as files, in capture order. */
    private fun capture(id: String, photos: Int = 3) = VVTResultData(id, (0 until photos).map { index ->
        val file = File(application.filesDir, "$id/$index.jpg").apply { parentFile!!.mkdirs(); writeBytes(byteArrayOf(index.toByte())) }
        // Each photo is a one-byte file holding its own index, ordered by that index. For example,
        // capture("capture-1") writes capture-1/0.jpg, 1.jpg and 2.jpg under filesDir, with orders
        // 0, 1 and 2.
        VVTCaptureInfo(file.name, index, file.absolutePath)
    })

    /**
     * The repository parameter lets a test create a tour through a signed-out remote. The upload
     * use case goes through the WorkManager-backed worker repository. The preview argument is put
     * in the SavedStateHandle as an object, not as a serialized string.
     */
    private fun preview(tourName: String, data: VVTResultData, repository: VehicleVirtualTourRepositoryImpl = this.repository) =
        VehicleVirtualPreviewViewModel(
            CreateTourUseCase(repository, io), DeleteCaptureUseCase(repository, io),
            UploadTourUseCase(VehicleVirtualTourUploadWorkerRepositoryImpl(VehicleVirtualTourDataModule.createWorkManager(application)), io),
            VehicleVirtualTourEdrUseCase(
                SendEdrLogUseCase(Json, EdrRepositoryImpl(EdrRemoteDataSourceImpl(retrofit.create(EdrApiService::class.java))), io), io
            ),
            SavedStateHandle(mapOf("arg" to VehicleVirtualPreviewArg(tourName, data))),
        )

    /**
     * arg is the naming screen's JSON argument. Its vehicleVirtualTourNamingState picks TOURCREATE
     * or TOURUPDATE, and update mode also carries tourName and tourId.
     */
    private fun naming(arg: String) = VehicleVirtualTourNamingViewModel(
        GetShowIntroScreenUseCase(repository, io), UpdateTourTitleUseCase(repository, io), SavedStateHandle(mapOf("arg" to arg))
    )

    /**
     * The list type is set here, before rows() or add() run, so every pager lists LIVE
     * classifieds.
     */
    private fun pager() = VehicleVirtualTourClassifiedListPagerViewModel(
        GetClassifiedListUseCase(repository, io), GetClassifiedListCacheUseCase(repository, io), AddClassifiedUseCase(repository, io),
        SavedStateHandle(),
    ).apply { setClassifiedListType(ClassifiedListType.LIVE) }

    /**
     * Asks for the first page of up to 20 tours, newest first, with an empty search text. single()
     * expects the use case to emit exactly one value.
     */
    private fun tours(completed: Boolean): TourDomainModel = runBlocking {
        GetToursUseCase(repository, io)(
            GetToursUseCase.Params(0, 20, completed, GetToursUseCase.SortingParam.CREATE_DATE_DESCENDING, "")
        ).values().single()
    }

    /**
     * Creates the tour with no captures and the capture id "capture-<title>", and returns the new
     * tour's id. No photo files are written.
     */
    private fun createTour(title: String): Long = runBlocking {
        CreateTourUseCase(repository, io)(CreateTourUseCase.Params(title, "capture-$title", emptyList())).values().single()
    }

    /** A tour created to be uploaded later, with a photo for each of the seed settings' 8 places, as the preview saves it. */
    private fun capturedTour(title: String): Long {
        val preview = preview(title, capture("capture-$title", photos = 8))
        // With isUploadNow = false the tour stays on the device as UPLOAD_PREPARED, as the first
        // test shows, until upload() sends it.
        preview.createTour(isUploadNow = false)
        // The cast gives null until the state is OnSuccess, so awaitOnMainLooper keeps waiting
        // until then.
        return awaitOnMainLooper { preview.uiState.value as? VehicleVirtualPreviewUiState.OnSuccess }.tourId
    }

    /** The statuses the upload repository emits for [tourId], as the upload worker collects them. */
    private fun upload(tourId: Long, onStatus: suspend (VehicleVirtualTourUploadStatus) -> Unit = {}) = runBlocking {
        // A new upload repository is built over the shared local source. onEach runs onStatus for
        // each status before toList takes it, so the callback runs between photos. toList returns
        // only once the flow completes.
        VehicleVirtualTourUploadRepositoryImpl(local, VehicleVirtualTourRemoteDataSourceImpl(VehicleVirtualTourDataModule.createApiService(retrofit)))
            .uploadTourImage(tourId).onEach(onStatus).toList()
    }

    /** The first action a view model emits after [action], collected from before it as the screen collects it. */
    private fun <T : Any> Flow<T>.firstAfter(action: () -> Unit): T {
        val seen = CopyOnWriteArrayList<T>()
        // An Unconfined launch runs the collector in the calling thread up to its first
        // suspension, so it is already subscribed when action() runs. With another dispatcher, an
        // emission made during action() could be missed. The list can be read from another thread,
        // hence CopyOnWriteArrayList.
        val collector = CoroutineScope(Dispatchers.Unconfined).launch { collect { seen.add(it) } }
        action()
        // Waits for the first emission, then stops collecting, so later actions are ignored.
        return awaitOnMainLooper { seen.firstOrNull() }.also { collector.cancel() }
    }

    /** The rows the classified list shows, read as the screen's LazyPagingItems reads them. */
    private fun VehicleVirtualTourClassifiedListPagerViewModel.rows(): List<ClassifiedItemDomainModel> {
        val latest = AtomicReference<PagingData<ClassifiedItemDomainModel>>()
        // Only the first PagingData is needed. The collector is cancelled once it arrives.
        val collector = CoroutineScope(Dispatchers.Default).launch { getPagedClassifieds().collect { latest.set(it) } }
        val paging = awaitOnMainLooper { latest.get() }
        collector.cancel()
        // Rows are matched by id and compared by equality. The update callbacks do nothing because
        // only the snapshot is read.
        val differ = AsyncPagingDataDiffer(object : DiffUtil.ItemCallback<ClassifiedItemDomainModel>() {
            override fun areItemsTheSame(old: ClassifiedItemDomainModel, new: ClassifiedItemDomainModel) = old.id == new.id
            override fun areContentsTheSame(old: ClassifiedItemDomainModel, new: ClassifiedItemDomainModel) = old == new
        }, object : ListUpdateCallback {
            override fun onInserted(position: Int, count: Int) {}
            override fun onRemoved(position: Int, count: Int) {}
            override fun onMoved(fromPosition: Int, toPosition: Int) {}
            override fun onChanged(position: Int, count: Int, payload: Any?) {}
        }, Dispatchers.Main, Dispatchers.Main)
        var shown = false
        // The snapshot is empty before the first page arrives. The flag keeps that empty list from
        // being taken as the result.
        differ.addOnPagesUpdatedListener { shown = true }
        val scope = MainScope()
        // submitData suspends while the differ consumes the data, so it runs in its own scope,
        // which is cancelled once the rows are read.
        scope.launch { differ.submitData(paging) }
        return awaitOnMainLooper { differ.snapshot().items.takeIf { shown } }.also { scope.cancel() }
    }

    private fun VehicleVirtualTourClassifiedListPagerViewModel.add(classifiedId: Long, tourId: Long) =
        getUiActions().firstAfter {
            // addClassified takes only the tour id, so the classified must be selected first. The
            // result is the first UI action, for example OnAddClassifiedComplete or
            // OnAddClassifiedError.
            setSelectedClassifiedId(classifiedId)
            addClassified(tourId)
        }

    @Test
    fun aNamedTourIsListedWithItsCapturesAndPutOnAPickedClassified() {
        val entrance = VehicleVirtualTourEntranceViewModel(
            GetPresentationUseCase(repository, io), UpdateVirtualTourShowInfoUseCase(repository, io), SavedStateHandle()
        )
        // The entrance screen's texts come from the presentation the server returns.
        val presented = awaitOnMainLooper { entrance.uiState.value as? VehicleVirtualTourEntranceUiState.OnSuccess }
        assertEquals("What is a virtual tour?", presented.whatsVirtualTourTitle)
        assertEquals("Walk around your vehicle.\nTake a photo at each mark.", presented.whatsVirtualTourCreateDescription)

        val naming = naming("""{"vehicleVirtualTourNamingState":"TOURCREATE"}""")
        naming.validateName("Red hatchback")
        // A valid name leaves the state at Init and fills nameFlow, which the preview then takes
        // as the tour name.
        assertEquals(VehicleVirtualTourNamingUiState.Init, naming.uiState.value)

        val captured = capture("capture-1")
        val preview = preview(naming.nameFlow.value!!, captured)
        preview.createTour(isUploadNow = false)
        val created = awaitOnMainLooper { preview.uiState.value as? VehicleVirtualPreviewUiState.OnSuccess }

        // single() also checks that this is the only tour not yet completed.
        val listed = tours(completed = false).tourItem!!.single()
        assertEquals(created.tourId, listed.id)
        assertEquals("Red hatchback", listed.title)
        assertEquals(TourStatus.UPLOAD_PREPARED, listed.tourStatus)
        assertEquals("capture-1", listed.captureId)
        // The list's main image is the first captured photo's local path.
        assertEquals(captured.data.first().path, listed.mainImagePath)
        assertEquals(false, listed.hasClassified)
        assertEquals(0, tours(completed = true).totalCount)

        val pager = pager()
        // The seller's live classifieds, in the order the server pages them: 900002, then 900001.
        assertEquals(listOf(900002L, 900001L), pager.rows().map { it.id })
        assertEquals(VehicleVirtualTourClassifiedListPagerUiAction.OnAddClassifiedComplete, pager.add(900001, created.tourId))
        val onClassified = tours(completed = false).tourItem!!.single()
        assertEquals(900001L, onClassified.classifiedId)
        assertEquals(true, onClassified.hasClassified)
        assertEquals(true, onClassified.live)

        // Renamed from the list: the naming screen in update mode sends the new title, then returns to the list.
        val renaming = naming("""{"vehicleVirtualTourNamingState":"TOURUPDATE","tourName":"Red hatchback","tourId":${created.tourId}}""")
        renaming.validateName("Red hatchback, 2019")
        // In update mode, handleArgState sends the title and emits OnNavigateScreen. The cast
        // fails if any other action comes first.
        val back = renaming.actions.firstAfter { renaming.handleArgState() } as VehicleVirtualTourNamingUiAction.OnNavigateScreen
        assertEquals(NavigateRouteType.LIST, back.navigateRouteType)
        assertEquals("Red hatchback, 2019", tours(completed = false).tourItem!!.single().title)
    }

    @Test
    fun aClassifiedHoldsOneTourAtATime() {
        val first = createTour("Front yard")
        val second = createTour("Car park")
        val pager = pager()
        assertEquals(VehicleVirtualTourClassifiedListPagerUiAction.OnAddClassifiedComplete, pager.add(900001, first))

        // A second tour on a classified that already holds one is refused, and the error message
        // names the holding tour's title.
        val refused = pager.add(900001, second) as VehicleVirtualTourClassifiedListPagerUiAction.OnAddClassifiedError
        assertEquals("This classified already has the virtual tour \"Front yard\".", refused.errorMessage)

        // Taking the first tour off frees the classified, so the second tour's add then succeeds.
        assertEquals(true, runBlocking { RemoveClassifiedUseCase(repository, io)(RemoveClassifiedUseCase.Params(first, 900001)).values().single() })
        assertEquals(VehicleVirtualTourClassifiedListPagerUiAction.OnAddClassifiedComplete, pager.add(900001, second))
        // After the swap, the first tour has no classified id and the second holds 900001.
        assertEquals(mapOf(second to 900001L, first to null), tours(completed = false).tourItem!!.associate { it.id to it.classifiedId })
    }

    @Test
    fun aTourTheServerRefusesIsNotKeptOnTheDevice() {
        // This Retrofit is not signed in, so the server refuses the tour. It shares the local
        // source with this.repository.
        val signedOut = repository(StandInApi.retrofit(server))
        val preview = preview("Red hatchback", capture("capture-2"), signedOut)
        preview.createTour(isUploadNow = true)

        // Waits for either final state, so a success shows up as a failed assertion rather than a
        // wait.
        assertEquals(VehicleVirtualPreviewUiState.OnError, awaitOnMainLooper { preview.uiState.value.takeIf { it is VehicleVirtualPreviewUiState.OnError || it is VehicleVirtualPreviewUiState.OnSuccess } })
        // No capture is left in the INIT state, so the refused tour's capture is not kept on the
        // device.
        assertEquals(emptyList<Any>(), runBlocking { repository.getCapturesByState(CaptureState.INIT).first() })
    }

    @Test
    fun aDeletedTourLeavesTheServerAndTheDevice() {
        val preview = preview("Red hatchback", capture("capture-3"))
        preview.createTour(isUploadNow = false)
        val tourId = awaitOnMainLooper { preview.uiState.value as? VehicleVirtualPreviewUiState.OnSuccess }.tourId

        // One delete removes the tour from the server list and its capture from the device.
        assertEquals(true, runBlocking { DeleteTourUseCase(repository, io)(DeleteTourUseCase.Params(tourId)).values().single() })
        assertEquals(0, tours(completed = false).totalCount)
        assertEquals(null, runBlocking { local.getCaptureByVehicleVirtualTourId(tourId) })

        // Deleting the same tour again throws an ApiException carrying the server's message.
        val again = assertThrows(SahiException.ApiException::class.java) {
            runBlocking { DeleteTourUseCase(repository, io)(DeleteTourUseCase.Params(tourId)).values() }
        }
        assertEquals("No virtual tour $tourId.", again.error?.message)
    }

    @Test
    fun aCapturedTourIsUploadedPhotoByPhotoAndListedAsCompleted() {
        val tourId = capturedTour("Blue estate")

        // Progress after n of 8 photos is n*100/8 in integer arithmetic: 0, 12, 25, 37, 50, 62,
        // 75, 87, 100. That makes nine progress statuses, then OnSuccess.
        assertEquals(
            (0..8).map { VehicleVirtualTourUploadStatus.OnProgress(it * 100 / 8) } + VehicleVirtualTourUploadStatus.OnSuccess,
            upload(tourId),
        )
        val completed = tours(completed = true).tourItem!!.single()
        assertEquals(tourId, completed.id)
        assertEquals(TourStatus.IMAGES_UPLOADED, completed.tourStatus)
        // After upload, the main image is a URL on the server for photo 1 of this tour, no longer
        // a local path.
        assertEquals("${server.url()}/photos/walkaround/$tourId/1.png", completed.mainImageUrl)
        assertEquals(0, tours(completed = false).totalCount)
        // A completed upload leaves no capture for the tour on the device.
        assertEquals(null, runBlocking { local.getCaptureByVehicleVirtualTourId(tourId) })
    }

    @Test
    fun anUploadRefusedPartWayStopsAndKeepsWhatWasSentMarked() {
        val tourId = capturedTour("Grey van")
        val remote = VehicleVirtualTourRemoteDataSourceImpl(VehicleVirtualTourDataModule.createApiService(retrofit))

        // The tour is deleted elsewhere (the web list) once two photos are up: the third is refused.
        val statuses = upload(tourId) { if (it == VehicleVirtualTourUploadStatus.OnProgress(25)) remote.getTour(tourId) }
        // Progress stops at 0, 12 and 25, and the last status is an Error.
        assertEquals((0..2).map { VehicleVirtualTourUploadStatus.OnProgress(it * 100 / 8) }, statuses.dropLast(1))
        val refused = (statuses.last() as VehicleVirtualTourUploadStatus.Error).ex as SahiException.ApiException
        assertEquals("No virtual tour $tourId.", refused.error?.message)
        val kept = runBlocking { local.getCaptureByVehicleVirtualTourId(tourId) }!!
        assertEquals(CaptureState.UPLOAD_ERROR, kept.virtualTourEntity.captureState)
        // Only the photos with orders 0 and 1 stay marked as uploaded, and the capture is kept as
        // UPLOAD_ERROR.
        assertEquals(listOf(0, 1), kept.carCaptureDataModel.filter { it.isUpload }.map { it.order }.sorted())
    }
}
