/*
 * Declares the estate project calls: project lookups by id and by list request, filters,
 * categories and statuses, SMS and phone contact, form submission, and several trace requests.
 * None returns a value; each reports through a BaseCallback<*> whose type argument the interface
 * leaves open, so caller and implementation must agree on what each call delivers. Projects are
 * addressed by a Long id throughout, while city, town and room-count filters are passed as String
 * ids.
 */
package com.jalvera.arch.data.source

import com.jalvera.arch.data.BaseCallback
import com.jalvera.arch.model.estateproject.edr.request.EstateDetailCallLeadEdrRequest
import com.jalvera.arch.model.estateproject.edr.request.EstateDetailEdrRequest
import com.jalvera.arch.model.estateproject.edr.request.LetUsCallYouEdrRequest
import com.jalvera.arch.model.estateproject.request.ApproveSmsKeyRequest
import com.jalvera.arch.model.estateproject.request.EstateProjectClassifiedListRequest
import com.jalvera.arch.model.estateproject.request.EstateProjectListRequest
import com.jalvera.arch.model.estateproject.request.PhoneCallRequest
import com.jalvera.arch.model.estateproject.response.EstateProjectListProjectStatus

interface EstateProjectDataSource {    
    fun getEstateProjectById(
        projectId: Long,
        baseCallback: BaseCallback<*>
    )

    fun getEstateProjectList(
        request: EstateProjectListRequest,
        baseCallback: BaseCallback<*>
    )

    /**
     * The room counts of the projects in the city and towns.
     */
    fun getEstateProjectFilters(
        cityId: String,
        townIds: List<String>,
        baseCallback: BaseCallback<*>
    )


    fun getEstateProjectCategories(baseCallback: BaseCallback<*>)

    fun getEstateProjectStatuses(baseCallback: BaseCallback<*>)

    /**
     * Sends the SMS for the project given by its Long id, with the caller's stringCondition
     * string.
     */
    fun sendEstateProjectSms(
        projectId: Long,
        stringCondition: String,
        baseCallback: BaseCallback<*>
    )

    fun getEstateProjectPhoneNumber(projectId: Long, baseCallback: BaseCallback<*>)
    /**
     * Lists a project's classified ads, narrowed by the project status value as well as by the
     * request object.
     */
    fun getEstateProjectClassifiedList(
        projectId: Long,
        status: EstateProjectListProjectStatus,
        request: EstateProjectClassifiedListRequest,
        baseCallback: BaseCallback<*>
    )

    fun approveEstateProjectSmsKey(
        request: ApproveSmsKeyRequest,
        baseCallback: BaseCallback<*>
    )

    /**
     * Trace call: sends its request object and returns nothing; any outcome comes only through the
     * callback, as with traceEstateDetail and traceLetUsCallYou.
     */
    fun traceEstateDetailCallLead(
        request: EstateDetailCallLeadEdrRequest,
        baseCallback: BaseCallback<*>
    )

    fun traceEstateDetail(
        request: EstateDetailEdrRequest,
        baseCallback: BaseCallback<*>
    )

    /**
     * The target url comes from the caller, so the interface does not fix the endpoint; params is
     * a mutable HashMap of string pairs and params1 a separate string passed alongside it.
     */
    fun submitEstateProjectForm(
        params: HashMap<String, String>,
        url: String,
        params1: String,
        baseCallback: BaseCallback<*>
    )

    fun requestEstateProjectPhoneCall(
        request: PhoneCallRequest,
        baseCallback: BaseCallback<*>
    )

    fun traceLetUsCallYou(
        request: LetUsCallYouEdrRequest,
        baseCallback: BaseCallback<*>
    )

    /**
     * The project statuses in the city, towns and room counts; empty lists are passed through
     * unchanged.
     */
    fun getEstateProjectFilteredList(
        cityId: String,
        townIds: List<String>,
        roomCountIds: List<String>,
        baseCallback: BaseCallback<*>
    )


}
