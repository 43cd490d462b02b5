package com.jalvera.feature.london.ui.buynow.detail

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.jalvera.common.components.theme.getPaletteColor15
import com.jalvera.common.components.theme.getPaletteColor19
import com.jalvera.feature.london.R
import com.jalvera.common.feature.R as CommonFeatureR

// Top bar action icon; its image follows the favourite state of the view model.
@Composable
fun RowScope.TopAppBarActions(
    model: BuyNowDetailViewModel = hiltViewModel()
) {
    // Read here because LocalContext is only available during composition, not inside the click
    // lambda.
    val context = LocalContext.current
    // The flow value can be null; only an explicit true shows the selected icon, so null and false
    // both render as unselected.
    val isFavorite by model.getFavorite().collectAsStateWithLifecycle()
    val painter = painterResource(
        if (isFavorite == true)
            CommonFeatureR.drawable.ic_favorite_selected
        else
            CommonFeatureR.drawable.ic_favorite_unselected
    )
    // The empty content description leaves the favourite action unlabelled for accessibility
    // services.
    Image(
        modifier = Modifier
            .padding(end = 4.dp)
            .size(26.dp)
            .clickable { model.attachContextListener(context) },
        painter = painter,
        contentDescription = "",
    )
}

@Composable
fun CityInfo(city: String? = null) {
    Row(
        modifier = Modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painter = painterResource(id = R.drawable.ic_location),
            contentDescription = null,
            modifier = Modifier.size(13.dp),
            tint = getPaletteColor15()
        )

        // With a null city only the location icon is drawn, with no text and no leftover padding.
        city?.let {
            Text(
                modifier = Modifier.padding(start = 5.dp),
                text = city,
                color = getPaletteColor19(),
                fontSize = 14.sp
            )
        }
    }
}
