/*
 * Lists the user's addresses in a RecyclerView, lets each be edited or deleted through a list
 * dialog, and offers adding one from the options menu. The first list comes from the fragment
 * arguments; each onResume and each successful delete requests the addresses again, and
 * GetAddressCallback replaces the adapter with the named addresses from the response before
 * starting tax office lookups for corporate addresses. Tax office results are cached by id in
 * taxOfficeDetails and handed to the adapter, which redraws as each arrives. The static callback
 * classes receive the fragment as a parameter instead of holding an outer reference.
 */
package com.jalvera.ui.accountmng.get;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.common.collect.ImmutableList;
import com.jalvera.R;
import com.jalvera.arch.util.ValidationUtilities;
import com.jalvera.arch.util.model.KeyValuePair;
import com.jalvera.base.BaseCallback;
import com.jalvera.arch.util.ui.customview.dialog.ListDialogFragment;
import com.jalvera.base.BaseUiUtilities;
import com.jalvera.base.FailBehavior;
import com.jalvera.base.UiAction;
import com.jalvera.messaging.bus.model.Request;
import com.jalvera.model.account.myinfo.response.MyInfoWrapper;
import com.jalvera.model.location.address.entity.AddressTypeRalEnum;
import com.jalvera.model.location.address.entity.RalUserAddress;
import com.jalvera.model.location.address.response.RalAddressInformationWithModeration;
import com.jalvera.model.publishing.response.MyAddressesResult;
import com.jalvera.model.publishing.response.TaxOfficeObject;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

@AndroidEntryPoint
public class AccountMngSecureTradeMyAddressesFragment extends Hilt_AccountMngSecureTradeMyAddressesFragment<AccountMngSecureTradeMyAddressesFragment> implements AccountMngSecureTradeAddressesAdapter.OptionsClickListener, ListDialogFragment.Listener {

    /**
     * Addresses passed in as arguments, used only for the first adapter built in onViewCreated.
     */
    public RalAddressInformationWithModeration addressesInfo;
    /**
     * Last response from getAddresses; fetchTaxOfficeDetails scans it, and requestAddresses treats
     * null as nothing loaded.
     */
    public RalAddressInformationWithModeration fetchedAddresses;
    public RecyclerView recyclerView;
    public AccountMngSecureTradeAddressesAdapter adapter;
    /**
     * Tax office objects keyed by tax office id; created in onCreate, filled by
     * TaxOfficeDetailCallback and passed to each new adapter.
     */
    public HashMap<String, TaxOfficeObject> taxOfficeDetails;
    public MyInfoWrapper myInfo;
    /**
     * Set when requestAddresses sends; while it is true and a response is held, requestAddresses
     * sends nothing, so reloadAddresses clears it first to make its request go out.
     */
    public boolean addressesLoading;
    /**
     * Address whose options dialog was opened last; onItemSelected2 acts on it.
     */
    public RalUserAddress selectedAddress;

    /**
     * The argument keys here match the ones onCreate reads.
     */
    public static AccountMngSecureTradeMyAddressesFragment newInstance(RalAddressInformationWithModeration addressInformation, MyInfoWrapper myInfo) {
        AccountMngSecureTradeMyAddressesFragment fragment = new AccountMngSecureTradeMyAddressesFragment();

        Bundle args = new Bundle();
        args.putParcelable("ADDRESSES_INFO", addressInformation);
        args.putParcelable("MY_INFO_WRAPPER", myInfo);
        fragment.setArguments(args);

        return fragment;
    }

