/*
 * Shows a bottom sheet with a subtitle and a list of selectable items, and reports the tapped item
 * to the caller. newInstance puts the SheetListModel and the starting index into the fragment
 * arguments, and the sheetModel and index properties read them back lazily. setupDialog inflates
 * the layout and calls bindContent, which is the first thing to touch the lazy adapter. A tap on a
 * row runs the caller's callback and then dismisses the sheet.
 */
package com.jalvera.arch.ui.pro.report.bottomsheet

import android.app.Dialog
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.jalvera.R
import com.jalvera.databinding.BottomSheetListAndDateBinding

class ListAndDateBottomSheetFragment(
    private val onSelectedItem: (ListDateModel) -> Unit = {},
) : BottomSheetDialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle must run before the dialog is created, so it is called here in onCreate and not
        // in setupDialog.
        setStyle(STYLE_NORMAL, R.style.l)
    }

    override fun setupDialog(mDialog: Dialog, style: Int) {
        val binding = DataBindingUtil.inflate<BottomSheetListAndDateBinding>(
            LayoutInflater.from(context),
            R.layout.t2,
            null,
            false)

        // The list and subtitle are filled in before the view is attached to the dialog.
        bindContent(binding)
        mDialog.setContentView(binding.root)
    }

    // The adapter is built on first use and falls back to an empty list and position 0. Its
    // callback forwards the item first and then closes the sheet, so the caller runs while the
    // fragment is still attached.
    private val adapter by lazy {
        ListDateSheetAdapter(
            list = sheetModel?.list ?: arrayListOf(),
            selectedPosition = index ?: 0,
            onSelectedItem = {
                onSelectedItem(it)
                this@ListAndDateBottomSheetFragment.dismiss()
            }
        )
    }

    private val sheetModel by lazy {
        // The typed getParcelable overload is only available from API 33
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getParcelable(
                KEY_SHEET,
                SheetListModel::class.java
            )
        } else {
            arguments?.getParcelable<SheetListModel>(KEY_SHEET)
        }
    }

    // This is null only when there are no arguments, because getInt returns 0 when the key is
    // missing.
    private val index by lazy { arguments?.getInt(KEY_INDEX, 0) }

    private fun bindContent(binding: BottomSheetListAndDateBinding) {
        // When there is no model, the subtitle and the list are left unset and the sheet appears
        // empty.
        sheetModel?.let {
            binding.textSubtitle.text = it.title
            binding.listContent.adapter = adapter
        }
    }

    companion object {
        private const val KEY_SHEET = "KEY_SHEET"
        private const val KEY_INDEX = "KEY_INDEX"

        fun newInstance(
            index: Int,
            sheetModel: SheetListModel,
            onSelectedItem: (ListDateModel) -> Unit,
        ): ListAndDateBottomSheetFragment {
            return ListAndDateBottomSheetFragment(onSelectedItem).apply {
                val args = Bundle().apply {
                    putParcelable(KEY_SHEET, sheetModel)
                    putInt(KEY_INDEX, index)
                }

                // The arguments are attached to the new instance before it is returned, so the
                // lazy readers can find them.
                arguments = args
            }
        }
    }
}
