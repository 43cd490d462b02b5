/*
 * Holds an empty private object; the chip writes its test tag inline.
 */
package com.jalvera.common.components.ui.bullettextchip

private object BulletTextChipTestTags
