/*
 * Loads two agreement texts through KvkkInfoUseCaseImp without a sign-in and checks one field of
 * each: the title of the frame agreement type and the HTML content of the cargo agreement type.
 * The text helper builds a fresh use case for each call and returns a KvkkInfoResponse. If an
 * Error is delivered instead, it does not fit that return type, so the test fails.
 */
package com.jalvera.arch.domain.services.impl

import com.jalvera.arch.data.Error
import com.jalvera.arch.data.source.remote.ServicesRemoteDataSource
import com.jalvera.arch.domain.services.KvkkInfoUseCase
import com.jalvera.common.awaitCallback
import com.jalvera.core.di.StandInApi
import com.jalvera.model.account.kvkk.response.KvkkInfoResponse
import com.jalvera.stubserver.StandInServer
import com.jalvera.ui.browsing.KvkkInfoType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The texts of the frame agreement and the cargo agreement screens (FrameAgreementViewModel, CargoAgreementViewModel). */
@RunWith(RobolectricTestRunner::class)
class KvkkInfoUseCaseImpTest {

    private val server = StandInServer.start(0)

    @After
    fun tearDown() = server.stop()

    private fun text(type: KvkkInfoType): KvkkInfoResponse = awaitCallback { outcome ->
        KvkkInfoUseCaseImp(ServicesRemoteDataSource(StandInApi.legacyServices(server))).getKvkkInfo(type,
            object : KvkkInfoUseCase.KvkkInfoDataCallback {
                override fun onKvkkInfoLoaded(kvkkInfoResponse: KvkkInfoResponse) = outcome.set(kvkkInfoResponse)
                override fun onError(error: Error?) = outcome.set(error)
            })
    }

    @Test
    fun frameAndCargoAgreementsShowTheirTexts() {
        assertEquals("Frame agreement", text(KvkkInfoType.IYZICO_SUBMERCHANT_AGREEMENT).title)
        // Content comes back as HTML markup, so the expected value keeps its paragraph tags.
        assertEquals("<p>The seller ships the item with the chosen courier within three working days.</p>",
            text(KvkkInfoType.PARIS_CARGO_AGREEMENT).content)
    }
}
