/*
 * Starting state; the screen shows the loading indicator for it.
 */
package com.jalvera.london.ui.otobid.basicinfo

object Init : BasicInfoUiState()
