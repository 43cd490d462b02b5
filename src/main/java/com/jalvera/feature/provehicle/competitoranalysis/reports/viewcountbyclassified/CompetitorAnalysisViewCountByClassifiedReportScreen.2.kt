package com.jalvera.feature.provehicle.competitoranalysis.reports.viewcountbyclassified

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
import com.ixterio.R
import com.ixterio.theme.SColor

/**
 * Trailing slot content for the top bar; the icon is tinted white so it shows on the bar's
 * background.
 */
private val backIconLambda: @Composable (RowScope.() -> Unit) =
    @Composable {
        Image(
            modifier = Modifier
                .padding(end = 16.dp)
                .clickable { }
            ,
            painter = painterResource(R.drawable.ic_top_app_bar_trailing),
            contentDescription = "",
            colorFilter = ColorFilter.tint(Color.White),
        )
    }

/**
 * Defined once at file level, so every call reuses the same lambda and the two filter states
 * created inside it.
 */
private val topAppBarLambda: @Composable () -> Unit = @Composable {
    ProTopAppBar(
        proTopAppBarData = ProTopAppBarData(
            title = "İlan başına görüntüleme sayısı",

            backData = ProTopAppBarBackData(
                iconClicked = {
                }
            ),

            firstFilter = mutableStateOf("Son 30 Gun"),

            secondFilter = mutableStateOf("Istanbul"),

            onClickFirstFilter = {
            },

            onClickSecondFilter = {
            }
        ),
        trailing = backIconLambda
    )
}

/**
 * Shown in place of the view counts when the report has too little data; the explicit line breaks
 * keep the centered message on three lines.
 */
private val insufficientDataLambda: @Composable (() -> Unit) =
    @Composable {
        Text(
            text = "Yeterli veri sağlanamadığından\n" +
                   "görüntülenme sayısı\n" +
                   "gösterilememektedir.",
            modifier = Modifier.padding(start = 16.dp, bottom = 32.dp),
            textAlign = TextAlign.Center,
            color = SColor.Alpha.Black.black80,
            fontSize = 14.sp,
            fontWeight = FontWeight.Normal
        )
    }
