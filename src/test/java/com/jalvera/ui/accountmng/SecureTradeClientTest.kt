/*
 * Exercises the account-management and secure-trade requests of the older screens through Model's
 * client against StandInServer, signed in as the seller. It covers bank accounts, the cargo of a
 * sale, addresses, tax offices, and a store's invoices, balance and package periods. JUnit makes a
 * new instance for each test, so each test gets its own server on a free port and a freshly
 * signed-in model. Responses pass through call, which casts them to the type the caller names, and
 * failures are read through errorCode.
 */
package com.jalvera.ui.accountmng

import com.google.gson.JsonObject
import com.jalvera.api.JalveraApiException
import com.jalvera.api.ServiceRequest
import com.jalvera.arch.data.Error
import com.jalvera.arch.data.source.remote.UserRemoteDataSource
import com.jalvera.arch.domain.user.PackageReportsUseCase
import com.jalvera.arch.domain.user.impl.PackageReportsUseCaseImpl
import com.jalvera.arch.util.formatter.DateUtils
import com.jalvera.base.Model
import com.jalvera.common.awaitCallback
import com.jalvera.core.di.StandInApi
import com.jalvera.domain.payment.usecase.payment.paidPurchase
import com.jalvera.model.account.corporate.billing.response.BillingInfoResult
import com.jalvera.model.account.corporate.recurring.charging.response.ChargingInfo
import com.jalvera.model.account.corporate.recurring.invoice.response.RecurringInvoiceResult
import com.jalvera.model.account.users.response.UserBankAccount
import com.jalvera.model.location.address.response.CentralAddressInfo
import com.jalvera.model.location.address.response.RalAddressInformationWithModeration
import com.jalvera.model.publishing.response.TaxOfficeObject
import com.jalvera.model.report.base.response.PackagePeriodsResponse
import com.jalvera.model.securetrade.entity.Courier
import com.jalvera.model.securetrade.entity.MySecureTradeCargoEntry
import com.jalvera.model.securetrade.response.MySecureTradeCargoDeliveryInfo
import com.jalvera.model.securetrade.response.MySecureTradeCargoInfoTransformed
import com.jalvera.stubserver.StandInServer
import com.jalvera.ui.browsing.LegacyClientApplication
import com.jalvera.ui.browsing.legacyModel
import com.jalvera.ui.browsing.signIn
import com.jalvera.model.publishing.response.MyAddressesResult
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The older secure-trade screens' calls through Model and Client, signed in as the seller (as PublishClassifiedWizardTest). */
@RunWith(RobolectricTestRunner::class)
@Config(application = LegacyClientApplication::class)
class SecureTradeClientTest {

    private val server = StandInServer.start(0)
    /**
     * Declared after server, which sellerModel reads: property initializers run in order, so
     * swapping them would read server before it is set.
     */
    private val model = sellerModel()

    @After
    fun tearDown() = server.stop()

    private fun sellerModel(): Model = legacyModel(server).also { it.signIn("seller@example.com", "Seller1234") }

    /**
     * The cast is unchecked because of type erasure, so a wrong T is not caught here but where the
     * result is first used as T.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> call(request: ServiceRequest<*>): T = model.client.execute(request) as T

    private fun accounts() = call<List<UserBankAccount>>(model.services.secureTrade.bankAccounts)

    /** The body AccountMngSecureTradeSaleBankAccountsActivity.onSaved sends for a new account (operation type 2). */
    private fun add(name: String, iban: String, isDefault: Boolean) = call<String>(model.services.secureTrade.addBankAccount(JsonObject().apply {
        addProperty("accountName", name); addProperty("addressId", "1"); addProperty("defaultAccount", isDefault); addProperty("iban", iban)
    }))

    /**
     * Fails the test when the request does not throw ServiceRequestFailedException; otherwise it
     * returns the server's error code for comparison.
     */
    private fun errorCode(request: () -> Unit) = assertThrows(JalveraApiException.ServiceRequestFailedException::class.java, request).errorCode

    @Test
    fun sellerAddsListsAndDeletesBankAccounts() {
        assertEquals("Moda Cd. 12", call<CentralAddressInfo>(model.accountMngModel.getCentralOfficeAddress("tr")).address)
        // The body carries no bank name, so the bank each listed account shows comes from the
        // server. The seller's existing default account stays first and the new one follows.
        add("Second", "TR340004600000987654321098", false)
        assertEquals(listOf(Triple("Shop account", "Garanti BBVA", true), Triple("Second", "Akbank", false)),
            accounts().map { Triple(it.accountName, it.bank, it.isDefaultAccount) })
        // The account number equals the last 16 characters of the IBAN that was sent.
        assertEquals("0000987654321098", accounts()[1].accountNumber)

        // Sending the same IBAN again is refused with IBAN_EXISTS and adds no account, as the
        // final listing shows.
        assertEquals("IBAN_EXISTS", errorCode { add("Again", "TR340004600000987654321098", false) })
        assertEquals("INVALID_IBAN", errorCode { add("Unknown bank", "TR349999900000987654321098", false) })
        // accounts()[0] is the default account, as the first listing shows, and the server refuses
        // to delete it with DEFAULT_BANK_ACCOUNT.
        assertEquals("DEFAULT_BANK_ACCOUNT", errorCode { call<Any?>(model.services.secureTrade.deleteBankAccount(accounts()[0].id)) })
        call<Any?>(model.services.secureTrade.deleteBankAccount(accounts()[1].id))
        assertEquals(listOf("Shop account"), accounts().map { it.accountName })
    }

