/*
 * Declares an empty private object; BulletTextChip writes its tag string inline instead.
 */
package com.ixterio.legacy.components.bullettextchip

private object BulletTextChipTestTags
