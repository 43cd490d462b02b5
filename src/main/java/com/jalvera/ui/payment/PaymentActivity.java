/*
 * Each newIntent overload packs the extras of one flow (deposit price info, a vehicle damage
 * inquiry with its tracking fields, or an application type with a category id), all aimed at this
 * activity. On first creation onCreate hands the whole extras bundle to a new PaymentFragment and
 * tells it the category id as a number; after a restore the fragment manager brings the fragment
 * back instead. The fragment may register a listener that runs on the system back and on the
 * toolbar up arrow, in each case before the activity closes.
 */
package com.jalvera.ui.payment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import com.jalvera.R;
import com.jalvera.arch.util.extension.ConversionUtilities;
import com.jalvera.model.deposit.depositbasket.response.DepositUpdatePriceInfo;
import com.jalvera.model.edr.funnel.auto360.vehicleinquiry.request.TraceFunnelVehicleDamageInquiryRequest;
import com.jalvera.ui.publishing.fragment.PaymentFragment;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * Hosts the payment fragment for the flows that pay outside the publishing wizard: a deposit, a
 * vehicle damage inquiry, or a product of an application type. The intent extras are the
 * fragment's arguments, under the keys the fragment reads.
 */
@AndroidEntryPoint
public class PaymentActivity extends Hilt_PaymentActivity<PaymentActivity> {

    private static final String BUNDLE_DEPOSIT_UPDATE_PRICE_INFO = "BUNDLE_DEPOSIT_UPDATE_PRICE_INFO";
    private static final String BUNDLE_DEPOSIT_TRACK_ID = "bundle_deposit_track_id";
    private static final String BUNDLE_DEPOSIT_CLASSIFIED_ID = "bundle_deposit_classified_id";
    private static final String BUNDLE_VEHICLE_DAMAGE_EDR = "bundle_vehicle_damage_edr";
    private static final String BUNDLE_SCREEN_NAME = "bundle_screen_name";
    private static final String BUNDLE_FROM_FAB = "bundle_from_fab";
    private static final String BUNDLE_PAGE_NAME_360 = "bundle_page_name_360";
    private static final String EXTRA_APPLICATION_TYPE = "extra_application_type";
    private static final String EXTRA_CATEGORY_ID = "extra_category_id";

    /**
     * Null until the fragment registers one; onBackPressed then just closes the screen.
     */
    public View.OnClickListener onBackPressedListener;

    public static Intent newIntent(Context context, DepositUpdatePriceInfo priceInfo, String trackId, Long classifiedId) {
        Intent intent = new Intent(context, PaymentActivity.class);
        intent.putExtra(BUNDLE_DEPOSIT_UPDATE_PRICE_INFO, priceInfo);
        intent.putExtra(BUNDLE_DEPOSIT_TRACK_ID, trackId);
        // A missing classified id is stored as 0, so the extra is always a primitive long.
        intent.putExtra(BUNDLE_DEPOSIT_CLASSIFIED_ID, classifiedId == null ? 0L : classifiedId);
        return intent;
    }

    public static Intent newIntent(Context context, TraceFunnelVehicleDamageInquiryRequest inquiryRequest, String screenName,
                                   Boolean fromFab, String pageName360) {
        Intent intent = new Intent(context, PaymentActivity.class);
        intent.putExtra(BUNDLE_VEHICLE_DAMAGE_EDR, inquiryRequest);
        intent.putExtra(BUNDLE_SCREEN_NAME, screenName);
        // A null fromFab counts as false, keeping the extra a primitive boolean.
        intent.putExtra(BUNDLE_FROM_FAB, Boolean.TRUE.equals(fromFab));
        intent.putExtra(BUNDLE_PAGE_NAME_360, pageName360);
        return intent;
    }

    public static Intent newIntent(Context context, String applicationType, String categoryId) {
        Intent intent = new Intent(context, PaymentActivity.class);
        intent.putExtra(EXTRA_APPLICATION_TYPE, applicationType);
        intent.putExtra(EXTRA_CATEGORY_ID, categoryId);
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        setUseNavigationDrawer(false);
        super.onCreate(savedInstanceState);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        setContentView(R.layout.payment_activity);
        setTitle(R.string.payment_title);
        // A restored activity already has the fragment back in payment_container with its state;
        // building a new one here would replace it.
        if (savedInstanceState == null) {
            PaymentFragment fragment = new PaymentFragment();
            // The fragment receives every extra that the chosen newIntent overload put in,
            // whichever flow it is.
            fragment.setArguments(getIntent().getExtras());
            // The category id travels as a string and only the application-type overload sets it;
            // it is handed over as a long, with 0 given as the default for a missing value.
            fragment.updateCategoryId(ConversionUtilities.INSTANCE.parseLongOrDefault(getIntent().getStringExtra(EXTRA_CATEGORY_ID), 0L));
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.payment_container, fragment)
                    .commit();
        }
    }

    /**
     * The fragment sets this to report a cancelled payment; it runs before the screen closes.
     */
    public void setOnBackPressedListener(View.OnClickListener listener) {
        this.onBackPressedListener = listener;
    }

    @Override
    public void onBackPressed() {
        if (onBackPressedListener != null) {
            // The listener is called with a null view.
            onBackPressedListener.onClick(null);
        }
        // Runs after the listener, so the cancellation is reported while the activity is still
        // open.
        super.onBackPressed();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Routes the up arrow through onBackPressed so the fragment's listener runs for it
            // too.
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
