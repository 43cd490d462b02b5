/*
 * Declares an empty object, internal to this module, with no members.
 */
package com.jalvera.common.components.ui.player

internal object PlayerViewTestTags
