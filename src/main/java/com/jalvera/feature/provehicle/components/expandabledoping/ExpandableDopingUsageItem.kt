/*
 * Renders one card from an ExpandableDopingUsageItemData that shows an image, a title and an arrow
 * icon, and reveals a detail table when tapped. The expanded state lives only inside the
 * composable: it is seeded once from initiallyExpanded and flipped by any tap on the card. When
 * expanded, five rows are shown, each pairing a string resource on the left with a value from the
 * data on the right, separated by dividers. A final action text hands the item's classifiedId, as
 * a String, to the optional onItemClick callback.
 */
package com.jalvera.feature.provehicle.components.expandabledoping

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.jalvera.common.components.theme.paletteColor11
import com.jalvera.common.components.theme.paletteColor15
import com.jalvera.common.components.theme.paletteColor7
import com.jalvera.common.components.ui.asyncimage.SahiAsyncImage
import com.jalvera.common.components.ui.asyncimage.SahiAsyncImageData
import com.jalvera.common.components.ui.divider.SDivider
import com.jalvera.common.components.ui.divider.SDividerData
import com.jalvera.common.extensions.formatDate
import com.jalvera.common.feature.LocalLegacyAppBridge
import com.ixterio.theme.SColor

import com.jalvera.feature.provehicle.R

/**
 * Expandable doping usage item composable
 * 
 * @param data Item data containing title, imageUrl, dopingName, etc.
 * @param initiallyExpanded Initial expanded state
 * @param onItemClick Callback when the action text is clicked, receiving the classified ID
 */
