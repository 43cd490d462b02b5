/*
 * Lays out four labelled SSwitch variants in a mutable composable lambda and hands it out through
 * a getter. Because previewContent is a var, anything that reassigns it changes what later getter
 * calls return.
 */
package com.ixterio.component.switch_

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import com.ixterio.component.label.SLabelData

object ComposableSingletonsSSwitch {
    // Column of two checked and two unchecked labelled switches
    var previewContent: @Composable () -> Unit = {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // onCheckedChange is an empty lambda in all four switches, so tapping never changes
            // the checked value shown.
            SSwitch(
                SSwitchData(
                    checked = true,
                    onCheckedChange = {},
                    label = SLabelData(text = "Label"),
                ),
            )
            // Each checked value appears twice, once with isEnabled left at its default and once
            // with it set to false.
            SSwitch(
                SSwitchData(
                    checked = true,
                    onCheckedChange = {},
                    isEnabled = false,
                    label = SLabelData(text = "Label"),
                ),
            )
            SSwitch(
                SSwitchData(
                    checked = false,
                    onCheckedChange = {},
                    label = SLabelData(text = "Label"),
                ),
            )
            SSwitch(
                SSwitchData(
                    checked = false,
                    onCheckedChange = {},
                    isEnabled = false,
                    label = SLabelData(text = "Label"),
                ),
            )
        }
    }

    /**
     * Reads the property on every call, so it returns whatever lambda is stored at that moment.
     */
    fun getComposableLambda(): @Composable () -> Unit = previewContent
}
