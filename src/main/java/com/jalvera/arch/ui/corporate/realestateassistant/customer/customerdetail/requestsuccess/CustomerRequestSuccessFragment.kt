/*
 * Shows the outcome of a saved customer request and lets the user act on it: close the screen,
 * open matching classifieds, open the saved search, or save the search as a favorite. The request
 * model arrives in the fragment arguments and is read in onActivityCreated, and the bound layout
 * calls back through CustomerRequestSuccessView. Saving a favorite goes from
 * FavoriteDialogFragment to onFavoriteCreate and then to the view model, whose resultLiveData is
 * observed here.
 */
package com.jalvera.arch.ui.corporate.realestateassistant.customer.customerdetail.requestsuccess

import android.os.Bundle
import android.view.MenuItem
import com.jalvera.R
import com.jalvera.arch.data.RemoteDataObserver
import com.jalvera.arch.ui.corporate.realestateassistant.customer.customerdetail.requestform.suitableclassifiedsforrequest.SuitableClassifiedsForRequestActivity
import com.jalvera.arch.ui.view.FavoriteDialogFragment
import com.jalvera.arch.util.extension.showToast
import com.jalvera.databinding.FragmentCustomerRequestSuccessBinding
import com.jalvera.model.edr.funnel.base.request.ClientManagementEdr
import com.jalvera.model.favorites.request.RalFavoriteSearchParam
import com.jalvera.model.favorites.response.AddFavoriteSearchResult
import com.jalvera.model.realestateoffice.entity.SaveCustomerRequestModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CustomerRequestSuccessFragment :
    Hilt_CustomerRequestSuccessFragment<FragmentCustomerRequestSuccessBinding, CustomerRequestSuccessViewModel>(), FavoriteDialogFragment.Listener, CustomerRequestSuccessView {

    private lateinit var saveCustomerRequestModel: SaveCustomerRequestModel

    override fun onCreate(savedInstanceState: Bundle?) {
        // Lets this fragment receive onOptionsItemSelected for the host's menu, including the
        // close action.
        setHasOptionsMenu(true)

        super.onCreate(savedInstanceState)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_close) {
            activity?.finish()
            return true
        }

        return super.onOptionsItemSelected(item)
    }

    /**
     * The model must be read before any binding callback uses saveCustomerRequestModel, or the
     * lateinit access throws.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        observeSaveResult()
        readSaveRequestArgument()
        binding?.get()?.setSuccessView(this)
    }

    override fun getViewModelClass(): Class<CustomerRequestSuccessViewModel> {
        return CustomerRequestSuccessViewModel::class.java
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_customer_request_success
    }

    /**
     * Logs the add-to-favorites action first, then shows the title dialog. The fragment implements
     * the dialog's Listener, so a created favorite arrives in onFavoriteCreate.
     */
    override fun showFavoriteDialog() {
        viewModel?.sendClientManagementAction(ClientManagementEdr.Actions.AddRequestToMyFavorites)
        val arguments = FavoriteDialogFragment.createArguments(false)
        val fragment = FavoriteDialogFragment()
        fragment.arguments = arguments
        fragment.show(childFragmentManager, FAVORITE_SEARCH_TITLE_DIALOG_TAG)
    }

    override fun openSuitableClassifieds() {
        activity?.let {
            it.startActivity(SuitableClassifiedsForRequestActivity.newIntent(requireActivity(), saveCustomerRequestModel.requestId.toString()))
        }
    }

    override fun openSavedSearchMeta() {
        // Returns without navigating when the fragment has no context.
        legacyAppNavigatorProvider?.openSearchResult(context ?: return, saveCustomerRequestModel.searchMetaObject)
    }

    override fun onFavoriteCreate(favoriteSearchParam: RalFavoriteSearchParam?) {
        // A null parameter ends the call with nothing saved. Otherwise the request's query
        // parameters are saved along with it.
        viewModel?.saveFavoriteSearch(favoriteSearchParam ?: return, saveCustomerRequestModel.queryParameters)
    }

    override fun onFavoriteUpdate(id: Long, favoriteSearchParam: RalFavoriteSearchParam?) {

    }

    override fun onFavoriteDelete(id: Long) {

    }

    private fun observeSaveResult() {
        // Tied to the view lifecycle, so updates stop when the view is destroyed. Only data of
        // type AddFavoriteSearchResult shows the toast, so fetching and error states show nothing
        // in this lambda.
        viewModel?.resultLiveData?.observe(viewLifecycleOwner, RemoteDataObserver(lifecycle, this) { dataResource ->
            if (dataResource?.data is AddFavoriteSearchResult) {
                showToast(getString(R.string.favorite_search_saved))
            }
        })
    }

    private fun readSaveRequestArgument() {
        // Without arguments the field stays unset. With arguments but no model under the key, the
        // !! throws.
        arguments?.let {
            saveCustomerRequestModel = it.getParcelable(BUNDLE_SAVE_CUSTOMER_REQUEST_DATA)!!
        }
    }

    companion object {

        /**
         * Shared by the activity's intent extra and this fragment's arguments.
         */
        const val BUNDLE_SAVE_CUSTOMER_REQUEST_DATA = "bundle_save_customer_request_data"

        private const val FAVORITE_SEARCH_TITLE_DIALOG_TAG = "favoriteSearchTitle"

        fun newInstance(saveCustomerRequestModel: SaveCustomerRequestModel): CustomerRequestSuccessFragment {
            val fragment = CustomerRequestSuccessFragment()
            val args = Bundle()
            args.putParcelable(BUNDLE_SAVE_CUSTOMER_REQUEST_DATA, saveCustomerRequestModel)
            fragment.arguments = args
            return fragment
        }
    }
}
