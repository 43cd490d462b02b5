/*
 * Declares an object with no members, so it holds no state or values yet.
 */
package com.jalvera.arch.ui.london.ui.common

object FilterDialogsTestTags
