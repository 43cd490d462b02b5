package com.jalvera.core

import android.app.Application

/**
 * BaseApplication serves as a foundation for application-level initialization.
 */
open class BaseApplication : Application()
