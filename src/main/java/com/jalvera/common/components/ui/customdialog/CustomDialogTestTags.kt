package com.jalvera.common.components.ui.customdialog

/**
 * A set of test tags used to identify UI components in automated UI tests.
 */
object CustomDialogTestTags {
}
