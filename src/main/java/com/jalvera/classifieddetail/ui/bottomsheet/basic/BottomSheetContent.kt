/*
 * Builds the body of a basic bottom sheet from a SheetContentData value. Top to bottom it shows a
 * handle bar, an optional title, a divider, an optional image, a description, another divider and
 * a row or column of buttons. The description is either HTML text shown in a MaterialTextView or a
 * view that the data itself supplies. Button layout is chosen by the buttons' orientation and
 * handed to HorizontalBottomSheetButtons or VerticalBottomSheetButtons, which map each button's
 * type to the shared primary or secondary button.
 */
package com.jalvera.classifieddetail.ui.bottomsheet.basic

import android.graphics.Typeface
import android.view.View
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.res.ResourcesCompat
import androidx.core.text.HtmlCompat
import com.google.android.material.textview.MaterialTextView
import com.jalvera.classifieddetail.ui.bottomsheet.basic.model.BottomSheetButton
import com.jalvera.classifieddetail.ui.bottomsheet.basic.model.BottomSheetButtons
import com.jalvera.classifieddetail.ui.bottomsheet.basic.model.BottomSheetDescriptionContent
import com.jalvera.classifieddetail.ui.bottomsheet.basic.model.SheetContentData
import com.jalvera.common.components.theme.paletteColor11
import com.jalvera.common.components.theme.paletteColor2
import com.jalvera.common.components.ui.buttons.primary.PrimaryButton
import com.jalvera.common.components.ui.buttons.primary.PrimaryButtonData
import com.jalvera.common.components.ui.buttons.secondary.SecondaryButton
import com.jalvera.common.components.ui.buttons.secondary.SecondaryButtonData
import com.jalvera.common.components.ui.divider.SDivider
import com.jalvera.common.components.ui.divider.SDividerData
import com.ixterio.R
import com.ixterio.theme.SColor
import com.ixterio.theme.STypography

@Composable
internal fun BottomSheetContent(data: SheetContentData) {
    Column(
        modifier = Modifier.background(Color.White),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A short, thick, light-grey divider, 100dp wide and 5dp thick, drawn as the sheet's
        // handle bar above all other content.
        HorizontalDivider(
            modifier = Modifier
                .padding(top = 8.dp)
                .width(100.dp)
                .background(Color.White)
                .clip(RoundedCornerShape(100.dp)), color = Color(0xFFF2F2F2), thickness = 5.dp
        )

        // The title is skipped entirely when null, so no 16dp padding is reserved for it.
        data.title?.let {
            Text(
                text = it,
                modifier = Modifier.padding(16.dp),
                textAlign = TextAlign.Center,
                style = STypography.Surface.titleStyle.copy(color = paletteColor11)
            )
        }

        SDivider(
            data = SDividerData(
                SColor.Global.Helper.helper,
            )
        )

        // When there is no drawable resource id, nothing is emitted, including the 32dp top gap.
        data.drawableImageResId?.let {
            Image(
                painter = painterResource(id = it),
                contentDescription = "classified_detail_adult_content_warning_bottom_sheet_warning_icon",
                modifier = Modifier
                    .padding(top = 32.dp),
                contentScale = ContentScale.Inside
            )
        }

        // weight with fill set to false caps the description at the height left over by the other
        // children without stretching short text. A long description then scrolls inside this box
        // while the dividers and buttons below stay on screen.
        Box(
            modifier = Modifier
                .weight(1f, fill = false)
                .padding(16.dp),
            contentAlignment = Alignment.TopStart
        ) {
            // Default descriptions are rendered as HTML text, and Custom descriptions are built as
            // a view by the data's own content function.
            when (val content = data.description) {
                is BottomSheetDescriptionContent.Default -> {
                    // The factory creates the MaterialTextView once. The update block runs after
                    // creation and again on recomposition, so text, colour and typeface are
                    // reapplied from the current data each time.
                    AndroidView(
                        factory = { context ->
                            MaterialTextView(context)
                        },
                        modifier = Modifier
                            .wrapContentHeight()
                            .verticalScroll(rememberScrollState()),
                        update = { textView ->
                            textView.textAlignment = View.TEXT_ALIGNMENT_TEXT_START
                            textView.text = HtmlCompat.fromHtml(
                                (data.description as BottomSheetDescriptionContent.Default).text,
                                HtmlCompat.FROM_HTML_MODE_LEGACY
                            )
                            textView.setTextColor(paletteColor2.toArgb())
                            textView.typeface = Typeface.create(
                                ResourcesCompat.getFont(textView.context, R.font.b), Typeface.NORMAL
                            )
                        },

                        )
                }
                is BottomSheetDescriptionContent.Custom -> {
                    // There is no update block here, so the view returned by content is built once
                    // and is not rebuilt on later recompositions.
                    AndroidView(factory = { context -> content.content(context, false) })
                }
            }
        }

        SDivider(
            data = SDividerData(
                SColor.Global.Helper.helper,
            )
        )

        // Any orientation other than HORIZONTAL falls through to the vertical layout.
        when (data.buttons.orientation) {
            BottomSheetButtons.Orientation.HORIZONTAL -> {
                HorizontalBottomSheetButtons(buttonList = data.buttons.buttonList)
            }
            else -> {
                VerticalBottomSheetButtons(buttonList = data.buttons.buttonList)
            }
        }
    }
}

