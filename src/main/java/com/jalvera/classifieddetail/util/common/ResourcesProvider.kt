/*
 * Looks up string resources through the application context, using one Hilt-injected instance so
 * callers need no Context of their own.
 */
package com.jalvera.classifieddetail.util.common

import android.content.Context
import androidx.annotation.StringRes
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ResourcesProvider @Inject constructor(
    @ApplicationContext private val context: Context
) {
    fun getString(@StringRes id: Int): String = context.getString(id)

}
