/*
 * Declares an empty object, and ListDialog writes its test tag strings inline.
 */
package com.jalvera.common.components.ui.listdialog

object ListDialogTestTags
