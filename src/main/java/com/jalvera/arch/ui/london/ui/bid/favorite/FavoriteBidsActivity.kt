/*
 * Hosts the favourite bids screen in an activity that supplies its Compose content through the
 * SetComposeContent override. The activity-scoped view model feeds three state flows, which are
 * collected here and passed down as plain values. The same view model instance is also handed to
 * the top bar and the body, so all three share its state. newIntent builds the intent that starts
 * this screen with an optional track id.
 */
package com.jalvera.arch.ui.london.ui.bid.favorite

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.material3.DrawerValue
import androidx.compose.material3.rememberDrawerState
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import androidx.compose.runtime.rememberCoroutineScope
import dagger.hilt.android.AndroidEntryPoint

/**
 * The user's favourite auctions: FavoriteBidsScreenContent as the top bar over the pull-to-refresh
 * list of FavoriteBidsViewModel, which loads the list when it is created.
 */
@AndroidEntryPoint
class FavoriteBidsActivity : Hilt_FavoriteBidsActivity() {

    /**
     * Resolved lazily on first access and kept across configuration changes, so a recreated
     * activity gets the same instance and its state.
     */
    private val viewModel: FavoriteBidsViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs after super.onCreate on every creation, including a recreation after a
        // configuration change.
        sendAnalytics()
    }

    @Composable
    override fun SetComposeContent() {
        val coroutineScope = rememberCoroutineScope()
        val drawerState = rememberDrawerState(DrawerValue.Closed)
        // Each collectAsState recomposes this function when its flow emits, which rebuilds the
        // content object below with the fresh values.
        val isRefreshing by viewModel.refreshingMutable.collectAsState()
        val isFirstActiveLoad by viewModel.listLoading.collectAsState()
        val favoriteBids by viewModel.favoriteBids.collectAsState()
        // allTabsAreEmpty is true for a null list as well as an empty one, so the body shows the
        // empty state until a non-empty list arrives, unless the first load is still running.
        Scaffold(
            topBar = { FavoriteBidsScreenContent(viewModel, coroutineScope, drawerState)() },
            content = FavoriteBidsPullToRefreshContent(
                isRefreshing = isRefreshing,
                viewModel = viewModel,
                isFirstActiveLoad = isFirstActiveLoad,
                allTabsAreEmpty = favoriteBids.isNullOrEmpty(),
                context = LocalContext.current,
            ),
        )
    }

    companion object {
        private const val EXTRA_UNIQUE_TRACK_ID = "UNIQUE_TRACK_ID"

        /**
         * A null uniqueTrackId is still put into the intent, as a null String extra under
         * EXTRA_UNIQUE_TRACK_ID.
         */
        @JvmStatic
        fun newIntent(context: Context, uniqueTrackId: String?): Intent =
            Intent(context, FavoriteBidsActivity::class.java)
                .putExtra(EXTRA_UNIQUE_TRACK_ID, uniqueTrackId)
    }
}
