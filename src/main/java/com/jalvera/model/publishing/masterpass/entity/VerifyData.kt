/*
 * Pairs a service result with the verification kind it belongs to.
 */
package com.jalvera.model.publishing.masterpass.entity

import cardtek.masterpass.response.ServiceResult

data class VerifyData(val data: ServiceResult, val type: VerifyType)
