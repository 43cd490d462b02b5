/*
 * Hosts one step of the real estate analysis report flow in a single frame. newIntent packs a show
 * state, a fragment type and optional extras into the intent. onCreate first sets up the view
 * model and data binding, then showFragment reads those extras and picks the fragment for the
 * type. It then passes the extras to that fragment as arguments and places it in framelayout_main,
 * setting the view model's createMode flag along the way.
 */
package com.jalvera.arch.ui.pro.report.realestateanalysis

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.MenuItem
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.jalvera.R
import com.jalvera.model.report.persuasions.buyer.request.BuyerBuildParameters
import com.jalvera.model.report.base.entity.ReportFragmentType
import com.jalvera.model.report.base.entity.ShowStateType
import com.jalvera.arch.ui.BaseActivity
import com.jalvera.arch.ui.pro.report.realestateanalysis.buyer.BuyerReportFragment
import com.jalvera.arch.ui.pro.report.realestateanalysis.noticechoice.NoticeChoiceFragment
import com.jalvera.arch.ui.pro.report.realestateanalysis.photochoice.BuyerChoicePhotoFragment
import com.jalvera.arch.ui.pro.report.realestateanalysis.preview.ReportPreviewFragment
import com.jalvera.arch.ui.pro.report.realestateanalysis.seller.SellerReportFragment
import com.jalvera.arch.util.extension.replaceFragment
import com.jalvera.databinding.ActivityRealEstateAnalysisContainerBinding

class RealEstateAnalysisContainerActivity : BaseActivity() {

    companion object {
        /**
         * With the defaults, the notice choice opens in create mode. The optional bundle is merged
         * after the two typed extras, so a key in it named show_state_type or show_fragment_type
         * replaces them.
         */
        fun newIntent(
            context: Context,
            showType: ShowStateType = ShowStateType.CREATE,
            showFragmentType: ReportFragmentType = ReportFragmentType.NOTICE,
            bundle: Bundle? = null
        ): Intent {
            return Intent(context, RealEstateAnalysisContainerActivity::class.java).apply {
                // The cast selects the Parcelable overload of putExtra, which matches the
                // getParcelableExtra reads below.
                putExtra(EXTRA_SHOW_STATE_TYPE, showType as Parcelable)
                putExtra(EXTRA_SHOW_FRAGMENT_TYPE, showFragmentType as Parcelable)
                bundle?.let { putExtras(it) }
            }
        }

        private const val EXTRA_SHOW_STATE_TYPE = "show_state_type"

        private const val EXTRA_SHOW_FRAGMENT_TYPE = "show_fragment_type"

    }

    lateinit var viewModel: BuyerReportContainerViewModel
    lateinit var binding: ActivityRealEstateAnalysisContainerBinding

    var fragmentBundle: Bundle? = null

    /**
     * Read once, on first use; the intent must carry this extra, as newIntent ensures, or the !!
     * throws.
     */
    val showStateTypeLazy: Lazy<ShowStateType> = lazy {
        intent.getParcelableExtra<ShowStateType>(EXTRA_SHOW_STATE_TYPE)!!
    }

    val showFragmentTypeLazy: Lazy<ReportFragmentType> = lazy {
        intent.getParcelableExtra<ReportFragmentType>(EXTRA_SHOW_FRAGMENT_TYPE)!!
    }

    fun getShowFragmentType() = showFragmentTypeLazy.value
    fun getShowStateType() = showStateTypeLazy.value

    fun initBinding() {

        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_header_close)
        // The view model is created before the binding so it can be set on the binding at once;
        // showFragment also writes to it.
        viewModel = ViewModelProvider(this)[BuyerReportContainerViewModel::class.java]
        binding = DataBindingUtil.setContentView(this, this.getLayoutResId())
        binding.setViewModel(viewModel)

    }

    fun showFragment() {

        // This is true only for CREATE, and BUYER, SELLER and PREVIEW then force it to false. For
        // example, CREATE with NOTICE stays true, but CREATE with BUYER ends false.
        viewModel.createMode.set(getShowStateType() == ShowStateType.CREATE)

        fragmentBundle = intent.extras
        getShowFragmentType().apply {
            val fragment = when (this) {
                ReportFragmentType.NOTICE -> NoticeChoiceFragment.newInstance()
                ReportFragmentType.BUYER -> {
                    viewModel.createMode.set(false)
                    // Writes the state again under the same key that newIntent uses for it.
                    fragmentBundle?.putParcelable("show_state_type", getShowStateType())
                    BuyerReportFragment.newInstance()
                }
                ReportFragmentType.SELLER -> {
                    viewModel.createMode.set(false)
                    fragmentBundle?.putParcelable("show_state_type", getShowStateType())
                    SellerReportFragment.newInstance()
                }
                ReportFragmentType.PHOTO_CHOICE -> {
                    // The extras must hold a BuyerBuildParameters entry with a non-null
                    // classifiedId. The fragment's own arguments then replace fragmentBundle, so
                    // the step below sets those same arguments back on it.
                    val buyerBuildParameters = fragmentBundle?.let { bundle ->
                        bundle.getParcelable<BuyerBuildParameters>("BuyerBuildParameters")!!
                    }!!
                    BuyerChoicePhotoFragment.newInstance(
                        buyerBuildParameters.classifiedId!!,
                        getShowStateType(),
                        buyerBuildParameters
                    ).also {
                        fragmentBundle = it.arguments
                    }
                }
                ReportFragmentType.PREVIEW -> {
                    viewModel.createMode.set(false)
                    ReportPreviewFragment.newInstance()
                }
                else -> Fragment()
            }

            // Arguments are attached before the fragment is placed; when intent.extras is null,
            // the fragment keeps the arguments it was created with.
            fragmentBundle?.let { fragment.arguments = it }

            this@RealEstateAnalysisContainerActivity.replaceFragment(
                fragment,
                R.id.framelayout_main
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // initBinding must come first because showFragment writes to viewModel.
        initBinding()
        showFragment()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The home button, shown with the close icon, ends the activity.
            android.R.id.home -> {
                finish()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun getLayoutResId(): Int = R.layout.activity_real_estate_analysis_container
    override fun getTitleResId(): Int = R.string.real_estate_analysis_create_new_report
}
