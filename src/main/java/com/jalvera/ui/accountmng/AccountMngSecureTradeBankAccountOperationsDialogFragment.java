/*
 * Shows a dialog for adding or editing a bank account. onCreate reads its settings from the
 * fragment arguments and buildDialog builds the form; on save the code validates the identity
 * number, IBAN and account name, then hands a new UserBankAccount to the host's Listener. The
 * value of source picks the mode: 1 prefills from the passed account and keeps its id and bank
 * fields, and 2 only sets a different title. Address data comes either from the arguments or later
 * through setCentralAddressInfo, and both paths end in fillFromAddress. When a track id is set,
 * view, save and warning events are sent as funnel requests.
 */
package com.jalvera.ui.accountmng;

import android.app.AlertDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.jalvera.R;
import com.jalvera.arch.data.BaseCallback;
import com.jalvera.arch.data.source.ServicesDataSource;
import com.jalvera.arch.util.ValidationUtilities;
import com.jalvera.arch.util.fragment.FragmentUtilities;
import com.jalvera.base.BaseUiUtilities;
import com.jalvera.base.UiUtilities;
import com.jalvera.model.account.kvkk.response.KvkkInfoResponse;
import com.jalvera.model.account.users.response.UserBankAccount;
import com.jalvera.model.edr.funnel.paris.request.MyParisFunnelFormRequest;
import com.jalvera.model.edr.funnel.paris.request.MyParisFunnelTriggerFormRequest;
import com.jalvera.model.location.address.response.CentralAddressInfo;
import com.jalvera.ui.browsing.KvkkInfoType;
import com.jalvera.ui.publishing.custom_views.AgreementLinkClassifiedDetailItemView;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;

/**
 * Hilt fills servicesDataSource when the fragment attaches, so it is ready before
 * onAgreementLinkClicked can run.
 */
@AndroidEntryPoint
public class AccountMngSecureTradeBankAccountOperationsDialogFragment extends Hilt_AccountMngSecureTradeBankAccountOperationsDialogFragment implements View.OnClickListener {
    /**
     * Tags passed with each info dialog that a question-mark icon opens, one per explained field.
     */
    public static final String ADDRESS_QUESTION_MARK = "address_question_mark";
    public static final String ACCOUNT_NAME_QUESTION_MARK = "account_name_question_mark";
    public static final String NAME_QUESTION_MARK = "name_question_mark";
    public static final String IBAN_QUESTION_MARK = "iban_question_mark";
    public static final String TC_NO_QUESTION_MARK = "tc_no_question_mark";
    /**
     * newInstance writes and onCreate reads these keys through the same constants, so the bundle
     * layout stays in step on both sides.
     */
    public static final String KEY_SOURCE = "source";
    public static final String KEY_CENTRAL_ADDRESS = "RalAddressInformationWithModeration";
    public static final String KEY_USER_BANK_ACCOUNT = "UserBankAccount";
    public static final String KEY_DEFAULT_ADDRESS_OWNER_NAME = "defaultAddressOwnerName";
    public static final String EXTRA_TRACK_ID = "EXTRA_TRACK_ID";
    public static final String EXTRA_IS_PARIS = "EXTRA_IS_PARIS";
    public static final String EXTRA_HAS_IDENTITY_NUMBER = "EXTRA_HAS_IDENTITY_NUMBER";
    public static final String EXTRA_ORDER_NO = "EXTRA_ORDER_NO";
    /**
     * Mode switch: 1 fills the form from userBankAccount and keeps its ids in buildBankAccount,
     * and 2 only changes the title. The value is also handed back to the host with onSaved.
     */
    public int source;
    /**
     * trackId gates all funnel tracking: while it is null, trackAction sends nothing.
     */
    public String trackId;
    /**
     * An orderNo of 0 means no order is attached; trackAction copies only a nonzero value into the
     * request.
     */
    public Long orderNo;
    public boolean isParis = false;
    public boolean hasIdentityNumber = false;
    public CentralAddressInfo centralAddressInfo;
    public TextView addressText;
    public String addressOwnerName;
    public CheckBox defaultAccountCheckBox;
    public EditText addressOwnerNameInput;
    public EditText ibanInput;
    public EditText accountNameInput;
    public LinearLayout identityNumberLayout;
    public EditText identityNumberInput;
    public AgreementLinkClassifiedDetailItemView agreementLink;
    public KvkkInfoResponse kvkkInfo;

