/*
 * Holds the client id, URL and saved-card flag for setup, all nullable.
 */
package com.jalvera.feature.masterpass.model

import com.jalvera.common.feature.mapper.BaseUIModel

data class InitialParametersUIModel(
    val clientId: String?,
    val url: String?,
    val savedCardEnabled: Boolean?
): BaseUIModel()
