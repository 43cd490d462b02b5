package com.ixterio.legacy.components.customdialog

/**
 * Holder for test tags used to identify elements of the custom dialog in UI tests.
 */
object CustomDialogTestTags {

}
