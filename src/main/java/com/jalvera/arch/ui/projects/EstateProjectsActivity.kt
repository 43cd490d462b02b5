/*
 * Opens the estate projects screen. The activity gives its layout and title resources to its base
 * class and shows a new EstateProjectsFragment in its container.
 */
package com.jalvera.arch.ui.projects

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.compose.runtime.internal.StabilityInferred
import com.jalvera.R
import com.jalvera.arch.util.extension.showFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlin.jvm.JvmStatic

@AndroidEntryPoint
@StabilityInferred(parameters = 1)
class EstateProjectsActivity : Hilt_EstateProjectsActivity() {
    override fun getLayoutId(): Int {
        return R.layout.activity_estate_projects
    }

    override fun getTitleResId(): Int {
        return R.string.estate_projects_title
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A fresh fragment instance is shown on every onCreate call, including recreation, because
        // savedInstanceState is not consulted.
        showFragment(EstateProjectsFragment.newInstance(), R.id.estate_projects_container)
    }

    companion object {

        /**
         * JvmStatic exposes newIntent as a static method to Java callers. The returned intent
         * carries no extras.
         */
        @JvmStatic
        fun newIntent(context: Context): Intent {
            return Intent(context, EstateProjectsActivity::class.java)
        }
    }
}
