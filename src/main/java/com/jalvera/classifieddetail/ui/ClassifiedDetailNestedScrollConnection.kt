/*
 * A nested scroll connection that consumes nothing before the child scrolls, so children get the
 * whole delta.
 */
package com.jalvera.classifieddetail.ui

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource

class ClassifiedDetailNestedScrollConnection: NestedScrollConnection{
    /**
     * Returning Offset.Zero reports that none of the available delta was used here.
     */
    override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
        return Offset.Zero
    }
}
