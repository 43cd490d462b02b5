/*
 * Describes one influencer, with every field nullable and the favorite flag changeable in place.
 */
package com.jalvera.classifieddetail.ui.discoveryInfluencer

data class DiscoveryInfluencerItemData(
    val userPrettyName: String?,
    val userId: String?,
    val imageUrl: ImageUrl?,
    var isInfluencerFavorite: Boolean?,
    val classifiedsUrl: String?

)
