/*
 * Shows ProTopAppBar in the Compose preview with a title, a back icon whose click does nothing,
 * and two empty filter states.
 */
package com.jalvera.feature.provehicle.components.protopappbar

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.tooling.preview.Preview

import com.jalvera.feature.provehicle.R

@Composable
@Preview
internal fun PreviewProTopAppBar() {
    ProTopAppBar(data = ProTopAppBarData(
        title = "Başlık",
        backData = ProTopAppBarBackData(
            iconTag = "",
            iconRes = R.drawable.ic_back,
            iconClicked = {

            }
        ),
        firstFilter = mutableStateOf(""),
        secondFilter = mutableStateOf(""),
        isFilterAreaShowing = false,
        onClickFirstFilter = {},
        onClickSecondFilter = {},
    ))
}
