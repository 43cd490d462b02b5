/*
 * Builds a centered row with a small icon beside a bold Turkish warning. The warning says identity
 * details will be checked at delivery, and delivery will not go ahead if they do not match. The
 * row, its image and its text each get their own tag through withTag, all built from one shared
 * prefix.
 */
package com.jalvera.feature.london.ui.buyer.detail

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.jalvera.common.extensions.withTag
import com.jalvera.common.feature.R
import com.ixterio.theme.SColor

/**
 * Vertical Top alignment keeps the 20 dp icon level with the first line when the long warning
 * wraps over several lines.
 */
@Composable
fun deliveryUserWarningRow() = Row(
    modifier = Modifier
        .padding(14.dp)
        .withTag("delivery_recipients_sheet_delivery_confirmation_content_delivery_user_warning_row"),
    horizontalArrangement = Arrangement.Center,
    verticalAlignment = Alignment.Top,
) {
    // Fit scales the drawable to lie wholly inside the 20 dp square while keeping its aspect
    // ratio.
    Image(
        painter = painterResource(R.drawable.T4),
        contentDescription = "",
        contentScale = ContentScale.Fit,
        modifier = Modifier
            .size(20.dp)
            .withTag("delivery_recipients_sheet_delivery_confirmation_content_delivery_user_warning_row_image"),
    )
    // The warning is a hard-coded string rather than a resource, so it shows in Turkish whatever
    // the device locale. The 6 dp start padding separates it from the icon.
    Text(
        text = "Teslim işlemi sırasında kimlik bilgileri kontrol edilecek ve aşağıdaki bilgilerle eşleşmezse teslim gerçekleşmeyecektir. Teslim sırasında TCKN içeren kimlik belgesinin gösterilmesi zorunludur.",
        modifier = Modifier
            .padding(start = 6.dp)
            .withTag("delivery_recipients_sheet_delivery_confirmation_content_delivery_user_warning_row_text"),
        color = SColor.Primitive.textColor(),
        fontSize = 14.sp,
        fontWeight = FontWeight.Bold,
    )
}
