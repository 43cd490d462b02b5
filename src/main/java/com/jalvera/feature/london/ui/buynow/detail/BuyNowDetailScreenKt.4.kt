package com.jalvera.feature.london.ui.buynow.detail

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.jalvera.common.components.theme.paletteColor11
import com.jalvera.feature.london.R

@OptIn(ExperimentalFoundationApi::class)
@Composable
public fun BuyNowDetailContent(
    content: @Composable () -> Unit,
    viewModel: BuyNowDetailViewModel = hiltViewModel(),
) {
    val permissionRequirement by viewModel.permissionRequirementState.collectAsStateWithLifecycle()
    // The list state is kept in the view model so that other parts of the screen can scroll it.
    viewModel.lazyListState = rememberLazyListState()
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        state = viewModel.lazyListState!!,
    ) {
        // The header stays pinned at the top while the items below scroll, which needs
        // ExperimentalFoundationApi.
        stickyHeader {
            BuyNowDetailHeader(viewModel = viewModel, permissionRequirement = permissionRequirement)
        }
        item { BuyNowInfoSection() }
        // Caller content goes between the info and note sections, so item order sets the on-screen
        // order.
        item { content() }
        item { NoteDisplaySection() }
        item { BuyNowPriceSection() }
        item { BuyNowRulesSection() }
    }
}

@Composable
public fun NoteDisplaySection(viewModel: BuyNowDetailViewModel = hiltViewModel()) {
    // Only the Success state carries data; every other state maps to null, which keeps the note
    // hidden.
    val noteForUnusedChecker = viewModel.uiState.collectAsStateWithLifecycle().value.let {
        if (it is BuyNowDetailUiState.Success){
            it.data
        } else {
            null
        }
    }
    // Shown only when the note content has non-whitespace text, so null, empty or blank notes
    // collapse the row with the exit animation.
    AnimatedVisibility(
        visible = noteForUnusedChecker?.note?.content?.isNotBlank() == true,
        enter = enterExpandAnimation(),
        exit = exitCollapseAnimation()) {
        Row(
            modifier = Modifier
                .padding(8.dp)
                .fillMaxWidth()
                .wrapContentHeight()
                .background(Color.White)
                .padding(11.dp)
                .clickable(onClick = viewModel::onNoteClick),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                modifier = Modifier
                    .wrapContentHeight()
                    .weight(1f),
                text = noteForUnusedChecker?.note?.content ?: "",
                color = paletteColor11,
                fontSize = 12.sp,
                fontWeight = FontWeight.Medium,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
            Image(
                painter = painterResource(id = R.drawable.J),
                contentDescription = "",
                modifier = Modifier
                    .padding(start = 8.dp)
                    .size(24.dp),
                contentScale = ContentScale.Fit,
            )
        }
    }
}
