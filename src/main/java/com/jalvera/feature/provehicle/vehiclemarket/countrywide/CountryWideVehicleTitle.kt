package com.jalvera.feature.provehicle.vehiclemarket.countrywide

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.ixterio.theme.SColor

class CountryWideVehicleTitle(
    private val title: String
) {

    @Composable
    fun showText(lazyItemScope: LazyItemScope) {
        // The title text is shown exactly as passed in, in bold at 16sp, with the color taken from
        // the primary text color.
        Text(
            text = title,
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
            color = SColor.Global.textPrimary,
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold
        )
    }
}
