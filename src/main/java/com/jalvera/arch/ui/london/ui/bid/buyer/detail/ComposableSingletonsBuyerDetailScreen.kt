/*
 * Holds one composable lambda that draws a centred warning row: a 20 dp warning icon followed by
 * bold 14 sp text in the warning colour. The Turkish text tells the user that identity details are
 * checked at delivery, and that delivery fails if they don't match. It also says an identity
 * document bearing a TCKN must be shown. Each element has its own test tag, so UI tests can find
 * the row, image and text separately. A second property exposes the same lambda instance under
 * another name.
 */
package com.jalvera.arch.ui.london.ui.bid.buyer.detail

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.jalvera.R
import com.jalvera.common.extensions.withTestTag

/**
 * Because the lambda is held in an object's val, it is built once and then shared by every caller,
 * not rebuilt on each composition.
 */
object ComposableSingletonsBuyerDetailScreen {

    val warningRowLambda: Function2<Composer, Int, Any?> =
        composableLambdaInstance(
            key = 2028893092,
            tracked = false,
            block = @Composable {
                // The row's test tag is also the prefix of the image and text tags, which only add
                // _image and _text suffixes.
                val rowModifier = Modifier
                    .padding(14.dp)
                    .withTestTag(
                        "delivery_recipients_sheet_delivery_confirmation_content_delivery_user_warning_row"
                    )

                Row(
                    modifier = rowModifier,
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.Top
                ) {
                    // ContentScale.Fit scales the drawable to fit inside the fixed 20 by 20 dp box
                    // while keeping its aspect ratio.
                    Image(
                        painter = painterResource(R.drawable.ic_warning),
                        contentDescription = "",
                        modifier = Modifier
                            .width(20.dp)
                            .height(20.dp)
                            .withTestTag(
                                "delivery_recipients_sheet_delivery_confirmation_content_delivery_user_warning_row_image"
                            ),
                        contentScale = ContentScale.Fit
                    )

                    // The 6 dp start padding separates the text from the icon. Because the row
                    // uses Alignment.Top, a message that wraps over several lines stays aligned
                    // with the icon's top edge.
                    Text(
                        modifier = Modifier
                            .padding(start = 6.dp)
                            .withTestTag(
                                "delivery_recipients_sheet_delivery_confirmation_content_delivery_user_warning_row_text"
                            ),
                        text = "Teslim işlemi sırasında kimlik bilgileri kontrol edilecek ve aşağıdaki bilgilerle eşleşmezse teslim gerçekleşmeyecektir. Teslim sırasında TCKN içeren kimlik belgesinin gösterilmesi zorunludur.",
                        color = colorResource(R.color.warning_text),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Bold
                    )
                }
            }
        )

    /**
     * Returns warningRowLambda itself, so both names refer to one instance.
     */
    val `lambda-1`: Function2<Composer, Int, Any?>
        get() = warningRowLambda
}
