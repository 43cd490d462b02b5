package com.jalvera.classifieddetail.ui.bottomsheet.containerBottomSheets.profileCardBottomSheet

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.ixterio.theme.SColor

/**
 * The button labels of the profile card sheet's action row.
 */
internal object ProfileCardBottomSheetRenderer {

    /** Label of the outlined (secondary) button. */
    @Composable
    fun renderOutlinedButtonLabel(text: String) {
        Text(
            text = text,
            color = SColor.Primitive.d(),
            fontSize = 14.sp,
            fontWeight = FontWeight.Medium
        )
    }

    /** Label of the filled (primary) button. */
    @Composable
    fun renderButtonLabel(text: String) {
        Text(
            text = text,
            color = Color.White,
            fontSize = 14.sp,
            fontWeight = FontWeight.Medium
        )
    }
}
