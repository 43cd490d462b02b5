@file:Suppress("PARCELABLE_TYPE_NOT_SUPPORTED")

package com.ixterio.component.searchbar

import android.os.Parcelable
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import com.ixterio.component.base.BaseComponentData
import kotlinx.parcelize.Parcelize

/**
 * Data class for SSearchBar component.
 *
 * @param modifier Modifier for the search bar.
 * @param textFieldValue The current text value of the search field.
 * @param onValueChanged Function to be executed when text is changed.
 * @param onSearchClicked Function to be executed when search action is clicked.
 * @param hint Optional hint to show when field is empty.
 * @param isEnabled Determine whether search field should be disabled or not.
 * @param style Set the SearchBar style.
 * @param keyboardOptions Optional custom keyboard options for the searchBar.
 * @param iconData Optional icons in the textField.
 * @param onCloseClick Optional function to be executed when the SearchBar needs to be closed.
 */
@Parcelize
data class SSearchBarData(
    override var modifier: Modifier = Modifier,
    val textFieldValue: TextFieldValue,
    val onValueChanged: (TextFieldValue) -> Unit = {},
    val onSearchClicked: () -> Unit = {},
    val hint: String? = null,
    val isEnabled: Boolean = true,
    val style: SSearchBarStyle = SSearchBarStyle.PRIMARY,
    val keyboardOptions: KeyboardOptions = KeyboardOptions(
        keyboardType = KeyboardType.Text,
        imeAction = ImeAction.Search
    ),
    val iconData: List<SIconData>? = null,
    val onCloseClick: (()-> Unit)? = null
) : BaseComponentData(), Parcelable
