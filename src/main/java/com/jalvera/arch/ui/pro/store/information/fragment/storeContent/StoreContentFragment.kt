/*
 * Shows a store's content screen and records analytics events for it. The view's contents are
 * bound from the view model's store detail LiveData, which is observed before the load is started.
 * Users for whom UserCapabilityUtil.isVehicleProStore returns true get the content layout hidden
 * and the title text shown. Every event carries the uniqueTrackId read from the arguments. Events
 * go out on page view, on the watermark image tap (two events), and on the popup's confirming
 * button.
 */
package com.jalvera.arch.ui.pro.store.information.fragment.storeContent

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.jalvera.R
import com.jalvera.arch.domain.user.MyInfoUseCase
import com.jalvera.arch.ui.BaseActivity
import com.jalvera.arch.util.jalvera.UserCapabilityUtil
import com.jalvera.arch.util.ui.customview.dialog.jalvera.JalveraDialogFragment
import com.jalvera.databinding.FragmentStoreContentBinding
import com.jalvera.model.account.myinfo.response.MyInfoWrapper
import com.jalvera.model.edr.funnel.base.request.StoreInformationEdrRequest.Actions
import com.jalvera.model.edr.funnel.base.request.StoreInformationEdrRequest.Pages
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class StoreContentFragment : Hilt_StoreContentFragment() {
    /**
     * Its current myInfo value is read once in onViewCreated, so later changes do not update the
     * layout.
     */
    @Inject
    lateinit var myInfoUseCase: MyInfoUseCase

    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentStoreContentBinding

    override fun getLayoutResId(): Int {
        return R.layout.La
    }

    override fun getToolbarTitle(): String {
        return "Mağaza Bilgilerim > Mağaza İçeriği"
    }

    private val viewModel by viewModels<StoreContentViewModel>()
    /**
     * Computed on first use; missing arguments or a missing key give an empty string, which is
     * then sent with every event.
     */
    private val uniqueTrackId: String by lazy {
        return@lazy arguments?.getString("bundleEdrUniqueTrackId") ?: ""
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentStoreContentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (myInfoUseCase.myInfo.value as MyInfoWrapper?).let {
            if (UserCapabilityUtil.isVehicleProStore(it)) {
                binding.contentLayout.visibility = View.GONE
                binding.titleTextView.visibility = View.VISIBLE
            }
        }

        // Sends the click event, then the popup-view event, before the dialog is shown.
        binding.storeImageView.setOnClickListener {
            viewModel.sendEdrRequest(
                uniqueTrackId,
                Pages.StoreContent,
                Actions.WatermarkQuestionClick
            )
            viewModel.sendEdrRequest(
                uniqueTrackId,
                Pages.StoreContent,
                Actions.WatermarkQuestionPopupView
            )

            showWatermarkDialog()
        }

        // Sent on every view creation, including when the fragment's view is recreated.
        viewModel.sendEdrRequest(
            uniqueTrackId,
            Pages.StoreContent,
            Actions.StoreContentView
        )

        // Bound to viewLifecycleOwner, so the observer is removed when the view is destroyed.
        observeStoreDetails()

        loadStoreContent()
    }

    private fun observeStoreDetails() {
        viewModel.getStoreDetail().observe(viewLifecycleOwner) {
            binding.storeDetails = it.storeDetails
        }
    }

    private fun loadStoreContent() {
        viewModel.loadStoreContent()
    }

    private fun showWatermarkDialog() {
        val dialog = JalveraDialogFragment.JalveraDialogFragmentBuilder(
            FILIGRAN_POPUP_TAG,
            JalveraDialogFragment.DialogIcon.INFO_ORANGE,
            getString(R.string.Y3),
            JalveraDialogFragment.DialogButtonColor.TRANS_BLUE_BORDER,
            false
        )
            .setTopImage(R.drawable.J5)
            .setTitleWithSize(
                getString(com.jalvera.common.feature.R.string.Z2),
                JalveraDialogFragment.DialogTitleColor.BLACK,
                JalveraDialogFragment.DialogTitleSize.HUGE
            )
            .setSubTitle(
                getString(R.string.Yf),
                JalveraDialogFragment.DialogTitleColor.BLACK
            )
            .setDescription(getString(R.string.Xf))
            .setShowDividers(true)
            .build()

        dialog.setDialogListener(object : JalveraDialogFragment.JalveraDialogFragmentListener {
            override fun onInputsConfirmed(
                buttonText: String?,
                inputs: ArrayList<*>?,
                tags: String?
            ) {
                // The pressed button is identified by its label text compared with the same string
                // resource the dialog was built with. Only a match sends the OK event.
                if (buttonText == getString(R.string.Y3)) {
                    viewModel.sendEdrRequest(
                        uniqueTrackId,
                        Pages.WatermarkQuestionPopup,
                        Actions.OKClick
                    )
                }
            }

            override fun onCancelConfirmation() {}

            override fun onEmailClicked() {}

            override fun onLinkClicked(link: String?) {}

            override fun onRadioConfirmed(selectedItem: String?, position: Int, tag: String?) {}
        })

        // Uses the same tag that was passed to the builder.
        dialog.show(parentFragmentManager, FILIGRAN_POPUP_TAG)
    }

    override fun onResume() {
        super.onResume()

        (activity as? BaseActivity)?.setToolbarTitle(getString(R.string.mD))
    }

    companion object {
        private const val FILIGRAN_POPUP_TAG = "filigran_popup_tag"
    }
}
