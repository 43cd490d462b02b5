/*
 * Shows a created buyer or seller report as a PDF inside a WebView and offers edit, share and
 * download actions for it. onCreate reads the report item and its type from the arguments built by
 * createBundle. It stores the item in ReportPreviewViewModel and copies its ids into the
 * activity-scoped container view model, which also receives an EDR event for each view and click.
 * onActivityCreated then loads the viewer and turns three text views into action buttons. Download
 * first asks for storage permission, and either permission callback leads to downloadReportPdf.
 */
package com.jalvera.arch.ui.pro.report.realestateanalysis.preview

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import com.jalvera.R
import com.jalvera.arch.ui.BaseActivity
import com.jalvera.arch.ui.classified.FileDownloader
import com.jalvera.arch.ui.pro.report.realestateanalysis.BuyerReportContainerActivity
import com.jalvera.arch.ui.pro.report.realestateanalysis.BuyerReportContainerViewModel
import com.jalvera.arch.ui.pro.report.realestateanalysis.buyer.BuyerReportFragment
import com.jalvera.arch.util.device.PermissionUtils
import com.jalvera.databinding.FragmentBuyerReportPreviewBinding
import com.jalvera.model.report.base.entity.ReportFragmentType
import com.jalvera.model.report.base.entity.ShowStateType
import com.jalvera.model.report.persuasions.base.entity.CreatedReportsItem
import com.jalvera.model.report.persuasions.buyer.response.CreatedReportType
import com.jalvera.model.request.BuyerReportEdrAction
import com.jalvera.model.request.BuyerReportEdrPage
import com.jalvera.model.request.SellerReportEdrAction
import com.jalvera.model.request.SellerReportEdrPage
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint
class ReportPreviewFragment : Hilt_ReportPreviewFragment<FragmentBuyerReportPreviewBinding, ReportPreviewViewModel>(), PermissionUtils.PermissionGrantedListener {

    /**
     * Read lazily from the arguments on first use; the cast throws if the bundle has no value
     * under KEY_REPORT_TYPE.
     */
    private val reportType: CreatedReportType
            by lazy {
                arguments?.getParcelable<CreatedReportType>(KEY_REPORT_TYPE) as CreatedReportType
            }

    /**
     * Scoped to the hosting activity, so the ids set in onCreate are shared with other fragments
     * that take the same view model from that activity.
     */
    private val containerViewModel: BuyerReportContainerViewModel by activityViewModels()

    companion object {

        private const val KEY_REPORT_ITEM = "key_report_item"

        private const val KEY_REPORT_TYPE = "key_report_type"

        // Arguments are left empty here, while onCreate and reportType both need the keys that
        // createBundle writes.
        fun newInstance() =
            ReportPreviewFragment().apply {
                arguments = Bundle()
            }

        // Both values are stored as Parcelables under the private keys that onCreate and
        // reportType read back.
        fun createBundle(
            report: CreatedReportsItem,
            reportType: CreatedReportType,
        ) =
            Bundle().apply {
                putParcelable(KEY_REPORT_ITEM, report)
                putParcelable(KEY_REPORT_TYPE, reportType)
            }

    }

    /**
     * This scope is cancelled in onDestroy, so a download does not reach the Toast after the
     * fragment is gone.
     */
    private val scope = CoroutineScope(Dispatchers.Main)

    /**
     * Compared with requestCode in onRequestPermissionsResult; results with any other code are
     * ignored.
     */
    private val permissionRequestCode = 3

    override fun getViewModelClass(): Class<ReportPreviewViewModel> = ReportPreviewViewModel::class.java

    override fun getLayoutId(): Int = R.layout.fragment_buyer_report_preview

