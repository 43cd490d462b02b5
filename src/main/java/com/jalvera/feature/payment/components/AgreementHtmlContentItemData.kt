/*
 * Pairs the HTML that AgreementHtmlContentItem shows with the caller's Modifier.
 */
package com.jalvera.feature.payment.components

import androidx.compose.ui.Modifier

import com.jalvera.common.feature.mapper.BaseUIModel

data class AgreementHtmlContentItemData(val htmlContent: String, val modifier: Modifier) : BaseUIModel()
