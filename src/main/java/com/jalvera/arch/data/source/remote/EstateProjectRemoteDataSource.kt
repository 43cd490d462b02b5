/*
 * Implements EstateProjectDataSource over ApiServices: each method maps to exactly one endpoint,
 * enqueues the call and hands the caller's BaseCallback to a new ApiCallback, and it returns
 * nothing. Arguments such as ids, city and town ids, room count ids, paging values and request
 * bodies are forwarded without validation, so empty lists or strings reach the service as given.
 * Method names and endpoint names often differ, so the body of each method is the reliable guide
 * to which request goes out.
 */
package com.jalvera.arch.data.source.remote

import com.jalvera.arch.api.ApiCallback
import com.jalvera.arch.api.ApiServices
import com.jalvera.arch.data.BaseCallback
import com.jalvera.arch.data.source.EstateProjectDataSource
import com.jalvera.arch.model.estateproject.edr.request.EstateDetailCallLeadEdrRequest
import com.jalvera.arch.model.estateproject.edr.request.EstateDetailEdrRequest
import com.jalvera.arch.model.estateproject.edr.request.LetUsCallYouEdrRequest
import com.jalvera.arch.model.estateproject.request.ApproveSmsKeyRequest
import com.jalvera.arch.model.estateproject.request.EstateProjectClassifiedListRequest
import com.jalvera.arch.model.estateproject.request.EstateProjectListRequest
import com.jalvera.arch.model.estateproject.request.PhoneCallRequest
import com.jalvera.arch.model.estateproject.response.EstateProjectListProjectStatus

class EstateProjectRemoteDataSource(private val restApi: ApiServices) : EstateProjectDataSource {

    override fun getEstateProjectById(id: Long, callBack: BaseCallback<*>) {
        // Looks a project up by calling getProjectClassifiedCount with the id.
        restApi.getProjectClassifiedCount(id).enqueue(ApiCallback(callBack))
    }

    override fun getEstateProjectCategories(callBack: BaseCallback<*>) {
        restApi.getEstateProjectCount().enqueue(ApiCallback(callBack))
    }

    override fun getEstateProjectList(request: EstateProjectListRequest, callBack: BaseCallback<*>) {
        restApi.postEstateProjectSearch(request).enqueue(ApiCallback(callBack))
    }

    override fun getEstateProjectFilters(
        cityId: String,
        townIds: List<String>,
        roomCountBaseCallback: BaseCallback<*>
    ) {
        // The filters fetched here are room counts for a city and its towns, which is why the
        // callback parameter has that name.
        restApi.getProjectRoomCounts(cityId, townIds).enqueue(ApiCallback(roomCountBaseCallback))
    }

    override fun getEstateProjectStatuses(callback: BaseCallback<*>) {
        restApi.getProjectsMain().enqueue(ApiCallback(callback))
    }

    override fun getEstateProjectFilteredList(
        cityId: String,
        townIds: List<String>,
        roomCountIds: List<String>,
        projectStatusBaseCallback: BaseCallback<*>
    ) {
        // Adds the chosen room count ids to the city and town ids and asks getProjectStatus for
        // the matching statuses.
        restApi.getProjectStatus(cityId, townIds, roomCountIds).enqueue(ApiCallback(projectStatusBaseCallback))
    }

    override fun getEstateProjectClassifiedList(
        id: Long,
        state: EstateProjectListProjectStatus,
        request: EstateProjectClassifiedListRequest,
        callBack: BaseCallback<*>
    ) {
        // The project id, its EstateProjectListProjectStatus and the request body are passed as
        // three separate arguments.
        restApi.postProjectClassifiedList(id, state, request).enqueue(ApiCallback(callBack))
    }

    override fun traceEstateDetail(
        estateDetailEdrRequest: EstateDetailEdrRequest,
        callback: BaseCallback<*>
    ) {
        restApi.postProjectDetailInteraction(estateDetailEdrRequest).enqueue(ApiCallback(callback))
    }

    override fun traceEstateDetailCallLead(
        estateDetailCallLeadEdrRequest: EstateDetailCallLeadEdrRequest,
        callback: BaseCallback<*>
    ) {
        restApi.postProjectCallLead(estateDetailCallLeadEdrRequest).enqueue(ApiCallback(callback))
    }

    override fun sendEstateProjectSms(id: Long, language: String, callback: BaseCallback<*>) {
        // The SMS is triggered by a get call to getProjectDetailMobile with the project id and the
        // language.
        restApi.getProjectDetailMobile(id, language).enqueue(ApiCallback(callback))
    }

    override fun approveEstateProjectSmsKey(param: ApproveSmsKeyRequest, callback: BaseCallback<*>) {
        // Submits the key in ApproveSmsKeyRequest to postApproveSmsKey.
        restApi.postApproveSmsKey(param).enqueue(ApiCallback(callback))
    }

    override fun requestEstateProjectPhoneCall(param: PhoneCallRequest, callback: BaseCallback<*>) {
        restApi.postCreatePhoneCall(param).enqueue(ApiCallback(callback))
    }

    override fun getEstateProjectPhoneNumber(id: Long, callback: BaseCallback<*>) {
        // Calls getSendPhoneCallCodeAgain with the project id.
        restApi.getSendPhoneCallCodeAgain(id).enqueue(ApiCallback(callback))
    }

    override fun submitEstateProjectForm(
        query: HashMap<String, String>,
        pagingOffset: String,
        pagingSize: String,
        callback: BaseCallback<*>
    ) {
        // The paging offset and size are strings and the query map is passed whole, so the caller
        // builds every filter key and both paging values as text.
        restApi.getEstateProjectSearch(query, pagingOffset, pagingSize).enqueue(ApiCallback(callback))
    }

    override fun traceLetUsCallYou(
        letUsCallYouEdrRequest: LetUsCallYouEdrRequest,
        callback: BaseCallback<*>
    ) {
        restApi.postLetUsCallYou(letUsCallYouEdrRequest).enqueue(ApiCallback(callback))
    }
}
