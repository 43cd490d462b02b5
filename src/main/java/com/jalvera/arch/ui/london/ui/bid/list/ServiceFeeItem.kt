/*
 * Shows the service fee text in a lazy-list item only when checkIndividualSeperatorViewVisible is
 * true. The text is filled from three string resources, and the service fee URL is passed along
 * with an OpenUrlAction over the given context.
 */
package com.jalvera.arch.ui.london.ui.bid.list

import android.content.Context

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.jalvera.R

internal class ServiceFeeItem(
    private val checkIndividualSeperatorViewVisible: Boolean,
    private val serviceFeeUrl: String,
    private val context: Context
) {
    @Composable
    fun invoke(itemScope: LazyItemScope) {
        if(checkIndividualSeperatorViewVisible){
            ServiceFeeText(
                firstText = stringResource(id = R.string.vk),
                serviceFeeText = stringResource(R.string.tk, " "),
                secondText = stringResource(R.string.uk),
                serviceFeeUrl = serviceFeeUrl,
                openUrlAction = OpenUrlAction(context)
            )
        }
    }
}
