/*
 * Follows a seller's invoice for one paid sale through two sets of use cases, the Paris ones and
 * the older operations screen's ones, and shows that both reach the same stored invoice. Each test
 * instance signs both users in, pays for a sale as the buyer and writes a small PDF file before
 * any test runs. Upload, download and the menu are helpers on the Paris side, while the older
 * screen's calls are built inline. The menu helper reads the trade detail and keeps only its
 * invoice entries, so a check can see which invoice actions each side is offered at each step.
 */
package com.jalvera.arch.domain.services.securemoney.impl

import com.jalvera.arch.data.Error
import com.jalvera.arch.data.source.remote.ServicesRemoteDataSource
import com.jalvera.arch.domain.services.GetSecureTradeDetailUseCase
import com.jalvera.arch.domain.services.impl.GetSecureTradeUseCaseImpl
import com.jalvera.arch.domain.services.getdeleteinvoice.GetDeleteInvoiceUseCase
import com.jalvera.arch.domain.services.getdeleteinvoice.impl.GetDeleteInvoiceUseCaseImpl
import com.jalvera.arch.domain.services.getmoney.GetDownloadInvoiceUseCase
import com.jalvera.arch.domain.services.getmoney.impl.GetDownloadInvoiceUseCaseImpl
import com.jalvera.arch.domain.services.getuploadinvoice.GetUploadInvoiceUseCase
import com.jalvera.arch.domain.services.getuploadinvoice.impl.GetUploadInvoiceUseCaseImpl
import com.jalvera.arch.domain.services.securemoney.ParisDeleteInvoiceUseCase
import com.jalvera.arch.domain.services.securemoney.ParisDownloadInvoiceUseCase
import com.jalvera.arch.domain.services.securemoney.ParisTransactionDetailUseCase
import com.jalvera.arch.domain.services.securemoney.ParisUploadInvoiceUseCase
import com.jalvera.common.awaitCallback
import com.jalvera.core.di.StandInApi
import com.jalvera.domain.payment.usecase.payment.paidPurchase
import com.jalvera.model.paris.response.ParisApproveResponse
import com.jalvera.model.paris.response.ParisDownloadInvoiceResponse
import com.jalvera.model.paris.response.ParisTransactionDetailResponse
import com.jalvera.model.securetrade.response.GetDownloadInvoiceResponse
import com.jalvera.stubserver.StandInServer
import com.jalvera.ui.browsing.LegacyClientApplication
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File
import java.util.Base64

