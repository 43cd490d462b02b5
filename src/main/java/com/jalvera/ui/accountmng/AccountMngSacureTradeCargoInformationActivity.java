/*
 * Lets a seller enter shipping details for a secure-trade sale and submit them to the server. The
 * classified detail, optional verification model and route flag arrive as intent extras, and
 * bindClassifiedDetail fills the read-only views from them. The courier, bank account and address
 * lists are each either restored from saved state or requested through sendRequest. Each request's
 * callback stores the result on the activity and binds the matching spinner, and
 * onSaveInstanceState saves those same fields. On submit, onClick validates the input and may
 * first route through ShoppingVerificationActivity; sendCargoInformation then builds the delivery
 * info from the spinner selections and finishes with RESULT_OK once the server answers true.
 */
package com.jalvera.ui.accountmng;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;

import com.jalvera.R;
import com.jalvera.api.ListEntry;
import com.jalvera.arch.ui.shopping.shoppingverification.ShoppingVerificationActivity;
import com.jalvera.arch.ui.shopping.shoppingverification.ShoppingVerificationStartRoute;
import com.jalvera.arch.util.helper.SimpleListItem;
import com.jalvera.arch.util.image.DefaultImageRequest;
import com.jalvera.arch.util.image.ImageLoader;
import com.jalvera.base.BaseCallback;
import com.jalvera.base.BaseUiUtilities;
import com.jalvera.messaging.bus.model.Request;
import com.jalvera.model.account.users.response.UserBankAccount;
import com.jalvera.model.location.address.entity.RalUserAddress;
import com.jalvera.model.location.address.response.RalAddressInformationWithModeration;
import com.jalvera.model.paris.response.UserVerificationModel;
import com.jalvera.model.securetrade.entity.Courier;
import com.jalvera.model.securetrade.entity.MySecureTradeAddress;
import com.jalvera.model.securetrade.entity.MySecureTradeCargoEntry;
import com.jalvera.model.securetrade.response.MySecureTradeCargoDeliveryInfo;
import com.jalvera.model.securetrade.response.MySecureTradeClassifiedDetail;
import com.jalvera.ui.classifiedmng.Utilities;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;
import java.util.List;

@AndroidEntryPoint
public class AccountMngSacureTradeCargoInformationActivity extends Hilt_AccountMngSacureTradeCargoInformationActivity<AccountMngSacureTradeCargoInformationActivity> implements View.OnClickListener {
    /**
     * onVerificationResult accepts this value as a success result code alongside RESULT_OK; it is
     * never passed when launching, because the launcher takes no request code.
     */
    public static final Integer SHOPPING_VERIFICATION_REQUEST_CODE = 1998;
    /**
     * Read from the "mySecureTradeClassified" extra and dereferenced without null checks by
     * bindClassifiedDetail, the spinner binders and sendCargoInformation, so that extra must be
     * present.
     */
    public MySecureTradeClassifiedDetail classifiedDetail;
    /**
     * Null means the list is not loaded yet, which makes onCreate request it; a non-null value is
     * saved with the instance state.
     */
    public ListEntry<Courier> couriers;
    public ListEntry<UserBankAccount> bankAccounts;
    public RalAddressInformationWithModeration addresses;
    /**
     * When non-null, submitting goes through the verification screen first; when null, the cargo
     * information is sent directly.
     */
    public UserVerificationModel verification;
    /**
     * Chooses the route that getVerificationRoute hands to the verification screen; a missing
     * extra leaves it false.
     */
    public boolean isFromCargoInfo;

    // ilan ve kargo bilgileri
    public ImageView classifiedImageView;
    public TextView classifiedIdView;
    public TextView classifiedTitleView;

    public TextView transactionIdView;
    public TextView cargoPaymentView;
    public Spinner courierSpinner;
    public EditText cargoCodeEditText;
    public EditText cargoNoteEditText;

    // banka hesabi
    public Spinner bankAccountSpinner;

    // adres
    public Spinner addressSpinner;

    // alici bilgileri
    public TextView buyerNameView;
    public TextView cargoAddressView;
    public TextView cargoPhoneView;
    // alici fatura bilgileri
    public LinearLayout invoiceLayout;
    public TextView invoiceNameView;
    public TextView invoiceAddressView;
    public TextView invoicePhoneView;

