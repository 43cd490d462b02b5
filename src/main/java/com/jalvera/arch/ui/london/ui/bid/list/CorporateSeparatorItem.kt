/*
 * Draws the corporate separator with three localized texts and a service fee link, only when the
 * caller's flag and the separator visibility check both pass.
 */
package com.jalvera.arch.ui.london.ui.bid.list

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.res.stringResource
import com.jalvera.R

@Composable
internal fun CorporateSeparatorItem(
    checkCorporateSeperatorViewVisible: Boolean,
    serviceFeeUrl: String?,
    isSeperatorVisibleState: State<Boolean>,
    context: Context
) {
    if (checkCorporateSeperatorViewVisible && isSeparatorVisible(isSeperatorVisibleState)) {
        // Link taps go to CorporateSeparatorLinkClick, which opens the link with the given
        // context.
        CorporateSeparator(
            topText = stringResource(id = R.string.Da),
            middleText = stringResource(R.string.Ba, " "),
            bottomText = stringResource(R.string.Ca),
            link = serviceFeeUrl,
            linkClickAction = CorporateSeparatorLinkClick(context)
        )
    }
}
