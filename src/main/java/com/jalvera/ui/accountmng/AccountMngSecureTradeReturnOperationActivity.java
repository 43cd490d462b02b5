/*
 * Screen where a buyer files a return for a secure-trade purchase. onCreate reads the cancel
 * reasons, couriers and purchase detail from intent extras, restores any saved cargo info, binds
 * the views and fills the three spinners. Choosing a status drives the courier and tracking
 * fields. Position 1 clears them. Position 2 fills them from cargo info, which is fetched once
 * from the service if not already held. Submit validates the form, sends the return request and,
 * on success, finishes with RESULT_OK. Cargo info is kept across recreation through the saved
 * instance state.
 */
package com.jalvera.ui.accountmng;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;
import android.widget.TextView;
import android.widget.Toast;

import com.jalvera.R;
import com.jalvera.arch.util.helper.SimpleListItem;
import com.jalvera.base.BaseCallback;
import com.jalvera.messaging.bus.model.Request;
import com.jalvera.model.securetrade.entity.Courier;
import com.jalvera.model.securetrade.entity.MySecureTradeAddress;
import com.jalvera.model.securetrade.request.MySecureTradeReturnInfo;
import com.jalvera.model.securetrade.response.MySecureTradeCancelReasonInfo;
import com.jalvera.model.securetrade.response.MySecureTradeCargoInfoTransformed;
import com.jalvera.model.securetrade.response.MySecureTradeClassifiedDetail;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

@AndroidEntryPoint()
public class AccountMngSecureTradeReturnOperationActivity extends Hilt_AccountMngSecureTradeReturnOperationActivity<AccountMngSecureTradeReturnOperationActivity> implements AdapterView.OnItemSelectedListener, View.OnClickListener {
    public Spinner mReasonSpinner;
    public EditText mDescriptionInput;
    public Spinner mStatusSpinner;
    public Spinner mCourierSpinner;
    public EditText mTrackingNumberInput;
    public TextView mSellerNameView;
    public TextView mSellerUsernameView;
    public TextView mAddressView;
    public Button mBackButton, mSubmitButton;
    /**
     * Filled from intent extras in onCreate and used only to build the reason and courier
     * spinners.
     */
    public List<MySecureTradeCancelReasonInfo> mCancelReasons;
    public List<Courier> mCouriers;
    public MySecureTradeClassifiedDetail mClassifiedDetail;
    /**
     * Null until it is restored from saved state or returned by the cargo request;
     * selectCargoCourier needs it non-null.
     */
    public MySecureTradeCargoInfoTransformed mCargoInfo;

    /**
     * Set before the request is sent, so a fetch happens at most once per activity instance, even
     * if it returns null. It is not saved, so a recreated activity without saved cargo info may
     * fetch again.
     */
    public boolean mCargoRequested;
    public ArrayAdapter<CharSequence> mStatusAdapter;

    /**
     * Item 0 is a title-only placeholder built before any tag is set, so position 0 means no
     * courier chosen. Validation and findCourierPosition rely on that. The builder is reused, and
     * each courier sets its own title and tag before build. An empty list yields only the
     * placeholder; a null list throws when iterated.
     */
    public static SpinnerAdapter createCourierAdapter(Context context, List<Courier> couriers) {
        List<SimpleListItem> items = new ArrayList<SimpleListItem>();
        SimpleListItem.Builder builder = new SimpleListItem.Builder<Courier>();
        builder.setTitle("Kargo Firması");
        items.add(builder.build());
        for (Courier courier : couriers) {
            builder.setTitle(courier.getPrettyName()).setTag(courier);
            items.add(builder.build());
        }
        int[] layouts = {R.layout.i5};
        int[] dropdownLayouts = {R.layout.i5};
        return new SimpleListItem.Adapter<Courier>(context, items, layouts, dropdownLayouts, false);
    }

    /**
     * Same layout as the courier adapter: placeholder "İade Sebebiniz" at position 0, then one
     * item per reason, tagged with the reason object that onClick reads back as the reason id.
     */
    public static SpinnerAdapter createCancelReasonAdapter(Context context, List<MySecureTradeCancelReasonInfo> cancelReasons) {
        List<SimpleListItem> items = new ArrayList<SimpleListItem>();
        SimpleListItem.Builder builder = new SimpleListItem.Builder<MySecureTradeCancelReasonInfo>();
        builder.setTitle("İade Sebebiniz");
        items.add(builder.build());
        for (MySecureTradeCancelReasonInfo reason : cancelReasons) {
            builder.setTitle(reason.getName()).setTag(reason);
            items.add(builder.build());
        }
        int[] dropdownLayouts = {R.layout.i5};
        int[] simpleLayouts = {R.layout.z};
        return new SimpleListItem.Adapter<MySecureTradeCancelReasonInfo>(context, items, dropdownLayouts, simpleLayouts, false);
    }

