/*
 * Declares the mapper object for 3-D transaction validation results, typed from the remote
 * Masterpass result of that call to the domain result.
 */
package com.jalvera.domain.masterpass.mapper

import com.jalvera.core.domain.mapper.BaseDomainMapper
import com.jalvera.data.masterpass.remote.model.response.GenericMasterpassResultRemoteDataModel
import com.jalvera.data.masterpass.remote.model.response.ValidateTransaction3DResultRemoteDataModel
import com.jalvera.domain.masterpass.model.GenericMasterpassResultDomainModel
import com.jalvera.domain.masterpass.model.ValidateTransaction3DResultDomainModel

import javax.inject.Singleton

/**
 * The object adds no members, so anything it can do comes from BaseDomainMapper for these two
 * types.
 */
@Singleton
object ValidateTransaction3DResultDomainMapper :
    BaseDomainMapper<GenericMasterpassResultRemoteDataModel<ValidateTransaction3DResultRemoteDataModel>, GenericMasterpassResultDomainModel<ValidateTransaction3DResultDomainModel>>
