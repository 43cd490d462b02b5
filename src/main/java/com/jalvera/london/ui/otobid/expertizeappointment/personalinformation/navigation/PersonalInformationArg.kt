package com.jalvera.london.ui.otobid.expertizeappointment.personalinformation.navigation

import com.jalvera.common.feature.navigation.NavigationArg
import com.jalvera.london.ui.data.PostAuctionTransactionData
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Arguments for this navigation route
 */
@Serializable
@Parcelize
internal data class PersonalInformationArg(val postAuctionTransaction: PostAuctionTransactionData?) : NavigationArg()
