/*
 * Shows a bottom-sheet panel of publication criteria: a scrolling list with a pinned title header
 * and an HTML body, with a divider and an outlined button overlaid along the bottom edge.
 * PublicationCriteriaScreen builds the outer Box and hands the list contents to
 * addLazyColumnContent, which reads the title and body from the same nullable data. Button taps
 * are passed straight to the caller's callback.
 */
package com.jalvera.classifieddetail.ui.bottomsheet.questionanswer.actions

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.jalvera.classifieddetail.ui.containerComponents.bottomsheetheader.BottomSheetHeader
import com.jalvera.classifieddetail.ui.containerComponents.commentcardcontaineritem.PublicationCriteriaItemData
import com.jalvera.common.components.theme.paletteColor11
import com.jalvera.common.components.ui.htmltextitem.HtmlText
import com.jalvera.common.extensions.withTag
import com.ixterio.theme.SColor

@Composable
fun PublicationCriteriaScreen(
    data: PublicationCriteriaItemData?,
    actionButtonClick: () -> Unit
) {

    // The remembered list state keeps the scroll position across recompositions of this screen.
    val scrollState = rememberLazyListState()

    Box(modifier = Modifier.fillMaxWidth()) {

        // The 75dp bottom padding stops the overlay from hiding the last list item. The overlay is
        // a 16dp spacer plus a 40dp button with 16dp bottom padding, which is 72dp, plus the
        // divider.
        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 75.dp)
                .withTag("classified_detail_category_breadcrumb_bottom_sheet"),
            state = scrollState,
            content = {
                addLazyColumnContent(data, this)
            })

        // This Column is declared after the LazyColumn inside the Box, so it draws on top of the
        // list, pinned to the bottom.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.BottomCenter),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            HorizontalDivider()
            Box(modifier = Modifier.height(16.dp))
            // The white background and 40dp height apply inside the 16dp padding, so the padding
            // area stays transparent.
            OutlinedButton(
                onClick = { actionButtonClick.invoke() },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = 16.dp, top = 0.dp, end = 16.dp, bottom = 16.dp
                    )
                    .background(Color.White)
                    .height(40.dp),
                shape = RoundedCornerShape(4.dp),
                border = BorderStroke(1.dp, SColor.Primitive.borderColor),
                contentPadding = PaddingValues(0.dp)
            ) {

            }
        }
    }
}

/**
 * The opt-in is required because stickyHeader is an experimental foundation API.
 */
@OptIn(ExperimentalFoundationApi::class)
private fun addLazyColumnContent(
    data: PublicationCriteriaItemData?,
    lazyListScope: LazyListScope
) {

    lazyListScope.stickyHeader {

        Surface(modifier = Modifier.fillParentMaxWidth(), color = SColor.Global.surfaceColor) {
            // With null data the header still renders, with an empty title.
            BottomSheetHeader(data?.criteriaTitle ?: "", null)
        }
    }

    lazyListScope.item {

        // If data or its body is null, this item emits nothing and only the header shows.
        val content = data?.criteriaBody ?: return@item

        HtmlText(
            modifier = Modifier
                .padding(16.dp)
                .fillMaxWidth()
                .withTag("CriteriaBodyText"),
            html = content,
            style = TextStyle(color = paletteColor11, fontSize = 14.sp, textAlign = TextAlign.Start)
        )
    }
}
