package com.jalvera.common.extensions

import android.net.Uri

/**
 * The decoded value of the named query parameter of this URL, or null when the URL lacks it.
 */
fun String.extractParam(name: String): String? = Uri.parse(this).getQueryParameter(name)
