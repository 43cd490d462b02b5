/*
 * Shows the signed-in user's bank accounts in a list and lets them add, edit, delete or make one
 * the default, backed by remote requests sent through `sendRequest` with static callback classes.
 * Loading is chained: `onCreate` asks for the central office address, its callback stores it and
 * then requests the accounts, whose callback sorts default accounts first and builds the list. Row
 * clicks open an action list, confirmation dialogs send set-default or delete, and the operations
 * dialog reports saves back through `onSaved`, which sends an add or update. An add or update
 * failure carrying the two-factor error code starts a verification check and possibly a
 * verification screen, after which the dialog saves again. Each success shows a toast and clears
 * the request flags so both loads run again; flags, data and list state are kept across recreation
 * in the saved `Bundle`.
 */
package com.jalvera.ui.accountmng;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.Ordering;
import com.google.gson.JsonObject;
import com.jalvera.R;
import com.jalvera.api.ListEntry;
import com.jalvera.api.JalveraApiException;
import com.jalvera.arch.ui.supplementary.mobileapprovement.twofactorauth.MobileApprovementTwoFactorAuthActivity;
import com.jalvera.arch.util.CollectionUtils;
import com.jalvera.arch.util.ValidationUtilities;
import com.jalvera.arch.util.adapter.ItemRenderer;
import com.jalvera.arch.util.adapter.LayoutResourceItemRenderer;
import com.jalvera.arch.util.adapter.ListManager;
import com.jalvera.arch.util.adapter.ListUtilities;
import com.jalvera.arch.util.adapter.RenderingHelper;
import com.jalvera.arch.util.adapter.ViewHolder;
import com.jalvera.arch.util.model.KeyValuePair;
import com.jalvera.arch.util.ui.customview.dialog.MessageDialogFragment;
import com.jalvera.base.BaseCallback;
import com.jalvera.base.BaseUiUtilities;
import com.jalvera.base.FailBehavior;
import com.jalvera.messaging.bus.model.Request;
import com.jalvera.model.account.base.entity.UserInformation;
import com.jalvera.model.account.twofactorauth.response.TwoFactorCodeVerificationMobileResponse;
import com.jalvera.model.account.users.response.UserBankAccount;
import com.jalvera.model.edr.funnel.paris.request.MyParisFunnelFormRequest;
import com.jalvera.model.edr.funnel.paris.request.MyParisFunnelTriggerFormRequest;
import com.jalvera.model.location.address.response.CentralAddressInfo;
import com.jalvera.model.location.address.response.RalAddressInformationWithModeration;
import com.jalvera.ui.accountmng.get.CentralAddressMgnActivity;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the operations dialog's `Listener`, so that dialog reports saves through `onSaved`
 * and cancellation through `onCancelled`; the dialog is always looked up by its fragment tag
 * through `findBankAccountDialog` rather than held in a field.
 */
@AndroidEntryPoint
public class AccountMngSecureTradeSaleBankAccountsActivity extends Hilt_AccountMngSecureTradeSaleBankAccountsActivity<AccountMngSecureTradeSaleBankAccountsActivity> implements AccountMngSecureTradeBankAccountOperationsDialogFragment.Listener {

