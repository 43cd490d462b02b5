/*
 * A state with no data, marking the detail screen as loading.
 */
package com.jalvera.classifieddetail.ui

object Loading : ClassifiedDetailUIState()
