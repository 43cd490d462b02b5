/*
 * Holds the mobile approvement remote data source as a private property while implementing
 * UserIsMobileAuthenticatedUseCase.
 */
package com.jalvera.arch.domain.supplementary.mobileapprovement.impl

import com.jalvera.arch.data.source.remote.MobileApprovementRemoteDataSource
import com.jalvera.arch.domain.supplementary.mobileapprovement.UserIsMobileAuthenticatedUseCase

class UserIsMobileAuthenticatedUseCaseImpl(private val mobileApprovementRemoteDataSource: MobileApprovementRemoteDataSource) : UserIsMobileAuthenticatedUseCase
