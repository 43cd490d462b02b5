/*
 * Test tag constant identifying the loading container in UI tests.
 */
package com.jalvera.common.components.ui.loading

@Deprecated("")
internal object SahiLoadingTestTags {
    const val CONTAINER = "loading"
}
