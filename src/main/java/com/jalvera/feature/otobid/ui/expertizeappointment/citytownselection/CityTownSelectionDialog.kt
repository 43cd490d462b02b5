/*
 * Shows a modal dialog listing city names or, when no city list is given, town names, in a
 * scrolling column of tappable text rows. Each row reports its position in the source list through
 * onItemClick, so the caller looks up the chosen entry by that index in the same list it passed
 * in. Dismissing the dialog only calls setShowDialog(false), and the caller decides whether to
 * stop showing it.
 */
package com.jalvera.feature.otobid.ui.expertizeappointment.citytownselection

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog

import com.jalvera.common.components.theme.paletteColor11
import com.jalvera.domain.otobid.model.ExpertiseCityDomainModel
import com.jalvera.domain.otobid.model.ExpertiseTownDomainModel
import com.ixterio.theme.SColor
import com.ixterio.theme.STypography

@Composable
internal fun CityTownSelectionDialog(
    setShowDialog: (Boolean) -> Unit,
    cities : List<ExpertiseCityDomainModel>?,
    towns : List<ExpertiseTownDomainModel>?,
    onItemClick : (Int) -> Unit
) {
    // A back press or a tap outside sends false to setShowDialog, but the dialog stays on screen
    // until the caller stops composing it.
    Dialog(
        onDismissRequest = { setShowDialog(false) }
    ) {
        Surface(
            shape = RoundedCornerShape(1.dp),
            color = SColor.Global.white
        ) {
            Box(
                contentAlignment = Alignment.Center
            ) {
                LazyColumn (
                    modifier = Modifier
                        .padding(horizontal = 8.dp, vertical = 16.dp)
                        .fillMaxWidth(),
                    verticalArrangement = Arrangement.spacedBy(29.dp)
                ) {
                    // Cities take priority: with cities = [A, B] and towns = [X], only A and B
                    // appear. If both lists are null, the column is empty.
                    if(cities != null) {
                        // Each entry becomes its own lazy item, and its index is the position in
                        // the list that was passed in.
                        cities.forEachIndexed { index, expertiseCityDomainModel ->
                            item {
                                CityTownSelectionText(
                                    index,
                                    expertiseCityDomainModel.name,
                                    onItemClick
                                )
                            }
                        }
                    }else if (towns != null) {
                        towns.forEachIndexed { index, expertiseCityDomainModel ->
                            item {
                                CityTownSelectionText(
                                    index,
                                    expertiseCityDomainModel.name,
                                    onItemClick
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}

@Composable
internal fun CityTownSelectionText(
    index: Int,
    text: String?,
    onItemClick: (Int) -> Unit
) {
    // A null name renders as empty text, but the row still reacts to taps and reports its index.
    Text(
        text = text ?: "",
        modifier = Modifier.clickable { onItemClick(index) },
        style = STypography.Surface.textStyle.copy(color = paletteColor11)
    )
}
