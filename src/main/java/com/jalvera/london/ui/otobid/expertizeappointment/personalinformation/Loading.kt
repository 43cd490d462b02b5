package com.jalvera.london.ui.otobid.expertizeappointment.personalinformation

/** Loading is on. */
object Loading : PersonalInformationUiState()