/**
 * Lays the buttons out side by side in one row, each one preceded by an 8dp spacer.
 */
@Composable
fun HorizontalBottomSheetButtons(buttonList: List<BottomSheetButton>) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White)
            .padding(start = 8.dp, top = 16.dp, end = 16.dp, bottom = 16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        buttonList.forEach {
            Spacer(
                modifier = Modifier.padding(start = 8.dp)
            )
            when (it.type) {
                BottomSheetButton.Type.PRIMARY -> {
                    PrimaryButton(
                        PrimaryButtonData(
                            it.text,
                            action = { it.onClick.invoke() }
                        ).apply {
                            // weight resolves in the enclosing Row's scope. Giving every button 1f
                            // splits the width left after spacers and padding equally, so two
                            // buttons each take half.
                            modifier = Modifier
                                .fillMaxWidth()
                                .weight(1f)
                        }
                    )
                }
                BottomSheetButton.Type.SECONDARY -> {
                    SecondaryButton(
                        SecondaryButtonData(
                            it.text,
                            action = { it.onClick.invoke() }
                        ).apply {
                            modifier = Modifier
                                .fillMaxWidth()
                                .weight(1f)
                        }
                    )
                }
            }
        }
    }
}

/**
 * Stacks the buttons vertically in a lazy list at full width, each one preceded by an 8dp spacer.
 */
@Composable
fun VerticalBottomSheetButtons(buttonList: List<BottomSheetButton>) {
    // The list opens scrolled to its first item.
    val listState = rememberLazyListState(0)
    LazyColumn(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White)
            .padding(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 16.dp),
        state = listState
    ) {
        // The index is ignored. Each item is rendered only from its own type, text and click
        // action.
        itemsIndexed(buttonList) { _, item ->
            Spacer(
                modifier = Modifier.padding(top = 8.dp)
            )
            when (item.type) {
                BottomSheetButton.Type.PRIMARY -> {
                    PrimaryButton(
                        PrimaryButtonData(
                            item.text,
                            action = { item.onClick.invoke() }
                        ).apply {
                            // No weight is applied here because every button fills the full width
                            // in its own row.
                            modifier = Modifier.fillMaxWidth()
                        }
                    )
                }
                BottomSheetButton.Type.SECONDARY -> {
                    SecondaryButton(
                        SecondaryButtonData(
                            item.text,
                            action = { item.onClick.invoke() }
                        ).apply {
                            modifier = Modifier.fillMaxWidth()
                        }
                    )
                }
            }
        }
    }
}
