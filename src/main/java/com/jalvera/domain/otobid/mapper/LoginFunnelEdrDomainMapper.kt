/*
 * Converts a login funnel event built in the domain layer into its remote data model. Only the
 * domain-to-remote direction is defined here.
 */
package com.jalvera.domain.otobid.mapper

import com.jalvera.core.domain.mapper.BaseDomainMapper
import com.jalvera.data.otobid.remote.model.LoginFunnelEdrRemoteDataModel
import com.jalvera.domain.otobid.model.edr.LoginFunnelEdrDomainModel

import javax.inject.Singleton

@Singleton
object LoginFunnelEdrDomainMapper :
    BaseDomainMapper<LoginFunnelEdrRemoteDataModel, LoginFunnelEdrDomainModel> {
    /**
     * loginType is reduced to its type value, and a null loginType gives a null in the remote
     * model. The other fields are copied unchanged.
     */
    fun LoginFunnelEdrDomainModel.toRemoteModel(): LoginFunnelEdrRemoteDataModel =
        LoginFunnelEdrRemoteDataModel(
            loginType = this.loginType?.type,
            trackId = this.trackId,
            page = this.page,
            action = this.action,
            errorCode = this.errorCode,
            errorMessage = this.errorMessage
        )
}