@Composable
fun ExpandableDopingUsageItem(
    data: ExpandableDopingUsageItemData,
    initiallyExpanded: Boolean = false,
    onItemClick: ((String) -> Unit)? = null
) {
    // Plain remember, not rememberSaveable, so initiallyExpanded is read only on first
    // composition; later changes to the argument are ignored, and the state resets if the item
    // leaves composition, for example when scrolled out of a lazy list.
    var isExpanded by remember { mutableStateOf(initiallyExpanded) }
    
    // The context is read here, during composition, because the expanded rows resolve their string
    // resources through context.getString while building the UI.
    val context = LocalContext.current
    // The bridge is used only to supply headers for the remote image request below.
    val legacyBridge = LocalLegacyAppBridge.current
    
    val cardElevation = CardDefaults.cardElevation(defaultElevation = 1.dp)
    // The interaction source is remembered so the same instance is passed to clickable on every
    // recomposition instead of a new one each time.
    val interactionSource = remember { MutableInteractionSource() }
    
    // The whole card is the toggle target, and indication = null means a tap flips the state
    // without showing a ripple.
    Card(
        modifier = Modifier
            .padding(bottom = 8.dp)
            .fillMaxWidth()
            .clickable(
                interactionSource = interactionSource,
                indication = null
            ) {
                isExpanded = !isExpanded
            },
        elevation = cardElevation
    ) {
        Column(
            modifier = Modifier
                .padding(horizontal = 16.dp, vertical = 4.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Header row: image, then title, then arrow. The title's weight(1f) makes it take
            // whatever width is left between the fixed 80dp image and the icon.
            Row(
                modifier = Modifier,
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // isNullOrEmpty sends both a null and an empty imageUrl to the local drawable
                // branch, so the async loader never receives an empty URL.
                if (!data.imageUrl.isNullOrEmpty()) {
                    SahiAsyncImage(
                        SahiAsyncImageData(
                            url = data.imageUrl,
                            contentDescription = "",
                            tbCookies = legacyBridge.getHeaders()
                        ).apply {
                            // The modifier is assigned after construction through apply, so the 80
                            // by 60 dp size is set on the data object rather than passed as a
                            // constructor argument.
                            modifier = Modifier
                                .width(80.dp)
                                .height(60.dp)
                        }
                    )
                } else {
                    // The fallback keeps the same 80 by 60 dp footprint as the remote image, so
                    // the title does not shift when no URL is present. It adds 4dp of bottom
                    // padding that the remote image lacks.
                    Image(
                        painter = painterResource(id = R.drawable.k),
                        contentDescription = "",
                        modifier = Modifier
                            .padding(bottom = 4.dp)
                            .width(80.dp)
                            .height(60.dp)
                    )
                }
                
                // Long titles are cut to two lines with an ellipsis, which keeps the collapsed
                // card height bounded.
                Text(
                    modifier = Modifier
                        .padding(start = 8.dp)
                        .weight(1f),
                    text = data.title,
                    style = TextStyle(
                        color = paletteColor11,
                        fontSize = 12.sp
                    ),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2
                )
                
                // The drawable follows isExpanded: a is shown while collapsed and g while
                // expanded, so the icon changes on each toggle.
                Icon(
                    modifier = Modifier.padding(start = 16.dp),
                    painter = painterResource(
                        id = if (!isExpanded) R.drawable.a else R.drawable.g
                    ),
                    contentDescription = ""
                )
            }
            
            // The detail section is composed only while expanded. Collapsing removes it from
            // composition entirely instead of hiding it, and no animation is applied.
            if (isExpanded) {
                SDivider(SDividerData(color = SColor.Global.Helper.helper))
                
                // Each detail row holds two Text children with weight(1f), so they split the row
                // width equally. The left text is start-aligned in paletteColor15 and the right
                // value is end-aligned in paletteColor11; the four rows that follow repeat this
                // layout.
                Row(
                    verticalAlignment = Alignment.Top,
                    horizontalArrangement = Arrangement.SpaceBetween,
                    modifier = Modifier.padding(vertical = 8.dp)
                ) {
                    Text(
                        text = context.getString(R.string.J),
                        modifier = Modifier.weight(1f),
                        style = TextStyle(
                            color = paletteColor15,
                            fontSize = 14.sp
                        ),
                        textAlign = TextAlign.Start
                    )
                    // dopingName is shown as given, with no formatting or fallback for empty text.
                    Text(
                        text = data.dopingName,
                        modifier = Modifier.weight(1f),
                        style = TextStyle(
                            color = paletteColor11,
                            fontSize = 14.sp
                        ),
                        textAlign = TextAlign.End
                    )
                }
                
                SDivider(SDividerData(color = SColor.Global.Helper.helper))
                
                Row(
                    verticalAlignment = Alignment.Top,
                    horizontalArrangement = Arrangement.SpaceBetween,
                    modifier = Modifier.padding(vertical = 8.dp)
                ) {
                    Text(
                        text = context.getString(R.string.N),
                        modifier = Modifier.weight(1f),
                        style = TextStyle(
                            color = paletteColor15,
                            fontSize = 14.sp
                        ),
                        textAlign = TextAlign.Start
                    )
                    // The start date is parsed with the pattern yyyy-MM-dd'T'HH:mm:ss'Z' and
                    // rewritten as dd.MM.yyyy - HH:mm, so day and month move to the front and the
                    // seconds are dropped. The Z in the input pattern is quoted, so it is matched
                    // as a literal character rather than parsed as a zone.
                    Text(
                        text = formatDate(
                            data.startDate,
                            "yyyy-MM-dd'T'HH:mm:ss'Z'",
                            "dd.MM.yyyy - HH:mm"
                        ),
                        modifier = Modifier.weight(1f),
                        style = TextStyle(
                            color = paletteColor11,
                            fontSize = 14.sp
                        ),
                        textAlign = TextAlign.End
                    )
                }
                
                SDivider(SDividerData(color = SColor.Global.Helper.helper))
                
                Row(
                    verticalAlignment = Alignment.Top,
                    horizontalArrangement = Arrangement.SpaceBetween,
                    modifier = Modifier.padding(vertical = 8.dp)
                ) {
                    Text(
                        text = context.getString(R.string.K),
                        modifier = Modifier.weight(1f),
                        style = TextStyle(
                            color = paletteColor15,
                            fontSize = 14.sp
                        ),
                        textAlign = TextAlign.Start
                    )
                    // The end date goes through the same input and output patterns as the start
                    // date, so both rows display in the same shape.
                    Text(
                        text = formatDate(
                            data.endDate,
                            "yyyy-MM-dd'T'HH:mm:ss'Z'",
                            "dd.MM.yyyy - HH:mm"
                        ),
                        modifier = Modifier.weight(1f),
                        style = TextStyle(
                            color = paletteColor11,
                            fontSize = 14.sp
                        ),
                        textAlign = TextAlign.End
                    )
                }
                
                SDivider(SDividerData(color = SColor.Global.Helper.helper))
                
                Row(
                    verticalAlignment = Alignment.Top,
                    horizontalArrangement = Arrangement.SpaceBetween,
                    modifier = Modifier.padding(vertical = 8.dp)
                ) {
                    Text(
                        text = context.getString(R.string.L),
                        modifier = Modifier.weight(1f),
                        style = TextStyle(
                            color = paletteColor15,
                            fontSize = 14.sp
                        ),
                        textAlign = TextAlign.Start
                    )
                    // The count and the string resource M are joined with a single space. For days
                    // = 7, the text is "7 " followed by the resolved value of M.
                    Text(
                        text = "${data.days} ${context.getString(R.string.M)}",
                        modifier = Modifier.weight(1f),
                        style = TextStyle(
                            color = paletteColor11,
                            fontSize = 14.sp
                        ),
                        textAlign = TextAlign.End
                    )
                }
                
                SDivider(SDividerData(color = SColor.Global.Helper.helper))
                
                Row(
                    verticalAlignment = Alignment.Top,
                    horizontalArrangement = Arrangement.SpaceBetween,
                    modifier = Modifier.padding(vertical = 8.dp)
                ) {
                    Text(
                        text = context.getString(R.string.P),
                        modifier = Modifier.weight(1f),
                        style = TextStyle(
                            color = paletteColor15,
                            fontSize = 14.sp
                        ),
                        textAlign = TextAlign.Start
                    )
                    // userName is displayed as given, end-aligned like the other values.
                    Text(
                        text = data.userName,
                        modifier = Modifier.weight(1f),
                        style = TextStyle(
                            color = paletteColor11,
                            fontSize = 14.sp
                        ),
                        textAlign = TextAlign.End
                    )
                }
                
                SDivider(SDividerData(color = SColor.Global.Helper.helper))
                
                // This text has its own clickable, and the inner clickable handles the tap, so
                // tapping it fires onItemClick instead of collapsing the card. Unlike the card, it
                // keeps the default click indication.
                Text(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 8.dp)
                        .clickable {
                            // The safe call makes the tap a no-op when onItemClick is null.
                            // classifiedId is converted with toString before it is passed, so the
                            // callback always receives a String whatever the field's type.
                            onItemClick?.invoke(data.classifiedId.toString())
                        },
                    text = data.actionText,
                    textAlign = TextAlign.End,
                    style = TextStyle(
                        color = paletteColor7,
                        fontSize = 12.sp,
                        fontWeight = FontWeight.W500
                    )
                )
            }
        }
    }
}
