/*
 * Custom layout that shows a title and a chosen integer value, and when tapped opens a
 * single-choice dialog listing all values through a new SpinnerAdapter. setViewData stores the
 * list and index but draws nothing. refreshView writes the title and current value into the texts
 * and syncs the adapter. A pick in the dialog updates selectedIndex and the value text, calls the
 * click listener with the position and value, and closes the dialog.
 */
package com.jalvera.arch.ui.services.realestatecreditoffers.view

import android.app.AlertDialog
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.jalvera.arch.ui.services.realestatecreditoffers.adapter.SpinnerAdapter
import com.jalvera.common.feature.R
import com.jalvera.databinding.ViewRealEstateCreditOffersSpinnerItemBinding

class SpinnerItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private lateinit var binding: ViewRealEstateCreditOffersSpinnerItemBinding
    private var spinnerDialogTitle: String? = null
    private var title: String? = null
    private var items: List<Int>? = null
    private var adapter: SpinnerAdapter? = null
    /**
     * Index into items, starting at the first entry.
     */
    private var selectedIndex: Int = 0
    private var spinnerItemClickListener: ((Int, Int) -> Unit)? = null
    private var errorText: String? = null

    init {
        binding = ViewRealEstateCreditOffersSpinnerItemBinding.inflate(LayoutInflater.from(context), this, true)
        errorText = context.getString(com.jalvera.R.string.ru)
        binding.root.setOnClickListener {
            showDialog()
        }
    }

    fun setSpinnerDialogTitle(title: String) {
        this.spinnerDialogTitle = title
    }

    fun setSpinnerDialogTitle(i: Int) {
        val text = context.getString(i)
        setSpinnerDialogTitle(text)
    }

    fun setTitle(title: String) {
        this.title = title
    }

    fun setTitle(i: Int) {
        val text = context.getString(i)
        setTitle(text)
    }

    fun refreshView() {
        binding.tertiaryText.text = this.title
        // With no list or an empty list, the value text shows 0, so the format receives a number
        // in every case.
        val text = items?.let {
            if (it.isNotEmpty()) {
                context.getString(com.jalvera.R.string.eK, it[selectedIndex])
            } else {
                context.getString(com.jalvera.R.string.eK, 0)
            }
        } ?: context.getString(com.jalvera.R.string.eK, 0)

        binding.secondaryText.text = text

        // The adapter exists only after the dialog has been opened once, so these calls do nothing
        // before then.
        adapter?.setSelectedPosition(selectedIndex)

        adapter?.notifyDataSetChanged()
    }

    fun setErrorText(i: Int) {
        errorText = context.getString(i)
    }

    fun setErrorText(errorString: String) {
        errorText = errorString
    }

    fun setSpinnerItemClickListener(listener: (position: Int, value: Int) -> Unit) {
        spinnerItemClickListener = listener
    }

    /**
     * Also passes the index to the adapter if one exists; the texts change only when refreshView
     * runs.
     */
    fun setSelectedIndex(selectedIndex: Int) {
        this.selectedIndex = selectedIndex
        adapter?.setSelectedPosition(selectedIndex)
    }

    fun setViewData(data: List<Int>, selectedIndex: Int) {
        items = data
        this.selectedIndex = selectedIndex
    }

    /**
     * A missing or empty list yields 0 instead of a lookup.
     */
    fun getValueFromView(): Int {
        return if (items.isNullOrEmpty()) {
            0
        } else {
            items?.get(selectedIndex) ?: 0
        }
    }

    fun getSelectedIndex(): Int = selectedIndex

    private fun showDialog() {
        val context = context
        // A fresh adapter for each dialog picks up the current list and selection every time it
        // opens.
        adapter = SpinnerAdapter(context)
        adapter?.setSelectedPosition(selectedIndex)
        adapter?.setItems(items)
        AlertDialog
            .Builder(this.context)
            .setTitle(this.spinnerDialogTitle)
            .setSingleChoiceItems(adapter, selectedIndex) { dialog, which ->
                selectedIndex = which
                binding.secondaryText.text = context.getString(com.jalvera.R.string.px, items?.get(which) ?: 0)
                // The listener receives the position and its value, or 0 if the list is missing.
                spinnerItemClickListener?.invoke(which, items?.get(which) ?: 0)
                dialog.dismiss()
            }
            .setNegativeButton(R.string.c) { dialog, _ ->
                dialog.dismiss()
            }
            .create()
            .show()
    }
}
