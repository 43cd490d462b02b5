/*
 * Exercises the checkout address use cases and two related lookups against a StandInServer that
 * each test instance starts and stops. One repository on a signed-in Retrofit client serves every
 * payment use case in the class. save() wraps SaveOrUpdateAddressUseCase with fixed form values,
 * so callers vary only the id, type and street. The first test takes an address through its whole
 * life: pick town and tax office, create, update, read, list and delete. The others cover a
 * corporate address without its company, buy-now with a quantity of two, and the callback-based
 * tax office search.
 */
package com.jalvera.domain.payment.usecase.payment

import com.jalvera.api.DevicePreferences
import com.jalvera.app.main.config.ApiHashConfig
import com.jalvera.app.main.config.AppConfig
import com.jalvera.arch.data.Error
import com.jalvera.arch.data.source.remote.ApplicationRemoteDataSource
import com.jalvera.arch.domain.services.realestate.SearchTaxOfficeUseCase
import com.jalvera.arch.domain.services.realestate.imp.SearchTaxOfficeUseCaseImpl
import com.jalvera.common.awaitCallback
import com.jalvera.common.network.SahiException
import com.jalvera.core.di.StandInApi
import com.jalvera.core.di.StandInApi.values
import com.jalvera.core.domain.usecase.BaseUseCase
import com.jalvera.model.publishing.response.TaxOfficeObject
import com.jalvera.data.payment.di.PaymentDataModule
import com.jalvera.data.payment.repo.PaymentRepositoryImpl
import com.jalvera.data.payment.repo.datasource.remote.PaymentRemoteDataSourceImpl
import com.jalvera.stubserver.StandInServer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The checkout address form (AddressViewModel), the address list's delete (ParisPaymentViewModel) and the basket's buy now. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CheckoutAddressUseCaseTest {

    /**
     * JUnit 4 creates a new instance for each test method, so each test starts its own server and
     * never sees addresses or baskets made by another test.
     */
    private val server = StandInServer.start(0)

    @After
    fun tearDown() = server.stop()

    /**
     * Declared after server because property initializers run in declaration order; signing in
     * here makes every request carry the test user's token.
     */
    private val repository = PaymentRepositoryImpl(PaymentRemoteDataSourceImpl(PaymentDataModule.providePaymentApiService(
        StandInApi.retrofit(server, StandInApi.signIn(server, "test@example.com", "Test1234")))))

    /**
     * A null addressId creates an address and a non-null one updates it; either way the result is
     * the address id, which the first test expects to stay the same on update.
     */
    private fun save(addressId: Int?, type: String, fullAddress: String) = runBlocking {
        SaveOrUpdateAddressUseCase(repository, Dispatchers.IO)(SaveOrUpdateAddressUseCase.Params(
            addressId = addressId, type = type, addressName = "Office", firstName = "Test", lastName = "User",
            phoneNumber = "5550000001", countryId = 1, cityId = 34, townId = 440, districtId = 4401, neighborhoodId = 44001,
            fullAddress = fullAddress, identityNumber = null, firmName = "Test Ltd", taxOfficeId = 3401, taxNumber = "1234567890",
            isBillingEnabled = true
        )).values().single()!!
    }

    @Test
    fun anAddressIsFilledFromTheCitysTownsAndTaxOfficesThenReadEditedAndDeleted() = runBlocking {
        // Towns of city 34, compared in the order the server returns them.
        val towns = GetDistrictsUseCase(repository, Dispatchers.IO)(GetDistrictsUseCase.Params(34)).values().single()!!
        assertEquals(listOf("Besiktas", "Kadikoy", "Uskudar"), towns.districts.map { it.label })
        // Tax offices are fetched with the same city id, and only their ids are checked.
        val offices = GetTaxOfficeInformationUseCase(repository, Dispatchers.IO)(GetTaxOfficeInformationUseCase.Params(34))
            .values().single()!!
        assertEquals(listOf(3401, 3402, 3403), offices.map { it?.id })

        val id = save(null, "CORPORATE", "Moda Cd. 5")
        // Saving again with the id just returned gives back that id, not a new address.
        assertEquals(id, save(id, "CORPORATE", "Bahariye Cd. 9"))
        val detail = GetAddressDetailUseCase(repository, Dispatchers.IO)(GetAddressDetailUseCase.Params(id)).values().single()!!
        // The detail shows the second street, so the update replaced the first; the company and
        // tax office come from save()'s fixed values.
        assertEquals(listOf("Bahariye Cd. 9", "Test Ltd", "3401"), listOf(detail.address, detail.companyName, detail.taxOfficeId.toString()))
        // The single listed address shows the saved neighbourhood, town and city ids as names.
        val listed = GetAddressesUseCase(Dispatchers.IO, repository)(BaseUseCase.Params()).values().single()!!.single()
        assertEquals(listOf("Moda", "Kadikoy", "Istanbul"), listOf(listed.quarter, listed.town, listed.city))

        // The delete use case takes a Long id, hence the conversion, and reports true.
        assertEquals(true, DeleteAddressUseCase(Dispatchers.IO, repository)(DeleteAddressUseCase.Params(id.toLong())).values().single())
        // The list is empty after the delete, which also shows the update made no second address.
        assertEquals(emptyList<Any>(), GetAddressesUseCase(Dispatchers.IO, repository)(BaseUseCase.Params()).values().single()!!)
    }

    @Test
    fun aCorporateAddressIsNotSavedWithoutItsCompany() = runBlocking {
        val id = save(null, "CORPORATE", "Moda Cd. 5")
        // Positional Params in the same order as save()'s named ones; the two nulls are
        // identityNumber and firmName, so this CORPORATE address has no company.
        val noCompany = SaveOrUpdateAddressUseCase.Params(id, "CORPORATE", "Office", "Test", "User", "5550000001", 1, 34, 440,
            4401, 44001, "Moda Cd. 5", null, null, 3401, "1234567890", isBillingEnabled = false)
        // assertThrows takes a plain lambda, so the suspending call runs in its own runBlocking;
        // the error surfaces when values() collects the result.
        val error = assertThrows(SahiException.ApiException::class.java) {
            runBlocking { SaveOrUpdateAddressUseCase(repository, Dispatchers.IO)(noCompany).values() }
        }
        assertEquals("ADDRESS_INVALID", error.error?.code)
    }

    @Test
    fun buyNowOfASecureTradeClassifiedPutsItInTheBasket() = runBlocking {
        // isParis = false takes the buy-now path; 2 items at the 86,700 single-item total give the
        // asserted 173,400.
        val transaction = CreateSecureTradeTransactionUseCase(repository, Dispatchers.IO)(
            CreateSecureTradeTransactionUseCase.Params(isParis = false, userId = 1001, classifiedId = 900002, quantity = 2)
        ).values().single()!!
        assertEquals(173400.0, transaction.totalPrice)
        // The transaction's basketItemId leads to the order summary, which keeps the quantity of
        // two.
        val summary = GetParisPaymentOrderSummaryUseCase(repository, Dispatchers.IO)(
            GetParisPaymentOrderSummaryUseCase.Params(transaction.basketItemId!!)
        ).values().single()!!
        assertEquals(2, summary.parisProductSummary?.quantity)
    }

    @Test
    fun theCustomerFormFindsTaxOfficesByName() {
        // This search goes through the legacy services and a callback use case, not the payment
        // repository.
        val app = RuntimeEnvironment.getApplication()
        val source = ApplicationRemoteDataSource(StandInApi.legacyServices(server), AppConfig(ApiHashConfig(app, DevicePreferences(app))))
        // Both callbacks feed the same outcome: one with the offices found, the other with the
        // error.
        val found: List<TaxOfficeObject> = awaitCallback { outcome ->
            SearchTaxOfficeUseCaseImpl(source).searchTaxOffice("kar", object : SearchTaxOfficeUseCase.UseCaseCallback {
                override fun onTaxOfficesFound(taxOffice: List<TaxOfficeObject>?) = outcome.set(taxOffice)
                override fun onError(error: Error?) = outcome.set(error)
            })
        }
        // The lowercase query "kar" matches only Karsiyaka, of city 35.
        assertEquals(listOf("Karsiyaka" to 35L), found.map { it.name to it.cityId })
    }
}
