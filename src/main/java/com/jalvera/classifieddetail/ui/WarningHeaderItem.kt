/*
 * Renders a warning header as a lazy list item, with the header data's message shown in a
 * warning-styled inline message inside a padded box.
 */
package com.jalvera.classifieddetail.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.jalvera.classifieddetail.ui.warning.ClassifiedWarningHeaderData
import com.ixterio.component.inline.SInlineData
import com.ixterio.component.inline.SInlineMessage
import com.ixterio.component.inline.Type

@Composable
fun LazyItemScope.WarningHeaderItem(data: ClassifiedWarningHeaderData) {
    // The outer 12dp padding spaces the item within the list; the inline message gets its own 8dp
    // padding below.
    Box(modifier = Modifier.padding(12.dp), contentAlignment = Alignment.TopStart) {
        // Only a description is shown; with no title or dismiss action, the message cannot be acted on.
        SInlineMessage(
            SInlineData(
                title = null,
                description = data.message,
                type = Type.WARNING,
                onDismiss = null
            ).apply {
                // Set inside apply after construction, so modifier is a mutable property of
                // SInlineData rather than a constructor argument.
                modifier = Modifier.padding(8.dp)
            }
        )
    }
}
