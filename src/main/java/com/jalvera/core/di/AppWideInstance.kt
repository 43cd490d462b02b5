package com.jalvera.core.di

import android.content.Context

/**
 * One instance for the application it was built for, shared by every ViewModel scope; another
 * application (a test's next one) builds its own.
 */
class AppWideInstance<T : Any> {
    private var instance: T? = null
    private var owner: Context? = null

    @Synchronized
    fun get(context: Context, build: () -> T): T =
        instance?.takeIf { owner === context } ?: build().also { instance = it; owner = context }
}
