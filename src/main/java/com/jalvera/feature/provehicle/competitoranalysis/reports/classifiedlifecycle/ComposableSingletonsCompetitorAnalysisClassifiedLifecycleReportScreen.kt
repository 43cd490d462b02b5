/*
 * Holds ready-made composable lambdas for the classified lifecycle report screen. One lambda
 * builds a top app bar with a title, a back button and two filters seeded with fixed period and
 * location texts. Another supplies an icon shown in that bar's actions, and a third renders a
 * fixed message. The bar's back and filter callbacks and the icon's click all route to private
 * handlers in this object.
 */
package com.jalvera.feature.provehicle.competitoranalysis.reports.classifiedlifecycle

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.jalvera.feature.provehicle.components.protopappbar.ProTopAppBar
import com.jalvera.feature.provehicle.components.protopappbar.ProTopAppBarBackData
import com.jalvera.feature.provehicle.components.protopappbar.ProTopAppBarData
import com.ixterio.theme.SColor

object ComposableSingletonsCompetitorAnalysisClassifiedLifecycleReportScreen {
    /**
     * The actions slot reads backIconLambda only when this lambda runs during composition, so
     * declaring it further down is fine.
     */
    val topBarLambda: @Composable () -> Unit = {
        val firstFilterText = mutableStateOf("Son 30 Gun")
        val secondFilterText = mutableStateOf("Istanbul")
        ProTopAppBar(
            data = ProTopAppBarData(
                title = "İlan yayın süresi (Gün)",
                backData = ProTopAppBarBackData(iconClicked = ::onBack),
                firstFilter = firstFilterText,
                secondFilter = secondFilterText,
                onClickFirstFilter = ::onPeriodSelect,
                onClickSecondFilter = ::onLocationSelect,
            ),
            actions = backIconLambda
        )
    }
    /**
     * The RowScope receiver matches the bar's actions slot. The icon is tinted white, padded at
     * its end and sends clicks to onClick.
     */
    val backIconLambda: @Composable (RowScope.() -> Unit) = {
        Image(
            painter = painterResource(id = com.ixterio.R.drawable.o1),
            contentDescription = "",
            modifier = Modifier
                .padding(end = 16.dp)
                .clickable(
                    enabled = true,
                    onClick = ::onClick
                ),
            colorFilter = ColorFilter.tint(Color.White)
        )
    }
    /**
     * Despite its name, this shows a fixed, centered two-line message saying the publication
     * duration can't be shown for lack of data, with the line break built into the string.
     */
    val loadingTextLambda:@Composable () -> Unit = {
        Text(
            text = "Yeterli veri sağlanamadığından ilan yayın\nsüresi gösterilememektedir.",
            modifier = Modifier.padding(start = 16.dp, bottom = 32.dp),
            color = SColor.Alpha.Black.black80,
            fontSize = 14.sp,
            fontWeight = FontWeight.Normal,
            textAlign = TextAlign.Center
        )
    }

    private fun onClick() {
    }

    private fun onBack() {
    }

    private fun onPeriodSelect(date: String) {
    }

    private fun onLocationSelect(location: String) {
    }
}
