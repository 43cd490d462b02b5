/*
 * Callbacks the fragment exposes to its layout binding as presenter.
 */
package com.jalvera.arch.ui.campaignsplash

interface CampaignSplashView {
    fun onCampaignClicked()
    fun onBackRequested()
}
