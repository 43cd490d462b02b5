/*
 * A private object with no members, visible only inside this file.
 */
package com.ixterio.legacy.components.tooltip

private object TooltipPopUpTestTags
