package com.jalvera.london.ui.otobid.expertizeappointment.personalinformation

/** Error state. */
object Error : PersonalInformationUiState()
