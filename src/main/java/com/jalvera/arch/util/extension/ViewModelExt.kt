/*
 * Resolves a string resource through the ViewModel's Application context, so no Activity reference
 * is needed.
 */
package com.jalvera.arch.util.extension

import android.app.Application
import androidx.annotation.StringRes
import androidx.lifecycle.AndroidViewModel

@Suppress("NOTHING_TO_INLINE")
inline fun AndroidViewModel.getStringFromResId(@StringRes resId: Int) =
    getApplication<Application>().getString(resId)
