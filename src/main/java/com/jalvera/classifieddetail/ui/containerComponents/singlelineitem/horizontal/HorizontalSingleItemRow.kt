/*
 * Lays out a generic labelled row in Compose: a weighted label area with an optional info icon,
 * then the value and any action icons at the end. The row tap, the long-press copy, the info toast
 * and the icon taps each read fields of data. The row tap gets the whole data, while icons get
 * data.data, the row's payload of type T. Nothing is remembered between compositions, and the
 * context and clipboard are used only inside click handlers.
 */
package com.jalvera.classifieddetail.ui.containerComponents.singlelineitem.horizontal

import android.widget.Toast
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.ixterio.theme.STypography

/**
 * One row with the label at the start and the value and action icons at the end. The row is
 * clickable only when onClick is given and passes back its data; with isCopyAllowed a long press
 * copies the value and shows copyMessage. showInfoIcon adds an info icon that shows
 * infoDescription.
 */
@Composable
fun <T> HorizontalSingleItemRow(
    data: HorizontalSingleItemData<T>,
    onClick: ((HorizontalSingleItemData<T>?) -> Unit)? = null
) {
    // Both are read during composition so the click handlers below can show toasts and copy text.
    val context = LocalContext.current
    val clipboardManager = LocalClipboardManager.current
    // The row is enabled when there is an onClick or copying is allowed. With isCopyAllowed and no
    // onClick, a short tap does nothing; with isCopyAllowed and a null value, the row is enabled
    // but has no long press.
    Row(
        modifier = data.modifier
            .background(Color.White)
            .fillMaxWidth()
            .combinedClickable(
                enabled = onClick != null || data.isCopyAllowed,
                onLongClick = if (data.isCopyAllowed && data.value != null) {
                    {
                        // Only the value text is copied, never the label.
                        clipboardManager.setText(AnnotatedString(data.value))
                        // An empty copyMessage copies with no toast.
                        if (data.copyMessage.isNotEmpty()) {
                            Toast.makeText(context, data.copyMessage, Toast.LENGTH_SHORT).show()
                        }
                    }
                } else null
            ) { onClick?.invoke(data) },
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives the label area whatever width the value and icons leave, which keeps
        // them at the end.
        Row(modifier = Modifier.weight(1f), verticalAlignment = Alignment.CenterVertically) {
            // A null text colour falls back to black, and a null size falls back to the size of
            // the surface text style.
            Text(
                text = data.label,
                color = data.labelTextColor ?: Color.Black,
                fontSize = data.labelTextFontSize ?: STypography.Surface.textStyle().fontSize,
                textAlign = TextAlign.Start,
                style = STypography.Surface.textStyle()
            )
            // The info icon is shown only by the flag; with a null infoDescription it is drawn but
            // a tap shows nothing.
            if (data.showInfoIcon) {
                Icon(
                    imageVector = Icons.Outlined.Info,
                    contentDescription = data.infoDescription,
                    modifier = Modifier
                        .padding(start = 4.dp)
                        .size(16.dp)
                        .clickable {
                            data.infoDescription?.let {
                                Toast.makeText(context, it, Toast.LENGTH_LONG).show()
                            }
                        }
                )
            }
        }
        // A null value draws nothing at the end, and any icons then follow the label area
        // directly.
        data.value?.let { value ->
            Text(
                text = value,
                modifier = Modifier.padding(start = 8.dp),
                color = data.valueTextColor ?: Color.Black,
                fontWeight = data.valueTextWeight,
                textAlign = TextAlign.End,
                style = STypography.Surface.textStyle()
            )
        }
        // Icons with no iconResId are skipped; an icon is clickable only when it has onClickedIcon
        // and is tinted only when tintColor is set.
        data.actionIcons?.forEach { actionIcon ->
            actionIcon.iconResId?.let { iconResId ->
                Image(
                    painter = painterResource(iconResId),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(start = 8.dp)
                        .clickable(enabled = actionIcon.onClickedIcon != null) {
                            // The icon gets the row's payload, data.data, not the whole row data
                            // that the row click receives.
                            actionIcon.onClickedIcon?.invoke(data.data)
                        },
                    colorFilter = actionIcon.tintColor?.let { ColorFilter.tint(it) }
                )
            }
        }
    }
}
