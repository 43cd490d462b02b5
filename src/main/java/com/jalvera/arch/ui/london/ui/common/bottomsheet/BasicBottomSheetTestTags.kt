/*
 * An empty singleton with no members, visible only inside its module.
 */
package com.jalvera.arch.ui.london.ui.common.bottomsheet

internal object BasicBottomSheetTestTags
