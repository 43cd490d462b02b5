/*
 * Declares an empty private object, visible only within this file.
 */
package com.jalvera.london.ui.common

private object WarningViewTestTags
