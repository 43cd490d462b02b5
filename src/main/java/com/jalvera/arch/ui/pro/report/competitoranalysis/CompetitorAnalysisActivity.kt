/*
 * Hosts the competitor analysis screen: newIntent stores a track id as an intent extra, and
 * onCreate reads it back to build the fragment shown in the container view.
 */
package com.jalvera.arch.ui.pro.report.competitoranalysis

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.jalvera.R
import com.jalvera.arch.util.extension.replaceFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CompetitorAnalysisActivity : Hilt_CompetitorAnalysisActivity() {
    override fun getLayoutId(): Int = R.layout.F0

    override fun getTitleResId(): Int = R.string.D8

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra or intent becomes an empty string, so the fragment always receives a
        // non-null id.
        replaceFragment(
            CompetitorAnalysisFragment.newInstance(intent?.getStringExtra("track_id") ?: ""),
            R.id.am
        )
    }

    companion object {
        @JvmStatic
        fun newIntent(context: Context, trackId: String): Intent {
            return Intent(context, CompetitorAnalysisActivity::class.java).apply {
                // The key must match the one read in onCreate.
                putExtra("track_id", trackId)
            }
        }
    }
}
