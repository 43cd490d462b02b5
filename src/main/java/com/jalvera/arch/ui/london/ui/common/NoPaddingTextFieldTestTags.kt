/*
 * Declares an empty private object that is visible only in this file.
 */
package com.jalvera.arch.ui.london.ui.common

private object NoPaddingTextFieldTestTags
