/*
 * Starting state, also restored after failures without a mapped code.
 */
package com.jalvera.london.ui.otobid.phoneverification.main

internal object Init : PhoneVerificationUiState()
