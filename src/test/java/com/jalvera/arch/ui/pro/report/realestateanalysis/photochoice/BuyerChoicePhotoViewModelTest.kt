/*
 * Builds BuyerChoicePhotoViewModel on a BuyerReportUseCaseImp over the signed-in server, sets a
 * report id and calls onCrate. It then waits for the images resource and checks the loading state,
 * the count of selected photos and the first photo's URL.
 */
package com.jalvera.arch.ui.pro.report.realestateanalysis.photochoice

import com.jalvera.arch.data.DataState
import com.jalvera.arch.data.source.remote.ProRemoteDataSource
import com.jalvera.arch.domain.pro.impl.BuyerReportUseCaseImp
import com.jalvera.common.awaitOnMainLooper
import com.jalvera.core.di.StandInApi
import com.jalvera.stubserver.StandInServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The buyer report's photo step: the store's classified's photos are offered, all of them selected. */
@RunWith(RobolectricTestRunner::class)
class BuyerChoicePhotoViewModelTest {

    private val server = StandInServer.start(0)

    @After
    fun tearDown() = server.stop()

    @Test
    fun theClassifiedsPhotosAreOfferedAndSelected() {
        val token = StandInApi.signIn(server, "seller@example.com", "Seller1234")
        val source = ProRemoteDataSource(StandInApi.legacyServices(server, token), StandInApi.newService(server, token))
        val model = BuyerChoicePhotoViewModel(BuyerReportUseCaseImp(source), RuntimeEnvironment.getApplication())
        // reportId is set before onCrate starts the load, so the request names this report.
        model.reportId = 900003
        model.onCrate()
        val images = awaitOnMainLooper { model.imagesResource.value?.data }
        assertEquals(DataState.SUCCESS, model.loadingState.get())
        assertEquals(4, model.selectedCount.get())
        // The expected URL is built from server.url(), so it matches whichever address the test's
        // server is listening on.
        assertEquals(server.url() + "/photos/classified/900003/1.png", images[0].getImageUrl())
    }
}
