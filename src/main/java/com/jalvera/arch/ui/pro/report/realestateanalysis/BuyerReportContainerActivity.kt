/*
 * Hosts the real-estate analysis report flow in one fragment container and picks the first
 * fragment from the fragment-type extra, passing the intent extras on as that fragment's
 * arguments. The show-state extra drives the shared view model's create-mode flag and is copied
 * into the view model, together with a tracking id that survives recreation through saved state.
 * Up navigation records a cancel event for the page on screen before finishing. newIntent writes
 * the extra keys that onCreate and the lazy properties read back.
 */
package com.jalvera.arch.ui.pro.report.realestateanalysis

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.jalvera.R
import com.jalvera.api.Utilities
import com.jalvera.arch.ui.pro.report.realestateanalysis.buyer.BuyerReportFragment
import com.jalvera.arch.ui.pro.report.realestateanalysis.noticechoice.NoticeChoiceFragment
import com.jalvera.arch.ui.pro.report.realestateanalysis.otherchoice.BuyerOtherChoiceFragment
import com.jalvera.arch.ui.pro.report.realestateanalysis.photochoice.BuyerChoicePhotoFragment
import com.jalvera.arch.ui.pro.report.realestateanalysis.preview.ReportPreviewFragment
import com.jalvera.arch.ui.pro.report.realestateanalysis.seller.SellerReportFragment
import com.jalvera.arch.util.extension.addFragment
import com.jalvera.databinding.ActivityRealEstateAnalysisContainerBinding
import com.jalvera.model.report.base.entity.ReportFragmentType
import com.jalvera.model.report.base.entity.ShowStateType
import com.jalvera.model.report.persuasions.buyer.request.BuyerBuildParameters
import com.jalvera.model.request.BuyerReportEdrAction
import com.jalvera.model.request.BuyerReportEdrPage
import dagger.hilt.android.AndroidEntryPoint
import kotlin.jvm.JvmStatic

@AndroidEntryPoint
class BuyerReportContainerActivity : Hilt_BuyerReportContainerActivity() {

    lateinit var binding: ActivityRealEstateAnalysisContainerBinding

    private var savedExtras: Bundle? = null
    private val viewModelLazy: Lazy<BuyerReportContainerViewModel> = viewModels()
    private val viewModel get() = viewModelLazy.value

    override fun getLayoutId() = R.layout.activity_real_estate_analysis_container

    override fun getTitleResId() = R.string.real_estate_analysis_title

    /**
     * Both extras are required: if one is missing, the !! throws on first access. Intents built by
     * newIntent always carry them.
     */
    private val showStateTypeLazy = lazy { intent.getParcelableExtra<ShowStateType>("show_state_type")!! }
    private val showStateType by showStateTypeLazy

