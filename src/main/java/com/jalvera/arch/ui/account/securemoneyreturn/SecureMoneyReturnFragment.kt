/*
 * Collects a return reason and a courier for a secure-trade item, then asks
 * SecureMoneyReturnViewModel to file the return. onBindingReady wires the click listeners, gives
 * the view model the item and track id, and observes completion; a true value finishes the
 * activity with RESULT_OK. The reason is picked in a ListDialogFragment that reports back through
 * onItemSelected2, and the courier in an AlertDialog. Both choices are written into the binding's
 * returnItem, which the submit handler reads back. Funnel events are sent on view, reason click,
 * courier pick, submit and completion.
 */
package com.jalvera.arch.ui.account.securemoneyreturn

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentManager
import com.jalvera.arch.util.SpannableUtils
import com.jalvera.arch.util.ValidationUtilities
import com.jalvera.arch.util.fragment.FragmentHost
import com.jalvera.arch.util.model.KeyValuePair
import com.jalvera.arch.util.ui.customview.dialog.ListDialogFragment
import com.jalvera.arch.ui.view.returnitem.ReturnItemViewData
import com.jalvera.common.feature.R
import com.jalvera.databinding.FragmentSecureMoneyReturnBinding
import com.jalvera.model.edr.funnel.paris.request.MyParisFunnelTriggerFormRequest
import com.jalvera.model.paris.entity.AmountReasonsModel
import com.jalvera.model.paris.entity.KeyNamePair
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale

