/*
 * Declares an empty object with no members or test tags.
 */
package com.jalvera.feature.london.ui.filter.filterdialog

object FilterItemsTestTags