    fun updateToolbar(item: CreatedReportsItem) {
        // Buyer reports get the classified id in front of the title, e.g. classifiedId 123 gives
        // "#123 " followed by the buyer title string; seller reports use the seller title alone.
        val screenTitle = if (reportType == CreatedReportType.BUYER) "#${item.classifiedId} ${getString(R.string.buyer_report_title)}" else getString(R.string.seller_report_title)
        (requireActivity() as BaseActivity).supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_home_as_up)
        if (activity is BaseActivity) {
            (activity as BaseActivity).setToolbarTitle(screenTitle)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The PDF address is appended encoded as the url parameter of the viewer link.
        val reportItem = viewModel.report
        binding.get().previewWebView.settings.javaScriptEnabled = true
        // The PDF is rendered through the Google Docs viewer
        binding.get().previewWebView.loadUrl("https://docs.google.com/gview?embedded=true&url=${Uri.encode(reportItem.pdfUrl)}")

        // Edit action: logs the click, opens the container activity in UPDATE state for this
        // report's uuid and classified id, then finishes the current activity so the preview does
        // not stay underneath it.
        binding.get().titleText.setOnClickListener {
            if (reportType == CreatedReportType.BUYER) {
                containerViewModel.sendBuyerEdr(BuyerReportEdrPage.CreatedReports, BuyerReportEdrAction.EditReportClick)
            } else {
                containerViewModel.sendSellerEdr(SellerReportEdrPage.CreatedReports, SellerReportEdrAction.EditReportClick)
            }
            val bundle = BuyerReportFragment.createBundle(
                viewModel.report.uuid,
                viewModel.report.classifiedId.toString()
            )
            // Each created-report type maps one to one onto the fragment type the container
            // activity should show.
            val fragmentType = if (reportType == CreatedReportType.BUYER) ReportFragmentType.BUYER else ReportFragmentType.SELLER
            requireContext().let {
                startActivity(BuyerReportContainerActivity.newIntent(it, ShowStateType.UPDATE, fragmentType, bundle = bundle))
            }
            requireActivity().finish()
        }

        // Share action: sends the PDF title as the subject and the PDF URL as plain text, so
        // receivers get the link rather than the file.
        binding.get().priceText.setOnClickListener {
            if (reportType == CreatedReportType.BUYER) {
                containerViewModel.sendBuyerEdr(BuyerReportEdrPage.ReportReview, BuyerReportEdrAction.ShareReportClick)
            } else {
                containerViewModel.sendSellerEdr(SellerReportEdrPage.ReportReview, SellerReportEdrAction.ShareReportClick)
            }
            val shareIntent = Intent().apply {
                action = Intent.ACTION_SEND
                type = "text/plain"
                putExtra(Intent.EXTRA_SUBJECT, viewModel.report.pdfTitle)
                putExtra(Intent.EXTRA_TEXT, viewModel.report.pdfUrl)
            }
            startActivity(shareIntent)
        }

        binding.get().setViewModel(viewModel)

        // Download action: this only asks for storage permission; the download itself starts from
        // onPermissionGranted or onRequestPermissionsResult.
        binding.get().dateText.setOnClickListener {
            PermissionUtils.requestStoragePermission(requireActivity(), this)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before anything reads the lateinit report; a bundle without KEY_REPORT_ITEM
        // throws here on the non-null assertion.
        viewModel.report = arguments?.getParcelable<CreatedReportsItem>(KEY_REPORT_ITEM)!!
        updateToolbar(viewModel.report)
        containerViewModel.classifiedId = viewModel.report.classifiedId
        containerViewModel.uidId = viewModel.report.uuid

        // Sends a review-page view event on each onCreate, so again whenever the fragment is
        // recreated.
        if (reportType == CreatedReportType.BUYER) {
            containerViewModel.sendBuyerEdr(BuyerReportEdrPage.ReportReview, BuyerReportEdrAction.ReportReviewView)
        } else {
            containerViewModel.sendSellerEdr(SellerReportEdrPage.ReportReview, SellerReportEdrAction.ReportReviewView)
        }
    }

    override fun onDestroy() {
        scope.cancel()
        super.onDestroy()
    }

    fun downloadReportPdf() {
        // Launched on the main-dispatcher scope: downloadReport suspends until its IO block
        // returns, and only then is the Toast naming the download folder shown.
        scope.launch {
            downloadReport(viewModel.report.pdfUrl)
            Toast.makeText(context, context!!.getString(R.string.file_downloaded_message, context!!.getString(R.string.report_download_folder)), Toast.LENGTH_LONG).show()
        }
    }

    private suspend fun downloadReport(url: String) {
        withContext(Dispatchers.IO) {
            // The current time in milliseconds keeps the names of separate downloads distinct.
            val file = File(getReportFile(), "Analiz Raporu - " + System.currentTimeMillis() + ".pdf")
            // A failure to create the file is only printed, and the download is still attempted.
            try {
                getReportFile().mkdir()
                file.createNewFile()
            } catch (e: IOException) {
                e.printStackTrace()
            }

            FileDownloader.downloadFile(context, url, file)
        }
    }

    private fun getReportFile(): File {
        // Evaluated again on each call under the public Downloads directory, with the folder name
        // taken from a string resource; it needs an attached context.
        return File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), context!!.getString(R.string.report_download_folder))
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        when (requestCode) {
            // When the result arrives with this code, a grant starts the download and anything
            // else shows the denied message.
            permissionRequestCode -> {
                if (PermissionUtils.arePermissionsGranted(grantResults)) {
                    downloadReportPdf()
                } else {
                    PermissionUtils.showPermissionDeniedMessage(requireContext(), PermissionUtils.PermissionType.READ_WRITE_EXTERNAL_STORAGE)
                }
            }
        }
    }

    override fun onPermissionGranted(type: PermissionUtils.PermissionType) {
        // Listener callback for the request made from the dateText click; only the storage
        // permission type starts a download.
        if (type == PermissionUtils.PermissionType.READ_WRITE_EXTERNAL_STORAGE) {
            downloadReportPdf()
        }
    }
}
