/*
 * Shows a selectable list in a dialog fragment whose setters each return the dialog for chaining.
 * Items and the click callback go to a lazily created adapter that can be filled before the view
 * exists and is attached to the list once the view is created. Picking a row passes its tag to the
 * callback and then dismisses, while the cancel button only dismisses.
 */
package com.jalvera.arch.ui.pro.revt.view.bottomsheet.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.jalvera.R
import com.jalvera.databinding.DialogTourBottomSheetListBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TourBottomSheetListDialog(private var subtitle: String? = null) :
    Hilt_TourBottomSheetListDialog() {

    /**
     * Lazy, so setItems and setOnItemClickListener work before onCreateView; init later attaches
     * this same adapter.
     */
    private val adapter = lazy {
        createAdapter()
    }

    private var binding: DialogTourBottomSheetListBinding? = null

    private fun init() = binding?.apply {
        searchList.adapter = getAdapter()
        searchList.layoutManager = LinearLayoutManager(requireContext())
        searchList.itemAnimator = null

        cancelButton.setOnClickListener { dismissDialog(view = it) }

        // Subtitle is read only here, so setSubtitle has to come before the view is created to
        // show up.
        if (subtitle != null) {
            bottomLayout.visibility = View.VISIBLE
            titleView.text = subtitle
        } else {
            bottomLayout.visibility = View.GONE
        }
    }.also {
        // setTitle only acts once the binding exists, and this call sets the cancel button to the
        // default selection text, so call setTitle after onViewCreated to keep a custom title.
        setTitle()
    }

    fun setTitle(title: String? = null) =
        apply { binding?.cancelButton?.text = title ?: getString(R.string.TR_SHARED_DIALOG_SELECTION) }

    fun setItems(item: List<TourBottomSheetListItem>) =
        apply { getAdapter().submitList(item) }

    fun setSubtitle(subtitle: String?) =
        apply { this.subtitle = subtitle }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = DialogTourBottomSheetListBinding
        .inflate(inflater, container, false)
        .also { binding = it }
        .root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    fun getAdapter() = adapter.value

    fun setOnItemClickListener(itemClick: (String) -> Unit) =
        apply { getAdapter().itemClickListener = { invokeAndDismiss(itemClick, it) } }

    /**
     * The caller's callback runs first, then the dialog closes.
     */
    private fun invokeAndDismiss(itemClick: (String) -> Unit, value: String) {
        itemClick.invoke(value)
        dismiss()
    }

    private fun dismissDialog(view: View) = dismiss()

    companion object {
        private fun createAdapter() = TourBottomSheetListDialogAdapter()
    }
}
