package com.jalvera.arch.domain.services.services360edr

import com.jalvera.arch.data.BaseCallback
import com.jalvera.arch.data.DataState
import com.jalvera.arch.data.Error
import com.jalvera.arch.data.source.remote.ServicesRemoteDataSource
import com.jalvera.common.awaitCallback
import com.jalvera.common.awaitOnMainLooper
import com.jalvera.core.di.StandInApi
import com.jalvera.model.edr.funnel.estate360.creditoffers.request.RealEstateCreditOffersEdrRequest
import com.jalvera.ui.browsing.detail.realestatedirectory.RealEstateDirectoryViewModel
import com.jalvera.stubserver.StandInServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Real estate 360 on a classified's detail: the guide links of the classified, and the home loan sheet's funnel event. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class Estate360ServicesTest {

    private val server = StandInServer.start(0)
    /**
     * Built without a token, so these calls run without a signed-in user.
     */
    private val source = ServicesRemoteDataSource(StandInApi.legacyServices(server))

    @After
    fun tearDown() = server.stop()

    /** As RealEstateDirectoryDialogFragment starts its view model: the classified's id, then ON_CREATE. */
    private fun directory(classifiedId: String) = RealEstateDirectoryViewModel(RuntimeEnvironment.getApplication(), source).apply {
        this.classifiedId = classifiedId
        onCreate()
        awaitOnMainLooper<Any> { directories.value }
    }

    @Test
    fun theGuideListHasTheGuidesOfTheFlatsCategoryForItsCity() {
        // The value wraps its data; both !! fail if the load gave no guides.
        val guides = directory("900003").directories.value!!.data!!
        assertEquals(listOf("Buying guide", "Neighbourhood guide"), guides.map { it.name })
        assertEquals(server.url() + "/guides/buying?city=Antalya", guides[0].url)
    }

    @Test
    fun anUnknownClassifiedShowsTheErrorState() {
        // An unknown classified still gives directories a value, since the helper returns, while
        // the load state records ERROR.
        assertEquals(DataState.ERROR, directory("123").loadState.get())
    }

    @Test
    fun theHomeLoanSheetsFunnelEventIsTaken() {
        // As RealEstateCreditOffersBottomSheetViewModel.sendEdrEvent builds it.
        val request = RealEstateCreditOffersEdrRequest(
            RealEstateCreditOffersEdrRequest.FunnelForm("track-1", "DETAIL", "3540", "CREDIT_OFFERS", "VIEWED"),
            "HOME_LOAN", 2_000_000, 120
        )
        // Either callback fills the holder, so the outcome is the success value or the Error.
        val outcome: Any = awaitCallback { holder ->
            source.sendRealEstateCreditOffersEdr(request, object : BaseCallback<Any> {
                override fun onSuccess(obj: Any?) = holder.set(obj)
                override fun onError(error: Error) = holder.set(error)
            })
        }
        assertEquals(true, outcome)
    }
}