    /**
     * The account being edited, or null for a new one. A null account or one with an empty IBAN
     * makes tracking report the new-account page.
     */
    public UserBankAccount userBankAccount;

    @Inject
    public ServicesDataSource servicesDataSource;

    public AccountMngSecureTradeBankAccountOperationsDialogFragment() {
        // Empty constructor is required for DialogFragment
        // Make sure not to add arguments to the constructor
        // Use `newInstance` instead as shown below
    }

    /**
     * Use this rather than the constructor: the system recreates the fragment through the empty
     * constructor, and only the argument bundle survives that. Each value is stored under its key
     * and read back in onCreate.
     */
    public static AccountMngSecureTradeBankAccountOperationsDialogFragment newInstance(int source, CentralAddressInfo centralAddressInfo, UserBankAccount userBankAccount, String defaultAddressOwnerName, String trackId, boolean isParis, boolean hasIdentityNumber, Long orderNo) {
        AccountMngSecureTradeBankAccountOperationsDialogFragment f = new AccountMngSecureTradeBankAccountOperationsDialogFragment();

        Bundle args = new Bundle();
        args.putInt(KEY_SOURCE, source);
        args.putParcelable(KEY_CENTRAL_ADDRESS, centralAddressInfo);
        args.putParcelable(KEY_USER_BANK_ACCOUNT, userBankAccount);
        args.putString(KEY_DEFAULT_ADDRESS_OWNER_NAME, defaultAddressOwnerName);
        args.putString(EXTRA_TRACK_ID, trackId);
        args.putBoolean(EXTRA_IS_PARIS, isParis);
        args.putBoolean(EXTRA_HAS_IDENTITY_NUMBER, hasIdentityNumber);
        args.putLong(EXTRA_ORDER_NO, orderNo);
        f.setArguments(args);

        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        // Without arguments every field keeps its default. Source 0 matches neither mode, so no
        // title is set, and trackId stays null, so nothing is tracked.
        if (args != null) {
            source = args.getInt(KEY_SOURCE);
            centralAddressInfo = args.getParcelable(KEY_CENTRAL_ADDRESS);
            userBankAccount = args.getParcelable(KEY_USER_BANK_ACCOUNT);
            addressOwnerName = args.getString(KEY_DEFAULT_ADDRESS_OWNER_NAME);
            trackId = args.getString(EXTRA_TRACK_ID);
            isParis = args.getBoolean(EXTRA_IS_PARIS, false);
            hasIdentityNumber = args.getBoolean(EXTRA_HAS_IDENTITY_NUMBER, false);
            // getLong returns 0 when the key is missing, which trackAction treats as no order.
            orderNo = args.getLong(EXTRA_ORDER_NO);
        }
    }

