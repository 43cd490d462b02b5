/*
 * State while data loads; the screen renders it the same as Init.
 */
package com.jalvera.london.ui.otobid.basicinfo

object Loading : BasicInfoUiState()
