package com.jalvera.feature.london.ui.buynow.detail

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.core.FastOutLinearInEasing
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.jalvera.feature.london.R
import com.ixterio.theme.SColor

@Composable
fun BoxScope.AddNoteButton(
    model: BuyNowDetailViewModel = hiltViewModel(),
) {
    val state by model.uiState.collectAsStateWithLifecycle()
    // Any state other than Success yields null data, which hides nothing here: the button still
    // shows, because a null note counts as no note.
    val data = (state as? BuyNowDetailUiState.Success)?.data
    val note = data?.note
    // A blank string counts as empty too, so a note of only spaces still offers the add button.
    val contentNull: Boolean = note?.content.isNullOrBlank()

    // Shown only while the auction has no note text yet
    if (note == null || contentNull) {
        Row(
            modifier = Modifier
                .padding(top = 16.dp, end = 16.dp)
                .wrapContentSize()
                .align(Alignment.TopEnd)
                .background(Color.White.copy(alpha = 0.5f), RoundedCornerShape(24.dp))
                .padding(
                    start = 8.dp,
                    top = 6.dp,
                    end = 10.dp,
                    bottom = 6.dp,
                )
                .clickable(onClick = model::onAddNoteButtonClicked),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Image(
                modifier = Modifier.size(24.dp),
                painter = painterResource(R.drawable.ic_add_note),
                contentDescription = null,
                contentScale = ContentScale.Crop,
            )

            Text(
                text = stringResource(R.string.add_note),
                modifier = Modifier.padding(start = 4.dp),
                textAlign = TextAlign.Center,
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold,
                color = SColor.Primitive.textPrimary,
            )
        }
    }
}

@Composable
fun InfoSection(
    model: BuyNowDetailViewModel = hiltViewModel(),
) {
    val state by model.uiState.collectAsStateWithLifecycle()
    val data = (state as? BuyNowDetailUiState.Success)?.data

    // While the state is not Success, every child gets null and must render its own empty form.
    Column(modifier = Modifier.padding(16.dp)) {
        auctionTitle(title = data?.title)
        Spacer(Modifier.height(8.dp))
        CityInfo(cityName = data?.cityName)
        Spacer(Modifier.height(16.dp))
        // Only the attribute values are passed on; any other field of each attribute is dropped
        // here.
        attributesInfo(
            attributes = data?.attributes?.map { it.value },
        )
    }
}

@Composable
internal fun enterExpandAnimation(): EnterTransition {
    // Both specs are remembered so the same transition objects come back on every recomposition
    // instead of being rebuilt.
    val fadeIn = remember {
        fadeIn(animationSpec = TweenSpec(durationMillis = 350, easing = FastOutLinearInEasing))
    }
    val expandVertically = remember {
        expandVertically(animationSpec = tween(durationMillis = 300))
    }
    // The two run together: the fade lasts 350ms and the expansion 300ms, so the content finishes
    // growing 50ms before it is fully opaque.
    return fadeIn + expandVertically
}
