/*
 * Declares an empty private object; the tooltip's test tags are inline strings.
 */
package com.jalvera.common.components.ui.tooltip

private object TooltipComposableTestTags
