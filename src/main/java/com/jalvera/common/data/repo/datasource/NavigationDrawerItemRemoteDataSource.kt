/*
 * Remote contract for fetching touch-point text for a language.
 */
package com.jalvera.common.data.repo.datasource

import com.jalvera.common.data.remote.response.OtobidTouchPointTextResponse

interface NavigationDrawerItemRemoteDataSource {
    suspend fun fetchOtobidTouchPointText(language: String?): OtobidTouchPointTextResponse
}
