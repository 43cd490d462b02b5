/*
 * Renders a bottom sheet profile card as a lazy, scrollable column: a pinned title header, a row
 * with a round avatar beside a bordered message bubble, an info line, and two equal-width action
 * buttons. All content comes from a single ProfileCardBottomSheetData. The two optional callbacks
 * are only wired to the buttons. Nothing else is reported back to the caller.
 */
package com.jalvera.classifieddetail.ui.bottomsheet.containerBottomSheets.profileCardBottomSheet

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.rememberAsyncImagePainter
import com.jalvera.classifieddetail.ui.bottomsheet.containerBottomSheets.profileCardBottomSheet.model.ProfileCardBottomSheetData
import com.jalvera.classifieddetail.ui.containerComponents.bottomsheetheader.BottomSheetHeader
import com.jalvera.classifieddetail.ui.theme.borderColor
import com.jalvera.common.components.theme.paletteColor17
import com.jalvera.common.extensions.withTestTag
import com.ixterio.theme.SColor

/**
 * Both callbacks default to null. When one is null, its button still renders and stays enabled,
 * and a tap simply does nothing.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun ProfileCardBottomSheet(
    profileCardBottomSheetData: ProfileCardBottomSheetData,
    onPrimaryAction: (() -> Unit)? = null,
    onSecondaryAction: (() -> Unit)? = null,
) {
    // The list state is remembered, so the scroll position survives recomposition for as long as
    // the sheet stays in composition.
    val state = rememberLazyListState()
    LazyColumn(
        modifier = Modifier.fillMaxWidth(),
        state = state
    ) {
        // stickyHeader keeps the title pinned at the top while the rest of the items scroll under
        // it. It is the reason for the ExperimentalFoundationApi opt-in.
        stickyHeader {
            BottomSheetHeader(profileCardBottomSheetData.title)
        }
        item {
            Row(
                modifier = Modifier.padding(16.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // A null or empty URL ("") takes the drawable fallback. Only a non-blank-length
                // string goes to Coil for async loading.
                if (!profileCardBottomSheetData.circleImageUrl.isNullOrEmpty()) {
                    // This value is passed as the model to rememberAsyncImagePainter, which loads
                    // the image asynchronously while the composable is shown.
                    val finalImageLink = profileCardBottomSheetData.circleImageUrl
                    Image(
                        painter = rememberAsyncImagePainter(model = finalImageLink),
                        contentDescription = "profile_image",
                        modifier = Modifier
                            .size(36.dp)
                            .clip(CircleShape)
                            .withTestTag("profile_image"),
                        contentScale = ContentScale.FillBounds
                    )
                } else {
                    // Modifiers apply in order: 36dp size, clip to a circle, ring border, fill,
                    // then 9dp padding. The padding leaves an 18dp (36 - 2×9) area for the icon.
                    // ContentScale.Inside never scales the icon up, and the tint recolours it to
                    // paletteColor17.
                    Image(
                        painter = painterResource(profileCardBottomSheetData.drawableImageResId),
                        contentDescription = "profile_image",
                        modifier = Modifier
                            .size(36.dp)
                            .clip(CircleShape)
                            .border(1.dp, paletteColor17, CircleShape)
                            .background(Color(0xFFF2F2F2))
                            .padding(9.dp)
                            .withTestTag("profile_image"),
                        contentScale = ContentScale.Inside,
                        colorFilter = ColorFilter.tint(paletteColor17)
                    )
                }
                // The 12dp start padding comes before the border, so the gap from the avatar sits
                // outside the bubble. The 16/12dp padding after the background insets the text
                // inside it.
                Text(
                    text = profileCardBottomSheetData.message,
                    modifier = Modifier
                        .padding(start = 12.dp)
                        .border(1.dp, paletteColor17)
                        .background(Color(0xFFF2F2F2), RoundedCornerShape(2.dp))
                        .padding(horizontal = 16.dp, vertical = 12.dp),
                    color = borderColor,
                    fontSize = 16.sp
                )
            }
        }
        item {
            // The 16dp start padding lines this text up with the content of the row above, which
            // is padded by 16dp on every side.
            Text(
                text = profileCardBottomSheetData.infoText,
                modifier = Modifier.padding(start = 16.dp, bottom = 16.dp),
                color = borderColor,
                fontSize = 14.sp
            )
        }
        item {
            // Either label may be null. orEmpty below turns a null label into an empty string, so
            // that button shows no text.
            val primaryButtonText = profileCardBottomSheetData.firstButtonText
            val secondaryButtonText = profileCardBottomSheetData.secondButtonText
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp)
            ) {
                // Each button gets weight 1f, so the two split the row's width equally no matter
                // how long their labels are.
                OutlinedButton(
                    onClick = { onPrimaryAction?.invoke() },
                    modifier = Modifier.weight(1f)
                ) {
                    Text(
                        text = primaryButtonText.orEmpty(),
                        color = SColor.Primitive.d(),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Medium
                    )
                }
                // This is the filled button for the secondary action. Its label is white, while
                // the outlined button's label takes its colour from the theme.
                Button(
                    onClick = { onSecondaryAction?.invoke() },
                    modifier = Modifier.weight(1f)
                ) {
                    Text(
                        text = secondaryButtonText.orEmpty(),
                        color = Color.White,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Medium
                    )
                }
            }
        }
    }
}