    @Override
    public void buildDialog(Bundle savedInstanceState, AlertDialog.Builder builder, LayoutInflater layoutInflater) {
        // The layout is inflated without a parent and handed to the builder only at the end. The
        // fill methods below can use the views because they already exist here.
        View layout = layoutInflater.inflate(R.layout.A, null, false);

        ibanInput = (EditText) layout.findViewById(R.id.Wn);
        addressOwnerNameInput = (EditText) layout.findViewById(R.id.xA);
        addressText = layout.findViewById(R.id.X0);
        accountNameInput = layout.findViewById(R.id.f);
        defaultAccountCheckBox = layout.findViewById(R.id.AM);
        identityNumberLayout = (LinearLayout) layout.findViewById(R.id.Xj);
        identityNumberInput = (EditText) layout.findViewById(R.id.fS);
        agreementLink = (AgreementLinkClassifiedDetailItemView) layout.findViewById(R.id.wm);
        Button buttonCancel = (Button) layout.findViewById(R.id.z6);
        Button buttonSave = (Button) layout.findViewById(R.id.BM);
        ImageView ibanQuestionMark = (ImageView) layout.findViewById(R.id.Yn);
        ImageView nameQuestionMark = (ImageView) layout.findViewById(R.id.FA);
        ImageView addressQuestionMark = (ImageView) layout.findViewById(R.id.e1);
        ImageView accountNameQuestionMark = (ImageView) layout.findViewById(R.id.k);
        ImageView tcNoQuestionMark = (ImageView) layout.findViewById(R.id.hS);

        // Every clickable view shares this fragment as its listener; onClick tells them apart by
        // view id.
        buttonSave.setOnClickListener(this);
        buttonCancel.setOnClickListener(this);
        ibanQuestionMark.setOnClickListener(this);
        nameQuestionMark.setOnClickListener(this);
        addressQuestionMark.setOnClickListener(this);
        accountNameQuestionMark.setOnClickListener(this);
        tcNoQuestionMark.setOnClickListener(this);
        addressText.setOnClickListener(this);

        // In this mode only the account name hint changes; validation is the same.
        if (isParis){
            accountNameInput.setHint(getString(R.string.Ri));
        }

        // The identity field is made visible here. fillFromAccount checks that visibility before
        // copying the stored identity number, so this step must come before it.
        if (hasIdentityNumber) {
            identityNumberLayout.setVisibility(View.VISIBLE);
            agreementLink.setVisibility(View.VISIBLE);
            agreementLink.setAgreementLinkViewListener((titleText, url) -> onAgreementLinkClicked(titleText, url));
        }

        // Editing prefills the form before fillFromAddress runs. The address step then fills the
        // identity number only if the account left it empty.
        if (source == 1) {
            fillFromAccount();
            builder.setTitle(getString(R.string.oc));
        } else if (source == 2) {
            builder.setTitle(getString(R.string.mc));
        }

        // track bank account view
        trackAction(MyParisFunnelTriggerFormRequest.MyParisCurrentAction.Viewed);

        // Runs last so that its empty-field check on the identity number sees what fillFromAccount
        // already wrote.
        fillFromAddress();

        builder.setView(layout);
    }

    @Override
    public void onClick(View v) {
        // Each question-mark icon opens an info dialog, and all of them share one title string.
        // The cancel button dismisses and the save button validates. A tap on the address text
        // calls cancel, which notifies the host rather than dismissing.
        if (v.getId() == R.id.e1) {
            BaseUiUtilities.showInfoDialogWithText(this, ADDRESS_QUESTION_MARK, getString(R.string.vc), getString(R.string.ec));
        } else if (v.getId() == R.id.k) {
            BaseUiUtilities.showInfoDialogWithText(this, ACCOUNT_NAME_QUESTION_MARK, getString(R.string.vc), getString(R.string.Zb));
        } else if (v.getId() == R.id.FA) {
            BaseUiUtilities.showInfoDialogWithText(this, NAME_QUESTION_MARK, getString(R.string.vc), getString(R.string.bc));
        } else if (v.getId() == R.id.Yn) {
            BaseUiUtilities.showInfoDialogWithText(this, IBAN_QUESTION_MARK, getString(R.string.vc), getString(R.string.ac));
        } else if (v.getId() == R.id.z6) {
            dismiss();
        } else if (v.getId() == R.id.BM) {
            save();
        } else if (v.getId() == R.id.X0) {
            cancel();
        } else if (v.getId() == R.id.hS) {
            BaseUiUtilities.showInfoDialogWithText(this, TC_NO_QUESTION_MARK, getString(R.string.vc), getString(R.string.cc));
        }
    }

    /**
     * Save action handler
     */
    public void save() {
        // On failure nothing more happens here, because validateInput has already shown a toast
        // and tracked a warning. This method does not dismiss the dialog on success; the host
        // decides that in onSaved.
        if (validateInput()) {
            trackAction(MyParisFunnelTriggerFormRequest.MyParisCurrentAction.Saved);
            // If no host implements Listener, buildBankAccount is never called and nothing is
            // saved.
            Listener listener = FragmentUtilities.findHost(this, Listener.class);
            if (listener != null) {
                listener.onSaved(buildBankAccount(), source);
            }
        }
    }

    public void trackAction(MyParisFunnelTriggerFormRequest.MyParisCurrentAction action){
        // Example: editing an account whose IBAN is set reports BankAccountChangePage, while a
        // dialog opened with a null userBankAccount reports NewBankAccountAddPage.
        MyParisFunnelTriggerFormRequest.MyParisCurrentPage currentPage = (userBankAccount == null || ValidationUtilities.isNullOrEmpty(userBankAccount.getIban())) ? MyParisFunnelTriggerFormRequest.MyParisCurrentPage.NewBankAccountAddPage : MyParisFunnelTriggerFormRequest.MyParisCurrentPage.BankAccountChangePage;
        if (trackId != null){
            // The request carries the page, the action and trackId; the remaining slots are left
            // null.
            MyParisFunnelFormRequest request = new MyParisFunnelFormRequest(currentPage, action, trackId, null, null, null, null, null, null, null, null);
            if (orderNo != 0L) {
                // The same order number fills both the order number and the secure trade id of the
                // request.
                request.setOrderNo(orderNo);
                request.setSecureTradeId(orderNo);
            }
            sendRequest(getModel().browsingModel.traceMyParisFunnelRequest(request), null);
        }
    }

