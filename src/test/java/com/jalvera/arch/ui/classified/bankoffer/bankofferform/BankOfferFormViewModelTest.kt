package com.jalvera.arch.ui.classified.bankoffer.bankofferform

import com.jalvera.arch.data.source.local.ClassifiedLocalDataSource
import com.jalvera.arch.data.source.remote.ClassifiedRemoteDataSource
import com.jalvera.arch.domain.classified.impl.BankMakeOfferUseCaseImpl
import com.jalvera.arch.repository.ClassifiedRepository
import com.jalvera.common.awaitOnMainLooper
import com.jalvera.core.di.StandInApi
import com.jalvera.stubserver.StandInServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A bank's credit offer on a seed classified, filled in on the offer form and sent. */
@RunWith(RobolectricTestRunner::class)
class BankOfferFormViewModelTest {

    private val server = StandInServer.start(0)

    @After
    fun tearDown() = server.stop()

    @Test
    fun aFilledInOfferIsSent() {
        val api = StandInApi.legacyServices(server, StandInApi.signIn(server, "test@example.com", "Test1234"))
        val app = RuntimeEnvironment.getApplication()
        val form = BankOfferFormViewModel(app, BankMakeOfferUseCaseImpl(ClassifiedRepository(ClassifiedLocalDataSource(app), ClassifiedRemoteDataSource(api))))
        // Each value goes into the observable field named, as it stands; the offer amount keeps
        // its dot separators as typed text.
        form.classifiedId.set("900003")
        form.firstName.set("Example Bank")
        form.bankName.set("Kadikoy Branch")
        form.identityNumber.set("12345678901")
        form.phoneNumber.set("+90 (532) 1234567")
        form.branch.set("offers@bank.example")
        form.offerAmount.set("3.400.000")
        form.termsAccepted.set(true)
        // submitOffer returns before the server answers; the outcome appears later in
        // sendResultData.
        form.submitOffer()

        // The helper keeps polling while the value is still null; true means the offer was
        // accepted.
        assertEquals(true, awaitOnMainLooper { form.sendResultData.value })
    }
}
