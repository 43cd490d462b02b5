/*
 * Lets the user pick a verification option from a list passed in the arguments and then submit it.
 * onBindingReady hands this fragment and the host flow to the layout binding and fills the
 * RecyclerView. onViewCreated chooses a default option and starts observing the view model. The
 * adapter reports each choice through onOptionTypeSelected. onContinueClicked sends the chosen
 * type and a stored user name to the view model, and when the result's data is true the host's
 * checkUserStateData moves the flow on. The host activity must implement ForgetPasswordFlowView.
 */
package com.jalvera.arch.ui.account.forgetpassword.optionselection

import android.os.Bundle
import android.view.View
import com.jalvera.R
import com.jalvera.arch.data.DataResource
import com.jalvera.arch.data.RemoteDataObserver
import com.jalvera.arch.manager.SharedPreferencesProvider
import com.jalvera.arch.ui.account.forgetpassword.ForgetPasswordFlowView
import com.jalvera.databinding.FragmentOptionSelectionBinding
import com.jalvera.model.account.forgetpassword.response.GetUserAccountVerificationOptionList
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class OptionSelectionFragment : Hilt_OptionSelectionFragment<FragmentOptionSelectionBinding, OptionSelectionViewModel>(), OptionSelectionView {

    companion object {
        private const val BUNDLE_GET_USER_ACCOUNT_VERIFICATION_OPTION_LIST = "BUNDLE_GET_USER_ACCOUNT_VERIFICATION_OPTION_LIST"
        private const val BUNDLE_IS_FROM_MAIL_THROTTLING = "BUNDLE_IS_FROM_MAIL_THROTTLING"
        private const val BUNDLE_IS_CREATE_PASSWORD = "BUNDLE_IS_CREATE_PASSWORD"


        fun newInstance(getUserAccountVerificationOptionList: GetUserAccountVerificationOptionList, isFromMailThrottling: Boolean, isCreatePassword: Boolean): OptionSelectionFragment {
            val OptionFragment = OptionSelectionFragment()
            val bundle = Bundle()
            bundle.putParcelable(BUNDLE_GET_USER_ACCOUNT_VERIFICATION_OPTION_LIST, getUserAccountVerificationOptionList)
            bundle.putBoolean(BUNDLE_IS_FROM_MAIL_THROTTLING, isFromMailThrottling)
            bundle.putBoolean(BUNDLE_IS_CREATE_PASSWORD, isCreatePassword)
            OptionFragment.arguments = bundle
            return OptionFragment
        }
    }

    /**
     * Throws if the arguments or the option list are missing.
     */
    val optionList by lazy { requireArguments().getParcelable<GetUserAccountVerificationOptionList>(BUNDLE_GET_USER_ACCOUNT_VERIFICATION_OPTION_LIST)!! }

    private val isFromMailThrottling by lazy { requireArguments().getBoolean(BUNDLE_IS_FROM_MAIL_THROTTLING, false) }

    private val isCreatePassword by lazy { requireArguments().getBoolean(BUNDLE_IS_CREATE_PASSWORD, false) }

    /**
     * Read once per fragment instance, so later changes to the stored name are not seen here.
     */
    private val activeUserName: String? by lazy { SharedPreferencesProvider.getForgetPasswordPrefences(requireContext()).getString("ACTIVE_USER_NAME_OR_MAIL", "") }

    /**
     * The option that Continue submits; it stays null until onViewCreated sets a default.
     */
    private var selectedOptionType: String? = null

    /**
     * Cast again on each access, and it throws if the host does not implement
     * ForgetPasswordFlowView.
     */
    private val forgetPasswordFlow: ForgetPasswordFlowView
        get() = activity as ForgetPasswordFlowView

    override fun getViewModelClass(): Class<OptionSelectionViewModel> = OptionSelectionViewModel::class.java

    /**
     * The binding variables are set before the list is built, so the layout has its view and flow
     * when rows appear.
     */
    override fun onBindingReady() {
        super.onBindingReady()
        binding.get().setOptionSelectionView(this)
        binding.get().setFlowView(forgetPasswordFlow)
        binding.get().setCompact(isFromMailThrottling)
        binding.get().setEmailMode(isCreatePassword)
        setupRecyclerView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The first option must exist and have a non-null active flag, or this throws. For
        // example, if the first item is inactive, the default is "GSM_OPTION" until the user picks
        // another option.
        selectedOptionType = if (optionList.optionList?.get(0)?.active!!) "EMAIL_OPTION" else "GSM_OPTION"
        observeVerificationResult()
    }

    private fun setupRecyclerView() {
        // If the list is null, the RecyclerView is left without an adapter.
        optionList.optionList?.let { list ->
            binding.get()?.let {
                val adapter = OptionSelectionListAdapter()
                adapter.setItems(list)
                // Registering this fragment as listener is what keeps selectedOptionType in step
                // with taps.
                adapter.listener = this

                it.recyclerViewOptions.setHasFixedSize(true)
                it.recyclerViewOptions.adapter = adapter
            }
        }
    }

    private fun observeVerificationResult() {
        // Observing with viewLifecycleOwner ties the observer to the view, so it is removed when
        // the view is destroyed.
        viewModel.optionResult.observe(viewLifecycleOwner, RemoteDataObserver(lifecycle, this, this::handleVerificationResult))
    }

    private fun handleVerificationResult(resource: DataResource<Boolean>?) {
        // Only successful data equal to true advances the flow; false, null or an error does
        // nothing here.
        if (resource?.data == true) {
            forgetPasswordFlow.checkUserStateData()
        }
    }

    override fun onOptionTypeSelected(optionType: String) {
        selectedOptionType = optionType
    }

    override fun getLayoutId(): Int = R.layout.fragment_option_selection

    override fun onContinueClicked() {
        // Does nothing while no option is selected.
        selectedOptionType?.let { viewModel.submitOptionType(it, activeUserName) }
    }
}
