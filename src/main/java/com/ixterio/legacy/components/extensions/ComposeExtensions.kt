/*
 * Tags a node for UI automation by setting its semantics test tag and exposing test tags as
 * resource ids.
 */
package com.ixterio.legacy.components.extensions

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.semantics.testTagsAsResourceId

@OptIn(ExperimentalComposeUiApi::class)
internal fun Modifier.testAutomationTag(tag: String): Modifier {
    // The semantics of this node's children are not merged into it.
    return this.semantics(
        mergeDescendants = false
    ) {
        testTag = tag
        testTagsAsResourceId = true
    }
}
