/*
 * Shows created reports in tabs, one for each title in a string array. Each tab's list fragment
 * gets the CreatedReportType at the same index and the track id from the launch intent.
 * newInstance builds that intent.
 */
package com.jalvera.arch.ui.pro.report.realestateanalysis.createdReports

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import com.jalvera.R
import com.jalvera.base.ApiApplication
import com.jalvera.databinding.ActivityCreatedReportsBinding
import com.jalvera.model.report.persuasions.buyer.response.CreatedReportType
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CreatedReportsActivity : Hilt_CreatedReportsActivity() {

    lateinit var binding: ActivityCreatedReportsBinding
    private val pagerAdapter = MyPagerAdapter()
    /**
     * Read on first use when a tab's fragment is built. The `!!` throws NullPointerException if
     * the intent lacks the extra.
     */
    val trackId by lazy { intent.getStringExtra("key_track_id")!! }

    override fun getTitleResId() = R.string.j9
    override fun getLayoutId() = R.layout.g0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, getLayoutId())
        binding.reportsViewPager.adapter = pagerAdapter
        // The tab labels come from the pager adapter's getPageTitle.
        binding.reportsTabLayout.setupWithViewPager(binding.reportsViewPager)
    }

    /**
     * With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible tab's fragment reaches RESUMED.
     */
    inner class MyPagerAdapter : FragmentStatePagerAdapter(supportFragmentManager, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        private val titles = ApiApplication.getInstance().resources.getStringArray(R.array.j)

        override fun getItem(position: Int): Fragment {
            // The tab position indexes CreatedReportType.values(). The titles array must follow
            // enum order and must not be longer than the enum, or this index goes out of bounds.
            return CreatedReportListFragment.newInstance(CreatedReportType.values()[position], trackId)
        }

        override fun getPageTitle(position: Int): CharSequence {
            return titles[position]
        }

        /**
         * The tab count comes from the titles array, not from the enum.
         */
        override fun getCount() = titles.size
    }

    companion object {
        fun newInstance(context: Context, trackId: String): Intent {
            return Intent(context, CreatedReportsActivity::class.java).apply {
                putExtra("key_track_id", trackId)
            }
        }
    }
}