/** The seller's invoice of a paid sale, as SecureMoneyDetailViewModel and AccountMngSecureTradeOperationsDetailViewModel send it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = LegacyClientApplication::class)
class ParisInvoiceUseCaseTest {

    private val server = StandInServer.start(0)
    private val buyer = StandInApi.signIn(server, "test@example.com", "Test1234")
    private val seller = StandInApi.signIn(server, "seller@example.com", "Seller1234")
    /**
     * Paid when the instance is built, so each test, on its own server, starts with one paid sale
     * and no invoice.
     */
    private val sale = paidPurchase(server, buyer)
    /**
     * The file's text is known, so a download can be decoded and compared with it exactly.
     */
    private val pdf = File.createTempFile("invoice", ".pdf").apply { writeText("%PDF-1.4 invoice 42") }

    @After
    fun tearDown() = server.stop()

    private fun services(token: String) = ServicesRemoteDataSource(StandInApi.legacyServices(server, token))

    private fun upload(token: String): Any = awaitCallback { outcome ->
        ParisUploadInvoiceUseCaseImpl(services(token)).uploadParisInvoice(sale, pdf, object : ParisUploadInvoiceUseCase.CallBack {
            override fun onParisInvoiceUploaded(status: Boolean) = outcome.set(status)
            override fun onError(error: Error?) = outcome.set(error)
        })
    }

    private fun download(token: String): Any = awaitCallback { outcome ->
        ParisDownloadInvoiceUseCaseImpl(services(token)).downloadParisInvoice(sale, object : ParisDownloadInvoiceUseCase.CallBack {
            override fun onParisInvoiceDownloaded(parisDownloadResponse: ParisDownloadInvoiceResponse) = outcome.set(parisDownloadResponse)
            override fun onError(error: Error?) = outcome.set(error)
        })
    }

    /** The invoice entries of the trade's menu, as SecureMoneyDetailViewModel.loadTransactionDetail reads them. */
    private fun menu(token: String): List<String> = awaitCallback<ParisTransactionDetailResponse> { outcome ->
        ParisTransactionDetailUseCaseImpl(services(token)).getParisTransactionDetail(sale, object : ParisTransactionDetailUseCase.CallBack {
            override fun onParisTransactionDetailLoaded(response: ParisTransactionDetailResponse) = outcome.set(response)
            override fun onError(error: Error?) = outcome.set(error)
        })
    }.menuItems!!.filter { it.endsWith("_INVOICE") }

    @Test
    fun theSellersUploadedInvoiceIsWhatTheBuyerDownloadsUntilTheSellerDeletesIt() {
        // Before any upload, the seller is offered UPLOAD_INVOICE and the buyer no invoice entry
        // at all.
        assertEquals(listOf(listOf("UPLOAD_INVOICE"), listOf()), listOf(menu(seller), menu(buyer)))
        assertEquals(true, upload(seller))
        // After the upload, UPLOAD_INVOICE is gone; the seller may download or delete, the buyer
        // may only download.
        assertEquals(listOf(listOf("DOWNLOAD_INVOICE", "DELETE_INVOICE"), listOf("DOWNLOAD_INVOICE")), listOf(menu(seller), menu(buyer)))
        val invoice = download(buyer) as ParisDownloadInvoiceResponse
        // invoiceContent is Base64; decoding it gives back the file's exact text.
        assertEquals("%PDF-1.4 invoice 42", String(Base64.getDecoder().decode(invoice.invoiceContent)))
        assertEquals("pdf", invoice.fileType)
        val deleted: Any = awaitCallback { outcome ->
            ParisDeleteInvoiceUseCaseImpl(services(seller)).deleteParisInvoice(sale, object : ParisDeleteInvoiceUseCase.CallBack {
                override fun onParisInvoiceDeleted(status: Boolean) = outcome.set(status)
                override fun onError(error: Error?) = outcome.set(error)
            })
        }
        assertEquals(true, deleted)
        // Once deleted, the invoice is no longer there to download, and the buyer gets
        // INVOICE_NOT_FOUND.
        assertEquals("INVOICE_NOT_FOUND", (download(buyer) as Error).title)
    }

    @Test
    fun onlyTheSellerUploadsTheInvoice() {
        // The buyer's upload is refused with NOT_SELLER, before any invoice exists.
        assertEquals("NOT_SELLER", (upload(buyer) as Error).title)
    }

    @Test
    fun theOlderOperationsScreenUploadsLoadsAndDeletesTheSameInvoice() {
        val uploaded: Any = awaitCallback { outcome ->
            GetUploadInvoiceUseCaseImpl(services(seller)).postUploadDownloadInvoice(sale, pdf, object : GetUploadInvoiceUseCase.CallBack {
                override fun onUploadInvoiceResult(isSuccess: Boolean) = outcome.set(isSuccess)
                override fun onError(error: Error?) = outcome.set(error)
            })
        }
        // The older upload reports true, just as the Paris upload does.
        assertEquals(true, uploaded)
        // AccountMngSecureTradeOperationsDetailViewModel.loadSecureTradeDetail(2): the sale's row holds the menu the activity reads.
        val sold: ParisApproveResponse = awaitCallback { outcome ->
            GetSecureTradeUseCaseImpl(services(seller)).getSecureTradeDetail("WAITING_FOR_CARGO_INFO", object : GetSecureTradeDetailUseCase.CallBack {
                override fun onSecureTradeDetailLoaded(secureTradeInfo: ParisApproveResponse) = outcome.set(secureTradeInfo)
                override fun onError(error: Error?) = outcome.set(error)
            })
        }
        // The sale's row shows the same invoice menu the seller sees after a Paris upload:
        // download and delete.
        assertEquals(listOf("DOWNLOAD_INVOICE", "DELETE_INVOICE"), sold.transactions.single().menuItems)
        val invoice: GetDownloadInvoiceResponse = awaitCallback { outcome ->
            GetDownloadInvoiceUseCaseImpl(services(buyer)).postGetDownloadInvoice(sale, object : GetDownloadInvoiceUseCase.CallBack {
                override fun onDownloadInvoiceLoaded(response: GetDownloadInvoiceResponse) = outcome.set(response)
                override fun onError(error: Error?) = outcome.set(error)
            })
        }
        assertEquals("%PDF-1.4 invoice 42", String(Base64.getDecoder().decode(invoice.invoiceContent)))
        // The seller's Paris download returns the same Base64 as the buyer's older download, so
        // both paths read one stored invoice.
        assertEquals(invoice.invoiceContent, (download(seller) as ParisDownloadInvoiceResponse).invoiceContent)
        val deleted: Any = awaitCallback { outcome ->
            GetDeleteInvoiceUseCaseImpl(services(seller)).getDeleteInvoice(sale, object : GetDeleteInvoiceUseCase.CallBack {
                override fun onInvoiceDeleted(result: Boolean) = outcome.set(result)
                override fun onError(error: Error?) = outcome.set(error)
            })
        }
        // The older screen's delete also reports true on the invoice the Paris side can read.
        assertEquals(true, deleted)
    }
}
