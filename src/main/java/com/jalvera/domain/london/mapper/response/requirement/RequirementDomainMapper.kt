/*
 * Builds the requirement domain model and hands its nested OTP requirement and bid error to
 * OtpRequirementDomainMapper and BidErrorDomainMapper.
 */
package com.jalvera.domain.london.mapper.response.requirement

import com.jalvera.core.domain.mapper.BaseDomainMapper
import com.jalvera.data.london.remote.model.response.requirement.RequirementRemoteDataModel
import com.jalvera.domain.london.model.response.requirement.RequirementDomainModel
import javax.inject.Singleton

@Singleton
object RequirementDomainMapper : BaseDomainMapper<RequirementRemoteDataModel, RequirementDomainModel> {

    fun RequirementRemoteDataModel.toDomain(): RequirementDomainModel {
        // Each nested part is mapped only when present, so a null sub-object stays null rather
        // than becoming an empty model, while a null actionRequired becomes false.
        return RequirementDomainModel(this.actionRequired == true,
                                      this.otpRequirementModel?.let { with(OtpRequirementDomainMapper) { it.toDomain() } },
                                      this.bidError?.let { with(BidErrorDomainMapper) { it.toDomain() } })
    }
}
