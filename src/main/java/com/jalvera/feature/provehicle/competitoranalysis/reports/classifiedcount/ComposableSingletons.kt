/*
 * Holds composable lambdas with fixed sample data for the classified count report: an action icon,
 * a top bar that uses it, and body content that feeds OnSuccessContent. The top bar passes
 * classifiedCountReportTopBarAction as its actions slot, so the icon appears in the bar's actions
 * row. The content lambda ignores its PaddingValues and passes two labelled groups of
 * HighLightItemUIModel rows, each group sharing one color. It also passes a two-slice pie chart
 * whose shares, 28.9 and 71.1, add up to 100. The pie title is upper-cased under a Turkish locale
 * tag, so a lower-case i becomes a dotted capital İ rather than a plain I.
 */
package com.jalvera.feature.provehicle.competitoranalysis.reports.classifiedcount

import android.graphics.Color as AndroidColor
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.intl.Locale
import androidx.compose.ui.text.toUpperCase
import androidx.compose.ui.unit.dp
import com.jalvera.feature.provehicle.components.chart.piechart.PieChartUIModel
import com.jalvera.feature.provehicle.components.common.HighLightItemUIModel
import com.jalvera.feature.provehicle.components.protopappbar.ProTopAppBar
import com.jalvera.feature.provehicle.components.protopappbar.ProTopAppBarBackData
import com.jalvera.feature.provehicle.components.protopappbar.ProTopAppBarData
import com.ixterio.R
import com.ixterio.theme.SColor

// Action icon shown at the end of the report's top app bar
internal val classifiedCountReportTopBarAction: @Composable RowScope.() -> Unit = {
  Image(
      painter = painterResource(R.drawable.ic_top_bar_action),
      contentDescription = "",
      modifier = Modifier
          .padding(
              end = 16.dp
          )
          .clickable(
              onClick = { }
          ),
      colorFilter = ColorFilter.tint(Color.White)
  )
}

/**
 * Builds the top bar from a ProTopAppBarData with a fixed title and two filter values wrapped in
 * mutableStateOf. It passes classifiedCountReportTopBarAction as the actions slot, so the
 * white-tinted icon with 16 dp end padding shows among the bar's actions. The back handler and
 * both filter click handlers are empty lambdas, so tapping them changes no state. For the filters
 * to respond, those lambdas must update the state values or call into other code.
 */
internal val classifiedCountReportTopBar: @Composable () -> Unit = {
  ProTopAppBar(
      data = ProTopAppBarData(
          title = "İlan sayısı",
          backData = ProTopAppBarBackData {
              },
          firstFilter = mutableStateOf("Son 30 Gun"),
          secondFilter = mutableStateOf("Istanbul"),
          onClickFirstFilter = { },
          onClickSecondFilter = { }
      ),
      actions = classifiedCountReportTopBarAction
  )
}

// Sample content for the classified count report
internal val classifiedCountReportPreviewContent: @Composable (PaddingValues) -> Unit = { _: PaddingValues ->
  OnSuccessContent(
      subText = "04 Aralık - 04 Ocak tarihleri arasında yayında olan ilanların raporudur.",
      footerText = "* Sivas ilinde sizin dışınızdaki galerilerin ilan sayıları dikkate alınarak hesaplanmıştır.",
      entries = listOf(
          Pair("Demo Galeri ortalama", listOf(
          HighLightItemUIModel(
              leading = "Passat",
              trailing = "1",
              suffix = "ilan verdiniz",
              color = Color(AndroidColor.parseColor("#FF4083c9"))
          ),
          HighLightItemUIModel(
              leading = "Golf",
              trailing = "3",
              suffix = "ilan verdiniz",
              color = Color(AndroidColor.parseColor("#FF4083c9"))
          ),
          HighLightItemUIModel(
              leading = "Polo",
              trailing = "5",
              suffix = "ilan verdiniz",
              color = Color(AndroidColor.parseColor("#FF4083c9"))
          ),
          HighLightItemUIModel(
              leading = "Jetta",
              trailing = "3",
              suffix = "ilan verdiniz",
              color = Color(AndroidColor.parseColor("#FF4083c9"))
          ),
          HighLightItemUIModel(
              leading = "Troc",
              trailing = "5",
              suffix = "ilan verdiniz",
              color = Color(AndroidColor.parseColor("#FF4083c9"))
          )
      )),
          Pair("Diğer galeriler ortalama", listOf(
              HighLightItemUIModel(
                  leading = "Passat",
                  trailing = "3",
                  suffix = "ilan verdi",
                  color = Color(AndroidColor.parseColor("#FF787D82"))
              ),
              HighLightItemUIModel(
                  leading = "Golf",
                  trailing = "3",
                  suffix = "ilan verdi",
                  color = Color(AndroidColor.parseColor("#FF787D82"))
              ),
              HighLightItemUIModel(
                  leading = "Polo",
                  trailing = "5",
                  suffix = "ilan verdi",
                  color = Color(AndroidColor.parseColor("#FF787D82"))
              ),
              HighLightItemUIModel(
                  leading = "Jetta",
                  trailing = "3",
                  suffix = "ilan verdi",
                  color = Color(AndroidColor.parseColor("#FF787D82"))
              ),
              HighLightItemUIModel(
                  leading = "Troc",
                  trailing = "5",
                  suffix = "ilan verdi",
                  color = Color(AndroidColor.parseColor("#FF787D82"))
              )
          ))
      ),
      pieTitle = "Tüm Türkiye İçİn Seçtiğiniz Markaların Ortalama İlan Dağılımı".toUpperCase(Locale("TR-tr")),
      pieList = listOf(
          PieChartUIModel(
              28.9f,
              "Bireysel Satıcı",
              SColor.Primitive.individualSellerColor()
          ),
          PieChartUIModel(
              71.1f,
              "Diğer Galeri",
              SColor.Primitive.otherGalleryColor()
          )
      )
  )
}
