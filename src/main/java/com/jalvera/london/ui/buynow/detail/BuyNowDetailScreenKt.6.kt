package com.jalvera.london.ui.buynow.detail

import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.jalvera.common.components.theme.DividerColor
import com.jalvera.common.components.theme.TitleBackgroundColor
import com.jalvera.common.components.theme.TitleTextColor
import com.jalvera.london.R
import com.ixterio.theme.SColor

@Composable
private fun TitleItem(title: String) {
    // The dividers above and below frame the title band so stacked sections keep a 1dp line
    // between backgrounds.
    HorizontalDivider(modifier = Modifier
        .height(1.dp)
        .fillMaxWidth(), color = DividerColor)
    Text(modifier = Modifier
        .fillMaxWidth()
        .wrapContentHeight()
        .background(TitleBackgroundColor)
        .padding(16.dp), text = title, fontSize = 16.sp, color = TitleTextColor)
    HorizontalDivider(modifier = Modifier
        .height(1.dp)
        .fillMaxWidth(), color = DividerColor)
}

@Composable
private fun RowScope.TopAppBarActions(
    model: BuyNowDetailViewModel = hiltViewModel()
) {
    val context = LocalContext.current
    val isFavorite by model.favoriteStateFlow.collectAsStateWithLifecycle()
    Image(
        modifier = Modifier
            .padding(end = 4.dp)
            .size(26.dp)
            .clickable {
                // The Toast callback captures the composition's context; the view model decides
                // the message and whether it is shown at all.
                model.onFavoriteClicked { message ->
                    Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
                }
            },
        painter = painterResource(
            if (isFavorite == true) {
                com.jalvera.common.feature.R.drawable.ic_favorite_filled
            } else {
                com.jalvera.common.feature.R.drawable.ic_favorite_empty
            }
        ),
        contentDescription = "",
    )
}

@Composable
private fun BoxScope.AddNoteButton(
    model: BuyNowDetailViewModel = hiltViewModel()
) {
    val uiState by model.detailUiStateFlow.collectAsStateWithLifecycle()
    // Any state other than Success gives a null response, so the note content counts as blank and
    // the button is shown while loading or on error too.
    val response = (uiState as? Success)?.data
    // The button is shown only while the listing has no note text yet.
    val toolTipMessageFlag = !response?.note?.content.isNullOrBlank()
    // The flag is true when a note exists, so the button renders only when it is false; the name
    // describes a note being present, not a tooltip.
    if (toolTipMessageFlag.not()) {
        Row(
            modifier = Modifier
                .padding(top = 16.dp, end = 16.dp)
                .wrapContentSize()
                .align(Alignment.TopEnd)
                .background(
                    color = Color.White.copy(alpha = 0.5f),
                    shape = RoundedCornerShape(24.dp)
                )
                .padding(start = 8.dp, end = 10.dp, top = 6.dp, bottom = 6.dp)
                .clickable(onClick = model::onAddNoteButtonClicked),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            Image(
                modifier = Modifier
                    .size(24.dp),
                painter = painterResource(R.drawable.ic_add_note),
                contentDescription = null,
                contentScale = ContentScale.Crop
            )
            Text(
                modifier = Modifier.padding(start = 4.dp),
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
                color = SColor.Primitive.labelColor,
                text = stringResource(R.string.add_note)
            )
        }
    }
}
