/*
 * Declares an object with no members, so it provides no test tags.
 */
package com.jalvera.arch.ui.london.ui.common

object HtmlTextTestTags
