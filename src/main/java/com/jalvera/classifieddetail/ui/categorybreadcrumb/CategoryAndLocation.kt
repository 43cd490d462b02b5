/*
 * Renders a padded column with up to two texts from the breadcrumb state: the joined category
 * labels, then the location caption.
 */
package com.jalvera.classifieddetail.ui.categorybreadcrumb

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.jalvera.common.components.theme.paletteColor17
import com.ixterio.theme.SColor
import com.ixterio.theme.STypography

/**
 * The classified's category path ("A > B > C") with its location below. Tapping the path reports
 * onBreadcrumbClick; nothing is drawn for a part that is missing.
 */
@Composable
fun CategoryAndLocation(
    modifier: Modifier = Modifier,
    categoryBreadCrumbUiState: CategoryBreadCrumbUiState?,
    onBreadcrumbClick: () -> Unit,
) {
    Column(modifier = modifier.padding(horizontal = 16.dp, vertical = 8.dp)) {
        // A null or empty list skips the path. Labels are joined with " > ", so [Vehicle, Car]
        // shows "Vehicle > Car", and text past two lines ends in an ellipsis. The whole path is a
        // single tap target, not one per item.
        categoryBreadCrumbUiState?.breadcrumbItems?.takeIf { it.isNotEmpty() }?.let { items ->
            Text(
                text = items.joinToString(" > ") { it.label },
                style = STypography.Surface.body.copy(color = SColor.Primitive.primary),
                maxLines = 2,
                overflow = TextOverflow.Ellipsis,
                modifier = Modifier.clickable { onBreadcrumbClick() }
            )
        }
        // The location shows even when the path is hidden, and its 4 dp top padding stays either
        // way.
        categoryBreadCrumbUiState?.location?.let {
            Text(
                text = it,
                style = STypography.Surface.caption.copy(color = paletteColor17),
                modifier = Modifier.padding(top = 4.dp)
            )
        }
    }
}
