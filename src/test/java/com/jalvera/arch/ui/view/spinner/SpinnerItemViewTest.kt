package com.jalvera.arch.ui.view.spinner

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.jalvera.R
import com.jalvera.arch.ui.view.spinner.model.SpinnerItemModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The spinner field: with its cities set but none chosen yet, it shows its title as a hint. */
@RunWith(RobolectricTestRunner::class)
class SpinnerItemViewTest {

    @Test
    fun aFieldWithNothingChosenShowsItsTitleAsAHint() {
        val field = SpinnerItemView(RuntimeEnvironment.getApplication())
        field.setTitle("İl")
        field.setViewData(listOf(SpinnerItemModel("34", "İstanbul")), RecyclerView.NO_POSITION)
        field.updateView()
        assertEquals("İl", field.findViewById<TextView>(R.id.tvSelectedItem).text.toString())
    }
}
