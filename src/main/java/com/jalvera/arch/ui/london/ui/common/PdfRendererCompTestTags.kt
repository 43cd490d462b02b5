/*
 * Declares an empty private object with no members, visible only here.
 */
package com.jalvera.arch.ui.london.ui.common

private object PdfRendererCompTestTags