    private val fragmentTypeLazy = lazy { intent.getParcelableExtra<ReportFragmentType>("show_fragment_type")!! }
    private val fragmentType by fragmentTypeLazy
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initBinding()
        showInitialFragment()
        viewModel.showStateType = showStateType
        // The intent extra wins, then the saved state, and a new UUID is used only when neither
        // has an id. This keeps the id stable across recreation when the intent carries none.
        viewModel.uniqueTrackId = intent.getStringExtra("key_unique_track_id")
            ?: savedInstanceState?.getString("key_unique_track_id") ?: Utilities.generateUuid()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("key_unique_track_id", viewModel.uniqueTrackId)
    }

    private fun initBinding() {
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_home_as_up)
        binding = DataBindingUtil.setContentView<ActivityRealEstateAnalysisContainerBinding>(
            this,
            getLayoutId()
        ).apply {
            setViewModel(this@BuyerReportContainerActivity.viewModel)
        }
    }

    private fun showInitialFragment() {
        // Create mode starts true only for CREATE. The BUYER, SELLER and PREVIEW branches then
        // force it to false whatever the show state is.
        viewModel.createMode.set(showStateType == ShowStateType.CREATE)
        savedExtras = intent.extras
        val fragmentToAdd = when (fragmentType) {
            ReportFragmentType.NOTICE -> NoticeChoiceFragment.newInstance()
            ReportFragmentType.BUYER -> {
                viewModel.createMode.set(false)
                // Writes the show state into the bundle that becomes the fragment's arguments.
                savedExtras?.putParcelable("show_state_type", showStateType)
                BuyerReportFragment.newInstance()
            }
            ReportFragmentType.SELLER -> {
                viewModel.createMode.set(false)
                savedExtras?.putParcelable("show_state_type", showStateType)
                SellerReportFragment.newInstance()
            }
            ReportFragmentType.PHOTO_CHOICE -> {
                // PHOTO_CHOICE needs extras that hold BuyerBuildParameters with a non-null
                // classifiedId. Otherwise one of the !! operators throws.
                val buildParameters = savedExtras!!.getParcelable<BuyerBuildParameters>(
                    "BuyerBuildParameters"
                )!!
                viewModel.uidId = savedExtras?.getString("key_uid_id")
                val fragment = BuyerChoicePhotoFragment.newInstance(
                    buildParameters.classifiedId!!,
                    showStateType,
                    buildParameters
                )
                // Swaps in the arguments the fragment built for itself, so the assignment below
                // keeps them instead of replacing them with the intent extras. If the fragment has
                // no arguments, savedExtras becomes null and nothing is assigned.
                savedExtras = fragment.arguments
                fragment
            }
            ReportFragmentType.PREVIEW -> {
                viewModel.createMode.set(false)
                ReportPreviewFragment.newInstance()
            }
            else -> Fragment()
        }
        savedExtras?.let {
            fragmentToAdd.arguments = it
        }
        // A fragment is added only when the container is empty, so after recreation the restored
        // fragment stays and the one just built is dropped. The view-model flags above are still
        // reset on every onCreate.
        if (supportFragmentManager.findFragmentById(R.id.fragment_container) == null) {
            addFragment(fragmentToAdd, R.id.fragment_container)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                // Runs before finish so the current fragment can still be found in the container.
                sendCancelAction()
                finish()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    // Reports a cancel click for the page currently shown in the container
    fun sendCancelAction() {
        val currentFragment = supportFragmentManager.findFragmentById(R.id.fragment_container)
        // In create mode the notice, photo and other-choice fragments map to Step1, Step2 and
        // Step3. Otherwise only the photo fragment is tracked, as EditPhotos. Any other fragment
        // gives null, and no event is sent.
        val currentPage = if (showStateType == ShowStateType.CREATE) {
            when (currentFragment) {
                is NoticeChoiceFragment -> BuyerReportEdrPage.Step1
                is BuyerChoicePhotoFragment -> BuyerReportEdrPage.Step2
                is BuyerOtherChoiceFragment -> BuyerReportEdrPage.Step3
                else -> null
            }
        } else {
            if (currentFragment is BuyerChoicePhotoFragment) {
                BuyerReportEdrPage.EditPhotos
            } else {
                null
            }
        }
        currentPage?.let {
            viewModel.sendBuyerEdr(it, BuyerReportEdrAction.CancelClick)
        }
    }

    companion object {
        @JvmStatic
        fun newIntent(
            context: Context,
            showType: ShowStateType = ShowStateType.CREATE,
            showFragmentType: ReportFragmentType = ReportFragmentType.NOTICE,
            uniqueTrackId: String? = null,
            bundle: Bundle? = null
        ): Intent {
            return Intent(context, BuyerReportContainerActivity::class.java).apply {
                // Casting to Parcelable selects the Parcelable overload of putExtra, which
                // getParcelableExtra reads back.
                putExtra("show_state_type", showType as Parcelable)
                putExtra("show_fragment_type", showFragmentType as Parcelable)
                uniqueTrackId?.also {
                    putExtra("key_unique_track_id", it)
                }
                bundle?.let {
                    // Also writes the tracking id into the caller's bundle. The bundle is merged
                    // last, so its keys override the extras put above.
                    uniqueTrackId?.also { uid -> bundle.putString("key_unique_track_id", uid) }
                    putExtras(it)
                }
            }
        }
    }
}
