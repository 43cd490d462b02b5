package com.jalvera.london.ui.otobid.expertizeappointment.personalinformation

/** Initial state. */
object Init : PersonalInformationUiState()