    private void reloadAddresses() {
        addressesLoading = false;
        requestAddresses();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.O6, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        recyclerView = view.findViewById(R.id.n);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));

        // Built from the argument addresses so rows show before any response to the resume
        // request; this adapter gets no tax offices.
        adapter = new AccountMngSecureTradeAddressesAdapter(getActivity(), filterNamedAddresses(addressesInfo.getAddresses()));
        adapter.setOptionsClickListener(this);
        recyclerView.setAdapter(adapter);
        setHasOptionsMenu(true);
    }

    /**
     * Keeps, in their original order, only addresses whose name is not empty by
     * ValidationUtilities.isEmptyText; empty input gives an empty list. Example: three addresses,
     * one with an empty name, give a list of two.
     */
    public final List<RalUserAddress> filterNamedAddresses(List<RalUserAddress> addresses) {
        List<RalUserAddress> validAddressList = new ArrayList<>();
        if (!ValidationUtilities.isEmpty(addresses)) {

            for (RalUserAddress address : addresses) {
                if (!ValidationUtilities.isEmptyText(address.getName())) {
                    validAddressList.add(address);
                }
            }

        }
        return validAddressList;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle args = getArguments();
        if (args != null) {
            addressesInfo = args.getParcelable("ADDRESSES_INFO");
            myInfo = args.getParcelable("MY_INFO_WRAPPER");
        }

        // A new map on each onCreate, so cached tax offices do not survive recreation.
        taxOfficeDetails = new HashMap<>();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Reloads on every resume, which also covers coming back from the add or edit screen,
        // since this fragment handles no onActivityResult.
        refreshAddresses();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.a, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.U0) {
            // When the model returns an action for this account, that action runs in place of
            // opening the add screen.
            UiAction action = getModel().myAccount.getUnreachableAction(getActivity(), myInfo);
            if (action != null) {
                executeAction(action);
            } else {
                Intent intent = new Intent(getActivity(), AccountMngAddAddressActivity.class);
                intent.putExtra("flagCalledActivity", 2);
                startActivityForResult(intent, 46544);
            }
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * selectedAddress is stored before the dialog opens because the choice arrives later in
     * onItemSelected2; the keys and dialog tag used here are the ones that method compares.
     */
    @Override
    public void onAddressClicked(RalUserAddress address) {
        ImmutableList.Builder<KeyValuePair> builder = new ImmutableList.Builder<>();
        selectedAddress = address;
        builder.add(new KeyValuePair("deleteAddress", "Sil"), new KeyValuePair("editAddress", "Değiştir"));
        BaseUiUtilities.showListDialog(this, "addressManagementActivityDialog", "İşlemler", builder.build());
    }

    @Override
    public void onItemSelected2(String dialogTag, Object result) {
        // Null results and results from other dialog tags are ignored.
        if ((result != null) && (dialogTag.equals("addressManagementActivityDialog"))) {
            KeyValuePair pair = (KeyValuePair) result;
            if (pair.getKey().equals("editAddress")) {
                MyAddressesResult.Address address = null;
                // Copies the selected address into the form the add address screen takes as its
                // "address" extra; a null operator becomes an empty string.
                address = new MyAddressesResult.Address(
                        selectedAddress.getAddress(),
                        selectedAddress.getName(),
                        selectedAddress.getId(),
                        selectedAddress.getType().toString(),
                        selectedAddress.getFirstname(),
                        selectedAddress.getLastname(),
                        selectedAddress.getMobilePhone(),
                        selectedAddress.getTaxNumber(),
                        selectedAddress.getIdNumber(),
                        selectedAddress.getCountryId(),
                        selectedAddress.getCityId(),
                        selectedAddress.getTownId(),
                        selectedAddress.getDistrictId(),
                        selectedAddress.getQuarterId(),
                        selectedAddress.getHomePhone(),
                        selectedAddress.getWorkPhone(),
                        selectedAddress.getTaxOfficeId(),
                        selectedAddress.getCompanyName(),
                        selectedAddress.getOperator() != null ? selectedAddress.getOperator().toString() : "");

                Intent intent = new Intent(getContext(), AccountMngAddAddressActivity.class);
                intent.putExtra("address", address);
                startActivityForResult(intent, 46544);
            } else if (pair.getKey().equals("deleteAddress")) {
                // On success DeleteAddressCallBack shows a toast and reloads the list.
                sendRequest(getModel().resources.myResource.deleteAddress(Long.valueOf(selectedAddress.getId())), new DeleteAddressCallBack());
            }
        }
    }

    private void requestAddresses() {
        // Skips the request only while one is marked as loading and a response is already held.
        if (!addressesLoading || fetchedAddresses == null) {
            addressesLoading = true;
            sendRequest(getModel().resources.myResource.getAddresses(), new GetAddressCallback());
        }
    }

    public final void fetchTaxOfficeDetails() {
        // Nothing to look up without a response or with no addresses in it.
        if (fetchedAddresses == null || ValidationUtilities.isEmpty(fetchedAddresses.getAddresses())) {
            return;
        }

        // A set, so corporate addresses sharing one tax office send one request; example: two
        // corporate addresses with office id 7 plus one individual address send a single request
        // for 7.
        Set<String> taxOfficeIds = new HashSet<>();

        for (RalUserAddress address : fetchedAddresses.getAddresses()) {
            if (address.getType() == AddressTypeRalEnum.CORPORATE) {
                taxOfficeIds.add(address.getTaxOfficeId());
            }
        }

        for (String taxOfficeId : taxOfficeIds) {
            // Ids already cached with a non-null object are skipped, so repeated refreshes fetch
            // only missing offices.
            if (!taxOfficeDetails.containsKey(taxOfficeId) || taxOfficeDetails.get(taxOfficeId) == null) {
                sendRequest(getModel().accountMngModel.getTaxOffice(taxOfficeId), new TaxOfficeDetailCallback(taxOfficeId));
            }
        }
    }

    /**
     * Unlike requestAddresses, ignores the loading flag and sends whenever the fragment is
     * attached.
     */
    public void refreshAddresses() {
        if (isAdded()) {
            sendRequest(getModel().resources.myResource.getAddresses(), new GetAddressCallback());
        }
    }

    /**
     * Copies the list and builds a new adapter each time instead of updating the old one, passing
     * along the tax offices cached so far.
     */
    private void setupAdapter(List<RalUserAddress> addressList) {
        List<RalUserAddress> userAddressList = new ArrayList<>();
        userAddressList.addAll(addressList);
        adapter = new AccountMngSecureTradeAddressesAdapter(getActivity(), userAddressList);
        adapter.setOptionsClickListener(this);
        adapter.setTaxOffices(taxOfficeDetails);
        recyclerView.setAdapter(adapter);
    }

    public static final class DeleteAddressCallBack extends BaseCallback<AccountMngSecureTradeMyAddressesFragment, Boolean> {
        @Override
        public void onSucceeded(AccountMngSecureTradeMyAddressesFragment accountMngSecureTradeMyAddressesFragment, Request request, Boolean aBoolean) {
            super.onSucceeded(accountMngSecureTradeMyAddressesFragment, request, aBoolean);
            Toast.makeText(accountMngSecureTradeMyAddressesFragment.getContext(), "Adres bilginiz silindi.", Toast.LENGTH_SHORT).show();
            // reloadAddresses clears the loading flag, so the new list request is always sent.
            accountMngSecureTradeMyAddressesFragment.reloadAddresses();
        }
    }

    public static final class GetAddressCallback extends BaseCallback<AccountMngSecureTradeMyAddressesFragment, RalAddressInformationWithModeration> {
        @Override
        public void onSucceeded(AccountMngSecureTradeMyAddressesFragment accountMngSecureTradeMyAddressesFragment, Request request, RalAddressInformationWithModeration informationWithModeration) {
            // Stored first because fetchTaxOfficeDetails reads fetchedAddresses; a null response
            // passes null on to filterNamedAddresses.
            accountMngSecureTradeMyAddressesFragment.fetchedAddresses = informationWithModeration;
            accountMngSecureTradeMyAddressesFragment.setupAdapter(accountMngSecureTradeMyAddressesFragment.
                    filterNamedAddresses(accountMngSecureTradeMyAddressesFragment.fetchedAddresses != null ? accountMngSecureTradeMyAddressesFragment.fetchedAddresses.getAddresses() : null));
            // Lookups start after the new adapter is in place, so each callback's
            // notifyDataSetChanged reaches the adapter on screen.
            accountMngSecureTradeMyAddressesFragment.fetchTaxOfficeDetails();
        }
    }

    public static final class TaxOfficeDetailCallback extends BaseCallback<AccountMngSecureTradeMyAddressesFragment, TaxOfficeObject> {
        public String taxOfficeId;

        public TaxOfficeDetailCallback(String taxOfficeId) {
            // Built with FailBehavior.OMIT_ERROR and false, unlike the other callbacks; the id is
            // kept so the result can be stored under it.
            super(FailBehavior.OMIT_ERROR, false);
            this.taxOfficeId = taxOfficeId;
        }

        @Override
        public void onSucceeded(AccountMngSecureTradeMyAddressesFragment accountMngSecureTradeMyAddressesFragment, Request request, TaxOfficeObject taxOfficeObject) {
            accountMngSecureTradeMyAddressesFragment.taxOfficeDetails.put(taxOfficeId, taxOfficeObject);
            // Redraws the current adapter so its rows can show the newly stored tax office.
            accountMngSecureTradeMyAddressesFragment.adapter.notifyDataSetChanged();
        }
    }
}
