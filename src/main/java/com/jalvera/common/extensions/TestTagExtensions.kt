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

/** The same tag, for screens that pass the modifier as an argument. */
@JvmName("withTestTagOn")
fun withTestTag(modifier: Modifier, tag: String): Modifier = modifier.withTestTag(tag)

fun Modifier.withTag(tag: String): Modifier = withTestTag(tag)

fun Modifier.testTag(testTag: String): Modifier = withTestTag(testTag)

fun Modifier.setTestTag(tag: String): Modifier = withTestTag(tag)

fun Modifier.addTestId(testId: String): Modifier = withTestTag(testId)

fun Modifier.addTestTag(testTag: String): Modifier = withTestTag(testTag)

fun Modifier.analyticsTag(tag: String): Modifier = withTestTag(tag)

fun Modifier.applyAutomationId(id: String): Modifier = withTestTag(id)

fun Modifier.applyTestTag(testTag: String): Modifier = withTestTag(testTag)

fun Modifier.applyTestTagParam(testTag: String): Modifier = withTestTag(testTag)

fun Modifier.autoId(id: String): Modifier = withTestTag(id)

fun Modifier.modifierTag(tag: String): Modifier = withTestTag(tag)

fun Modifier.recogTag(tag: String): Modifier = withTestTag(tag)

fun Modifier.screenTag(tag: String): Modifier = withTestTag(tag)

fun Modifier.tag(tag: String): Modifier = withTestTag(tag)

fun Modifier.tagged(tag: String): Modifier = withTestTag(tag)

fun Modifier.testId(testId: String): Modifier = withTestTag(testId)

fun Modifier.testIdentifier(identifier: String): Modifier = withTestTag(identifier)

fun Modifier.testTagId(testTagId: String): Modifier = withTestTag(testTagId)

fun Modifier.testTagged(testTag: String): Modifier = withTestTag(testTag)

fun Modifier.withIdentifier(identifier: String): Modifier = withTestTag(identifier)
