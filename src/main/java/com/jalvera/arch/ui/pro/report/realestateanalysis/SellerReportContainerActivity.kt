/*
 * Runs the seller report creation flow in one activity. newIntent packs an optional report,
 * starting step, show mode and tracking id into extras, and onCreate unpacks them into
 * SellerReportContainerViewModel before adding the first step fragment. The view model holds state
 * across the steps, including the tracking id, which onSaveInstanceState also keeps across
 * recreation. Pressing home finishes the activity and, in create mode only, sends a cancel event
 * naming the step of the fragment found at R.id.am.
 */
package com.jalvera.arch.ui.pro.report.realestateanalysis

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.jalvera.R
import com.jalvera.api.Utilities
import com.jalvera.arch.ui.pro.report.realestateanalysis.addresschoice.AddressChoiceFragment
import com.jalvera.arch.ui.pro.report.realestateanalysis.addressmap.AddressMapFragment
import com.jalvera.arch.ui.pro.report.realestateanalysis.basicinformation.BasicInformationFragment
import com.jalvera.arch.ui.pro.report.realestateanalysis.otherchoice.SellerOtherChoiceFragment
import com.jalvera.arch.ui.pro.report.realestateanalysis.selectcategory.SelectCategoryFragment
import com.jalvera.arch.util.extension.addFragment
import com.jalvera.databinding.ActivitySelectAnalysisConrainerBinding
import com.jalvera.model.report.base.entity.ReportFragmentType
import com.jalvera.model.report.base.entity.ShowStateType
import com.jalvera.model.report.persuasions.seller.response.SellerReport
import com.jalvera.model.request.SellerReportEdrAction
import com.jalvera.model.request.SellerReportEdrPage
import dagger.hilt.android.AndroidEntryPoint
import kotlin.Pair

@AndroidEntryPoint
class SellerReportContainerActivity : Hilt_SellerReportContainerActivity() {

    /**
     * Assigned in onCreate by setContentView with the layout from getLayoutId, so it must not be
     * read before onCreate runs.
     */
    lateinit var binding: ActivitySelectAnalysisConrainerBinding
    /**
     * Created lazily on first access and kept across configuration changes; the track id it holds
     * is also written to the saved-state bundle so it can be restored after recreation.
     */
    val viewModel: SellerReportContainerViewModel by viewModels()

    override fun getTitleResId(): Int = R.string.Vw

    override fun getLayoutId(): Int = R.layout.D1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        supportActionBar?.setHomeAsUpIndicator(R.drawable.P2)

