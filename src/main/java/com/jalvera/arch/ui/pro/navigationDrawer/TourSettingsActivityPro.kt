package com.jalvera.arch.ui.pro.navigationDrawer

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.jalvera.R
import com.jalvera.arch.util.extension.addFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TourSettingsActivityPro : Hilt_TourSettingsActivityPro() {

    /**
     * Base class inflates this layout and sets this title, so onCreate only adds the fragment.
     */
    override fun getLayoutResId(): Int = R.layout.activity_fragment_container

    override fun getTitleResId(): Int = R.string.tour_settings_title



    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Adds the fragment on first creation only; after a configuration change the
        // restored fragment is kept.
        if (savedInstanceState == null) {
            addFragment(TourSettingsFragmentPro(), R.id.fragment_container)
        }
    }

    companion object {
        @JvmStatic
        fun newIntent(context: Context): Intent {
            return Intent(context, TourSettingsActivityPro::class.java)
        }
    }
}
