/*
 * Fills the column slot of the modal drawer by calling FilterDrawerContent inside ColumnScope.
 */
package com.jalvera.feature.london.ui.regular.list

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

internal object ModalDrawerLambda {
    @Composable
    fun ColumnScope.renderModalDrawerContent() {
        FilterDrawerContent()
    }
}
