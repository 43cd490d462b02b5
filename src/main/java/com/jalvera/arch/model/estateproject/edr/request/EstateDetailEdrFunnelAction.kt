/*
 * Lists the project-detail funnel steps, from viewing and tab or media clicks through the call
 * steps and their cancel. Each constant carries an action string.
 */
package com.jalvera.arch.model.estateproject.edr.request

enum class EstateDetailEdrFunnelAction(val action: String) {
    CampaignClicked(action = "CampaignClicked"),
    Viewed(action = "Viewed"),
    GalleryClicked(action = "GalleryClicked"),
    /**
     * This is the only entry whose action string differs from its constant name, because the
     * string starts with a digit and a Kotlin identifier cannot.
     */
    ThreeDTourClicked(action = "3DTourClicked"),
    VideoClicked(action = "VideoClicked"),
    DownloadBrochureClicked(action = "DownloadBrochureClicked"),
    AboutProjectTabClicked(action = "AboutProjectTabClicked"),
    FloorPlanTabClicked(action = "FloorPlanTabClicked"),
    DetailsClicked(action = "DetailsClicked"),
    PlanTabClicked(action = "PlanTabClicked"),
    LocationTabClicked(action = "LocationTabClicked"),
    SpecificationsTabClicked(action = "SpecificationsTabClicked"),
    ContactTabClicked(action = "ContactTabClicked"),
    WebSiteClicked(action = "WebSiteClicked"),
    EMailClicked(action = "EMailClicked"),
    CallStep1(action = "CallStep1"),
    CallStep2(action = "CallStep2"),
    CallStepCancelClick(action = "CallStepCancelClick"),
}
