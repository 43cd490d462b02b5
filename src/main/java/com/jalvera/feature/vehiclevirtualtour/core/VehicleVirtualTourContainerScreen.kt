/*
 * Renders a screen inside SahiScreen with the given view model and lays it out with a Material 3
 * Scaffold. The menu type in the toolbar properties picks the top bar: a standard bar with the
 * supplied actions, a back bar, a bar with a single close action, or a bar the caller draws. The
 * bottom bar, snackbar host and body content pass straight through to the Scaffold. The body
 * receives the Scaffold's inner padding.
 */
package com.jalvera.feature.vehiclevirtualtour.core

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import com.jalvera.common.feature.SahiViewModel
import com.jalvera.common.feature.SahiScreen
import com.jalvera.feature.vehiclevirtualtour.core.model.VehicleVirtualTourMenuType
import com.jalvera.feature.vehiclevirtualtour.core.model.VehicleVirtualTourToolbarProperties
import com.ixterio.moleculs.navigationtopbar.SAction
import com.ixterio.moleculs.navigationtopbar.SNavigationTopBarBackData
import com.ixterio.moleculs.navigationtopbar.SNavigationTopBarData
import com.ixterio.moleculs.navigationtopbar.navigationTopBar
import com.ixterio.theme.SColor

@Composable
fun VehicleVirtualTourContainerScreen(
    viewModel: SahiViewModel,
    properties: VehicleVirtualTourToolbarProperties = VehicleVirtualTourToolbarProperties(),
    snackbarHost: @Composable (() -> Unit)? = null,
    bottomBar: @Composable () -> Unit = {},
    screenContent: @Composable (PaddingValues) -> Unit,
) =
    SahiScreen(viewModel) {
        // Scaffold's snackbarHost slot takes a non-null composable, so a null parameter becomes an
        // empty slot through the safe-call invoke.
        Scaffold(
            topBar = {
                when (properties.menuType) {
                    // In every built-in variant, a null title becomes an empty string.
                    VehicleVirtualTourMenuType.NONE -> {
                        navigationTopBar(
                            SNavigationTopBarData(
                                title = properties.title.orEmpty(),
                                colorValue = SColor.JalveraPro.Light.Navigation.value,
                                items = properties.actions,
                            ),
                        )
                    }

                    VehicleVirtualTourMenuType.CUSTOM -> {
                        properties.customTopBar()
                    }

                    // Only SAction entries survive the filter, so other item types in actions are
                    // dropped from the back bar, while null actions stay null.
                    VehicleVirtualTourMenuType.BACK -> {
                        navigationTopBar(
                            SNavigationTopBarBackData(
                                title = properties.title.orEmpty(),
                                backgroundColor = SColor.JalveraPro.Light.Navigation.value,
                                items = properties.actions?.filterIsInstance<SAction>(),
                                onBackClick = properties.onBackClick,
                            ),
                        )
                    }

                    // Any supplied actions are ignored here, and the close button reuses
                    // onBackClick as its handler.
                    VehicleVirtualTourMenuType.CLOSE -> {
                        navigationTopBar(
                            SNavigationTopBarData(
                                title = properties.title.orEmpty(),
                                colorValue = SColor.JalveraPro.Light.Navigation.value,
                                items = listOf(
                                    SAction.SActionClose(onClick = properties.onBackClick),
                                ),
                            ),
                        )
                    }
                }
            },
            bottomBar = bottomBar,
            snackbarHost = {
                snackbarHost?.invoke()
            },
            content = screenContent,
        )
    }