    /**
     * Cancel action handler
     */
    public final void cancel() {
        // Only informs the host; the dialog itself stays open unless the host closes it.
        Listener listener = FragmentUtilities.findHost(this, Listener.class);
        if (listener != null) {
            listener.onCancelled();
        }
    }

    /**
     * Sets user authorized address
     */
    public void setCentralAddressInfo(CentralAddressInfo centralAddressInfo) {
        // Lets the host push a new address after the dialog is built; fillFromAddress then
        // refreshes the address text and may fill an empty identity number. The views must already
        // exist, so call this only after buildDialog.
        this.centralAddressInfo = centralAddressInfo;
        fillFromAddress();
    }

    private void prepareViews() {
    }

    /**
     * Validates the input
     *
     * @return whether the input is valid
     */
    private boolean validateInput() {
        // The checks run in a fixed order and stop at the first failure, so the user sees one
        // toast and only one WarningView is tracked. For example, an empty form with
        // hasIdentityNumber false shows the IBAN toast. The identity number is checked only when
        // its field is shown.
        if (hasIdentityNumber && !isIdentityNumberValid()) {
            Toast.makeText(getActivity(), getString(R.string.se), Toast.LENGTH_SHORT).show();
            trackAction(MyParisFunnelTriggerFormRequest.MyParisCurrentAction.WarningView);
            return false;
        }

        if (!isIbanValid()) {
            Toast.makeText(getActivity(), getString(R.string.je), Toast.LENGTH_SHORT).show();
            trackAction(MyParisFunnelTriggerFormRequest.MyParisCurrentAction.WarningView);
            return false;
        }

        if (!isAccountNameValid()) {
            Toast.makeText(getActivity(), getString(R.string.qe), Toast.LENGTH_SHORT).show();
            trackAction(MyParisFunnelTriggerFormRequest.MyParisCurrentAction.WarningView);
            return false;
        }

        return true;
    }

    /**
     * Fill views from incoming account information
     */
    public final void fillFromAccount() {
        // With no account the form keeps whatever the layout and the address step put there.
        if (userBankAccount == null) {
            return;
        }

        // Copies the identity number only when buildDialog made the field visible.
        if (identityNumberLayout.getVisibility() == View.VISIBLE) {
            identityNumberInput.setText(userBankAccount.getIdentityNumber());
        }
        ibanInput.setText(userBankAccount.getIban());
        accountNameInput.setText(userBankAccount.getAccountName());
        // This only checks the box. For a non-default account the box is left as the layout set
        // it.
        if (userBankAccount.isDefaultAccount()) {
            defaultAccountCheckBox.setChecked(true);
        }
    }

    /**
     * Fill views from incoming address information
     */
    public final void fillFromAddress() {
        // The owner name from the arguments overwrites the field each time this runs, including
        // after setCentralAddressInfo.
        if (addressOwnerName != null) {
            addressOwnerNameInput.setText(addressOwnerName);
        }

        // With no address info nothing below changes, and the address text keeps its layout
        // default.
        if (this.centralAddressInfo != null) {
            prepareViews();
            // The address's identity number is copied only into a shown, empty identity field, so
            // text from the account or from the user wins.
            if (hasIdentityNumber && identityNumberInput.getText().toString().isEmpty()
                    && centralAddressInfo.getIdentityNumber() != null && !centralAddressInfo.getIdentityNumber().isEmpty()) {
                identityNumberInput.setText(centralAddressInfo.getIdentityNumber());
            }
            // An address with text is shown in one colour, and a missing or empty address shows a
            // placeholder string in another. Without a context the colour step is skipped, but the
            // text is still set.
            if (centralAddressInfo != null && centralAddressInfo.getAddress() != null && !centralAddressInfo.getAddress().isEmpty()) {
                if (getContext() != null) {
                    addressText.setTextColor(ContextCompat.getColor(getContext(), R.color.R));
                }
                addressText.setText(centralAddressInfo.getAddress());
            } else {
                addressText.setText(getString(R.string.Pi));
                if (getContext() != null) {
                    addressText.setTextColor(ContextCompat.getColor(getContext(), R.color.f0));
                }
            }
        }
    }



