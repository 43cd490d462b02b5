/*
 * Declares the contract for getting virtual tour info as an untyped Flow.
 */
package com.jalvera.arch.domain.pro.tour.gettourinfodata

import kotlinx.coroutines.flow.Flow

interface GetTourInfoDataUseCase {

    fun getTourInfoData(): Flow<Any>

}
