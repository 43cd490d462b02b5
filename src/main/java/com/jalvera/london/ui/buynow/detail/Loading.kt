/*
 * Loading state as an object, so every use shares one data-free instance.
 */
package com.jalvera.london.ui.buynow.detail

object Loading : BuyNowDetailUiState()
