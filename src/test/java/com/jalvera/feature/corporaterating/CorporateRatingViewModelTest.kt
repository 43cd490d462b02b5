/*
 * Drives the seller rating view models against one repository signed in to a StandInServer as a
 * single user. The create model gets a rating id through SavedStateHandle and loads its detail.
 * Its uiModelFlow is then set the way the screen's controls would set it, and it sends with
 * complete(). loaded() and sent() run the main looper until those calls leave their loading
 * states. The rating lists are paged, so rows() collects them through an AsyncPagingDataDiffer.
 * Each test instance has its own server; one test stops it before sending.
 */
package com.jalvera.feature.corporaterating

import androidx.lifecycle.SavedStateHandle
import androidx.paging.AsyncPagingDataDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListUpdateCallback
import com.jalvera.common.awaitOnMainLooper
import com.jalvera.core.di.StandInApi
import com.jalvera.core.di.StandInApi.values
import com.jalvera.data.corporaterating.di.CorporateRatingModule
import com.jalvera.data.corporaterating.remote.response.Comment
import com.jalvera.data.corporaterating.remote.response.Communication
import com.jalvera.data.corporaterating.remote.response.CommunicationName
import com.jalvera.data.corporaterating.remote.response.ContentTypeName
import com.jalvera.data.corporaterating.remote.response.CorporateRatingListResponseModel
import com.jalvera.data.corporaterating.remote.response.Media
import com.jalvera.data.corporaterating.remote.response.Score
import com.jalvera.data.corporaterating.remote.response.ScoreOption
import com.jalvera.data.corporaterating.remote.response.ScoreOptionName
import com.jalvera.data.corporaterating.repo.CorporateRatingRepositoryImpl
import com.jalvera.domain.corporaterating.CompleteCorporateRatingUseCase
import com.jalvera.domain.corporaterating.EditCorporateRatingUseCase
import com.jalvera.domain.corporaterating.GetCompletedCorporateRatingUseCase
import com.jalvera.domain.corporaterating.GetCorporateRatingDetailUseCase
import com.jalvera.domain.corporaterating.GetCorporateRatingLabelsUseCase
import com.jalvera.domain.corporaterating.GetMediaCorporateRatingUseCase
import com.jalvera.domain.corporaterating.GetWaitingCorporateRatingUseCase
import com.jalvera.feature.corporaterating.create.CorporateRatingCreateUIState
import com.jalvera.feature.corporaterating.create.CorporateRatingCreateViewModel
import com.jalvera.feature.corporaterating.create.CorporateRatingGetUIState
import com.jalvera.feature.corporaterating.create.navigation.CorporateRatingCreateArg
import com.jalvera.feature.corporaterating.myratings.CorporateRatingMyRatingsCompletedViewModel
import com.jalvera.feature.corporaterating.myratings.CorporateRatingMyRatingsUIState
import com.jalvera.feature.corporaterating.myratings.CorporateRatingMyRatingsViewModel
import com.jalvera.feature.corporaterating.myratings.CorporateRatingMyRatingsWaitingViewModel
import com.jalvera.stubserver.StandInServer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Seller ratings: a waiting rating is given, listed as completed, edited to a voice note; refusals reach the screen. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CorporateRatingViewModelTest {

    private val server = StandInServer.start(0)
    /**
     * Built with the instance, so every model in a test shares this user's session and sees the
     * others' writes.
     */
    private val repository = CorporateRatingRepositoryImpl(
        CorporateRatingModule.provideCorporateRatingApiService(
            StandInApi.retrofit(server, StandInApi.signIn(server, "test@example.com", "Test1234"))
        )
    )
    /**
     * Shared so a test can compare the text read back with the text sent.
     */
    private val comment = "The seller answered every question, showed the car's service book and let me test drive it. " +
        "Honest and on time."

    @After
    fun tearDown() = server.stop()

    /** The create screen's model as CorporateRatingCreateViewModel_Factory builds it (no EDR logging). */
    private fun createModel(arg: CorporateRatingCreateArg?) = CorporateRatingCreateViewModel(
        SavedStateHandle(listOfNotNull(arg?.let { "arg" to it }).toMap()),
        CompleteCorporateRatingUseCase(repository, Dispatchers.IO), EditCorporateRatingUseCase(repository, Dispatchers.IO),
        GetCorporateRatingDetailUseCase(repository, Dispatchers.IO), null,
    )

    /**
     * loadDetail gets the Robolectric application as its Context. The wait returns the first
     * detail state that is not Loading, which may be Success or Error.
     */
    private fun CorporateRatingCreateViewModel.loaded() = apply { loadDetail(RuntimeEnvironment.getApplication()) }
        .let { model -> awaitOnMainLooper { model.detailState.value.takeIf { it !is CorporateRatingGetUIState.Loading } } }

    /**
     * complete() sends whatever uiModelFlow holds at that moment, so callers set it first.
     */
    private fun CorporateRatingCreateViewModel.sent(): CorporateRatingCreateUIState {
        complete()
        // Waits past Empty and Loading and returns the first result, Success or Error.
        return awaitOnMainLooper {
            createState.value.takeIf { it !is CorporateRatingCreateUIState.Empty && it !is CorporateRatingCreateUIState.Loading }
        }
    }

    /** The rows a paged list shows, read as the screen's LazyPagingItems reads them. */
    private fun StateFlow<CorporateRatingMyRatingsUIState>.rows(): List<CorporateRatingListResponseModel> {
        // The Success state wraps the paging data in a holder whose value is read; the wait goes
        // on until both are present.
        val paging = awaitOnMainLooper { (value as? CorporateRatingMyRatingsUIState.Success)?.data?.value }
        // Items match by id and by data-class equality, which is all the differ needs to build its
        // snapshot.
        val differ = AsyncPagingDataDiffer(object : DiffUtil.ItemCallback<CorporateRatingListResponseModel>() {
            override fun areItemsTheSame(old: CorporateRatingListResponseModel, new: CorporateRatingListResponseModel) = old.id == new.id
            override fun areContentsTheSame(old: CorporateRatingListResponseModel, new: CorporateRatingListResponseModel) = old == new
        }, object : ListUpdateCallback {
            // List changes are not tracked; only the snapshot is read.
            override fun onInserted(position: Int, count: Int) {}
            override fun onRemoved(position: Int, count: Int) {}
            override fun onMoved(fromPosition: Int, toPosition: Int) {}
            override fun onChanged(position: Int, count: Int, payload: Any?) {}
        }, Dispatchers.Main, Dispatchers.Main)
        // shown is set once pages arrive, so the empty snapshot from before loading is not
        // returned as the result.
        var shown = false
        differ.addOnPagesUpdatedListener { shown = true }
        val scope = MainScope()
        // submitData suspends for as long as the data is collected, so it runs in its own scope,
        // which is cancelled once the rows are read.
        scope.launch { differ.submitData(paging) }
        return awaitOnMainLooper { differ.snapshot().items.takeIf { shown } }.also { scope.cancel() }
    }

    /**
     * A new model on each call, so each call reads the server's current list rather than an
     * earlier result.
     */
    private fun waiting() = CorporateRatingMyRatingsWaitingViewModel(
        SavedStateHandle(), GetWaitingCorporateRatingUseCase(repository, Dispatchers.IO)
    ).state.rows()

    /**
     * The completed list model also takes the media use case; a new one is made on each call, as
     * for waiting().
     */
    private fun completed() = CorporateRatingMyRatingsCompletedViewModel(
        SavedStateHandle(), GetCompletedCorporateRatingUseCase(repository, Dispatchers.IO),
        GetMediaCorporateRatingUseCase(repository, Dispatchers.IO)
    ).uiState.rows()

    @Test
    fun aRatedSellerMovesFromWaitingToCompleted() {
        val before = waiting()
        // Two ratings wait at the start, with 61002 listed first.
        assertEquals(listOf(61002L, 61001L), before.map { it.id })
        assertEquals("Sam Seller", before[1].seller?.name)
        assertEquals("Family car, 2018, 80,000 km", before[1].classified?.title)

        val model = createModel(CorporateRatingCreateArg(trackId = "track-1", responseId = 61001))
        val detail = (model.loaded() as CorporateRatingGetUIState.Success).data!!
        assertEquals(5, detail.ratingScoreOptionTypes?.starView?.size)
        assertEquals("Leave without sending?", detail.rateNotSendPageComponent?.text)
        // What the rating screen's star, tile and comment controls set.
        model.uiModelFlow.value = model.uiModelFlow.value?.copy(
            score = Score(scoreOption = ScoreOption(name = ScoreOptionName.fromIndex(4.0), value = 4.0)),
            communication = Communication(name = CommunicationName.fromKey(detail.communicationTypes!!.first().key)),
            contentType = ContentTypeName.COMMENT, comment = Comment(text = comment),
        )
        // The send succeeds only with score, communication, content type and comment set above.
        assertEquals(CorporateRatingCreateUIState.Success, model.sent())

        // After the send, 61001 leaves the waiting list and is the only completed rating.
        assertEquals(listOf(61002L), waiting().map { it.id })
        val rated = completed().single()
        assertEquals(61001L, rated.id)
        assertEquals(4.0, rated.score?.scoreOption?.value)
        // The first communication type's key from the detail, passed through
        // CommunicationName.fromKey, reads back as "Message".
        assertEquals("Message", rated.communication?.name?.name)
        assertEquals(comment, rated.comment?.text)
        assertEquals(true, rated.updatable)

        val myRatings = CorporateRatingMyRatingsViewModel(
            SavedStateHandle(), GetCorporateRatingLabelsUseCase(repository, Dispatchers.IO), null
        )
        // Waits until bottomSheetInfo is non-null, then reads its success title.
        assertEquals("Thank you", awaitOnMainLooper { myRatings.bottomSheetInfo }.resultInfoSuccess?.title)
    }

    @Test
    fun anEditedRatingKeepsItsVoiceNote() = runBlocking {
        // apply runs the load and its wait but drops the returned state; the model itself is kept.
        val first = createModel(CorporateRatingCreateArg(responseId = 61002)).apply { loaded() }
        first.uiModelFlow.value = first.uiModelFlow.value?.copy(
            score = Score(scoreOption = ScoreOption(name = ScoreOptionName.FIVE, value = 5.0)),
            communication = Communication(name = CommunicationName("Meeting")),
            contentType = ContentTypeName.COMMENT, comment = Comment(text = comment),
        )
        assertEquals(CorporateRatingCreateUIState.Success, first.sent())

        // With isEdit, the load returns the stored rating, so its comment matches what first sent.
        val edit = createModel(CorporateRatingCreateArg(responseId = 61002, isEdit = true))
        val detail = (edit.loaded() as CorporateRatingGetUIState.Success).data!!
        assertEquals(comment, detail.comment?.text)
        // What saveRecordingMedia sets once a recording is long enough.
        edit.uiModelFlow.value = edit.uiModelFlow.value?.copy(
            score = Score(scoreOption = ScoreOption(name = ScoreOptionName.TWO, value = 2.0)),
            contentType = ContentTypeName.AUDIO, media = Media(mediaType = "M4A", data = "AAAAGGZ0eXBNNEEg", duration = 12),
        )
        assertEquals(CorporateRatingCreateUIState.Success, edit.sent())

        val edited = completed().single()
        assertEquals(2.0, edited.score?.scoreOption?.value)
        // Switching the content type to AUDIO drops the comment: it reads back null while the
        // media duration is stored.
        assertEquals(null, edited.comment)
        assertEquals(12, edited.media?.duration)
        // The !! fails if the completed rating has no id or no media.
        val note = GetMediaCorporateRatingUseCase(repository, Dispatchers.IO)(
            GetMediaCorporateRatingUseCase.Params(respondId = edited.id!!, mediaId = edited.media?.id!!)
        ).values().single()
        // The voice note data comes back as it was sent.
        assertEquals("AAAAGGZ0eXBNNEEg", note.data)
    }

    @Test
    fun refusalsReachTheScreenWithTheServerMessage() {
        // No navigation argument: the screen asks for rating -1.
        assertEquals(CorporateRatingGetUIState.Error("There is no such rating."), createModel(null).loaded())

        val model = createModel(CorporateRatingCreateArg(responseId = 61001)).apply { loaded() }
        model.uiModelFlow.value = model.uiModelFlow.value?.copy(
            score = Score(scoreOption = ScoreOption(name = ScoreOptionName.THREE, value = 3.0)),
            communication = Communication(name = CommunicationName("Phone call")), contentType = ContentTypeName.NONE,
        )
        // The first rating of 61001 is accepted.
        assertEquals(CorporateRatingCreateUIState.Success, model.sent())
        val again = createModel(CorporateRatingCreateArg(responseId = 61001)).apply { loaded() }
        // again is given the same UI model as the first send, so it repeats the same rating; the
        // server refuses it, and its message arrives as the Error text.
        again.uiModelFlow.value = model.uiModelFlow.value
        assertEquals(
            CorporateRatingCreateUIState.Error("You have already rated this seller for this classified."), again.sent()
        )
    }

    @Test
    fun aRatingSentWithNoConnectionEndsInAnError() {
        val model = createModel(CorporateRatingCreateArg(responseId = 61001)).apply { loaded() }
        model.uiModelFlow.value = model.uiModelFlow.value?.copy(
            score = Score(scoreOption = ScoreOption(name = ScoreOptionName.THREE, value = 3.0)),
            communication = Communication(name = CommunicationName("Phone call")), contentType = ContentTypeName.NONE,
        )
        // The phone has lost its connection: the send fails with a transport error, not a server refusal.
        server.stop()
        // Sent after server.stop(), so the call cannot reach the server at all.
        val sent = model.sent()
        // Only the Error type is checked; the state's text becomes the failure message if another
        // state arrives.
        assertTrue(sent.toString(), sent is CorporateRatingCreateUIState.Error)
    }
}
