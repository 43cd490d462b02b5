package com.jalvera.normalapp.ui

import android.content.Context
import android.content.Intent
import android.os.Parcelable
import androidx.compose.runtime.Composable
import androidx.core.content.IntentCompat
import com.jalvera.common.feature.SahiViewModel
import com.jalvera.common.feature.navigation.NavigationRoute
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hosts SahiNormalNavGraph, starting at the route it was opened with. The argument for that
 * route travels in the "arg" extra, which the feature destinations read as their default argument,
 * and in "params", which the older auction copy's destinations read.
 */
@AndroidEntryPoint
class SahiNormalActivity : Hilt_SahiNormalActivity<SahiViewModel>() {

    @Composable
    override fun Content() {
        val route = IntentCompat.getParcelableExtra(intent, EXTRA_ROUTE, NavigationRoute::class.java)
        if (route == null) {
            finish()
            return
        }
        SahiNormalNavGraph(startRoute = route)
    }

    companion object {
        private const val EXTRA_ROUTE = "route"

        @JvmStatic
        fun newIntent(context: Context, route: NavigationRoute, arg: Parcelable?): Intent =
            Intent(context, SahiNormalActivity::class.java)
                .putExtra(EXTRA_ROUTE, route)
                .putExtra("arg", arg)
                .putExtra("params", arg)
    }
}
