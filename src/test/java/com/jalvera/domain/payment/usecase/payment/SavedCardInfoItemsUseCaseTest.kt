/*
 * Checks that SavedCardInfoItemsUseCase, given basket B1 and four saved card BINs, returns each
 * known card with its program and installment campaign. One sign-in per test instance feeds the
 * repository.
 */
package com.jalvera.domain.payment.usecase.payment

import com.jalvera.core.di.StandInApi
import com.jalvera.core.di.StandInApi.values
import com.jalvera.data.payment.di.PaymentDataModule
import com.jalvera.data.payment.repo.PaymentRepositoryImpl
import com.jalvera.data.payment.repo.datasource.remote.PaymentRemoteDataSourceImpl
import com.jalvera.stubserver.StandInServer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The payment screen's saved cards (PaymentChoiceViewModel.fetchSavedCardCampaigns): each card's program and installment campaign by its BIN. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SavedCardInfoItemsUseCaseTest {

    private val server = StandInServer.start(0)
    private val token = StandInApi.signIn(server, "test@example.com", "Test1234")

    @After
    fun tearDown() = server.stop()

    @Test
    fun eachKnownCardShowsItsProgramsInstallments() = runBlocking {
        val repository = PaymentRepositoryImpl(PaymentRemoteDataSourceImpl(PaymentDataModule.providePaymentApiService(StandInApi.retrofit(server, token))))
        // Four BINs go in; the result keeps the given order and drops "12345678", which the server
        // does not return.
        val cards = SavedCardInfoItemsUseCase(repository, Dispatchers.IO)(SavedCardInfoItemsUseCase.Params("B1", listOf("54066712", "41111111", "97920611", "12345678")))
            .values().single()!!
        assertEquals(listOf("54066712", "41111111", "97920611"), cards.map { it.binNumber })
        assertEquals(listOf("World", "Bonus", null), cards.map { it.cardFamily })
        assertEquals(listOf("Up to 3 installments", "Up to 6 installments", null), cards.map { it.installmentCampaignDescription })
        // "97920611" comes back with no family or campaign, so it is the only card with
        // hasInstallmentCampaign false.
        assertEquals(listOf(true, true, false), cards.map { it.hasInstallmentCampaign })
    }
}
