/*
 * Shows a vehicle evaluation in a bottom sheet. newInstance puts the parcelable evaluation into
 * the arguments, it is read lazily, and its fields are bound to the views once the view exists.
 * Tapping the subtitle notifies an optional listener and then opens the evaluation's link in the
 * in-app browser, while the action button dismisses the sheet. The listener lives only in a plain
 * field, so it is not restored when the fragment is recreated and must be set again through
 * setVehicleValuationListener.
 */
package com.jalvera.arch.ui.services.vehiclevaluation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.jalvera.R
import com.jalvera.api.Utilities
import com.jalvera.databinding.FragmentVehicleValuationBottomSheetBinding
import com.jalvera.model.search.classified.detail.entity.ClassifiedDetailVehicleEvaluation
import com.jalvera.ui.supplementary.InAppBrowserActivity

class VehicleValuationBottomSheetFragment : BottomSheetDialogFragment() {

    /**
     * This is read on first use, after the arguments exist; requireArguments throws if none were
     * set, and a missing key gives null, which every use handles with safe calls.
     */
    private val evaluation by lazy {
        requireArguments().getParcelable<ClassifiedDetailVehicleEvaluation>(EXTRA_VALUATION)
    }

    lateinit var binding: FragmentVehicleValuationBottomSheetBinding

    private var listener: VehicleValuationListener? = null

    companion object {
        internal const val EXTRA_VALUATION: String = "EXTRA_VALUATION"

        @JvmStatic
        fun newInstance(evaluation: ClassifiedDetailVehicleEvaluation): VehicleValuationBottomSheetFragment {
            val fragment = VehicleValuationBottomSheetFragment()
            fragment.arguments = Bundle().apply {
                putParcelable(EXTRA_VALUATION, evaluation)
            }
            return fragment
        }
    }

    fun setVehicleValuationListener(listener: VehicleValuationListener) {
        this.listener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.l)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentVehicleValuationBottomSheetBinding.bind(inflater.inflate(R.layout.zb, container, false))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        bindContent()
    }

    private fun bindContent() {
        // If the evaluation or a field is null, the view shows an empty string.
        binding.valueText.text = evaluation?.header ?: ""
        binding.titleText.text = evaluation?.description ?: ""
        binding.subtitleText.text = evaluation?.linkText ?: ""

        binding.actionButton.setOnClickListener { dismissOnClick(it) }
        // The icon and footer are changed only for non-null values, so otherwise the layout's own
        // content stays; valuationScale.image is used as a drawable resource id.
        context?.let { mContext ->
            evaluation?.valuationScale?.image?.let { scale ->
                binding.iconView.setImageDrawable(ContextCompat.getDrawable(mContext, scale))
            }
            evaluation?.valuationScaleText?.let { result ->
                binding.footerText.text = result
            }
            // The link tap is wired only while a context is available.
            binding.subtitleText.setOnClickListener { openLinkOnClick(it) }
        }
    }

    private fun openLinkOnClick(@Suppress("UNUSED_PARAMETER") view: View) {
        evaluation?.link?.let { openLink(it) }
    }

    /**
     * The listener is told before the browser activity starts, and this is public, so any caller
     * can open a url this way.
     */
    fun openLink(url: String) {
        listener?.onLinkOpening()

        // Arguments are positional in createFullIntent's order, and each generateUuid call gives a
        // separate fresh value.
        val intent = InAppBrowserActivity.createFullIntent(
            requireContext(),
            url,
            null,
            false,
            true,
            getString(R.string.r2),
            false,
            true,
            true,
            "AUTO_360",
            "",
            Utilities.generateUuid(),
            Utilities.generateUuid(),
            false,
            "",
            "",
            true,
            Utilities.generateUuid()
        )
        startActivity(intent)
    }

    private fun dismissOnClick(@Suppress("UNUSED_PARAMETER") view: View) {
        dismiss()
    }

    interface VehicleValuationListener {
        fun onLinkOpening()
    }
}
