/*
 * An empty private object that no code outside this file can reference.
 */
package com.jalvera.feature.london.ui.components.bullettextchiplist

private object ChipViewTestTags {
}