    private void showSellerInfo() {
        // Without purchase detail, the seller fields stay as the layout defines them.
        if (mClassifiedDetail != null) {
            String firstname = mClassifiedDetail.getSeller().getFirstname();
            String lastname = mClassifiedDetail.getSeller().getLastname();
            String username = mClassifiedDetail.getSeller().getUsername();
            MySecureTradeAddress address = mClassifiedDetail.getSeller().getDefaultAddress();
            mSellerNameView.setText(firstname + " " + lastname);
            mSellerUsernameView.setText("(" + username + ")");
            mAddressView.setText(address.getAddress());
        }
    }

    private void requestCargoInfo() {
        // Guarded so that repeated selections of status position 2 while a fetch is in flight do
        // not send duplicate requests.
        if (mCargoRequested)
            return;
        mCargoRequested = true;
        sendRequest(getModel().services.secureTrade.getCargoInformation(mClassifiedDetail.getTransactionId()), new GetBoughtProductCargoInformationRequestCallback());
    }

    /**
     * Runs with the activity passed in rather than captured. A null result leaves the form
     * untouched, and because mCargoRequested stays true, there is no retry.
     */
    public static class GetBoughtProductCargoInformationRequestCallback extends BaseCallback<AccountMngSecureTradeReturnOperationActivity, MySecureTradeCargoInfoTransformed> {
        @Override
        public void onSucceeded(AccountMngSecureTradeReturnOperationActivity activity, Request request, MySecureTradeCargoInfoTransformed cargoInfo) {
            super.onSucceeded(activity, request, cargoInfo);
            if (cargoInfo != null) {
                activity.mCargoInfo = cargoInfo;
                activity.mTrackingNumberInput.setText(activity.mCargoInfo.getCargoTrackingNumber());
                // Tracking number is set first, then the courier spinner is moved to the courier
                // whose id matches the cargo info, or to the placeholder if none does.
                activity.selectCargoCourier();
            }
        }
    }

    /**
     * The Boolean result is not inspected, so any successful response shows the confirmation toast
     * and closes the screen.
     */
    public static class ReturnTransactionCallback extends BaseCallback<AccountMngSecureTradeReturnOperationActivity, Boolean> {
        @Override
        public void onSucceeded(AccountMngSecureTradeReturnOperationActivity activity, Request request, Boolean result) {
            super.onSucceeded(activity, request, result);
            Toast.makeText(activity, "İade işleminiz gerçekleşti", Toast.LENGTH_SHORT).show();
            activity.finishWithResult();
        }
    }

    public final void finishWithResult() {
        setResult(Activity.RESULT_OK);
        finish();
    }


    /**
     * Passes only if all three spinners are past their placeholder position 0 and both text fields
     * are non-empty. On failure, exactly one toast is shown, for the first failing check in the
     * order reason, description, status, courier, tracking code. For example, with nothing filled
     * in, only the reason message appears.
     */
    public final boolean validateReturnForm() {
        if (mCourierSpinner.getSelectedItemPosition() != 0
                && mStatusSpinner.getSelectedItemPosition() != 0
                && mReasonSpinner.getSelectedItemPosition() != 0
                && mDescriptionInput.getText() != null
                && !mDescriptionInput.getText().toString().equals("")
                && mTrackingNumberInput != null
                && !mTrackingNumberInput.getText().toString().equals("")) {
            return true;
        }
        if (mReasonSpinner.getSelectedItemPosition() == 0) {
            Toast.makeText(this, "İade sebebi seçmelisiniz.", Toast.LENGTH_SHORT).show();
        } else if (mDescriptionInput.getText().toString().equals("")) {
            Toast.makeText(this, "Lütfen açıklama alanını doldurunuz", Toast.LENGTH_SHORT).show();
        } else if (mStatusSpinner.getSelectedItemPosition() == 0) {
            Toast.makeText(this, "Lütfen kargo durumu seçiniz", Toast.LENGTH_SHORT).show();
        } else if (mCourierSpinner.getSelectedItemPosition() == 0) {
            Toast.makeText(this, "Kargo şirketi seçmelisiniz.", Toast.LENGTH_SHORT).show();
        } else if (mTrackingNumberInput == null || mTrackingNumberInput.getText().toString().equals("")) {
            Toast.makeText(this, "Gönderi kodu girmelisiniz", Toast.LENGTH_SHORT).show();
        }
        return false;
    }


    /**
     * Scans every spinner item and keeps the last one whose courier id equals courierId, using
     * Objects.equals so null ids do not throw. For example, with couriers id 5 and id 7, the items
     * are placeholder, 5, 7, and id 7 gives position 2. No match gives 0, the placeholder.
     */
    public final int findCourierPosition(Spinner courierSpinner, Long courierId) {
        int position = 0;
        for (int i = 0; i < courierSpinner.getCount(); ++i) {
            SimpleListItem item = (SimpleListItem) courierSpinner.getItemAtPosition(i);
            if (item.tag != null && Objects.equals(((Courier) item.tag).getId(), courierId)) {
                position = i;
            }
        }
        return position;
    }

