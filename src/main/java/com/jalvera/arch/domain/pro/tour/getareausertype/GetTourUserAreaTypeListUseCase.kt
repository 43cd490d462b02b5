/*
 * Contract for loading the user area type list for a given language as a Result flow.
 */
package com.jalvera.arch.domain.pro.tour.getareausertype

import com.jalvera.arch.data.Result
import com.jalvera.model.tour.arealist.UserAreaTypeResponse
import kotlinx.coroutines.flow.Flow

interface GetTourUserAreaTypeListUseCase {
    fun getAreaTypeList(language: String) : Flow<Result<UserAreaTypeResponse>>
}
