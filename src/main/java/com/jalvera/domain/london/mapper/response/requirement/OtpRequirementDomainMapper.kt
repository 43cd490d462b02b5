/*
 * Converts a remote OTP requirement into its domain model, passing the dialog title and text
 * through unchanged.
 */
package com.jalvera.domain.london.mapper.response.requirement

import com.jalvera.core.domain.mapper.BaseDomainMapper
import com.jalvera.data.london.remote.model.response.requirement.OtpRequirementRemoteDataModel
import com.jalvera.domain.london.model.response.requirement.OtpRequirementDomainModel
import javax.inject.Singleton

@Singleton
object OtpRequirementDomainMapper : BaseDomainMapper<OtpRequirementRemoteDataModel, OtpRequirementDomainModel> {

    fun OtpRequirementRemoteDataModel.toDomain(): OtpRequirementDomainModel {
        // Both nullable flags become plain Booleans with null counted as false, so a missing
        // showDialog maps to false, the same as an explicit false.
        return OtpRequirementDomainModel(this.actionRequired == true,
                                         this.dialogTitle,
                                         this.dialogText,
                                         this.showDialog == true)
    }
}