    /**
     * Validates the account name
     *
     * @return whether it is valid
     */
    public final boolean isAccountNameValid() {
        // trim makes whitespace count as empty: "   " is invalid and " A " is valid.
        return !TextUtils.isEmpty(accountNameInput.getText().toString().trim());
    }

    /**
     * Validates the IBAN
     *
     * @return whether it is valid
     */
    public final boolean isIbanValid() {
        // matches() checks the whole input: "TR", 7 digits, then 17 letters or digits, which is
        // 26 characters. Longer or shorter input fails, and lowercase "tr" fails.
        String iban = ibanInput.getText().toString();
        final Pattern pattern = Pattern.compile("^TR[0-9]{7}[a-zA-Z0-9]{17}");
        final Matcher matcher = pattern.matcher(iban);

        return matcher.matches();
    }

    public final boolean isIdentityNumberValid() {
        // Needs exactly 11 characters, all digits: "12345678901" passes, while the 10-digit
        // "1234567890" and "1234567890a" fail.
        String identityNumber = identityNumberInput.getText().toString();
        return !TextUtils.isEmpty(identityNumber) && TextUtils.isDigitsOnly(identityNumber) && identityNumber.length() == 11;
    }

    /**
     * Opens the KVKK info page, loading its info first when it is not known yet.
     */
    public final void onAgreementLinkClicked(String titleText, String url) {
        // The keyboard is hidden first so it does not stay over the opened page.
        UiUtilities.hideKeyboard(getActivity());
        // The first tap fetches the GDPR_GENERIC info and caches it in kvkkInfo, so later taps
        // open the URL without a new request.
        if (kvkkInfo != null) {
            getNavigator().openUrl(getContext(), kvkkInfo.getUrl());
        } else {
            servicesDataSource.fetchKvkkInfo(KvkkInfoType.GDPR_GENERIC, new BaseCallback<KvkkInfoResponse>() {
                @Override
                public void onError(com.jalvera.arch.data.Error error) { }

                @Override
                public void onSuccess(KvkkInfoResponse response) {
                    // The response is stored before use so that later taps take the cached branch.
                    kvkkInfo = response;
                    getNavigator().openUrl(getContext(), kvkkInfo.getUrl());
                }
            });
        }
    }



    /**
     * Prepares an instance of {@link UserBankAccount} information using the
     * user input. Note that this method does not validate the user input.
     */
    public final UserBankAccount buildBankAccount() {
        // The identity number is read even when its field is hidden; in that case it is whatever
        // the field holds.
        boolean isDefaultAccount = defaultAccountCheckBox.isChecked();
        String iban = ibanInput.getText().toString();
        String accountName = accountNameInput.getText().toString();
        String identityNumber = identityNumberInput.getText().toString();

        Long userId = 1L;
        Long accountId = null;
        String accountNumber = null;
        String bank = null;
        String bankCode = null;

        // Only editing mode with a known account carries over the id, account number, bank and
        // bank code; a new account sends these as null.
        if (source == 1 && userBankAccount != null) {
            accountId = userBankAccount.getId();
            accountNumber = userBankAccount.getAccountNumber();
            bank = userBankAccount.getBank();
            bankCode = userBankAccount.getBankCode();
        }

        // A checked default box also sends a SelectValidAddressClicked event each time an account
        // is built.
        if (isDefaultAccount)
            trackAction(MyParisFunnelTriggerFormRequest.MyParisCurrentAction.SelectValidAddressClicked);

        return new UserBankAccount(
                accountId,
                accountNumber,
                isDefaultAccount,
                iban,
                accountName,
                bank,
                bankCode,
                userId,
                identityNumber
        );
    }

    /**
     * Implemented by the host that findHost locates. onSaved receives the built account together
     * with the source mode, so one host can tell adding from editing.
     */
    public interface Listener {

        void onSaved(UserBankAccount userBankAccount, int source);

        void onCancelled();
    }
}