    // tamamla butonu
    public Button submitButton;

    /**
     * Registered in a field initializer so registration happens before the activity is started, as
     * the Activity Result API requires; results are delivered to onVerificationResult.
     */
    public final ActivityResultLauncher<Intent> verificationLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            this::onVerificationResult);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getIntent() != null && getIntent().getExtras() != null) {
            this.classifiedDetail = getIntent().getExtras().getParcelable("mySecureTradeClassified");
            this.verification = getIntent().getExtras().getParcelable("userVerification");
            this.isFromCargoInfo = getIntent().getExtras().getBoolean("isFromCargoInfo");
        }

        // Views can only be looked up after setContentView, and all lookups must finish before
        // bindClassifiedDetail and the spinner binders below run.
        setContentView(R.layout.d);

        this.classifiedImageView = findViewById(R.id.Ka);
        this.classifiedIdView = findViewById(R.id.zo);
        this.classifiedTitleView = findViewById(R.id.xv);

        this.transactionIdView = findViewById(R.id.IB);
        this.cargoPaymentView = findViewById(R.id.g8);
        this.courierSpinner = findViewById(R.id.a8);
        this.cargoCodeEditText = findViewById(R.id.Z7);
        this.cargoNoteEditText = findViewById(R.id.f8);

        this.buyerNameView = findViewById(R.id.c6);
        this.cargoAddressView = findViewById(R.id.R5);
        this.cargoPhoneView = findViewById(R.id.i6);

        this.bankAccountSpinner = findViewById(R.id.B2);

        this.addressSpinner = findViewById(R.id.q3);

        this.submitButton = findViewById(R.id.EO);
        this.submitButton.setOnClickListener(this);

        this.invoiceLayout = findViewById(R.id.Qu);
        this.invoiceNameView = findViewById(R.id.Y5);
        this.invoiceAddressView = findViewById(R.id.X5);
        this.invoicePhoneView = findViewById(R.id.Z5);

        // On recreation the three server lists are restored so their requests below are skipped; a
        // list that was still null when saved is requested again.
        if (savedInstanceState != null) {
            this.couriers = savedInstanceState.getParcelable("courierResult");
            this.bankAccounts = savedInstanceState.getParcelable("userBankAccountResult");
            this.addresses = savedInstanceState.getParcelable("ralAddressInformationWithModeration");
        }

        // Depends only on classifiedDetail and the views found above, so it can run before any
        // list has loaded.
        bindClassifiedDetail();

        // Both branches end in the same binder: the callback stores the response and then calls
        // bindCourierSpinner, exactly as the restored path does. The next two lists follow the
        // same pattern.
        if (this.couriers == null) {
            sendRequest(getModel().services.cargo.getAllCouriers(), new GetAllCouriersRequestCallback());
        } else {
            bindCourierSpinner();
        }

        if (this.bankAccounts == null) {
            sendRequest(getModel().services.secureTrade.getBankAccounts(), new LoadBankAccountsCallback());
        } else {
            bindBankAccountSpinner();
        }

        if (this.addresses == null) {
            sendRequest(getModel().services.secureTrade.getAddresses(), new GetAddressCallback());
        } else {
            bindAddressSpinner();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("mySecureTradeClassified", this.classifiedDetail);
        // These three keys match the ones onCreate reads back from savedInstanceState.
        outState.putParcelable("courierResult", this.couriers);
        outState.putParcelable("userBankAccountResult", this.bankAccounts);
        outState.putParcelable("ralAddressInformationWithModeration", this.addresses);
    }

    /**
     * Being static, the callback holds no implicit reference to an activity; the activity arrives
     * as callbackObject when the response is delivered.
     */
    public static class GetAllCouriersRequestCallback extends BaseCallback<AccountMngSacureTradeCargoInformationActivity, ListEntry<Courier>> {
        @Override
        public void onSucceeded(@NonNull AccountMngSacureTradeCargoInformationActivity callbackObject,
                                Request request, ListEntry<Courier> result) {
            super.onSucceeded(callbackObject, request, result);

            // The field is set before binding because bindCourierSpinner reads it and
            // onSaveInstanceState saves it.
            callbackObject.couriers = result;
            callbackObject.bindCourierSpinner();
        }
    }

    public static class LoadBankAccountsCallback extends BaseCallback<AccountMngSacureTradeCargoInformationActivity, ListEntry<UserBankAccount>> {
        @Override
        public void onSucceeded(@NonNull AccountMngSacureTradeCargoInformationActivity callbackObject,
                                Request request, ListEntry<UserBankAccount> result) {
            super.onSucceeded(callbackObject, request, result);

            callbackObject.bankAccounts = result;
            callbackObject.bindBankAccountSpinner();
        }
    }

    public static class GetAddressCallback extends BaseCallback<AccountMngSacureTradeCargoInformationActivity, RalAddressInformationWithModeration> {
        @Override
        public void onSucceeded(@NonNull AccountMngSacureTradeCargoInformationActivity callbackObject,
                                Request request, RalAddressInformationWithModeration result) {
            callbackObject.addresses = result;
            callbackObject.bindAddressSpinner();
        }
    }

    /**
     * Turns each courier into a SimpleListItem titled with its pretty name and tagged with the
     * Courier itself, which sendCargoInformation later casts back from the selected item. A null
     * list gives a null adapter, and the row and drop-down views use the same layout.
     */
    public static SpinnerAdapter createCourierAdapter(Context context, ListEntry<Courier> items) {
        if (items == null) {
            return null;
        }

        List<SimpleListItem> bindList = new ArrayList<>();
        int rowResId = R.layout.i5;
        int dropDownRowResId = R.layout.i5;

        // One builder is reused for every row; its title and tag are overwritten on each pass
        // before build() is called.
        SimpleListItem.Builder builder = new SimpleListItem.Builder();

        for (final Courier item : items) {
            builder.setTitle(item.getPrettyName())
                    .setTag(item);

            bindList.add(builder.build());
        }

        return new SimpleListItem.Adapter(
                context,
                bindList,
                new int[]{dropDownRowResId},
                new int[]{rowResId},
                false
        );
    }

    /**
     * Works like createCourierAdapter, but titles each row with the account name and tags it with
     * the UserBankAccount that sendCargoInformation reads back.
     */
    public static SpinnerAdapter createBankAccountAdapter(Context context, ListEntry<UserBankAccount> items) {
        if (items == null) {
            return null;
        }

        List<SimpleListItem> bindList = new ArrayList<>();
        int rowResId = R.layout.i5;
        int dropDownRowResId = R.layout.i5;

        SimpleListItem.Builder builder = new SimpleListItem.Builder();

        for (final UserBankAccount item : items) {
            builder.setTitle(item.getAccountName())
                    .setTag(item);

            bindList.add(builder.build());
        }

        return new SimpleListItem.Adapter(
                context,
                bindList,
                new int[]{dropDownRowResId},
                new int[]{rowResId},
                false
        );
    }

    /**
     * Iterates the container's getAddresses() list, titling each row by address name and tagging
     * it with the RalUserAddress whose id sendCargoInformation sends.
     */
    public static SpinnerAdapter createAddressAdapter(Context context, RalAddressInformationWithModeration items) {
        if (items == null) {
            return null;
        }

        List<SimpleListItem> bindList = new ArrayList<>();
        int rowResId = R.layout.i5;
        int dropDownRowResId = R.layout.i5;

        SimpleListItem.Builder builder = new SimpleListItem.Builder();

        for (final RalUserAddress item : items.getAddresses()) {
            builder.setTitle(item.getName())
                    .setTag(item);

            bindList.add(builder.build());
        }

        return new SimpleListItem.Adapter(
                context,
                bindList,
                new int[]{dropDownRowResId},
                new int[]{rowResId},
                false
        );
    }

    public final void bindCourierSpinner() {
        // Binds only when the list has entries; an empty list leaves the spinner without an
        // adapter, so its getSelectedItem returns null and onClick stops at the bank check for the
        // bank spinner.
        if (this.couriers != null && this.couriers.size() > 0) {
            SpinnerAdapter adapter = createCourierAdapter(this.courierSpinner.getContext(), this.couriers);
            this.courierSpinner.setAdapter(adapter);

            // kayitli bir secimi varsa onu sec
            if (classifiedDetail.getCargoDeliveryInfo() != null) {
                for (final Courier item : this.couriers) {
                    if (item.getId() == this.classifiedDetail.getCargoDeliveryInfo().getCourierId()) {
                        courierSpinner.setSelection(this.couriers.indexOf(item));
                    }
                }
            }
        }
    }

    /**
     * Binds without an emptiness check, so a null result yields a null adapter and an empty
     * address list yields an adapter with no rows; either way no address is selected.
     */
    public final void bindAddressSpinner() {
        SpinnerAdapter adapter = createAddressAdapter(this.addressSpinner.getContext(), this.addresses);
        this.addressSpinner.setAdapter(adapter);
    }

    public final void bindBankAccountSpinner() {
        if (this.bankAccounts != null && this.bankAccounts.size() > 0) {
            SpinnerAdapter adapter = createBankAccountAdapter(this.bankAccountSpinner.getContext(), this.bankAccounts);
            this.bankAccountSpinner.setAdapter(adapter);

            // Preselects the default account only when the classified already has delivery info;
            // otherwise the spinner stays on its first row.
            if (classifiedDetail.getCargoDeliveryInfo() != null) {
                for (final UserBankAccount item : this.bankAccounts) {
                    if (item.isDefaultAccount()) {
                        bankAccountSpinner.setSelection(this.bankAccounts.indexOf(item));
                    }
                }
            }
        }
    }

    /**
     * Fills the views from classifiedDetail alone. The cargo code and note are prefilled only when
     * delivery info already exists, so earlier input reappears when editing.
     */
    public final void bindClassifiedDetail() {
        if (this.classifiedDetail.getCargoDeliveryInfo() != null) {
            this.cargoCodeEditText.setText(this.classifiedDetail.getCargoDeliveryInfo().getCargoCode());
            this.cargoNoteEditText.setText(this.classifiedDetail.getCargoDeliveryInfo().getCargoNote());
        }

        // ilan gorseli
        DefaultImageRequest request = new DefaultImageRequest.Builder(classifiedDetail.getImageUrl())
                .build();
        ImageLoader.load(classifiedImageView, request);

        // kargo ilgili alanlar
        this.cargoPaymentView.setText(Utilities.getCargoPayerLabel(this.classifiedDetail.getCargoPayment(), this.classifiedDetail.getCargoPaymentLabel()));
        this.transactionIdView.setText(this.classifiedDetail.getTransactionId().toString());

        // satistaki ilan bilgileri
        this.classifiedIdView.setText(this.classifiedDetail.getId().toString());
        this.classifiedTitleView.setText(this.classifiedDetail.getTitle());

        // alici bilgileri
        this.buyerNameView.setText(this.classifiedDetail.getBuyer().getFirstname() + " "
                + this.classifiedDetail.getBuyer().getLastname());

        // kargo adresi bilgisi
        MySecureTradeAddress address = this.classifiedDetail.getBuyer().getCargoAddress();
        // Without a buyer cargo address, the address, phone and invoice views keep their layout
        // defaults.
        if (address != null) {
            this.cargoAddressView.setText(address.getAddress());
            this.cargoPhoneView.setText(address.getPhone());

            // TextUtils.isEmpty treats null and "" alike, so either value hides the invoice block;
            // otherwise it is filled and shown.
            if (!TextUtils.isEmpty(address.getInvoiceAddress())) {
                this.invoiceNameView.setText(this.classifiedDetail.getBuyer().getFirstname() + " "
                        + this.classifiedDetail.getBuyer().getLastname());

                this.invoiceAddressView.setText(address.getInvoiceAddress());
                this.invoicePhoneView.setText(address.getInvoicePhone());

                this.invoiceLayout.setVisibility(View.VISIBLE);
            } else {
                this.invoiceLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * The screen closes with RESULT_OK only when the server answers true; a false answer leaves it
     * open.
     */
    public static class SendCargoInformationCallBack extends BaseCallback<AccountMngSacureTradeCargoInformationActivity, Boolean> {
        @Override
        public void onSucceeded(@NonNull AccountMngSacureTradeCargoInformationActivity callbackObject, Request request, Boolean result) {
            if (result) {
                callbackObject.finishWithOk();
            }
        }
    }

    @Override
    public void onClick(View view) {
        // The checks run in order: cargo code, then bank account selection, then the optional
        // verification step. Each failed check returns before anything is sent.
        if (view == submitButton) {
            if (TextUtils.isEmpty(this.cargoCodeEditText.getText().toString())) {
                Toast.makeText(this, "G\u00f6nderi Kodunu girmediniz.", Toast.LENGTH_LONG).show();
                return;
            }

            // onay ekranina gitmeden bu mesaji ver
            if (this.bankAccountSpinner.getSelectedItem() == null) {
                BaseUiUtilities.showInfoDialog(this, "emptyBankAccountInformationDiloag",
                        "Bilgilendirme",
                        "Kay\u0131tl\u0131 banka bilginiz bulunmamaktad\u0131r.\n Banka bilginizi G\u00fcvenli e-Ticaret -> Sat\u0131\u015f \u0130\u015flemlerim -> Banka Bilgilerim alan\u0131ndan girebilirsiniz.");
                return;
            }

            // onay ekranina git
            if (this.verification != null) {
                Intent intent = ShoppingVerificationActivity.newIntent(this,
                        getVerificationRoute(),
                        this.verification);
                this.verificationLauncher.launch(intent);
            } else {
                sendCargoInformation();
            }
        }
    }

    private void onVerificationResult(@NonNull ActivityResult activityResult) {
        // Any other result code, such as a cancel, drops the submission without a message.
        if (activityResult.getResultCode() == Activity.RESULT_OK ||
                activityResult.getResultCode() == SHOPPING_VERIFICATION_REQUEST_CODE) {
            sendCargoInformation();
        }
    }

    /**
     * Assumes the courier and bank account spinners have a selection; a spinner without items makes
     * the casts below throw. The address may be left unselected.
     */
    public final void sendCargoInformation() {
        Long transactionId = this.classifiedDetail.getTransactionId();
        // The courier is read back from the SimpleListItem tag set in createCourierAdapter.
        Courier selectedCourier = (Courier) ((SimpleListItem) this.courierSpinner.getSelectedItem()).tag;
        Long selectedCourierId = selectedCourier.getId();
        String cargoCode = this.cargoCodeEditText.getText().toString();
        String cargoNote = this.cargoNoteEditText.getText().toString();

        // The cargo code was checked as non-empty in onClick before this point, while the note may
        // be empty.
        MySecureTradeCargoEntry cargoEntry = new MySecureTradeCargoEntry(transactionId, selectedCourierId, cargoCode, cargoNote);

        UserBankAccount selectedBankAccount = (UserBankAccount) ((SimpleListItem) this.bankAccountSpinner.getSelectedItem()).tag;
        Long bankAccountId = selectedBankAccount.getId();

        SimpleListItem addressItem = (SimpleListItem) this.addressSpinner.getSelectedItem();
        // The address is optional: with no selected row, both the address and its id are null.
        RalUserAddress selectedAddress = addressItem == null ? null : (RalUserAddress) addressItem.tag;
        String addressId = selectedAddress == null ? null : selectedAddress.getId();

        List<MySecureTradeCargoEntry> cargoEntries = new ArrayList<>();
        cargoEntries.add(cargoEntry);

        // The address id is a String parsed to Long, so "42" becomes 42L and a non-numeric id
        // throws NumberFormatException. The third argument is always null, and the entry list
        // always holds exactly one entry.
        MySecureTradeCargoDeliveryInfo deliveryInfo = new MySecureTradeCargoDeliveryInfo(
                bankAccountId, addressId == null ? null : Long.valueOf(addressId), null,
                cargoEntries);

        // On a true answer, SendCargoInformationCallBack finishes the activity.
        sendRequest(getModel().services.secureTrade.sendCargoInformation(deliveryInfo),
                new SendCargoInformationCallBack());
    }

    /**
     * The route tells the verification screen which step it confirms: cargo info entered when
     * isFromCargoInfo is true, otherwise waiting confirmation.
     */
    public final ShoppingVerificationStartRoute getVerificationRoute() {
        // Kargo bilgileri girildi
        if (this.isFromCargoInfo) {
            return ShoppingVerificationStartRoute.SHOPPING_SET_CARGO_INFO;
        }
        // Beklemeye al
        else {
            return ShoppingVerificationStartRoute.SHOPPING_SET_WAITING_CONFIRMATION;
        }
    }

    private void finishWithOk() {
        // The result is set before finish() so the launching screen receives RESULT_OK.
        setResult(RESULT_OK);
        finish();
    }
}
