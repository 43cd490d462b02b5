/*
 * Drives the vehicle classified clip view models (create, edit, music selection and preview)
 * against repositories signed in to a StandInServer. The view models start their calls themselves
 * and publish results to state flows. The tests run the main looper through awaitOnMainLooper or
 * settle() until those states arrive, then read them. In the main path, data passes between
 * screens the way navigation passes it: a fetched clip becomes a
 * PostVehicleClassifiedClipTransactionData argument for the music, preview and edit models.
 * Refusals are read as ApiException error codes from errorState.
 */
package com.jalvera.feature.classifiedclip.vehicle

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import com.jalvera.common.awaitOnMainLooper
import com.jalvera.common.feature.SahiViewModel
import com.jalvera.common.network.SahiException
import com.jalvera.core.di.StandInApi
import com.jalvera.data.classifiedclip.vehicle.di.VehicleClassifiedClipDataModule
import com.jalvera.data.classifiedclip.vehicle.repo.VehicleClassifiedClipRepositoryImpl
import com.jalvera.data.classifiedclip.vehicle.repo.datasource.remote.VehicleClassifiedClipRemoteDataSourceImpl
import com.jalvera.domain.classifiedclip.vehicle.model.response.VehicleClassifiedClipDomainModel
import com.jalvera.domain.classifiedclip.vehicle.usecase.createclip.CheckVehicleClassifiedClipUseCase
import com.jalvera.domain.classifiedclip.vehicle.usecase.createclip.CreateVehicleClassifiedClipUseCase
import com.jalvera.domain.classifiedclip.vehicle.usecase.createclip.SaveVehicleClassifiedClipUseCase
import com.jalvera.domain.classifiedclip.vehicle.usecase.updateclip.DeleteVehicleClassifiedClipUseCase
import com.jalvera.domain.classifiedclip.vehicle.usecase.updateclip.EditCheckVehicleClassifiedClipUseCase
import com.jalvera.domain.classifiedclip.vehicle.usecase.updateclip.EditVehicleClassifiedClipUseCase
import com.jalvera.domain.classifiedclip.vehicle.usecase.updateclip.FetchVehicleClassifiedClipMusicsUseCase
import com.jalvera.domain.classifiedclip.vehicle.usecase.updateclip.FetchVehicleClassifiedClipUseCase
import com.jalvera.feature.classifiedclip.vehicle.createclip.CreateVehicleClassifiedClipUIState
import com.jalvera.feature.classifiedclip.vehicle.createclip.CreateVehicleClassifiedClipViewModel
import com.jalvera.feature.classifiedclip.vehicle.createclip.navigation.ClassifiedClipArg
import com.jalvera.feature.classifiedclip.vehicle.editclip.EditVehicleClassifiedClipUIState
import com.jalvera.feature.classifiedclip.vehicle.editclip.EditVehicleClassifiedClipViewModel
import com.jalvera.feature.classifiedclip.vehicle.editclip.PostVehicleClassifiedClipTransactionData
import com.jalvera.feature.classifiedclip.vehicle.editclip.clippreview.ClassifiedClipPreviewUIState
import com.jalvera.feature.classifiedclip.vehicle.editclip.clippreview.ClassifiedClipPreviewViewModel
import com.jalvera.feature.classifiedclip.vehicle.editclip.clippreview.navigation.ClassifiedClipPreviewArg
import com.jalvera.feature.classifiedclip.vehicle.editclip.navigation.EditVehicleClassifiedClipArg
import com.jalvera.feature.classifiedclip.vehicle.editclip.selectmusic.SelectMusicUIState
import com.jalvera.feature.classifiedclip.vehicle.editclip.selectmusic.SelectMusicViewModel
import com.jalvera.feature.classifiedclip.vehicle.editclip.selectmusic.navigation.SelectMusicArg
import com.jalvera.stubserver.StandInServer
import kotlinx.coroutines.Dispatchers
import kotlinx.serialization.json.Json
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Vehicle classified clips: a seller's clip is made from the classified's photos, saved, given other music; refusals reach the screens. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class VehicleClassifiedClipViewModelTest {

    /**
     * Created per test instance, so each test starts from the server's initial clips.
     */
    private val server = StandInServer.start(0)

    @After
    fun tearDown() = server.stop()

    /** The repository as VehicleClassifiedClipDataModule and the _Factory classes build it, for a signed-in user. */
    private fun repository(username: String, password: String) = VehicleClassifiedClipRepositoryImpl(
        VehicleClassifiedClipRemoteDataSourceImpl(
            VehicleClassifiedClipDataModule.provideClassifiedClipApiService(
                StandInApi.retrofit(server, StandInApi.signIn(server, username, password))
            )
        )
    )

    /**
     * Built when the test instance is created, so the seller signs in before every test, including
     * the one that also signs in a second user.
     */
    private val seller = repository("seller@example.com", "Seller1234")

    /** The create screen's model as CreateVehicleClassifiedClipViewModel_Factory builds it, opened on a classified. */
    private fun createModel(classifiedId: Long, repository: VehicleClassifiedClipRepositoryImpl = seller) =
        CreateVehicleClassifiedClipViewModel(
            CreateVehicleClassifiedClipUseCase(repository, Dispatchers.IO),
            CheckVehicleClassifiedClipUseCase(repository, Dispatchers.IO),
            SaveVehicleClassifiedClipUseCase(repository, Dispatchers.IO),
            SavedStateHandle(mapOf("arg" to Json.encodeToString(ClassifiedClipArg.serializer(), ClassifiedClipArg(classifiedId, 3)))),
        )

    /**
     * The arg carries the classified id, 3 and optional transaction data. With null, the model
     * only loads the stored clip. With filled data, it can save an edited clip.
     */
    private fun editModel(classifiedId: Long, data: PostVehicleClassifiedClipTransactionData?) = EditVehicleClassifiedClipViewModel(
        SaveVehicleClassifiedClipUseCase(seller, Dispatchers.IO),
        DeleteVehicleClassifiedClipUseCase(seller, Dispatchers.IO),
        FetchVehicleClassifiedClipUseCase(seller, Dispatchers.IO),
        SavedStateHandle(mapOf("arg" to Json.encodeToString(
            EditVehicleClassifiedClipArg.serializer(), EditVehicleClassifiedClipArg(classifiedId, 3, data)
        ))),
    )

    /**
     * Copies a fetched or edited clip into a new transaction data, the argument the music, preview
     * and edit models are opened with.
     */
    private fun argument(model: VehicleClassifiedClipDomainModel) = PostVehicleClassifiedClipTransactionData().toArgument(model)

    /** Lets the calls started so far come back and their results reach the state. */
    private fun settle() = repeat(20) {
        // idle runs only what is already queued on the main looper. The sleep gives the IO calls
        // time to finish and post their results. Twenty rounds of 25 ms add up to about half a
        // second of waiting.
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(25)
    }

    /**
     * Each error is cast to ApiException; any other exception type in the list makes this throw
     * ClassCastException instead of returning a code.
     */
    private fun SahiViewModel.errorCodes() =
        errorState.value?.errorList.orEmpty().map { (it as SahiException.ApiException).errorCode }

    /**
     * Waits until the create state is Success and returns it; any other state reads as null and
     * the wait goes on.
     */
    private fun CreateVehicleClassifiedClipViewModel.created() =
        awaitOnMainLooper { uiState.value as? CreateVehicleClassifiedClipUIState.Success }

    /**
     * Same wait for the edit model, returning the fetched clip data once the state is Success.
     */
    private fun EditVehicleClassifiedClipViewModel.fetched() =
        awaitOnMainLooper { (uiState.value as? EditVehicleClassifiedClipUIState.Success)?.data }

    @Test
    fun aClipIsMadeSavedAndGivenOtherMusic() {
        val create = createModel(900001)
        create.createClassifiedClip()
        // created() waits for the Success state before the photo count of the new clip is read.
        assertEquals(3, create.created().vehicleClassifiedClipDomainModel.classifiedClipPhotos?.size)
        // The screen's timer polls until a check says the clip is made; earlier answers are dropped.
        val polls = generateSequence(1) { it + 1 }.take(10).first {
            create.checkClassifiedClip(); settle()
            create.created().checkVehicleClassifiedClipDomainModel != null
        }
        // The clip is reported as made only on the third check.
        assertEquals(3, polls)
        // The save comes after the polls, since a save before any check reports the clip made is
        // refused (see refusalsReachTheErrorState).
        create.saveVehicleClassifiedClip(editClassifiedClip = false)
        // takeIf turns false into null, so the wait goes on until the flag is true.
        assertEquals(true, awaitOnMainLooper { create.createdFlag.value.takeIf { it } })

        // A new edit model with no data only fetches, so a match here shows the save reached the
        // server.
        val clip = editModel(900001, null).fetched()
        assertEquals("city-drive.mp3", clip.musicPath)
        assertEquals(create.created().vehicleClassifiedClipDomainModel.fileName, clip.fileName)

        val music = SelectMusicViewModel(
            FetchVehicleClassifiedClipMusicsUseCase(seller, Dispatchers.IO), EditVehicleClassifiedClipUseCase(seller, Dispatchers.IO),
            SavedStateHandle(mapOf("arg" to SelectMusicArg(argument(clip), 3))),
        )
        // The wait ends only once the Success state holds a music list.
        val musics = awaitOnMainLooper { (music.uiState.value as? SelectMusicUIState.Success)?.musics?.musics }
        // What the music screen's Save does with the picked row.
        music.navArg!!.data.musicPath = musics[1].filename
        music.editVehicleClassifiedClip()
        // The request in the Success state is the edited clip as the server returned it.
        val edited = awaitOnMainLooper { (music.uiState.value as? SelectMusicUIState.Success)?.request }
        assertEquals("open-road.mp3", edited.musicPath)

        // The preview is opened with the edited clip and polled below until its check reports
        // clipCreated.
        val preview = ClassifiedClipPreviewViewModel(
            EditCheckVehicleClassifiedClipUseCase(seller, Dispatchers.IO),
            SavedStateHandle(mapOf("arg" to ClassifiedClipPreviewArg(argument(edited), 3))),
        )
        // Unlike the first poll, the number of tries is not checked; first throws if no try within
        // ten succeeds.
        generateSequence(1) { it + 1 }.take(10).first {
            preview.checkClip(); settle()
            (preview.uiState.value as? ClassifiedClipPreviewUIState.Success)?.checkResult?.clipCreated == true
        }
        // The save needs the edited data in its arg; the last line reads open-road.mp3 back
        // through a new fetch.
        val save = editModel(900001, argument(edited))
        save.saveVehicleClip()
        assertEquals(true, awaitOnMainLooper { save.successState.value.takeIf { it } })
        assertEquals("open-road.mp3", editModel(900001, null).fetched().musicPath)
    }

    @Test
    fun refusalsReachTheErrorState() {
        // Another user's classified.
        val buyer = createModel(900001, repository("test@example.com", "Test1234"))
        // The buyer is signed in as another user, so the create call is refused with "403" and the
        // UI state stays Unit.
        buyer.createClassifiedClip()
        // ifEmpty { null } keeps the wait going until at least one error has arrived.
        assertEquals(listOf("403"), awaitOnMainLooper { buyer.errorCodes().ifEmpty { null } })
        assertEquals(CreateVehicleClassifiedClipUIState.Unit, buyer.uiState.value)

        // Saved before a check said the clip is made: no created flag.
        val early = createModel(900001)
        early.createClassifiedClip()
        // created() waits for the clip's Success state, so the save below runs after creation but
        // before any check.
        early.created()
        early.saveVehicleClassifiedClip(editClassifiedClip = false)
        assertEquals(listOf("CLIP_NOT_READY"), awaitOnMainLooper { early.errorCodes().ifEmpty { null } })
        assertEquals(false, early.createdFlag.value)

        // No clip to edit or remove.
        val none = editModel(900002, null)
        // fetched() calls nothing, so the edit model loads the clip by itself. For classified
        // 900002 that load and this delete each give CLIP_NOT_FOUND, hence two codes.
        none.deleteVehicleClip()
        // takeIf on the size keeps the wait going until both errors have arrived.
        assertEquals(listOf("CLIP_NOT_FOUND", "CLIP_NOT_FOUND"), awaitOnMainLooper { none.errorCodes().takeIf { it.size == 2 } })
        assertEquals(EditVehicleClassifiedClipUIState.Unit, none.uiState.value)
        assertEquals(false, none.successState.value)
    }
}
