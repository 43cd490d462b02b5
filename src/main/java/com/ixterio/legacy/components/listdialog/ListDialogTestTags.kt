/*
 * Internal object that groups list dialog test tags and is visible only within this module.
 */
package com.ixterio.legacy.components.listdialog

internal object ListDialogTestTags
