/*
 * Hosts a full-screen tour page: newIntent puts the tour URL into the intent, and onCreate sets
 * the data-binding content view. On a fresh start it adds a TourVisualizationFragment built from
 * that URL into the container, and the image view closes the activity. The fragment is added only
 * when there is no saved state, so a recreated activity keeps the fragment restored by the
 * fragment manager instead of stacking a second one.
 */
package com.jalvera.arch.ui.pro.revt.visualization

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.jalvera.R
import com.jalvera.arch.util.extension.addFragment
import com.jalvera.databinding.ActivityTourVisualizationBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TourVisualizationActivity : Hilt_TourVisualizationActivity() {

    private lateinit var binding: ActivityTourVisualizationBinding

    override fun getLayoutId(): Int {
        return R.layout.M1
    }

    override fun getToolbarId(): Int {
        return R.menu.o
    }

    /**
     * Zero is returned here and from getCustomViewId, so neither supplies a resource.
     */
    override fun getTitleResId(): Int = 0

     fun getCustomViewId(): Int = 0

    /**
     * Read once on first access, and null when the intent has no TOUR_URL extra; the fragment then
     * receives null.
     */
    val tourUrl by lazy { intent.getStringExtra(TOUR_URL) }

    private fun initBinding() {
        // The binding is created with the same layout id that getLayoutId reports, so the two must
        // stay in step.
        binding = DataBindingUtil.setContentView(this, getLayoutId())
    }

    fun showFragment() {
        addFragment(
            TourVisualizationFragment.newInstance(tourUrl),
            R.id.Vl
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initBinding()
        // Runs only on a fresh start; on recreation with a saved state the fragment manager
        // restores the existing fragment.
        if (savedInstanceState == null) {
            showFragment()
        }
        binding.imageView.setOnClickListener {
            finish()
        }
    }

    /**
     * TOUR_URL is this activity's intent extra key and is separate from the fragment's argument
     * key of the same text.
     */
    companion object {
        private const val TOUR_URL = "TOUR_URL"

        @JvmStatic
        fun newIntent(context: Context, url: String): Intent =
            Intent(context, TourVisualizationActivity::class.java)
                .putExtra(TOUR_URL, url)
    }
}
