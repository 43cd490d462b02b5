/*
 * Calls TownBasedChangesFragment.populateBarView with one falling and one rising town, then checks
 * that the falling ChangeItem's value is still -3.5. Drawing the bars must not change the items it
 * is given.
 */
package com.jalvera.arch.ui.services.realestateindex.summary.townbasedinfo

import com.jalvera.R
import com.jalvera.arch.ui.view.PlainBarView
import com.jalvera.model.realestateindex.entity.ChangeItem
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The town-based change bars: drawing a falling town leaves the caller's change as it was. */
@RunWith(RobolectricTestRunner::class)
class TownBasedChangesFragmentTest {

    @Test
    fun aFallingTownKeepsItsSignAfterTheBarsAreDrawn() {
        val fall = ChangeItem(townName = "Kadıköy", value = -3.5)
        TownBasedChangesFragment.populateBarView(PlainBarView(RuntimeEnvironment.getApplication()),
                listOf(fall, ChangeItem(townName = "Beşiktaş", value = 2.0)), R.color.k2)
        // A delta of 0.0 demands the exact value, so a flipped sign giving 3.5 fails here.
        assertEquals(-3.5, fall.value!!, 0.0)
    }
}