    /**
     * Last account list received from the server; it is written by `LoadBankAccountsCallback`,
     * saved as a `Parcelable` on recreation, and a null value forces `loadBankAccounts` to request
     * again even when the sent flag is set.
     */
    public List<UserBankAccount> userBankAccounts;
    public CentralAddressInfo centralAddressInfo;
    /**
     * Set before the address request goes out and restored from the saved `Bundle`, so a recreated
     * activity does not ask for the address twice; `resetRequestFlagsAndReload` is the only place
     * shown that clears it.
     */
    public boolean addressRequestSent;
    /**
     * Paired with `userBankAccounts`: a request is skipped only when this is true and a list is
     * already held.
     */
    public boolean bankAccountRequestSent;
    /**
     * Saved `ListManager` state read back in `onCreate`; when present, the list is rebuilt from it
     * immediately instead of waiting for the network reload.
     */
    public Bundle listManagerState;
    public ListManager listManager;
    public View emptyView;
    public ListView listView;
    /**
     * Registered as a field initializer so registration happens during construction, before the
     * activity starts, as the activity-result API requires; its results go to
     * `onDialogActivityResult`.
     */
    public final ActivityResultLauncher<Intent> twoFactorLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), this::onDialogActivityResult
    );

    /**
     * Row last clicked in the list; the action menu, the confirmation texts, the set-default and
     * delete requests and the edit dialog all read it, so it must be set by `itemClickedListener`
     * before those paths run.
     */
    public UserBankAccount selectedBankAccount;
    /**
     * Funnel tracking only happens when this is non-null, and back navigation returns `RESULT_OK`
     * when it is non-empty.
     */
    public String trackId;
    public String userFullName;
    public boolean isParis = false;
    /**
     * Zero means no order number: funnel requests then omit the order and secure-trade ids.
     */
    public Long orderNo = 0L;

    /**
     * Keys for the values written in `onSaveInstanceState` and read back in `onCreate`; both sides
     * must use the same key for each value.
     */
    private static final String KEY_LIST_MANAGER_STATE = "listManagerState";
    private static final String KEY_BANK_ACCOUNT_REQUEST_SENT = "bankAccountRequestSent";
    private static final String KEY_ADDRESS_REQUEST_SENT = "getAddressRequestSent";
    private static final String KEY_ADDRESS_INFORMATION = "addressInformation";
    private static final String KEY_USER_BANK_ACCOUNT_LIST = "userBankAccountList";
    /**
     * Preferences file and key from which `getTwoFactorUserId` reads the user id that is passed to
     * the two-factor check and to the verification screen.
     */
    private static final String TWO_FACTOR_AUTHENTICATION_SHARED_PREFERENCES = "two_factor_auth";
    private static final String KEY_TWO_FACTOR_USER_ID = "two_factor_user_id";

    /**
     * Fragment tag under which the operations dialog is shown and later found by
     * `findBankAccountDialog`; both must stay identical.
     */
    private static final String TAG_BANK_ACCOUNT_OPERATION_DIALOG = "bankAccountDialog";
    private static final String TAG_BANK_ACCOUNT_ADD_FORM_DIALOG = "secureTradeSaleBankAccountsDialog";
    /**
     * Keys of the action-list entries built in `itemClickedListener` and matched in
     * `onItemSelected2`.
     */
    private static final String ADD_FORM_DIALOG_KEY_EDIT_ITEM = "editAddress";
    private static final String ADD_FORM_DIALOG_KEY_MAKE_CURRENT_ITEM = "makeCurrent";
    private static final String ADD_FORM_DIALOG_KEY_DELETE_ITEM = "deleteAddress";
    private static final String TAG_DELETE_ADDRESS_CONFIRMATION_DIALOG = "deleteAddressConfirmDialog";
    private static final String TAG_MAKE_CURRENT_ADDRESS_CONFIRMATION_DIALOG = "makeCurrentAccountConfirmDialog";
    private static final String TAG_MESSAGE_ERROR = "MESSAGE_ERROR_TAG";

    /**
     * Intent extra names written by `createIntent`; `EXTRA_TRACK_ID` and `EXTRA_IS_PARIS` are also
     * used as keys when reading the saved `Bundle` in `onCreate`.
     */
    private static final String EXTRA_TRACK_ID = "EXTRA_TRACK_ID";
    private static final String EXTRA_IS_PARIS = "EXTRA_IS_PARIS";
    private static final String EXTRA_ORDER_NO = "EXTRA_ORDER_NO";

    public static class GetAddressCallback extends BaseCallback<AccountMngSecureTradeSaleBankAccountsActivity, RalAddressInformationWithModeration> {
        @Override
        public void onSucceeded(AccountMngSecureTradeSaleBankAccountsActivity accountMngSecureTradeSaleBankAccountsActivity, Request request, RalAddressInformationWithModeration ralAddressInformationWithModeration) {
        }

        @Override
        public void onFailed(AccountMngSecureTradeSaleBankAccountsActivity accountMngSecureTradeSaleBankAccountsActivity, Request request, Exception exc) {
            super.onFailed(accountMngSecureTradeSaleBankAccountsActivity, request, exc);
        }
    }

    /**
     * Receives the central office address and hands it to `onCentralAddressLoaded`, which in turn
     * starts the bank-account load, so the account list only refreshes after this request
     * succeeds.
     */
    public static final class CentralAddressCallback extends BaseCallback<AccountMngSecureTradeSaleBankAccountsActivity, CentralAddressInfo> {
        @Override
        public void onSucceeded(AccountMngSecureTradeSaleBankAccountsActivity accountManagementSecureTradeActivity, Request request,
                                CentralAddressInfo response) {
            accountManagementSecureTradeActivity.onCentralAddressLoaded(response);
        }

        @Override
        public void onFailed(AccountMngSecureTradeSaleBankAccountsActivity accountManagementSecureTradeActivity, Request request, Exception exception) {
            super.onFailed(accountManagementSecureTradeActivity, request, exception);
        }

        public CentralAddressCallback() {
            // On failure the base class shows an error and still calls `onFailed`.
            super(FailBehavior.SHOW_ERROR_AND_CALL_ON_FAILED, false);
        }
    }

    /**
     * Stores the fetched accounts on the activity and shows them with default accounts sorted to
     * the top.
     */
    public static class LoadBankAccountsCallback extends BaseCallback<AccountMngSecureTradeSaleBankAccountsActivity, ListEntry<UserBankAccount>> {

        @Override
        public void onSucceeded(AccountMngSecureTradeSaleBankAccountsActivity accountManagementSecureTradeActivity, Request request,
                                ListEntry<UserBankAccount> response) {
            super.onSucceeded(accountManagementSecureTradeActivity, request, response);
            // The unsorted response is kept as the state to save; only the displayed copy is
            // sorted.
            accountManagementSecureTradeActivity.userBankAccounts = response;
            accountManagementSecureTradeActivity.showAccountList(accountManagementSecureTradeActivity.sortDefaultFirst(accountManagementSecureTradeActivity.userBankAccounts));
        }

        public LoadBankAccountsCallback() {
            super(FailBehavior.CALL_ON_FAILED, true);
        }
    }

    /**
     * Handles the add request sent from `onSaved`; on success it closes the operations dialog,
     * then the toast helper reloads the address and the list.
     */
    public static class AddBankAccountCallback extends BaseCallback<AccountMngSecureTradeSaleBankAccountsActivity, String> {

        @Override
        public void onSucceeded(AccountMngSecureTradeSaleBankAccountsActivity accountMngSecureTradeSaleBankAccountsActivity, Request request, String s) {
            // The dialog may already be gone, for example after recreation, so it is looked up and
            // checked first; `dismissAllowingStateLoss` avoids a crash if this runs after state
            // has been saved.
            if (accountMngSecureTradeSaleBankAccountsActivity.findBankAccountDialog() != null) {
                accountMngSecureTradeSaleBankAccountsActivity.findBankAccountDialog().dismissAllowingStateLoss();
            }
            accountMngSecureTradeSaleBankAccountsActivity.showAddSuccessToast();
        }

        @Override
        public void onFailed(AccountMngSecureTradeSaleBankAccountsActivity accountMngSecureTradeSaleBankAccountsActivity, Request request, Exception exception) {
            // Error code 2137 asks for a two-factor verification
            if (exception instanceof JalveraApiException.ServiceRequestFailedException &&
                    ((JalveraApiException.ServiceRequestFailedException) exception).errorCode.equals("2137")) {
                // Asks the server whether verification is pending for the stored two-factor user
                // id; `TwoFactorCallBack` then decides whether to open the verification screen.
                accountMngSecureTradeSaleBankAccountsActivity.sendRequest(
                        accountMngSecureTradeSaleBankAccountsActivity.getModel().users.checkTwoFactorVerification(
                                accountMngSecureTradeSaleBankAccountsActivity.getTwoFactorUserId()),
                        new TwoFactorCallBack()
                );
            } else {
                BaseUiUtilities.showErrorDialog(accountMngSecureTradeSaleBankAccountsActivity, TAG_MESSAGE_ERROR, exception);
            }
        }

        public AddBankAccountCallback() {
            super(FailBehavior.CALL_ON_FAILED, false);
        }
    }

    /**
     * Delete and set-default only act on success; failures are left to the base callback's default
     * behaviour.
     */
    public static class DeleteBankAccountCallBack extends BaseCallback<AccountMngSecureTradeSaleBankAccountsActivity, Void> {

        @Override
        public void onSucceeded(AccountMngSecureTradeSaleBankAccountsActivity accountMngSecureTradeSaleBankAccountsActivity, Request request, Void aVoid) {
            accountMngSecureTradeSaleBankAccountsActivity.showDeleteSuccessToast();
        }
    }

    public static class SetDefaultBankAccountCallBack extends BaseCallback<AccountMngSecureTradeSaleBankAccountsActivity, Void> {

        @Override
        public void onSucceeded(AccountMngSecureTradeSaleBankAccountsActivity accountMngSecureTradeSaleBankAccountsActivity, Request request, Void aVoid) {
            accountMngSecureTradeSaleBankAccountsActivity.showSetDefaultSuccessToast();
        }
    }

    /**
     * Mirrors `AddBankAccountCallback` for the update request, including the same two-factor
     * fallback, and differs only in the success toast.
     */
    public static class UpdateBankAccountCallback extends BaseCallback<AccountMngSecureTradeSaleBankAccountsActivity, String> {

        @Override
        public void onSucceeded(AccountMngSecureTradeSaleBankAccountsActivity accountMngSecureTradeSaleBankAccountsActivity, Request request, String s) {
            if (accountMngSecureTradeSaleBankAccountsActivity.findBankAccountDialog() != null) {
                accountMngSecureTradeSaleBankAccountsActivity.findBankAccountDialog().dismissAllowingStateLoss();
            }
            accountMngSecureTradeSaleBankAccountsActivity.showUpdateSuccessToast();
        }

        @Override
        public void onFailed(AccountMngSecureTradeSaleBankAccountsActivity accountMngSecureTradeSaleBankAccountsActivity, Request request, Exception exception) {
            // Error code 2137 asks for a two-factor verification
            if (exception instanceof JalveraApiException.ServiceRequestFailedException &&
                    ((JalveraApiException.ServiceRequestFailedException) exception).errorCode.equals("2137")) {
                accountMngSecureTradeSaleBankAccountsActivity.sendRequest(
                        accountMngSecureTradeSaleBankAccountsActivity.getModel().users.checkTwoFactorVerification(
                                accountMngSecureTradeSaleBankAccountsActivity.getTwoFactorUserId()),
                        new TwoFactorCallBack()
                );
            } else {
                BaseUiUtilities.showErrorDialog(accountMngSecureTradeSaleBankAccountsActivity, TAG_MESSAGE_ERROR, exception);
            }
        }

        public UpdateBankAccountCallback() {
            super(FailBehavior.CALL_ON_FAILED, false);
        }
    }

    /**
     * Final step of the two-factor check: a pending verification opens the verification screen
     * through `twoFactorLauncher`; otherwise any server message is shown in an alert, and with no
     * message nothing is shown.
     */
    public static final class TwoFactorCallBack extends BaseCallback<AccountMngSecureTradeSaleBankAccountsActivity, TwoFactorCodeVerificationMobileResponse> {

        @Override
        public void onSucceeded(AccountMngSecureTradeSaleBankAccountsActivity accountMngSecureTradeSaleBankAccountsActivity, Request request, TwoFactorCodeVerificationMobileResponse twoFactorCodeVerificationMobileResponse) {
            super.onSucceeded(accountMngSecureTradeSaleBankAccountsActivity, request, twoFactorCodeVerificationMobileResponse);
            if (twoFactorCodeVerificationMobileResponse.getPendingVerification()) {
                // The result comes back to `onDialogActivityResult`, which retries the save on the
                // still-open operations dialog.
                accountMngSecureTradeSaleBankAccountsActivity.twoFactorLauncher.launch(
                        MobileApprovementTwoFactorAuthActivity.newIntent(accountMngSecureTradeSaleBankAccountsActivity,
                                accountMngSecureTradeSaleBankAccountsActivity.getTwoFactorUserId(),
                                twoFactorCodeVerificationMobileResponse.getMessage(), "FRAUD_USER", "TFA_SHOPPING_BANK_ACCOUNT", null));
            } else if (twoFactorCodeVerificationMobileResponse.getMessage() != null) {
                accountMngSecureTradeSaleBankAccountsActivity.showAlertDialog(twoFactorCodeVerificationMobileResponse.getMessage());
            }
        }
    }

    /**
     * Plain alert with a fixed title and the server's message; it has no buttons set and is
     * dismissed by touching outside it or pressing back.
     */
    private void showAlertDialog(String message) {
        new AlertDialog.Builder(this).setTitle(R.string.Th).setMessage(message).show();
    }

    /**
     * Result of the verification screen: only result code 801, and only while the operations
     * dialog is still present, calls `save()` on that dialog; any other result leaves the dialog
     * open without saving.
     */
    private void onDialogActivityResult(ActivityResult activityResult) {
        if (activityResult.getResultCode() == 801 && findBankAccountDialog() != null) {
            findBankAccountDialog().save();
        }
    }

    /**
     * Builds the launch intent; `onCreate` reads all three extras back, and a null `orderNo` is
     * stored as a null extra, which `getLongExtra` then reads as 0.
     */
    public static Intent createIntent(Context context, String trackId, boolean isParis, Long orderNo) {
        Intent intent = new Intent(context, AccountMngSecureTradeSaleBankAccountsActivity.class);
        intent.putExtra(EXTRA_TRACK_ID, trackId);
        intent.putExtra(EXTRA_IS_PARIS, isParis);
        intent.putExtra(EXTRA_ORDER_NO, orderNo);
        return intent;
    }

    public AccountMngSecureTradeSaleBankAccountsActivity() {
    }

    /**
     * Restores saved state first and then lets the intent extras overwrite `trackId` and
     * `isParis`, so values from the launch intent win whenever extras exist; `orderNo` comes only
     * from the intent.
     */
    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.k);
        setActionBarTitle(getString(R.string.D0));
        if (bundle != null) {
            this.listManagerState = bundle.getBundle(KEY_LIST_MANAGER_STATE);
            this.bankAccountRequestSent = bundle.getBoolean(KEY_BANK_ACCOUNT_REQUEST_SENT);
            this.addressRequestSent = bundle.getBoolean(KEY_ADDRESS_REQUEST_SENT);
            this.centralAddressInfo = bundle.getParcelable(KEY_ADDRESS_INFORMATION);
            this.userBankAccounts = bundle.getParcelable(KEY_USER_BANK_ACCOUNT_LIST);
            this.trackId = bundle.getString(EXTRA_TRACK_ID);
            this.isParis = bundle.getBoolean(EXTRA_IS_PARIS, false);
        }
        if (getIntent().getExtras() != null) {
            this.trackId = getIntent().getStringExtra(EXTRA_TRACK_ID);
            this.isParis = getIntent().getBooleanExtra(EXTRA_IS_PARIS, false);
            this.orderNo = getIntent().getLongExtra(EXTRA_ORDER_NO, 0);
        }
        // The full name is read here and again in `onCentralAddressLoaded`, because rows show it
        // and it may not be available yet on first creation.
        UserInformation userInformation = getModel().getUserInformation();
        if (userInformation != null) {
            this.userFullName = userInformation.getFullName();
        }
        this.listView = (ListView) findViewById(R.id.z2);
        this.emptyView = findViewById(R.id.WA);
        // Rebuilds the list from saved state when there is any, so a recreated screen shows rows
        // before the reload finishes; with no state the list appears only after
        // `LoadBankAccountsCallback`.
        restoreListManager(this.listManagerState);
        // Starts the address-then-accounts chain; after recreation with `addressRequestSent`
        // restored as true, nothing is sent.
        loadCentralAddress();
        // Sends a 'viewed' funnel event only when a track id was supplied.
        trackFunnelAction(MyParisFunnelTriggerFormRequest.MyParisCurrentAction.Viewed);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.b, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem menuItem) {
        // The menu item opens the operations dialog in add mode (operation type 2); returning
        // false leaves the event to other handlers.
        if (menuItem.getItemId() == R.id.V0) {
            showBankAccountDialog(2, this.selectedBankAccount);
            return false;
        }
        return super.onOptionsItemSelected(menuItem);
    }

    /**
     * A null list-manager state is stored when the list was never built, so `restoreListManager`
     * then skips the rebuild.
     */
    @Override
    public void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        Bundle bundle2 = null;
        ListManager listManager = this.listManager;
        if (listManager != null) {
            bundle2 = listManager.saveInstanceState();
        }
        bundle.putBundle(KEY_LIST_MANAGER_STATE, bundle2);
        bundle.putBoolean(KEY_BANK_ACCOUNT_REQUEST_SENT, this.bankAccountRequestSent);
        bundle.putBoolean(KEY_ADDRESS_REQUEST_SENT, this.addressRequestSent);
        bundle.putParcelable(KEY_ADDRESS_INFORMATION, this.centralAddressInfo);
        // The account list is stored as a `Parcelable` through a cast, so the list object held
        // here must implement `Parcelable`, as the server response is expected to.
        bundle.putParcelable(KEY_USER_BANK_ACCOUNT_LIST, (Parcelable) this.userBankAccounts);
    }

    /**
     * Shows the empty view when the list is null or empty and then builds a new `ListManager` over
     * a copy of the given list, replacing any earlier manager.
     */
    public final void showAccountList(List<UserBankAccount> list) {
        setListVisible(CollectionUtils.isCollectionNullOrEmpty(list));
        ArrayList arrayList = new ArrayList();
        arrayList.addAll(list);
        this.listManager = ListUtilities.createSerializableList(this, this.listView, arrayList, this.itemClickedListener, this.itemRenderer);
    }

    /**
     * True only when the feature-flag value, its data and the flag itself are all present and set;
     * any missing step gives false, which hides identity numbers in rows and is passed to the
     * dialog.
     */
    public final boolean isIdentityNumberCheckEnabled() {
        return getApplicationRepository().getFeatureFlags().getValue() != null && getApplicationRepository().getFeatureFlags().getValue().getData() != null && getApplicationRepository().getFeatureFlags().getValue().getData().isParisBankAccountIdentityNoCheck();
    }

    /**
     * Despite its name, a true argument shows the empty-state view and false hides it.
     */
    public final void setListVisible(boolean visible) {
        this.emptyView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Operation type 1 edits the given account and type 2 adds one; the dialog also gets the
     * cached central address, the user's name, the identity-check flag and the order number.
     */
    public final void showBankAccountDialog(int operationType, UserBankAccount userBankAccount) {
        // Track id and Paris flag are read from the intent rather than from the fields, so a value
        // restored only from the saved `Bundle` is not passed on.
        String bankAccountOperationTrackId = getIntent().getStringExtra(EXTRA_TRACK_ID);
        boolean isParis = getIntent().getBooleanExtra(EXTRA_IS_PARIS, false);
        AccountMngSecureTradeBankAccountOperationsDialogFragment.newInstance(
                operationType,
                this.centralAddressInfo,
                userBankAccount,
                this.userFullName,
                bankAccountOperationTrackId,
                isParis,
                isIdentityNumberCheckEnabled(),
                orderNo
        ).show(getSupportFragmentManager(), TAG_BANK_ACCOUNT_OPERATION_DIALOG);
    }

    /**
     * Each success toast ends with a full reload so the list reflects the server's new state.
     */
    public final void showAddSuccessToast() {
        Toast.makeText(getApplicationContext(), getString(R.string.KD), Toast.LENGTH_SHORT).show();
        resetRequestFlagsAndReload();
    }

    public final void showDeleteSuccessToast() {
        Toast.makeText(getApplicationContext(), getString(R.string.LD), Toast.LENGTH_SHORT).show();
        resetRequestFlagsAndReload();
    }

    public final void showUpdateSuccessToast() {
        Toast.makeText(getApplicationContext(), getString(R.string.MD), Toast.LENGTH_SHORT).show();
        resetRequestFlagsAndReload();
    }

    public final void showSetDefaultSuccessToast() {
        Toast.makeText(getApplicationContext(), getString(R.string.ND), Toast.LENGTH_SHORT).show();
        resetRequestFlagsAndReload();
    }

    /**
     * Both flags must be cleared, because `loadCentralAddress` and `loadBankAccounts` each skip
     * their request while their flag is set.
     */
    public final void resetRequestFlagsAndReload() {
        this.bankAccountRequestSent = false;
        this.addressRequestSent = false;
        loadCentralAddress();
    }

    /**
     * The flag is set before sending, so repeated calls while a request is in flight send only
     * one.
     */
    public final void loadCentralAddress() {
        if (!this.addressRequestSent) {
            this.addressRequestSent = true;
            sendRequest(getModel().accountMngModel.getCentralOfficeAddress("tr"), new CentralAddressCallback());
        }
    }

    /**
     * Stores the address, pushes it into an open operations dialog and then loads accounts, which
     * is how the account request is chained after the address request.
     */
    public final void onCentralAddressLoaded(CentralAddressInfo centralAddressInfo) {
        this.centralAddressInfo = centralAddressInfo;
        if (getModel().getUserInformation() != null) {
            this.userFullName = getModel().getUserInformation().getFullName();
        }
        refreshBankAccountDialog();
        loadBankAccounts();
    }

    public final void loadBankAccounts() {
        // Sends when no request has been made yet, or when one was made but no list is held; for
        // example, a restored screen with the flag true but a null list still reloads.
        if (!this.bankAccountRequestSent || this.userBankAccounts == null) {
            this.bankAccountRequestSent = true;
            sendRequest(getModel().services.secureTrade.getBankAccounts(), new LoadBankAccountsCallback());
        }
    }

    /**
     * Keeps an already open operations dialog in step with a freshly loaded central address.
     */
    public final void refreshBankAccountDialog() {
        AccountMngSecureTradeBankAccountOperationsDialogFragment findBankAccountDialog = findBankAccountDialog();
        if (findBankAccountDialog != null) {
            findBankAccountDialog.setCentralAddressInfo(this.centralAddressInfo);
        }
    }

    /**
     * Handles picks from the row action list: make-default and delete ask for confirmation first,
     * while edit opens the operations dialog in edit mode (type 1) straight away.
     */
    @Override
    public void onItemSelected2(String tag, final Object item) {
        if (item != null) {
            // Account name inserted into the confirmation texts; an empty string is used when no
            // row has been selected.
            String s = this.selectedBankAccount != null ? this.selectedBankAccount.getAccountName() : "";

            if (TAG_BANK_ACCOUNT_ADD_FORM_DIALOG.equals(tag)) {
                String s1 = ((KeyValuePair) item).getKey();

                switch (s1) {
                    case ADD_FORM_DIALOG_KEY_MAKE_CURRENT_ITEM:
                        BaseUiUtilities.showInfoDialogWithButton(this, TAG_MAKE_CURRENT_ADDRESS_CONFIRMATION_DIALOG, getString(R.string.pc), getString(R.string.Ub, s));
                        break;
                    case ADD_FORM_DIALOG_KEY_DELETE_ITEM:
                        BaseUiUtilities.showInfoDialogWithButton(this, TAG_DELETE_ADDRESS_CONFIRMATION_DIALOG, getString(R.string.rc), getString(R.string.Rb, s));
                        break;
                    case ADD_FORM_DIALOG_KEY_EDIT_ITEM:
                        trackFunnelAction(MyParisFunnelTriggerFormRequest.MyParisCurrentAction.ChangeBankInfoClicked);
                        showBankAccountDialog(1, this.selectedBankAccount);
                        break;
                    default:
                        break;
                }
            }
        }
    }

    /**
     * Only a positive button on one of the two confirmation dialogs sends a request; both act on
     * `selectedBankAccount` as it was when the action was chosen.
     */
    @Override
    public void onResult(String tag, MessageDialogFragment.Result result) {
        super.onResult(tag, result);
        if (result == MessageDialogFragment.Result.POSITIVE_BUTTON_CLICKED) {
            if (TAG_MAKE_CURRENT_ADDRESS_CONFIRMATION_DIALOG.equals(tag)) {
                sendRequest(getModel().services.secureTrade.setDefaultBankAccount(this.selectedBankAccount.getId()), new SetDefaultBankAccountCallBack());
            } else if (TAG_DELETE_ADDRESS_CONFIRMATION_DIALOG.equals(tag)) {
                sendRequest(getModel().services.secureTrade.deleteBankAccount(this.selectedBankAccount.getId()), new DeleteBankAccountCallBack());
            }
        }
    }

    /**
     * Builds the JSON body from the dialog's account: every save sends the name, address id,
     * default flag and IBAN; an update (type 1) also sends the account number, bank, bank code and
     * id, and goes to the update endpoint with that id.
     */
    @Override
    public void onSaved(UserBankAccount bankAccount, int operationType) {
        JsonObject bankAccountJsonObject = new JsonObject();
        bankAccountJsonObject.addProperty("accountName", bankAccount.getAccountName());
        bankAccountJsonObject.addProperty("addressId", bankAccount.getUserAddressId().toString());
        bankAccountJsonObject.addProperty("defaultAccount", bankAccount.isDefaultAccount());
        bankAccountJsonObject.addProperty("iban", bankAccount.getIban());
        // The identity number is sent only when non-empty, so a blank value never overwrites a
        // stored one through this body.
        if (bankAccount.getIdentityNumber() != null && !bankAccount.getIdentityNumber().isEmpty()) {
            bankAccountJsonObject.addProperty("identityNumber", bankAccount.getIdentityNumber());
        }
        if (operationType == 1) {
            bankAccountJsonObject.addProperty("accountNumber", bankAccount.getAccountNumber());
            bankAccountJsonObject.addProperty("bank", bankAccount.getBank());
            bankAccountJsonObject.addProperty("bankCode", bankAccount.getBankCode());
            bankAccountJsonObject.addProperty("id", bankAccount.getId().toString());
            sendRequest(getModel().services.secureTrade.updateBankAccount(bankAccountJsonObject, bankAccount.getId()),
                    new UpdateBankAccountCallback()
            );
        } else if (operationType == 2) {
            sendRequest(
                    getModel().services.secureTrade.addBankAccount(bankAccountJsonObject),
                    new AddBankAccountCallback()
            );
        }
    }

    /**
     * Called when the operations dialog is cancelled; it opens the central address screen, whose
     * OK result reloads this screen in `onActivityResult`.
     */
    @Override
    public void onCancelled() {
        startCentralAddressActivity(4246);
    }

    public final void startCentralAddressActivity(final int requestCode) {
        startActivityForResult(new Intent(this, CentralAddressMgnActivity.class), requestCode);
    }

    /**
     * Request codes 4246 and 10001 reload everything on `RESULT_OK`; a cancelled (0) result for
     * 10001 closes the operations dialog instead.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (resultCode == Activity.RESULT_OK && (requestCode == 4246 || requestCode == 10001)) {
            resetRequestFlagsAndReload();
        }
        if (resultCode == 0 && requestCode == 10001) {
            AccountMngSecureTradeBankAccountOperationsDialogFragment dialogFragment = findBankAccountDialog();
            if (dialogFragment != null) {
                dialogFragment.dismiss();
            }
        }
    }

    /**
     * With a track id the screen first sets `RESULT_OK` for its caller and finishes, so the caller
     * sees success; without one the default back handling runs alone.
     */
    @Override
    public void onBackPressed() {
        if (!ValidationUtilities.isEmpty(this.trackId)) {
            setResult(Activity.RESULT_OK, new Intent());
            finish();
        }
        super.onBackPressed();
    }

    /**
     * Returns null when nothing is shown under the tag or the fragment there is of another type,
     * so callers must check for null.
     */
    public final AccountMngSecureTradeBankAccountOperationsDialogFragment findBankAccountDialog() {
        Fragment findFragmentByTag = getSupportFragmentManager().findFragmentByTag(TAG_BANK_ACCOUNT_OPERATION_DIALOG);
        if (findFragmentByTag == null || !(findFragmentByTag instanceof AccountMngSecureTradeBankAccountOperationsDialogFragment)) {
            return null;
        }
        return (AccountMngSecureTradeBankAccountOperationsDialogFragment) findFragmentByTag;
    }

    public final List<UserBankAccount> sortDefaultFirst(List<UserBankAccount> list) {
        // Sorts on the negated default flag, and false orders before true, so default accounts
        // come first; the sort is stable, so [A plain, B default, C plain] gives [B, A, C]. A new
        // list is returned and the input is left as it is.
        return Ordering.natural().onResultOf((UserBankAccount account) -> !account.isDefaultAccount()).sortedCopy(list);
    }

    /**
     * Does nothing without saved state; otherwise it rebuilds the list with the same listener and
     * renderer used by `showAccountList`.
     */
    public final void restoreListManager(@Nullable Bundle bundle) {
        if (bundle != null) {
            this.listManager = ListUtilities.createListFromState(this, this.listView, bundle, this.itemClickedListener, this.itemRenderer);
        }
    }

    /**
     * Sends a funnel event for the bank-info page with no callback; without a track id nothing is
     * sent.
     */
    public void trackFunnelAction(MyParisFunnelTriggerFormRequest.MyParisCurrentAction action) {
        String currentTrackId = trackId;
        if (currentTrackId != null) {
            MyParisFunnelFormRequest myParisFunnelFormRequest = new MyParisFunnelFormRequest(
                    MyParisFunnelTriggerFormRequest.MyParisCurrentPage.BankInfoPage,
                    action,
                    currentTrackId,
                    null, null, null, null,
                    null, null, null, null
            );
            // A non-zero order number fills both the order id and the secure-trade id with the
            // same value.
            if (orderNo != 0) {
                myParisFunnelFormRequest.setOrderNo(orderNo);
                myParisFunnelFormRequest.setSecureTradeId(orderNo);
            }
            this.sendRequest(getModel().browsing.traceMyParisFunnelRequest(myParisFunnelFormRequest), null);
        }
    }

    /**
     * Returns an empty string when no user id has been stored.
     */
    public String getTwoFactorUserId() {
        return getSharedPreferences(TWO_FACTOR_AUTHENTICATION_SHARED_PREFERENCES, MODE_PRIVATE).getString(KEY_TWO_FACTOR_USER_ID, "");
    }

    /**
     * Clicking a row remembers it and shows the action list: edit is always offered, while
     * make-default and delete are offered only for accounts that are not already the default.
     */
    public ListManager.OnItemClickedListener<Parcelable> itemClickedListener = new ListManager.OnItemClickedListener<Parcelable>() {
        @Override
        public void onItemClicked(ListManager listManager, int position, Parcelable parcelable) {
            AccountMngSecureTradeSaleBankAccountsActivity.this.selectedBankAccount = (UserBankAccount) parcelable;
            ImmutableList.Builder builder = new ImmutableList.Builder();
            builder.add(new KeyValuePair(ADD_FORM_DIALOG_KEY_EDIT_ITEM, AccountMngSecureTradeSaleBankAccountsActivity.this.getString(R.string.A)));
            if (!AccountMngSecureTradeSaleBankAccountsActivity.this.selectedBankAccount.isDefaultAccount()) {
                builder.add(
                        new KeyValuePair(ADD_FORM_DIALOG_KEY_MAKE_CURRENT_ITEM, getString(R.string.B)),
                        new KeyValuePair(ADD_FORM_DIALOG_KEY_DELETE_ITEM, getString(R.string.z))
                );
            }
            // The dialog's choice comes back through `onItemSelected2` under the same tag,
            // together with the chosen `KeyValuePair`.
            BaseUiUtilities.showListDialog(AccountMngSecureTradeSaleBankAccountsActivity.this, TAG_BANK_ACCOUNT_ADD_FORM_DIALOG, getString(R.string.xc), builder.build());
        }
    };

    /**
     * Binds one account row: name, the user's full name, bank with bank code, IBAN and, when the
     * feature flag is on, the identity number section.
     */
    public final ItemRenderer itemRenderer = new LayoutResourceItemRenderer<UserBankAccount>(UserBankAccount.class, R.layout.F) {
        @Override
        public void onBindView(RenderingHelper renderingHelper, ViewHolder viewHolder, int position, UserBankAccount userBankAccount, boolean selected) {
            // The default badge is visible only for the default account and hidden otherwise, so
            // a recycled row view does not keep it.
            TextView textView = (TextView) viewHolder.findView(R.id.Hd);
            textView.setVisibility(userBankAccount.isDefaultAccount() ? View.VISIBLE : View.GONE);
            TextView textView2 = (TextView) viewHolder.findView(R.id.g);
            TextView textView3 = (TextView) viewHolder.findView(R.id.AA);
            TextView textView4 = (TextView) viewHolder.findView(R.id.A2);
            TextView textView5 = (TextView) viewHolder.findView(R.id.Xn);
            TextView textView6 = (TextView) viewHolder.findView(R.id.gS);
            LinearLayout linearLayout = (LinearLayout) viewHolder.findView(R.id.Wj);
            textView2.setText(userBankAccount.getAccountName());
            textView3.setText(userFullName);
            textView4.setText(getString(R.string.y1, userBankAccount.getBank(), userBankAccount.getBankCode()));
            textView5.setText(userBankAccount.getIban());
            // The identity block is shown only with the feature flag on; an account without an
            // identity number gets a fixed label in a highlight colour and returns early.
            if (isIdentityNumberCheckEnabled()) {
                linearLayout.setVisibility(View.VISIBLE);
                if (userBankAccount.getIdentityNumber() == null || userBankAccount.getIdentityNumber().isEmpty()) {
                    textView6.setTextColor(ContextCompat.getColor(AccountMngSecureTradeSaleBankAccountsActivity.this, R.color.k1));
                    textView6.setText("TC Kimlik No");
                    return;
                }
                // Only the text is set here, so a recycled row that earlier showed the highlight
                // colour keeps that colour.
                textView6.setText(userBankAccount.getIdentityNumber());
                return;
            }
            // With the flag off, the whole identity section is hidden for every row.
            linearLayout.setVisibility(View.GONE);
        }
    };
}
