package com.jalvera.common.extensions

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.semantics.testTagsAsResourceId

/**
 * Tags the node for UI tests and exposes the tag as a resource id, so tools outside Compose can
 * find it too. The other helpers below are the same tag under the names the screens use.
 */
@OptIn(ExperimentalComposeUiApi::class)
fun Modifier.withTestTag(testTag: String): Modifier = semantics {
    this.testTag = testTag
    testTagsAsResourceId = true
}

fun Modifier.withTag(tag: String): Modifier = withTestTag(tag)

fun Modifier.testTag(testTag: String): Modifier = withTestTag(testTag)

fun Modifier.setTestTag(tag: String): Modifier = withTestTag(tag)
