/*
 * Holds the composable that draws the report's top bar through ProTopAppBar, with a fixed title,
 * two fixed filter labels and the shared action icon.
 */
package com.jalvera.feature.provehicle.competitoranalysis.reports.messagereply

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import com.jalvera.feature.provehicle.components.protopappbar.ProTopAppBar
import com.jalvera.feature.provehicle.components.protopappbar.ProTopAppBarBackData
import com.jalvera.feature.provehicle.components.protopappbar.ProTopAppBarData

/**
 * Each filter label is wrapped in a mutableStateOf holder, as ProTopAppBarData expects. The
 * actions slot is read from the singleton object, so this bar uses the same icon composable as
 * TopAppBarActionLambda.
 */
internal val TopAppBarTitleLambda: @Composable () -> Unit = {
    ProTopAppBar(
        ProTopAppBarData(
            title = "Mesaj yanıtlama süresi (Dakika)",
            backData = ProTopAppBarBackData { },
            firstFilter = mutableStateOf("Son 30 Gun"),
            secondFilter = mutableStateOf("Istanbul"),
            onClickFirstFilter = {
            },
            onClickSecondFilter = {
            },
        ),
        actions = ComposableSingletonsCompetitorAnalysisMessageReplyReportScreen.topAppBarAction,
    )
}
