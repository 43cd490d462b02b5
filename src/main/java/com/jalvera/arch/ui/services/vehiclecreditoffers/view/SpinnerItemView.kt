/*
 * A clickable row that shows a title and an integer value, and opens a single-choice dialog over a
 * list of integers when tapped. Callers supply the list, the index, the texts and a listener
 * through the setters, then call updateViews to copy the title and current value into the bound
 * text views. The setters only store values and do not refresh the display. Each time the dialog
 * opens, a new adapter is built from data and selectedIndex. Picking a row updates selectedIndex
 * and the subtitle, notifies the listener and closes the dialog.
 */
package com.jalvera.arch.ui.services.vehiclecreditoffers.view

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.compose.runtime.internal.StabilityInferred
import androidx.constraintlayout.widget.ConstraintLayout
import com.jalvera.R
import com.jalvera.arch.ui.services.vehiclecreditoffers.adapter.SpinnerAdapter
import com.jalvera.databinding.ViewVehicleCreditOffersSpinnerItemBinding

@StabilityInferred(parameters = 0)
public class SpinnerItemView : ConstraintLayout {
    private lateinit var mBinding: ViewVehicleCreditOffersSpinnerItemBinding

    private var dialogTitle: String? = null
    private var title: String? = null

    //Listbox behaviour
    private var adapter: SpinnerAdapter? = null
    private var data: List<Int>? = null
    /**
     * The property initializer runs during construction, so the default text is resolved from the
     * context passed to super.
     */
    private var errorText: String = context.getString(R.string.spinner_item_error)
    /**
     * Whenever data is non-empty, this must be a valid position in it, because getValueFromView
     * and updateViews index data with it and do no bounds check.
     */
    private var selectedIndex: Int = 0

    public fun getSelectedIndex(): Int {
        return selectedIndex
    }

    /**
     * Receives the chosen position and the value at that position, or 0 when data is null.
     */
    private var itemClickListener: ((selectedIndex: Int, value: Int) -> Unit)? = null

    public fun setSpinnerItemClickListener(listener: (selectedIndex: Int, value: Int) -> Unit) {
        itemClickListener = listener
    }


    /**
     * Stores the values without touching the views or an open dialog's adapter, so call
     * updateViews afterwards to show them.
     */
    public fun setViewData(data: List<Int>, selectedIndex: Int) {
        this.data = data
        this.selectedIndex = selectedIndex
    }

    public fun setSpinnerDialogTitle(title: String) {
        this.dialogTitle = title
    }

    /**
     * Resolves the resource id through the context and then uses the String overload.
     */
    public fun setSpinnerDialogTitle(stringId: Int) {
         val title = context.getString(stringId)
         setSpinnerDialogTitle(title)
    }

    public fun setErrorText(errorText: String) {
        this.errorText = errorText
    }

    public fun setErrorText(errorText: Int) {
         setErrorText(context.getString(errorText))
    }

    public fun setTitle(title: String) {
        this.title = title
    }

    public fun setTitle(title: Int) {
         setTitle(context.getString(title))
    }

    /**
     * Also moves the checked row of an adapter that already exists. Before the first dialog opens
     * the adapter is null, so only the field changes.
     */
    public fun setSelectedIndex(selectedIndex: Int) {
        this.selectedIndex = selectedIndex
        adapter?.setSelectedPosition(selectedIndex)
    }


    /**
     * Null or empty data gives 0. For example, data [12, 24, 36] with selectedIndex 1 returns 24.
     */
    public fun getValueFromView(): Int {
        return data?.takeIf { it.isNullOrEmpty().not() }?.get(selectedIndex) ?: 0
    }

    public constructor(context: Context) : super(context) {
        initView(context)
    }

    public constructor(context: Context, attr: AttributeSet) : super(context, attr) {
        initView(context)
    }

    public constructor(context: Context, attr: AttributeSet, defStyle: Int) : super(context, attr, defStyle) {
        initView(context)
    }

    private fun initView(context: Context) {
        // Passing true attaches the inflated layout to this view, and the click listener below
        // makes the whole row open the dialog.
        mBinding = ViewVehicleCreditOffersSpinnerItemBinding.inflate(LayoutInflater.from(context), this, true)

        mBinding.root.setOnClickListener {
            showDialog()
        }
    }

    private fun showDialog() {
        //Initialize adapter
        SpinnerAdapter (context).let { spinnerAdapter ->
            spinnerAdapter.setSelectedPosition(selectedIndex)
            // If setViewData was never called, data is still null at this point and is passed on
            // as null.
            spinnerAdapter.setItems(data)
            // The adapter is kept so that setSelectedIndex and updateViews can reach the one
            // behind the latest dialog.
            adapter = spinnerAdapter
        }

        // selectedIndex pre-checks the current row, and tapping a row calls onItemSelected. Cancel
        // only dismisses, so selectedIndex and the texts stay unchanged.
        val builder = AlertDialog.Builder(context).setTitle(dialogTitle)
            .setSingleChoiceItems(adapter, selectedIndex) { dialog, position ->
                onItemSelected(dialog, position)
            }
            .setNegativeButton(com.jalvera.common.feature.R.string.cancel) { dialog, _ -> dialog.dismiss() }
            .create()
        builder.show()
    }

    /**
     * An event happens when item selected from dialog
     * @param dialog
     * @param position selected position changes
     */
    private fun onItemSelected(dialog: DialogInterface, position: Int) {
        selectedIndex = position
        // Only the subtitle is refreshed here. For example, choosing position 2 of [12, 24, 36]
        // formats 36 and then calls the listener with (2, 36).
        mBinding.subtitleText.text = context.getString(R.string.spinner_item_value_format,data?.get(position) ?: 0)
        itemClickListener?.invoke(position,data?.get(position) ?: 0)
        dialog.dismiss()
    }

    public fun updateViews() {
        mBinding.valueText.text = title
        // Shows the value at selectedIndex, or the formatted 0 when data is null or empty.
        mBinding.subtitleText.text = data?.takeIf { !it.isNullOrEmpty() }?.let {
            context.getString(R.string.spinner_item_value_format, it[selectedIndex])
        } ?: context.getString(R.string.spinner_item_value_format,0)

        adapter?.setSelectedPosition(selectedIndex)
        // Re-marks the selection on the last built adapter so that its list redraws.
        adapter?.notifyDataSetChanged()
    }
}
