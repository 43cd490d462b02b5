/*
 * Opens the SDK's feedback screen; show passes the default view mode and null for title, text,
 * note and extra map.
 */
package com.jalvera.common.feedback

import co.lanralia.feedback.data.helper.ViewMode
import co.lanralia.feedback.data.model.Title

interface LanraliaFeedback {

    fun show() {
        sendFeedback(ViewMode.DEFAULT, null, null, null, null)
    }

    fun sendFeedback(
        viewMode: ViewMode,
        title: Title?,
        text: String?,
        note: String?,
        extra: HashMap<String, String>?
    )

    fun setExtraData(map: HashMap<String, String>)
}
