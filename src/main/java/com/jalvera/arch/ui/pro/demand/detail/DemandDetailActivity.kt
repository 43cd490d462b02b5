/*
 * Shows the detail of one demand passed in through the start intent. The activity hands that
 * demand to DemandDetailViewModel, registers the view model as a lifecycle observer so that it
 * fetches the detail, and binds the layout to it. Once a successful detail arrives, a two-tab
 * pager is built with the customer and connect-date fragments. The call button dials the detail's
 * msisdn and the other button opens a messaging intent for it. Neither button does anything until
 * a detail with a msisdn has loaded.
 */
package com.jalvera.arch.ui.pro.demand.detail

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.jalvera.R
import com.jalvera.arch.data.DataState
import com.jalvera.arch.ui.corporate.realestateassistant.GeneralPagerAdapter
import com.jalvera.arch.ui.pro.demand.detail.connectdate.DemandConnectDateFragment
import com.jalvera.arch.ui.pro.demand.detail.customer.DemandCustomerFragment
import com.jalvera.arch.util.IntentFactory
import com.jalvera.databinding.ActivityDemandDetailBinding
import com.jalvera.model.demand.Demand
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DemandDetailActivity : Hilt_DemandDetailActivity() {

    companion object {

        @JvmStatic
        fun newInstance(context: Context, demand: Demand): Intent {
            val intent = Intent(context, DemandDetailActivity::class.java)
            intent.putExtra("key_demand", demand)
            return intent
        }
    }

    lateinit var binding: ActivityDemandDetailBinding

    val viewModel: DemandDetailViewModel by viewModels()

    override fun getLayoutResId(): Int {
        return R.layout.h0
    }

    override fun getTitleResId(): Int {
        return R.string.jG
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must run before initializeView, because registering the view model as an observer
        // leads to its ON_CREATE handler, which reads demand. If the extra is missing, the !!
        // throws.
        viewModel.demand = intent.getParcelableExtra("key_demand")!!
        binding = DataBindingUtil.setContentView(this, getLayoutResId())
        initializeView()
    }

    private fun initializeView() {
        lifecycle.addObserver(viewModel)
        binding.viewModel = viewModel
        setToolbarSubtitle(viewModel.demand.userName)
        setupClickListeners()
        observeViewModel()
    }

    private fun observeViewModel() {
        viewModel.detailLiveData.observe(this) { response ->
            if (response.state == DataState.SUCCESS && response.data != null) {
                // This runs on every successful response, so a reload installs a fresh adapter.
                // Error results, and success without data, leave the pager untouched.
                setupViewPager()
            }
        }
        viewModel.selectedPageLiveData.observe(this) { selectedPage -> binding.viewPager.currentItem = selectedPage }
    }

    fun setupClickListeners() {
        binding.firstButton.setOnClickListener {
            viewModel.detailLiveData.value?.data?.let { detail ->
                detail.msisdn?.let { msisdn -> startActivity(IntentFactory.createDialIntent(msisdn)) }
            }
        }

        binding.constraintLayout.setOnClickListener {
            viewModel.detailLiveData.value?.data?.msisdn?.let {
                // Addresses the msisdn with an smsto URI, restricts it with setPackage to a single
                // external app, and wraps it in a chooser.
                val smsIntent = Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:$it"))
                smsIntent.setPackage("com.whatsapp")
                startActivity(Intent.createChooser(smsIntent, ""))
            }
        }
    }

    fun setupViewPager() {
        val fragments = listOf<Fragment>(
                DemandCustomerFragment(),
                DemandConnectDateFragment()
        )

        val titles = resources?.getStringArray(R.array.A)
        val pagerAdapter = GeneralPagerAdapter(supportFragmentManager, fragments, titles)

        with(binding.viewPager) {
            adapter = pagerAdapter
        }

        binding.tabLayout.setupWithViewPager(binding.viewPager)
    }
}
