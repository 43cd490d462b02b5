package com.jalvera.vehiclevirtualtour

/**
 * To emit error events
 */
class ErrorEvent(throwable: Throwable): BaseHolder()
