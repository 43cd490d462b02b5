/*
 * Holds two reusable icon lambdas, search and clear, both tinted with the same palette color.
 */
package com.jalvera.common.components.ui.bottomsheet.singleitemselection

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource

import com.jalvera.common.components.R
import com.jalvera.common.components.theme.paletteColor15

/**
 * Stored as a value, so one lambda can be passed wherever a composable content slot is expected.
 */
internal val searchIcon: @Composable () -> Unit = {
    Icon(painterResource(R.drawable.ic_search), "", tint = paletteColor15)
}

internal val clearIcon: @Composable () -> Unit = {
    Icon(painterResource(R.drawable.ic_clear), "", tint = paletteColor15)
}
