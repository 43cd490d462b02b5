/*
 * A date field row built on SicilyBaseClassifiedDetailItemView, which receives all constructor
 * arguments. The init block styles the title unless the row is emphasized, shows the current value
 * and makes the whole view open a date picker. A picked date replaces the value text as dd.MM.yyyy
 * and goes to mListener with the row's item tag. Validation always passes and the saved item data
 * is always empty, so the date reaches callers only through the listener.
 */
package com.jalvera.ui.publishing.custom_views.sicilyeasyclassified

import android.app.DatePickerDialog
import android.content.Context
import android.view.View
import android.widget.TextView
import com.jalvera.R
import com.jalvera.ui.publishing.ElementValue
import com.jalvera.ui.publishing.custom_views.ClassifiedDetailItemData
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar

class SicilyDateTimeClassifiedInfoIItemView(
    context: Context,
    itemTag: String,
    title: String,
    warningMessage: String,
    currentValue: ElementValue,
    required: Boolean,
    emphasized: Boolean
) :
    SicilyBaseClassifiedDetailItemView(
        context,
        itemTag,
        title,
        warningMessage,
        currentValue,
        required,
        emphasized
    ) {
    /**
     * Public and also set through the setter; while null, a pick only updates the text.
     */
    var mListener: SicilyDateTimeClassifiedDetailInfoItemViewListener? = null
    var valueText: TextView? = null

    interface SicilyDateTimeClassifiedDetailInfoItemViewListener {
        fun onDateSelected(itemTag: String, date: Date)
    }

    init {
        // Emphasized rows keep the base class's title styling.
        if (!emphasized) {
            applyTitleFormat()
        }
        valueText?.text = currentValue.identifier
        // The item tag is captured here so the listener can tell which row produced the date.
        this.setOnClickListener { showDatePicker(context, itemTag) }
    }

    private fun showDatePicker(context: Context, itemTag: String) {
        // The picker opens on today's date on each tap, not on the shown value.
        val calendar = Calendar.getInstance()
        val year = calendar[Calendar.YEAR]
        val month = calendar[Calendar.MONTH]
        val day = calendar[Calendar.DAY_OF_MONTH]

        DatePickerDialog(context, { _, selectedYear, selectedMonth, selectedDay ->
            val selected = GregorianCalendar(selectedYear, selectedMonth, selectedDay)
            // The picker's month is zero-based, as GregorianCalendar expects, so index 0 prints as
            // "01".
            valueText?.text = SimpleDateFormat("dd.MM.yyyy").format(selected.time)
            mListener?.onDateSelected(itemTag, selected.time)
        }, year, month, day).show()
    }

    override fun bindViews(view: View?) {
        // A null view leaves valueText null; every use is a safe call, so text updates are then
        // skipped.
        valueText = view?.findViewById(R.id.cR)
    }

    override fun validate(required: Boolean): Boolean {
        // Ignores the required flag and always reports valid.
        return true
    }

    override fun setItemData(data: ClassifiedDetailItemData?) {}
    /**
     * Returns a new, empty ClassifiedDetailItemData on each call; the picked date is not part of
     * it.
     */
    override fun getItemDataToSave(): ClassifiedDetailItemData {
        return ClassifiedDetailItemData()
    }

    fun setSicilyDateTimeClassifiedDetailInfoItemViewListener(listener: SicilyDateTimeClassifiedDetailInfoItemViewListener) {
        mListener = listener
    }

    override fun getViewStubLayout(): Int {
        // Layout id handed to the base class; bindViews looks up cR within it.
        return R.layout.vj
    }
}
