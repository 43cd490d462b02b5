/*
 * Holds composable lambdas that build a sample screen: a ProTopAppBar with a title, a back action
 * and two filter labels, placed as the top bar of a Scaffold whose body is empty. lambda3 is the
 * entry point and pulls in the other two.
 */
package com.jalvera.feature.provehicle.core

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf

import com.jalvera.feature.provehicle.components.protopappbar.ProTopAppBar
import com.jalvera.feature.provehicle.components.protopappbar.ProTopAppBarBackData
import com.jalvera.feature.provehicle.components.protopappbar.ProTopAppBarData

// Preview content of the filter detail container screen.
internal object ComposableSingletons {
    /**
     * All click handlers are no-ops, and the two filter labels are fixed sample strings wrapped in
     * mutable state to fit ProTopAppBarData.
     */
    val lambda1: @Composable () -> Unit = {
        ProTopAppBar(
            ProTopAppBarData(
                title = "Preview Report",
                backData = ProTopAppBarBackData(
                    iconClicked = {}
                ),
                firstFilter = mutableStateOf("30 Gun"),
                secondFilter = mutableStateOf("Istanbul"),
                onClickFirstFilter = {},
                onClickSecondFilter = {}
            )
        )
    }

    /**
     * The Scaffold passes its inner padding to this content slot, and this lambda ignores it and
     * draws nothing.
     */
    val lambda2: @Composable (PaddingValues) -> Unit = {}

    /**
     * Uses lambda1 as the top bar and lambda2 as the content.
     */
    val lambda3: @Composable () -> Unit = {
        Scaffold(
            topBar = lambda1,
            content = lambda2
        )
    }
}
