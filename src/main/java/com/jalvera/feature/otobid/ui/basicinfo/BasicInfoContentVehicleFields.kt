/*
 * Lays out the vehicle input fields of a lazy list item in a white, full-width, padded column, in
 * a fixed order: plate text field, then color spinner, then km text field. Each field is given the
 * model input found under its own key.
 */
package com.jalvera.feature.otobid.ui.basicinfo

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.jalvera.domain.otobid.model.JatoVehicleDomainModel

internal class BasicInfoContentVehicleFields(
    private val model: JatoVehicleDomainModel?
) {

    @Composable
    fun LazyItemScope.Content() {
        Column(
            modifier = Modifier
                .background(Color.White)
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(start = 20.dp, top = 16.dp, end = 20.dp, bottom = 20.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The keys "plate", "color" and "km" select which of the model's inputs each field
            // gets. With a null model, every delegate is still called, but it receives null.
            delegatePlateBasicTextField(model?.findInput("plate"))

            delegateColorSpinner(model?.findInput("color"))

            delegateKmBasicTextField(model?.findInput("km"))
        }
    }
}