    @Test
    fun sellerSendsTheCargoOfAPaidSale() {
        // paidPurchase has the buyer pay for a sale, using a token signed in separately. It
        // returns the id the seller's requests use for that sale.
        val sale = paidPurchase(server, StandInApi.signIn(server, "test@example.com", "Test1234"))
        // The cargo information screen's three lists, then its submit (sendCargoInformation).
        val courier = call<List<Courier>>(model.services.cargo.allCouriers).first { it.prettyName == "Aras Kargo" }
        // single() fails unless exactly one bank account and one address exist; this test adds
        // none.
        val account = accounts().single()
        val address = call<RalAddressInformationWithModeration>(model.services.secureTrade.addresses).getAddresses()!!.single()
        fun send(id: Long) = call<Boolean>(model.services.secureTrade.sendCargoInformation(MySecureTradeCargoDeliveryInfo(
            account.id, address.id!!.toLong(), null, listOf(MySecureTradeCargoEntry(id, courier.id, "AR123456", "Fragile")))))

        // sale + 1 is expected to name no transaction, so the server answers TRANSACTION_NOT_FOUND
        // before the real send succeeds.
        assertEquals("TRANSACTION_NOT_FOUND", errorCode { send(sale + 1) })
        assertEquals(true, send(sale))
        val cargo = call<MySecureTradeCargoInfoTransformed>(model.services.secureTrade.getCargoInformation(sale))
        // The tracking link comes back from the server with the tracking number inside it.
        assertEquals(listOf(courier.id, "AR123456", "https://cargo.example/aras/track?code=AR123456"),
            listOf(cargo.courierId, cargo.cargoTrackingNumber, cargo.cargoTrackingLink))
    }

    /** AccountMngAddAddressActivity's save (PublishingModel.postAddress): the new address, then the screens' address list. */
    @Test
    fun sellerSavesANewAddressThatHisAddressListShows() {
        val address = MyAddressesResult.Address(address = "Lara Street No:5", name = "Office", type = "PERSONAL", firstname = "Sam",
            lastname = "Seller", mobilePhone = "5550000002", idNumber = "12345678950", countryId = "1", cityId = "7", townId = "702")
        val id = call<Long>(model.publishing.postAddress(address))
        val saved = call<MyAddressesResult>(model.publishing.getMyAddresses()).getAddresses()!!.map { it.id to it.name }
        // The existing address is listed first and the new one after it. Ids are strings in the
        // list, so the Long that postAddress returned is compared through toString.
        assertEquals(listOf("7001" to "Shop", id.toString() to "Office"), saved)
    }

    @Test
    fun addressesScreenLoadsTheTaxOfficeOfACorporateAddress() {
        // AccountMngSecureTradeMyAddressesFragment.fetchTaxOfficeDetails, for a corporate address's taxOfficeId.
        val office = call<TaxOfficeObject>(model.accountMngModel.getTaxOffice("3402"))
        assertEquals(listOf(3402L, "Uskudar", 34L, 444L), listOf(office.id, office.name, office.cityId, office.townId))
        // An id with no tax office fails with TAX_OFFICE_NOT_FOUND.
        assertEquals("TAX_OFFICE_NOT_FOUND", errorCode { call<Any?>(model.accountMngModel.getTaxOffice("9999")) })
    }

    @Test
    fun storeSeesItsRecurringInvoicesAndTheirPeriods() {
        // RecurringInvoicesFragment.loadInvoicePage(0, true), then PackageReportActivity's periods.
        val invoices = call<RecurringInvoiceResult>(model.accountMngModel.getRecurringInvoices("MALTA", 0, 20))
        // Page 0 with size 20 holds all three invoices, which is also the total the paging
        // reports.
        assertEquals(listOf(61001L to "PAID", 61002L to "PAID", 61003L to "WAITING_PAYMENT"), invoices.invoices!!.map { it.recurringInvoiceId to it.status })
        assertEquals(3, invoices.getPaging()!!.totalResults)
        val summary = call<BillingInfoResult>(model.accountMngModel.billingInfo).invoices!!.first()
        // termEnd is a timestamp, and DateUtils.formatTimestamp renders it in the day.month.year
        // pattern shown.
        assertEquals(listOf(1402.5, "30.11.2026"), listOf(summary.grandTotal, DateUtils.formatTimestamp(summary.termEnd!!, "dd.MM.yyyy")))
        assertEquals(245.75, call<ChargingInfo>(model.accountMngModel.chargingInfo).storeAccountBalance!!.price)

        // A separate token is needed because the package-periods use case goes through
        // legacyServices rather than through the signed-in model.
        val token = StandInApi.signIn(server, "seller@example.com", "Seller1234")
        // awaitCallback returns whatever the callback sets into outcome: the periods on success,
        // or the Error on failure.
        val periods: PackagePeriodsResponse = awaitCallback { outcome ->
            PackageReportsUseCaseImpl(UserRemoteDataSource(StandInApi.legacyServices(server, token))).fetchPackagePeriods(object : PackageReportsUseCase.UseCaseCallback {
                override fun onPeriodsLoaded(entity: PackagePeriodsResponse) = outcome.set(entity)
                // Only fetchPackagePeriods is called, so the reports callback has nothing to do.
                override fun onReportsLoaded(reports: MutableList<Any?>?) = Unit
                override fun onError(error: Error?) = outcome.set(error)
            })
        }
        // Periods come back newest first, each as a start and end string.
        assertEquals(listOf("01.11.2026" to "30.11.2026", "01.10.2026" to "31.10.2026", "01.09.2026" to "30.09.2026"),
            periods.periods!!.map { it.start to it.end })
    }
}
