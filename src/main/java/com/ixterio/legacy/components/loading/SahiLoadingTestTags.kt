/*
 * Test tag strings for the loading component; LOADING tags SahiLoading's default Box.
 */
package com.ixterio.legacy.components.loading

internal object SahiLoadingTestTags {
    const val LOADING: String = "loading"
}
