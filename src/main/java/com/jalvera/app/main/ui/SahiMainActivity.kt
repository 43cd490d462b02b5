/*
 * Hosts the app's Compose UI in one activity. On API 23 and above, onCreate installs the splash
 * screen before the base activity setup runs. Content then wraps a navigation graph in the app
 * theme and a modal drawer. The graph's start destination is the "arg" parcelable from the
 * launching intent, or SplashArg when that extra is missing.
 */
package com.jalvera.app.main.ui

import android.os.Build
import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.material3.ModalDrawerSheet
import androidx.compose.material3.ModalNavigationDrawer
import androidx.compose.runtime.Composable
import androidx.core.content.IntentCompat
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import com.jalvera.app.main.ui.navigationdrawer.NavigationDrawer
import com.jalvera.app.main.ui.splash.SplashArg
import com.jalvera.app.main.ui.theme.SahiMainTheme
import com.jalvera.common.feature.LocalDrawerState
import com.jalvera.common.feature.SahiViewModel
import com.jalvera.common.feature.theme.noCornerShape
import com.jalvera.core.ui.BaseNavArg
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SahiMainActivity : Hilt_SahiMainActivity<SahiViewModel>() {
    private val viewModel: SahiViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Below API 23 no splash screen is installed here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // The splash screen is dismissed as soon as the first frame is drawn
            installSplashScreen().setKeepOnScreenCondition { false }
        }
        // The splash screen library expects installSplashScreen to run before super.onCreate, so
        // this order must stay.
        super.onCreate(savedInstanceState)
    }

    @Composable
    override fun Content() {
        // This state comes from the composition local rather than being remembered here, so the
        // drawer and its sheet share the one provided instance.
        val drawerState = LocalDrawerState.current
        SahiMainTheme {
            // Swipe gestures are disabled, so the drawer opens or closes only when code changes
            // drawerState.
            ModalNavigationDrawer(
                drawerState = drawerState,
                drawerContent = {
                    ModalDrawerSheet(
                        drawerState = drawerState,
                        drawerShape = noCornerShape
                    ) {
                        NavigationDrawer()
                    }
                },
                gesturesEnabled = false,
                content = {
                    val arg = IntentCompat.getParcelableExtra(intent, "arg", BaseNavArg::class.java)
                    SahiMainNavGraph(startDestination = arg ?: SplashArg)
                }
            )
        }
    }
}