    /**
     * Resets only the tracking code and courier; the reason, description and status selections are
     * kept.
     */
    public final void clearForm() {
        mTrackingNumberInput.getText().clear();
        mCourierSpinner.setSelection(0);
    }

    public final void submitReturn(int reasonId, String description, Long courierId, String trackingCode) {
        // The constructor takes tracking code before courier id, which is the reverse of this
        // method's parameter order.
        MySecureTradeReturnInfo returnInfo = new MySecureTradeReturnInfo(reasonId, description, trackingCode, courierId);
        sendRequest(getModel().services.secureTrade.requestBoughtReturn(mClassifiedDetail.getTransactionId(), returnInfo), new ReturnTransactionCallback());
    }

    public final void setupCourierSpinner() {
        SpinnerAdapter adapter = createCourierAdapter(mCourierSpinner.getContext(), mCouriers);
        mCourierSpinner.setAdapter(adapter);
    }

    public final void setupReasonSpinner() {
        SpinnerAdapter adapter = createCancelReasonAdapter(mReasonSpinner.getContext(), mCancelReasons);
        mReasonSpinner.setAdapter(adapter);
    }

    public final void selectCargoCourier() {
        Long courierId = mCargoInfo.getCourierId();
        int courierSelectedPosition = findCourierPosition(mCourierSpinner, courierId);
        mCourierSpinner.setSelection(courierSelectedPosition);
    }

    /**
     * The back button closes without setting a result. Submit reaches the casts only after
     * validation, so both selected items are past position 0 and carry real reason and courier
     * tags.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.z6) {
            finish();
        } else if (v.getId() == R.id.RK) {
            if (validateReturnForm()) {
                int reasonId = ((MySecureTradeCancelReasonInfo) ((SimpleListItem) mReasonSpinner.getSelectedItem()).tag).getId();
                Long courierId = ((Courier) ((SimpleListItem) mCourierSpinner.getSelectedItem()).tag).getId();
                submitReturn(reasonId, mDescriptionInput.getText().toString(), courierId, mTrackingNumberInput.getText().toString());
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without extras, the lists and detail stay null.
        if (getIntent() != null && getIntent().getExtras() != null) {
            mCancelReasons = (List<MySecureTradeCancelReasonInfo>) getIntent().getExtras().getParcelable("mySecureTradeCancelReasonInfoList");
            mCouriers = (List<Courier>) getIntent().getExtras().getParcelable("allCourierList");
            mClassifiedDetail = (MySecureTradeClassifiedDetail) getIntent().getExtras().getParcelable("mySecureTradeClassifiedDetail");
        }
        // Cargo info comes only from saved state, so a recreated screen can reuse it without
        // refetching.
        if (savedInstanceState != null) {
            mCargoInfo =  savedInstanceState.getParcelable("mySecureTradeCargoInfo");
        }

        setContentView(R.layout.E);

        mSellerNameView = (TextView) findViewById(R.id.hO);
        mSellerUsernameView = (TextView) findViewById(R.id.jO);
        mAddressView = (TextView) findViewById(R.id.Y0);
        mReasonSpinner = (Spinner) findViewById(R.id.XK);
        mDescriptionInput = (EditText) findViewById(R.id.lf);
        mStatusSpinner = (Spinner) findViewById(R.id.dP);
        mCourierSpinner = (Spinner) findViewById(R.id.aP);
        mTrackingNumberInput = (EditText) findViewById(R.id.YO);

        mBackButton = (Button) findViewById(R.id.z6);
        mSubmitButton = (Button) findViewById(R.id.RK);
        mBackButton.setOnClickListener(this);
        mSubmitButton.setOnClickListener(this);

        // Status options come from an array resource. Only positions 1 and 2 have behaviour in
        // onItemSelected.
        mStatusAdapter = ArrayAdapter.createFromResource(mStatusSpinner.getContext(), R.array.y, android.R.layout.simple_spinner_item);
        mStatusAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        mStatusSpinner.setAdapter(mStatusAdapter);
        mStatusSpinner.setOnItemSelectedListener(this);
        showSellerInfo();

        // The reason and courier adapters are built after the views are bound, since they take the
        // spinners' context.
        setupReasonSpinner();
        setupCourierSpinner();

        setActionBarTitle("İade İşlemleri");
    }

    /**
     * Only the status spinner registers this listener. Position 0 and any position above 2 do
     * nothing, including the initial selection Android reports when the adapter is set.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        if (position == 1) {
            clearForm();
        } else if (position == 2) {
            // The cached cargo info is reused when present; otherwise the fetch callback fills the
            // same two fields once it succeeds.
            if (mCargoInfo == null) {
                requestCargoInfo();
            } else {
                mTrackingNumberInput.setText(mCargoInfo.getCargoTrackingNumber());
                selectCargoCourier();
            }
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Pairs with the restore in onCreate; a null value is stored as-is and restores as null.
        outState.putParcelable("mySecureTradeCargoInfo", mCargoInfo);
    }
}
