/*
 * An internal object with no members, so it holds no tags yet.
 */
package com.jalvera.arch.ui.london.ui.common.tooltip

internal object TooltipPopUpTestTags