@AndroidEntryPoint
class SecureMoneyReturnFragment : Hilt_SecureMoneyReturnFragment<FragmentSecureMoneyReturnBinding, SecureMoneyReturnViewModel>(), FragmentHost,
    ListDialogFragment.Listener {


    override fun getViewModelClass(): Class<SecureMoneyReturnViewModel> =
        SecureMoneyReturnViewModel::class.java

    override fun getLayoutId() = com.jalvera.R.layout.ja

    override fun getFragmentManager2(): FragmentManager? = fragmentManager
    override fun getContext2(): Context? = context

    /**
     * Null when the argument is absent, although newInstance always sets it.
     */
    private val trackId by lazy { requireArguments().getString(EXTRA_TRACK_ID) }

    /**
     * Read with get and a safe cast, so a missing or differently typed value gives null and the
     * reason and courier click handlers then do nothing.
     */
    val returnItem by lazy { requireArguments().get(EXTRA_RETURN_ITEM) as? ReturnItemViewData }

    private val sellerBuyerId by lazy { requireArguments().getLong(EXTRA_SELLER_BUYER_ID, -1) }

    /**
     * Set as soon as a courier row is tapped, before the dialog is confirmed. It preselects that
     * row the next time the dialog opens.
     */
    private var selectedCourierId : Long? = null

    override fun onBindingReady() {
        super.onBindingReady()
        val binding = this.binding.get()
        binding.apply {
            this.viewModel = this@SecureMoneyReturnFragment.viewModel

            // Inside binding.apply, returnItem is the binding's view, not this fragment's
            // property, which is why the fragment's property is reached through
            // this@SecureMoneyReturnFragment.
            returnItem.dataBinding?.apply {

                reasonLayout?.setOnClickListener {
                    this@SecureMoneyReturnFragment.returnItem?.returnReasons?.let { reasateItemList ->
                        showReasonDialog(reasateItemList)
                    }
                }
                courierIntegratorLayout?.setOnClickListener {
                    this@SecureMoneyReturnFragment.returnItem?.courierIntegrators?.let {secureTradeCourierModelList ->
                        val courierMap = linkedMapOf<Int?, String>().apply {
                            secureTradeCourierModelList.map {secureTradeCourierModel ->
                                put(secureTradeCourierModel.id?.toInt(), secureTradeCourierModel.name.toString())
                            }
                        }
                        showCourierDialog(RETURN_COURIER_LIST, com.jalvera.R.string.gG,courierMap,
                            courierMap.keys.indexOfFirst { courierId -> courierId == this@SecureMoneyReturnFragment.selectedCourierId?.toInt() })
                    }
                }
            }

            // Tapping the span opens purchase detail for the track id and secure-trade id, then
            // logs SeeCargoAggrementsClicked.
            SpannableUtils.setClickableSpan(getString(com.jalvera.R.string.WA), binding.dateText, { _, _ ->
                legacyAppNavigatorProvider.navigateToPurchaseDetail(
                    context,
                    trackId,
                    this@SecureMoneyReturnFragment.returnItem?.secureTradeId
                )
                viewModel?.submitFunnelAction(
                    MyParisFunnelTriggerFormRequest.MyParisCurrentPage.PurchaseActionDetailPage,
                    MyParisFunnelTriggerFormRequest.MyParisCurrentAction.SeeCargoAggrementsClicked
                )
            }, false, com.jalvera.R.color.T1)

            submitButton.setOnClickListener {
                val reason: AmountReasonsModel? = returnItem.getReturnReason()
                val courier = returnItem.getCourierIntegrator()
                // With the radio button checked, missing fields show their error texts, but the
                // request is still attempted. requestReturn runs only when the trade id, the
                // reason id and a courier id all resolve.
                if (radioButton.isChecked) {
                    if(reason == null){
                        binding.returnItem.dataBinding?.reasonErrorText?.setVisibility(View.VISIBLE)
                    }
                    if(courier == null){
                        binding.returnItem.dataBinding?.courierErrorText?.setVisibility(View.VISIBLE)
                    }
                    this@SecureMoneyReturnFragment.returnItem?.secureTradeId?.let { secureTradeId ->
                        binding.returnItem.getReturnReason()?.id?.let { reasonId ->
                            // An offered courier must be picked first; with none offered (the
                            // courier row hidden) the courier id falls back to 1.
                            (binding.returnItem.getCourierIntegrator()?.id
                                ?: 1L.takeIf { this@SecureMoneyReturnFragment.returnItem?.courierIntegrators.isNullOrEmpty() })?.let { courierId ->
                                viewModel.requestReturn(secureTradeId, reasonId.toLong(), courierId)
                            }
                        }
                        // Sent whenever a trade id exists, whether or not requestReturn was
                        // reached above.
                        viewModel.submitFunnelAction(MyParisFunnelTriggerFormRequest.MyParisCurrentPage.ReturnPage,
                            MyParisFunnelTriggerFormRequest.MyParisCurrentAction.ReturnSelected, null,
                            secureTradeId)
                    }

                } else {
                    if(reason == null){
                        binding.returnItem.dataBinding?.reasonErrorText?.setVisibility(View.VISIBLE)
                    }
                    if(courier == null){
                        binding.returnItem.dataBinding?.courierErrorText?.setVisibility(View.VISIBLE)
                    }
                    // Unchecked path: it only shows the error texts and sets the view model's
                    // enabled flag to true, and no request is made.
                    viewModel.enabled.set(true)
                }
            }

            // Registering the view model as a lifecycle observer lets it receive this fragment's
            // lifecycle events.
            lifecycle.addObserver(viewModel)
            viewModel.item.set(this@SecureMoneyReturnFragment.returnItem)
            viewModel.trackId = trackId

            viewModel.submitFunnelAction(MyParisFunnelTriggerFormRequest.MyParisCurrentPage.ReturnPage,
                MyParisFunnelTriggerFormRequest.MyParisCurrentAction.Viewed, null, this@SecureMoneyReturnFragment.returnItem?.secureTradeId)

            // Only true is acted on. The reason name goes into the funnel event, or an empty
            // string when no reason is set.
            viewModel.completion.observe(this@SecureMoneyReturnFragment) {
                if (it) {
                    val selectedReasonId =
                        this@SecureMoneyReturnFragment.binding.get().returnItem.getReturnReason()?.name ?: ""
                    viewModel.submitFunnelAction(
                        MyParisFunnelTriggerFormRequest.MyParisCurrentPage.ReturnPage,
                        MyParisFunnelTriggerFormRequest.MyParisCurrentAction.ReasonSelected,
                        null, this@SecureMoneyReturnFragment.returnItem?.secureTradeId,
                        selectedReasonId
                    )
                    activity?.run {
                        setResult(Activity.RESULT_OK, Intent())
                        finish()
                    }
                }
            }
            viewModel.showShippingNotice()
        }
    }

    /**
     * Nothing is shown for an empty map. selectedIndex starts at -1 for each dialog, so confirming
     * without tapping a row leaves the binding and error text unchanged.
     */
    private fun showCourierDialog(tag: String, @StringRes title: Int, courierMap: LinkedHashMap<Int?, String>, selectedItemIndex:Int) {
        var selectedIndex = -1
        if (!ValidationUtilities.isEmpty(courierMap)) {
            AlertDialog.Builder(requireContext()).setTitle(title)
                .setSingleChoiceItems(
                    toCharSequenceArray(courierMap.values),
                    selectedItemIndex
                ) { _, i: Int ->
                    selectedIndex = i
                    selectedCourierId = courierMap.keys.elementAtOrNull(i)?.toLong()
                }
                .setNegativeButton(com.jalvera.common.feature.R.string.b3) { di: DialogInterface, i: Int ->
                    if (selectedIndex != -1) {
                        this.binding.get().returnItem.dataBinding?.courierErrorText?.setVisibility(View.GONE)

                        // The key comes from the tapped index and the name from selectedCourierId.
                        // Both are set by the same tap, so they describe one courier.
                        this.binding.get().returnItem.setCourierIntegrator(
                            KeyNamePair(courierMap.keys.elementAtOrNull(selectedIndex)
                                ?.toLong(), courierMap[selectedCourierId?.toInt()])
                        )

                        // Funnel reports PTT for PTT couriers and YURTICI for every other case
                        val cargoCompanyName: String? =
                            if (courierMap[selectedCourierId?.toInt()] != null) (if (courierMap[selectedCourierId?.toInt()]!!.lowercase(Locale.getDefault())
                                    .contains("ptt")
                            ) "PTT" else "YURTICI") else "YURTICI"

                        viewModel.submitFunnelAction(MyParisFunnelTriggerFormRequest.MyParisCurrentPage.ReturnPage,
                            MyParisFunnelTriggerFormRequest.MyParisCurrentAction.CargoFirmSelected, cargoCompanyName,
                            returnItem?.secureTradeId)

                    }

                    // The dialog is dismissed whether or not a selection was applied.
                    di.dismiss()
                }
                .show()
        }
    }

    /**
     * Copies the values in map iteration order, so row i matches the i-th key.
     */
    private fun toCharSequenceArray(values: Collection<String>): Array<CharSequence> =
        ArrayList<CharSequence>(values).toTypedArray()

    /**
     * Logs ReasonClicked, then turns each reason into a KeyValuePair of its id and name as
     * strings. The pick returns to this fragment through onItemSelected2.
     */
    fun showReasonDialog(returnItemReasonList: List<AmountReasonsModel>) {

        viewModel.submitFunnelAction(
            MyParisFunnelTriggerFormRequest.MyParisCurrentPage.ReturnPage,
            MyParisFunnelTriggerFormRequest.MyParisCurrentAction.ReasonClicked, null,
            returnItem?.secureTradeId
        )
        val reasons = mutableListOf<KeyValuePair>()
        returnItemReasonList.map { returnItem ->
            reasons.add(KeyValuePair(returnItem.id.toString(), returnItem.name.toString()))
        }

        ListDialogFragment.showListDialogWithListener(
            this, RETURN_LIST, android.R.drawable.ic_dialog_info,
            getString(com.jalvera.R.string.VA), reasons, this
        )
    }


    /**
     * The tag is not checked, and anything other than a KeyValuePair is ignored. The string key is
     * parsed back to an Int to rebuild the AmountReasonsModel read at submit.
     */
    override fun onItemSelected2(tag: String?, item: Any?) {
        if (item is KeyValuePair) {
            this.binding.get().returnItem.dataBinding?.reasonErrorText?.setVisibility(View.GONE)
            this.binding.get().returnItem.setReturnReason(
                AmountReasonsModel(
                    item.key?.toInt(), item.value
                )
            )
        }
    }

    companion object {

        private const val EXTRA_RETURN_ITEM = "EXTRA_RETURN_ITEM"
        private const val EXTRA_TRACK_ID = "EXTRA_TRACK_ID"
        private const val EXTRA_SELLER_BUYER_ID = "EXTRA_SELLER_BUYER_ID"

        /**
         * The argument keys match the ones read by the lazy properties above.
         */
        fun newInstance(
            trackId: String,
            item: ReturnItemViewData,
            sellerBuyerId:Long
        ): SecureMoneyReturnFragment {
            val bundle = Bundle().apply {
                putString(EXTRA_TRACK_ID, trackId)
                putParcelable(EXTRA_RETURN_ITEM, item)
                putLong(EXTRA_SELLER_BUYER_ID, sellerBuyerId)
            }
            return SecureMoneyReturnFragment().apply {
                arguments = bundle
            }
        }

        /**
         * Tag for the reason list dialog. The courier dialog uses its own tag below.
         */
        private const val RETURN_LIST = "ReturnListDialog"

        private const val RETURN_COURIER_LIST = "RETURN_COURIER_LIST"
    }
}
