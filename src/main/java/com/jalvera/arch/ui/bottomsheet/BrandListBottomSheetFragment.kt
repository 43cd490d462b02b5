/*
 * Shows the brands passed to newInstance in a searchable list inside a bottom sheet styled with
 * BottomSheetDialogTheme. Typing or submitting a query sends it to the adapter's filter, which
 * narrows a copy of the list. A tap maps the shown row back to its index in the full list, reports
 * that index to itemListener and dismisses the sheet. The list travels in the fragment arguments,
 * so newInstance is how the sheet is created.
 */
package com.jalvera.arch.ui.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.jalvera.R
import com.jalvera.arch.ui.bottomsheet.model.BrandBottomSheetItem
import com.jalvera.databinding.FragmentBrandListBottomSheetBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * Searchable brand list; a tap reports the brand's position in the list the sheet was opened with
 * and closes the sheet.
 */
@AndroidEntryPoint
class BrandListBottomSheetFragment : Hilt_BrandListBottomSheetFragment() {

    interface BottomSheetItemListener {
        fun onItemSelected(integer: Int?)
    }

    /**
     * Read at tap time. It is a plain field, so a fragment recreated by the system has it null,
     * and a tap then only dismisses until a caller sets it again.
     */
    var itemListener: BottomSheetItemListener? = null

    /**
     * Needs the arguments set by newInstance, since requireArguments throws without them; a
     * missing list key gives an empty list.
     */
    private val brands: ArrayList<BrandBottomSheetItem> by lazy {
        requireArguments().getParcelableArrayList<BrandBottomSheetItem>(EXTRA_BRAND_LIST) ?: arrayListOf()
    }

    private lateinit var binding: FragmentBrandListBottomSheetBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate because the style must be in place before the dialog is built.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_brand_list_bottom_sheet, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter filters this copy in place, so a position in it is mapped back to the
        // full list before it is reported.
        val shown = ArrayList(brands)
        // indexOf matches by the data class's equality on id and label, so two equal entries both
        // report the first one's index.
        val adapter = BrandListBottomSheetAdapter(shown) { position ->
            itemListener?.onItemSelected(brands.indexOf(shown[position]))
            dismiss()
        }
        binding.cityList.layoutManager = LinearLayoutManager(requireContext())
        binding.cityList.adapter = adapter
        binding.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                adapter.filter.filter(query)
                return true
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                adapter.filter.filter(newText)
                return true
            }
        })
        binding.closeButton.setOnClickListener { dismiss() }
    }

    companion object {
        private const val EXTRA_BRAND_LIST = "EXTRA_BRAND_LIST"

        @JvmStatic
        fun newInstance(brandList: ArrayList<BrandBottomSheetItem>): BrandListBottomSheetFragment {
            return BrandListBottomSheetFragment().apply {
                arguments = Bundle().apply {
                    putParcelableArrayList(EXTRA_BRAND_LIST, brandList)
                }
            }
        }
    }
}
