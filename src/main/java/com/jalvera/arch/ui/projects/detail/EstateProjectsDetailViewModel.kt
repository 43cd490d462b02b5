/*
 * Keeps the state of an estate project detail screen and sends its tracking events. The project,
 * user and session ids are held in fields that the setters fill and the request builders read, so
 * they need to be set before loading or sending. Loading goes through
 * GetEstateProjectDetailsUseCase into one LiveData as fetching, then success or error. A
 * successful load also sends the ProjectDetail Viewed event. Detail events and call-lead events go
 * through EstateDetailEdrUseCase. Let-us-call-you events go through their own use case and take
 * their session and project ids as arguments.
 */
package com.jalvera.arch.ui.projects.detail

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.jalvera.api.Utilities
import com.jalvera.arch.api.session.SessionManager
import com.jalvera.arch.data.DataResource
import com.jalvera.arch.data.Error
import com.jalvera.arch.domain.estateproject.EstateDetailEdrUseCase
import com.jalvera.arch.domain.estateproject.GetEstateProjectDetailsUseCase
import com.jalvera.arch.domain.estateproject.LetUsCallYouEdrUseCase
import com.jalvera.arch.model.estateproject.edr.request.EstateDetailCallLeadEdrRequest
import com.jalvera.arch.model.estateproject.edr.request.EstateDetailEdrFunnelAction
import com.jalvera.arch.model.estateproject.edr.request.EstateDetailEdrFunnelPages
import com.jalvera.arch.model.estateproject.edr.request.EstateDetailEdrRequest
import com.jalvera.arch.model.estateproject.edr.request.LetUsCallYouEdrRequest
import com.jalvera.arch.model.estateproject.edr.request.LetUsCallYouFunnelAction
import com.jalvera.arch.model.estateproject.edr.request.LetUsCallYouFunnelPages
import com.jalvera.arch.ui.projects.detail.data.EstateProjectSection
import com.jalvera.arch.ui.projects.detail.data.EstateProjectsResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * Loads one estate project and sends the funnel events of its detail page. The call steps share
 * one session id, set when the call dialog opens.
 */
@HiltViewModel
class EstateProjectsDetailViewModel @Inject constructor(
    application: Application,
    private val detailsUseCase: GetEstateProjectDetailsUseCase,
    private val letUsCallUseCase: LetUsCallYouEdrUseCase,
    private val edrUseCase: EstateDetailEdrUseCase,
    private val sessionManager: SessionManager
) : AndroidViewModel(application) {

    private val projectLiveData = MutableLiveData<DataResource<EstateProjectsResponse>>()
    private var projectId: Long? = null
    private var userId: String? = null
    /**
     * Starts with an id from Utilities.generateUuid, so events have a track id even before
     * setSessionId is called. setSessionId replaces it for all later events.
     */
    private var sessionId: String = Utilities.generateUuid()

    /**
     * Only a read-only view is exposed, so states are posted from this view model alone.
     */
    fun getProjectLiveData(): LiveData<DataResource<EstateProjectsResponse>> = projectLiveData

    fun getProjectId(): Long? = projectId

    fun setProjectId(projectId: Long) {
        this.projectId = projectId
    }

    fun setUserId(userId: String?) {
        this.userId = userId
    }

    fun setSessionId(sessionId: String) {
        this.sessionId = sessionId
    }

    /**
     * Does nothing until a project id is set.
     */
    fun loadProject(language: String) {
        // If no project id is set, nothing is posted, not even the fetching state.
        val id = projectId ?: return
        // Fetching is posted before the call so observers can show progress. It carries no data
        // until the call returns.
        projectLiveData.value = DataResource.fetching(null)
        detailsUseCase.getEstateProjectDetails(id, language, object : GetEstateProjectDetailsUseCase.GetEstateProjectDetailsCallback {
            override fun onEstateProjectDetailsLoaded(response: EstateProjectsResponse) {
                projectLiveData.value = DataResource.success(response)
                // The viewed event is sent only after a successful load, so a failed load sends
                // none.
                sendDetailEdrWithValue(EstateDetailEdrFunnelPages.ProjectDetail, EstateDetailEdrFunnelAction.Viewed, null)
            }

            override fun onError(error: Error?) {
                // The error state carries no data, so the earlier response is not kept in it.
                projectLiveData.value = DataResource.forError(null, error)
            }
        })
    }

    /**
     * The tab's event follows the part of the project that the section holds.
     */
    fun onSectionTabClicked(section: EstateProjectSection) {
        // The fields are checked in this fixed order and the first non-null one decides. For
        // example, a section that holds both floorPlans and contact reports FloorPlanTabClicked. A
        // section that holds none of the five returns without sending anything.
        val action = when {
            section.aboutProject != null -> EstateDetailEdrFunnelAction.AboutProjectTabClicked
            section.floorPlans != null -> EstateDetailEdrFunnelAction.FloorPlanTabClicked
            section.poiGroups != null -> EstateDetailEdrFunnelAction.LocationTabClicked
            section.features != null -> EstateDetailEdrFunnelAction.SpecificationsTabClicked
            section.contact != null -> EstateDetailEdrFunnelAction.ContactTabClicked
            else -> return
        }
        sendDetailEdrWithValue(EstateDetailEdrFunnelPages.ProjectDetail, action, null)
    }

    /**
     * The call steps go as call lead events with the user of the page.
     */
    fun sendDetailEdr(page: EstateDetailEdrFunnelPages, action: EstateDetailEdrFunnelAction) {
        // The user id is parsed as a number. A null or non-numeric id, such as "abc", is sent as
        // null.
        edrUseCase.sendEstateDetailCallLeadEdr(
            EstateDetailCallLeadEdrRequest(
                uniqTrackId = sessionId,
                userId = userId?.toLongOrNull(),
                projectId = projectId,
                page = page,
                action = action
            )
        )
    }

    /**
     * The value is sent as the floor plan name. Calls that are not about a floor plan pass null.
     */
    fun sendDetailEdrWithValue(page: EstateDetailEdrFunnelPages, action: EstateDetailEdrFunnelAction, value: String?) {
        edrUseCase.sendEstateDetailEdr(
            EstateDetailEdrRequest(
                uniqTrackId = sessionId,
                projectId = projectId,
                page = page,
                action = action,
                floorPlanName = value
            )
        )
    }

    /**
     * The track id and project id come from the arguments, not the stored fields, so the caller
     * chooses them. Only the user id is read from this view model.
     */
    fun sendLetUsCallYouEdr(action: LetUsCallYouFunnelAction, page: LetUsCallYouFunnelPages, sessionId: String, projectId: Long) {
        letUsCallUseCase.sendLetUsCallYouEdr(
            LetUsCallYouEdrRequest(
                uniqTrackId = sessionId,
                userId = userId?.toLongOrNull(),
                projectId = projectId,
                action = action,
                page = page
            )
        )
    }
}
