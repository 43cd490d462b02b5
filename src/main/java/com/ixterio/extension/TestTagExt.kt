/*
 * Turns display text into test tags and attaches tags to nodes. Text is lowercased, split on
 * spaces, passed word by word through TextCases.capitalize and joined; Turkish letters become
 * Latin ones and all non-letters drop out before the prefix or suffix is added. testTag,
 * withTestTag and applyTestTag write the same semantics.
 */
package com.ixterio.extension

import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.semantics.testTagsAsResourceId
import com.ixterio.theme.TextCases

fun Modifier.testTag(tag: String): Modifier {
    return semantics {
        setTestTagSemantics(tag, this)
    }
}

fun Modifier.withTestTag(tag: String): Modifier = testTag(tag)

fun Modifier.applyTestTag(testTag: String): Modifier = testTag(testTag)

private fun setTestTagSemantics(tag: String, semantics: SemanticsPropertyReceiver) {
    semantics[SemanticsPropertyKey("sui")] = true
    semantics.testTag = tag
    // Exposing tags as resource ids lets UI Automator find the node by this tag as well as Compose
    // tests.
    semantics.testTagsAsResourceId = true
}

internal fun String.testTagName(prefix: String): String {
    // Only letters pass the filter, so digits, punctuation and spaces vanish: a text ending in "2"
    // loses it.
    return replaceTurkishChars(normalizeTagText()).filter { it.isLetter() }
        .let { "$prefix$it" }
}

internal fun String.tag(prefix: String): String = testTagName(prefix)

/**
 * The tag of a component named by its text, with the kind of the component after it: "Kaydet"
 * with the suffix "button" gives "KaydetButton".
 */
internal fun String.toTestTag(suffix: String): String =
    replaceTurkishChars(normalizeTagText()).filter { it.isLetter() } + suffix.formatWord()

internal fun String.withTestTagSuffix(suffix: String): String = toTestTag(suffix)

/**
 * Maps each Turkish letter with a diacritic, and dotless i, to its plain Latin form, so "Şöför"
 * becomes "Sofor"; other characters pass through unchanged.
 */
fun replaceTurkishChars(input: String): String {
    return input
        .replace('ı', 'i')
        .replace('İ', 'I')
        .replace('ğ', 'g')
        .replace('ç', 'c')
        .replace('Ç', 'C')
        .replace('Ş', 'S')
        .replace('ş', 's')
        .replace('ö', 'o')
        .replace('Ö', 'O')
        .replace('ü', 'u')
        .replace('Ü', 'U')
        .replace('Ğ', 'G')
}

fun String.normalizeTagText(): String = lowercase()
    .split(" ")
    .joinToString("") {
        it.formatWord()
    }

fun String.formatWord(): CharSequence {
    return TextCases.capitalize(this)
}
