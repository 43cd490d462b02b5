/*
 * Answers that query by passing the tour id to a RevtSetting created from the supplied context.
 */
package com.jalvera.arch.util.revt

import android.content.Context
import com.jalmera.core.setting.RevtSetting

class RevtManagerImpl(private val context: Context) : RevtManager {

    private val setting = RevtSetting(context)

    override fun isTourShown(tourId: String): Boolean = setting.b(tourId)

}
