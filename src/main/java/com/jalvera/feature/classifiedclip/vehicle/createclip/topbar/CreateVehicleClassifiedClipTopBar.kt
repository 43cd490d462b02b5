/*
 * Draws the create-clip top bar with a single close action bound to data.onCloseClick. A null
 * title is shown as an empty string. The bar is the global primary color when the app config
 * reports App.MAIN, otherwise palette color 1.
 */
package com.jalvera.feature.classifiedclip.vehicle.createclip.topbar

import androidx.compose.runtime.Composable

import com.jalvera.common.bridge.App
import com.jalvera.common.components.theme.getPaletteColor1
import com.jalvera.common.feature.LocalAppConfig
import com.ixterio.moleculs.navigationtopbar.SAction
import com.ixterio.moleculs.navigationtopbar.SNavigationTopBarData
import com.ixterio.moleculs.navigationtopbar.navigationTopBar
import com.ixterio.theme.SColor

@Composable
internal fun CreateVehicleClassifiedClipTopBar(
    data: CreateVehicleClassifiedClipTopBarData
) = navigationTopBar(
    data = SNavigationTopBarData(
        title = data.title.orEmpty(),
        colorValue = if (LocalAppConfig.current.getApp() == App.MAIN) SColor.Global.primary else getPaletteColor1(),
        items = listOf(SAction.SActionClose(data.onCloseClick))
    )
)
