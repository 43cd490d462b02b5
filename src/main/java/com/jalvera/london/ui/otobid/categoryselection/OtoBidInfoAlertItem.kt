/*
 * Wraps the shared inline message component as a padded warning whose body is a string resource,
 * resolved with stringResource while composing.
 */
package com.jalvera.london.ui.otobid.categoryselection

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.ixterio.component.inline.SInlineData
import com.ixterio.component.inline.SInlineMessage
import com.ixterio.component.inline.Type

/**
 * Inline notice above the category list, showing the text of [text].
 */
@Composable
fun OtoBidInfoAlertItem(@StringRes text: Int) {
    // title and onDismiss are both null, so this notice supplies only a description and the
    // WARNING type.
    SInlineMessage(
        SInlineData(
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
            title = null,
            description = stringResource(text),
            type = Type.WARNING,
            onDismiss = null
        )
    )
}