        binding = DataBindingUtil.setContentView(this, getLayoutId())
        // An id passed through newIntent wins, then one saved by onSaveInstanceState, then a fresh
        // UUID. For example, a launch without an id gets a new UUID, which is saved and picked up
        // again after recreation, so events keep one id.
        viewModel.uniqueTrackId =
            intent.getStringExtra(KEY_UNIQUE_TRACK_ID)
                ?: savedInstanceState?.getString(KEY_UNIQUE_TRACK_ID) ?: Utilities.generateUuid()
        // newIntent always writes this key and defaults it to CREATE, so an intent built through
        // it always has a value here for the non-null assertion.
        viewModel.showType = intent.extras?.getParcelable(KEY_SHOW_STATE_TYPE)!!
        // The report and its build parameters are copied only when the caller passed a report;
        // otherwise sellerReport stays uninitialised and buildParameters keeps the view model's
        // default.
        if (intent.extras?.containsKey(KEY_DATA) == true) {
            viewModel.sellerReport = intent.extras?.getParcelable<SellerReport>(KEY_DATA)!!
            viewModel.buildParameters = viewModel.sellerReport.buildParameters
        }
        val reportFragmentType =
            intent.extras?.getParcelable<ReportFragmentType>(KEY_FRAGMENT_TYPE)
        // newIntent stores the fragment type only alongside a report, so a launch without a report
        // always starts at SelectCategoryFragment; BASIC_INFORMATION is the only type that picks
        // another first step.
        val fragment = when (reportFragmentType) {
            ReportFragmentType.BASIC_INFORMATION -> BasicInformationFragment.newInstance()
            else -> SelectCategoryFragment.newInstance()
        }
        // On recreation the fragment manager restores the fragment shown before, so a fragment is
        // added only on a fresh start and is not placed over the restored one.
        if (savedInstanceState == null) addFragment(fragment, R.id.am)
        // Gives the layout's bindings access to the view model's observable fields.
        binding.viewModel = viewModel
        lifecycle.addObserver(viewModel)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saves a generated id so it survives recreation; onCreate reads it back only when the
        // intent carries no id of its own.
        outState.putString(KEY_UNIQUE_TRACK_ID, viewModel.uniqueTrackId)
    }

    companion object {
        private const val KEY_DATA = "key_data"
        private const val KEY_UNIQUE_TRACK_ID = "key_unique_track_id"
        private const val KEY_FRAGMENT_TYPE = "key_fragment_type"
        private const val KEY_SHOW_STATE_TYPE = "show_state_type"

        @JvmStatic
        fun newIntent(
            context: Context,
            report: SellerReport? = null,
            fragmentType: ReportFragmentType? = null,
            showStateType: ShowStateType? = null,
            uniqueTrackId: String? = null
        ): Intent {
            val intent = Intent(context, SellerReportContainerActivity::class.java)
            val bundle = Bundle()
            report?.run {
                bundle.putParcelable(KEY_DATA, this)
                // Nested inside the report check, so a fragment type passed without a report is
                // dropped.
                fragmentType?.run {
                    bundle.putParcelable(KEY_FRAGMENT_TYPE, this)
                }
            }
            uniqueTrackId?.run {
                intent.putExtra(KEY_UNIQUE_TRACK_ID, this)
            }
            val type = showStateType ?: ShowStateType.CREATE
            bundle.putParcelable(KEY_SHOW_STATE_TYPE, type)
            intent.putExtras(bundle)
            return intent
        }
    }

    /**
     * finish only schedules the close, so the fragment lookup in sendCancelAction that runs right
     * after still finds the current step.
     */
    override fun onOptionsItemSelected(item: MenuItem) = when (item.itemId) {
        android.R.id.home -> {
            finish()
            sendCancelAction()
            true
        }
        else -> {
            super.onOptionsItemSelected(item)
        }
    }

    // Reports a cancel event for the step currently shown while creating a report.
    private fun sendCancelAction() {
        // Uses the same id that onCreate added the first fragment to, so the result is whichever
        // step fragment is there now.
        val fragment = supportFragmentManager.findFragmentById(R.id.am)
        var actionPair: Pair<SellerReportEdrPage, SellerReportEdrAction>? = null
        // Any show mode other than CREATE sends no cancel event.
        if (viewModel.showType == ShowStateType.CREATE) {
            if (fragment is SelectCategoryFragment) {
                actionPair = Pair(SellerReportEdrPage.Step1, SellerReportEdrAction.CancelClick)
            } else if (fragment is BasicInformationFragment) {
                actionPair = Pair(
                    SellerReportEdrPage.Step2,
                    SellerReportEdrAction.ResidenceDetailCancelClick
                )
            } else if (fragment is AddressChoiceFragment) {
                actionPair = Pair(
                    SellerReportEdrPage.Step2,
                    SellerReportEdrAction.UseManualLocationCancelClick
                )
            } else if (fragment is AddressMapFragment) {
                actionPair = Pair(
                    SellerReportEdrPage.Step2,
                    SellerReportEdrAction.LocationMapCancelClick
                )
            } else if (fragment is SellerOtherChoiceFragment) {
                actionPair = Pair(
                    SellerReportEdrPage.Step3,
                    SellerReportEdrAction.CancelClick
                )
            }
        }
        // Stays null when the fragment is none of the listed steps, and then nothing is sent.
        actionPair?.also {
            viewModel.sendEdrRequest(it.first, it.second)
        }
    }
}
