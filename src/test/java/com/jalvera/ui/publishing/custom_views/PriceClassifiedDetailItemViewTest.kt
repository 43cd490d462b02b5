/*
 * Builds the price and list rows of the classified details step in a plain activity and checks how
 * they validate, warn and restore input. The price row checks its typed text against its bounds on
 * each change and shows the result in its warning view; it saves and restores amount and currency
 * together.
 */
package com.jalvera.ui.publishing.custom_views

import android.app.Activity
import android.view.View
import com.jalvera.R
import com.jalvera.api.CurrencyType
import com.jalvera.model.base.entity.Section
import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The price and list rows of the publishing wizard's classified details step.
 */
@RunWith(RobolectricTestRunner::class)
class PriceClassifiedDetailItemViewTest {

    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    /**
     * Bounds 1000.0 to 5,000,000.0, currencies TL then USD, and R.string.ru as the warning for an
     * empty price.
     */
    private fun priceRow() = PriceClassifiedDetailItemView(
        activity, "price", "Fiyat", activity.getString(R.string.ru), 1000.0, 5_000_000.0, 9,
        arrayListOf(CurrencyType.TL, CurrencyType.USD), true, null,
    )

    /**
     * Null while the warning view is hidden, so tests compare only visible text.
     */
    private val PriceClassifiedDetailItemView.warning get() =
        if (mWarningView.visibility == View.VISIBLE) mWarningView.text.toString() else null

    @Test
    fun anEmptyOrOutOfBoundsPriceIsRefusedWithItsWarningWhileTyping() {
        val row = priceRow()
        assertFalse(row.isValid(true))
        assertEquals(activity.getString(R.string.ru), row.warning)

        row.editText.setText("500")
        // The bound is printed as a Double, 1000.0, not 1000.
        assertEquals("En az 1000.0 olmalı.", row.warning)
        row.editText.setText("6000000")
        assertEquals("En fazla 5000000.0 olabilir.", row.warning)
        row.editText.setText("250000")
        assertEquals(null, row.warning)
        assertTrue(row.isValid(true))
    }

    @Test
    fun aLoneDecimalPointIsRefusedAsAnEmptyPrice() {
        val row = priceRow()
        // A lone point holds no number, so it counts as empty and no price is returned.
        row.editText.setText(".")
        assertFalse(row.isValid(true))
        assertEquals(activity.getString(R.string.ru), row.warning)
        assertEquals(null, row.getPrice())
    }

    @Test
    fun aSavedPriceComesBackWithItsCurrencyAndLiraIsSentAsTurkishLira() {
        val row = priceRow()
        row.editText.setText("250000")
        // With no choice made, the first currency, TL, is selected.
        assertEquals("TL", row.currencySpinner.selectedItem)
        assertEquals(CurrencyType.TL, row.getCurrencyType())
        // Index 1 selects USD, which must survive the restore.
        row.currencySpinner.setSelection(1)

        val restored = priceRow()
        restored.setItemData(row.getItemDataToSave())
        assertEquals(BigDecimal("250000"), restored.getPrice())
        assertEquals(CurrencyType.USD, restored.getCurrencyType())
    }

    @Test
    fun aReadOnlyListWithNothingChosenPassesTheSubmitCheckWithoutReportingAChoice() {
        val row = SpinnerClassifiedDetailItemView(
            activity, "fuel", "Yakıt", activity.getString(R.string.ru),
            listOf(Section.Element.EnumValue("1", "Benzin"), Section.Element.EnumValue("2", "Dizel")), false, true,
        )
        val chosen = mutableListOf<String>()
        row.setSpinnerClassifiedDetailItemListener { _, id -> chosen += id }
        // isValid(false) passes with nothing chosen, and the listener is never called.
        assertTrue(row.isValid(false))
        assertEquals(emptyList<String>(), chosen)
    }
}
