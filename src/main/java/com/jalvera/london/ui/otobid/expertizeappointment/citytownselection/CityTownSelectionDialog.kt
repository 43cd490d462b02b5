/*
 * Shows a modal list of expertise cities or towns and reports the tapped row's position back to
 * the caller. CityTownSelectionDialog builds one clickable CityTownSelectionText row per entry,
 * and each row forwards its index through onItemClick. The dialog keeps no state of its own, so
 * the caller owns both the visibility flag and the chosen list.
 */
package com.jalvera.london.ui.otobid.expertizeappointment.citytownselection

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
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import com.jalvera.common.components.theme.textColor
import com.jalvera.london.data.remote.model.otobid.response.ExpertiseCity
import com.jalvera.london.data.remote.model.otobid.response.ExpertiseTown
import com.ixterio.theme.SColor

/**
 * Only outside dismissal calls setShowDialog, always with false; tapping an item does not close
 * the dialog unless the caller's onItemClick does.
 */
@Composable
fun CityTownSelectionDialog(
    setShowDialog: (Boolean) -> Unit,
    expertiseCities: List<ExpertiseCity>?,
    expertiseTowns: List<ExpertiseTown>?,
    onItemClick: (Int) -> Unit,
    ) {
    Dialog(onDismissRequest = { setShowDialog(false) }) {
        Surface(
            shape = RoundedCornerShape(1.dp),
            color = SColor.Global.palette.surfaceColor()
        ) {
            Box(contentAlignment = Alignment.Center) {

                // Because forEachIndexed returns Unit, the elvis fallback runs only when
                // expertiseCities is null; an empty but non-null city list shows no rows and no
                // towns.
                LazyColumn(
                    modifier = Modifier
                        .padding(8.dp, 16.dp)
                        .fillMaxWidth(),
                    verticalArrangement = Arrangement.spacedBy(29.dp)
                ) {
                    // Cities take precedence; towns are listed only when no city list is given.
                    expertiseCities?.forEachIndexed { index, expertiseCity ->
                        item {
                            // The index is the position within whichever list is shown, so 0 means
                            // the first city or the first town, and the caller must know which
                            // list was passed.
                            CityTownSelectionText(
                                index = index,
                                onItemClick = onItemClick,
                                name = expertiseCity.name
                            )
                        }
                    } ?: expertiseTowns?.forEachIndexed { index, expertiseTown ->
                        item {
                            CityTownSelectionText(
                                index = index,
                                onItemClick = onItemClick,
                                name = expertiseTown.name
                            )
                        }
                    }
                }
            }
        }
    }
}

@Composable
fun CityTownSelectionText(index: Int,name:String?,onItemClick: (Int) -> Unit) {
    // A null name renders as empty text, yet the row stays clickable and still reports its index.
    Text(
        text = name.orEmpty(),
        modifier = Modifier.clickable {
            onItemClick(index)
        },
        style = TextStyle(
            color = textColor(),
            fontSize = 16.sp,
            fontWeight = FontWeight.Normal
        )
    )
}
