/*
 * Builds AddNewCardViewModel over a MasterpassRepositoryImpl that pairs a MasterPassServices
 * object for the application with the Masterpass API on the signed-in server, plus a use case that
 * logs EDR events to the same server. Each call to viewModel() signs in again and builds every
 * dependency anew. Both tests first wait for the form's agreement to load. One submits the same
 * card without and then with the agreement ticked, checking the refusal flag and then the error
 * bottom sheet that the registration returns. The other attaches CardNumberTextCallback to a card
 * number field and checks the card name it suggests.
 */
package com.jalvera.feature.masterpass.addnewcard

import android.widget.CheckBox
import androidx.lifecycle.SavedStateHandle
import cardtek.masterpass.MasterPassServices
import cardtek.masterpass.attributes.MasterPassEditText
import com.jalvera.common.awaitOnMainLooper
import com.jalvera.common.logger.data.repo.EdrApiService
import com.jalvera.common.logger.data.repo.EdrRepositoryImpl
import com.jalvera.common.logger.data.repo.datasource.remote.EdrRemoteDataSourceImpl
import com.jalvera.common.logger.domain.usecase.SendEdrLogUseCase
import com.jalvera.common.session.SessionFixture
import com.jalvera.core.di.StandInApi
import com.jalvera.data.masterpass.di.MasterpassDataModule
import com.jalvera.data.masterpass.repo.MasterpassRepositoryImpl
import com.jalvera.data.masterpass.repo.datasource.remote.MasterpassRemoteDataSourceImpl
import com.jalvera.domain.masterpass.usecase.masterpass.FormDataUseCase
import com.jalvera.domain.masterpass.usecase.masterpass.GetAgreementUseCase
import com.jalvera.domain.masterpass.usecase.masterpass.GetCardTypeUseCase
import com.jalvera.domain.masterpass.usecase.masterpass.MasterpassFunnelEDRUseCase
import com.jalvera.domain.masterpass.usecase.masterpass.RegisterCardUseCase
import com.jalvera.stubserver.StandInServer
import kotlinx.coroutines.Dispatchers
import kotlinx.serialization.json.Json
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Adding a card: the form shows the Masterpass agreement, refuses a card without the ticked agreement, and sends a
 * complete one to Masterpass with the server's form token; no Masterpass account can register it here. The card's
 * name is suggested from the bank of its leading digits.
 */
@RunWith(RobolectricTestRunner::class)
class AddNewCardViewModelTest {

    private val application = RuntimeEnvironment.getApplication()
    private val server = StandInServer.start(0)

    @After
    fun tearDown() = server.stop()

    private fun viewModel(): AddNewCardViewModel {
        val retrofit = StandInApi.retrofit(server, StandInApi.signIn(server, "test@example.com", "Test1234"))
        val session = SessionFixture.session(application)
        val io = Dispatchers.IO
        val repository = MasterpassRepositoryImpl(
            MasterPassServices(application, "905550000001"),
            MasterpassRemoteDataSourceImpl(MasterpassDataModule.provideMasterpassApiService(retrofit))
        )
        // EDR logging goes through the same signed-in Retrofit as the Masterpass calls.
        val edr = SendEdrLogUseCase(Json, EdrRepositoryImpl(EdrRemoteDataSourceImpl(retrofit.create(EdrApiService::class.java))), io)
        // The navigation argument is the JSON string shown, passed in under "arg".
        return AddNewCardViewModel(
            // The navigation argument as MasterpassNavGraph passes it: the payment's path and its track id.
            SavedStateHandle(mapOf("arg" to """{"path":"deposit","uniqueTrackId":"track-1"}""")), session, application, GetCardTypeUseCase(repository, io), RegisterCardUseCase(session, repository, io),
            FormDataUseCase(repository, io), GetAgreementUseCase(repository, io), MasterpassFunnelEDRUseCase(edr, io)
        )
    }

    /**
     * A uiState other than Success makes the cast throw, and takeIf(ready) yields null until the
     * condition holds, which is what the wait depends on.
     */
    private fun AddNewCardViewModel.await(ready: (AddNewCardUiState.Success) -> Boolean) =
        awaitOnMainLooper { (uiState.value as AddNewCardUiState.Success).takeIf(ready) }

    @Test
    fun aCardIsRefusedWithoutTheAgreementAndSentToMasterpassWithIt() {
        val viewModel = viewModel()
        // isLoading is compared with false, so a null isLoading does not count as loaded.
        val loaded = viewModel.await { it.agreement != null && it.isLoading == false }
        assertEquals("Saving a card with Masterpass", loaded.agreement?.title)

        // The card number and CVV are held in real MasterPassEditText views, which submitCard
        // receives as fields rather than strings.
        val cardNumber = MasterPassEditText(application).apply { setText("5406675406675403") }
        val cvv = MasterPassEditText(application).apply { setText("000") }
        val terms = CheckBox(application)
        // Both submissions pass the same card, name and views; only termsTicked differs between
        // them.
        fun submit(termsTicked: Boolean?) = viewModel.submitCard(
            null, null, null, null, termsTicked, null, cardNumber, cvv, "Shopping card", "12", "2030", terms
        )

        // The refusal is read at once, without waiting: the agreement error flag is set and no
        // bottom sheet has been produced.
        submit(termsTicked = false)
        val refused = viewModel.uiState.value as AddNewCardUiState.Success
        assertEquals(true, refused.isShowMasterpassAgreementErrorMessage)
        assertEquals(null, refused.genericBottomSheetDialogData)

        submit(termsTicked = true)
        // With the agreement ticked, the form goes on to registration, and the test waits for the
        // error bottom sheet that comes back.
        val answered = viewModel.await { it.isVisibleBottomSheetError == true }
        assertTrue(answered.genericBottomSheetDialogData?.description.orEmpty().contains("No Masterpass account is registered here."))
        // An error answer leaves registerCardResult empty.
        assertEquals(null, answered.registerCardResult)
    }

    @Test
    fun typingACardNumberNamesTheCardAfterTheBankOfItsLeadingDigits() {
        val viewModel = viewModel()
        viewModel.await { it.agreement != null && it.isLoading == false }
        // As AddNewCardBody wires the card number field.
        MasterPassEditText(application).apply { setCardTypeCallback(CardNumberTextCallback(viewModel)) }.setText("5406675406675403")
        // The wait ends as soon as registeredCardName is non-empty, and that name must be "Harbour
        // Bank Gold".
        assertEquals("Harbour Bank Gold", viewModel.await { it.registeredCardName.orEmpty().isNotEmpty() }.registeredCardName)
    }
}
