/*
 * Shows six share targets in a two-column grid and reports the chosen one through onClick.
 * onCreateView inflates and stores the binding, and onViewCreated then sets up the grid and its
 * adapter. Every row model carries the same onClick, and a tap calls it with that row's
 * ShareDialogType.
 */
package com.jalvera.ui.classifiedmng.share

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.GridLayoutManager
import com.jalvera.R
import com.jalvera.databinding.FragmentShareClassifiedDialogBinding
import dagger.hilt.android.AndroidEntryPoint

@StabilityInferred(parameters = 0)
@AndroidEntryPoint
class ShareClassifiedDialogFragment(private val onClick: (ShareDialogType) -> Unit) : Hilt_ShareClassifiedDialogFragment() {

    companion object {
        /**
         * Creates the fragment with the callback passed straight to the constructor.
         */
        @JvmStatic
        fun getInstance(onClick: (ShareDialogType) -> Unit): ShareClassifiedDialogFragment = ShareClassifiedDialogFragment(onClick)
    }

    var binding: FragmentShareClassifiedDialogBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentShareClassifiedDialogBinding.bind(inflater.inflate(R.layout.ua, container, false))
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Two spans lay out the six targets as three grid rows.
        binding?.recyclerView?.layoutManager = GridLayoutManager(requireContext(), 2)
        binding?.recyclerView?.adapter = ShareClassifiedDialogAdapter(buildRows())
    }

    private fun buildRows(): List<ShareClassifiedDialogRowUIModel> {
        val rows = mutableListOf<ShareClassifiedDialogRowUIModel>()

        // Each row pairs a string resource and a drawable resource with its type. The list order
        // is the display order, filling the grid left to right.
        rows.add(ShareClassifiedDialogRowUIModel(R.string.tf, R.drawable.R6, ShareDialogType.FACEBOOK, onClick))
        rows.add(ShareClassifiedDialogRowUIModel(R.string.HJ, R.drawable.V6, ShareDialogType.TWITTER, onClick))
        rows.add(ShareClassifiedDialogRowUIModel(R.string.rL, R.drawable.W6, ShareDialogType.WHATSAPP, onClick))
        rows.add(ShareClassifiedDialogRowUIModel(R.string.Xd, R.drawable.T6, ShareDialogType.EMAIL, onClick))
        rows.add(ShareClassifiedDialogRowUIModel(R.string.f9, R.drawable.S6, ShareDialogType.COPY, onClick))
        rows.add(ShareClassifiedDialogRowUIModel(R.string.rm, R.drawable.U6, ShareDialogType.MESSENGER, onClick))
        return rows
    }
}
