/*
 * Hosts one RealEstateFragment and carries its six launch arguments through the intent.
 * createIntent packs them as extras, and onCreate reads them back with defaults and adds the
 * fragment only on a fresh start. onNewIntent replaces the fragment with one built from the new
 * extras. The navigation origin travels as an enum ordinal.
 */
package com.jalvera.arch.ui.services.realestateindex.detail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.jalvera.R;
import com.jalvera.model.edr.funnel.base.request.RegisterFunnelEdr;

import dagger.hilt.android.AndroidEntryPoint;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Map;

@AndroidEntryPoint
public final class RealEstateActivity extends Hilt_RealEstateActivity {
    /**
     * Extra keys shared by createIntent, onCreate and onNewIntent; a key changed in one place but
     * not the others reads back as null or as the default.
     */
    private static final String EXTRA_REAL_ESTATE_TYPE = "classified_real_estate_type";
    private static final String EXTRA_SALE_CHOICE_TYPE = "classified_sale_choice_type";
    private static final String EXTRA_LOCATION_MAP = "classified_location_ids";
    private static final String EXTRA_LOCATION_LIST = "classified_location_names";
    private static final String EXTRA_FROM = "bundle_from";
    private static final String EXTRA_ROUTE_PARAM = "bundle_route_edr_param";

    public static Intent createIntent(Context context, @Nullable String rentSaleChoice, @Nullable String workResidenceType, @Nullable ArrayList<String> locationNames, @Nullable Map locationMap, int navigateFrom, RegisterFunnelEdr registerFunnelEdr) {
        Intent intent = new Intent(context, (Class<?>) RealEstateActivity.class);
        intent.putExtra(EXTRA_REAL_ESTATE_TYPE, rentSaleChoice);
        intent.putExtra(EXTRA_SALE_CHOICE_TYPE, workResidenceType);
        // locationMap must be null or a Serializable map, or this cast throws ClassCastException.
        intent.putExtra(EXTRA_LOCATION_MAP, (Serializable) locationMap);
        intent.putStringArrayListExtra(EXTRA_LOCATION_LIST, locationNames);
        // Stored as a NavigateFrom ordinal, so reordering that enum changes what already stored
        // values mean.
        intent.putExtra(EXTRA_FROM, navigateFrom);
        intent.putExtra(EXTRA_ROUTE_PARAM, registerFunnelEdr);
        return intent;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_real_estate;
    }

    @Override
    public int getTitleResId() {
        return 0;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle extras = getIntent().getExtras();
        // Defaults used when the intent has no extras: origin CLASSIFIED_DETAIL, an empty location
        // list, and null for the other arguments.
        RealEstateFragment.NavigateFrom navigateFrom = RealEstateFragment.NavigateFrom.CLASSIFIED_DETAIL;
        String realEstateType = null;
        String saleChoiceType = null;
        Map locationMap = null;
        ArrayList<String> locationNames = new ArrayList<>();
        int from = navigateFrom.ordinal();
        RegisterFunnelEdr bundleRoutingParams = null;
        if (extras != null) {
            realEstateType = extras.getString(EXTRA_REAL_ESTATE_TYPE);
            saleChoiceType = extras.getString(EXTRA_SALE_CHOICE_TYPE);
            locationMap = (Map) extras.getSerializable(EXTRA_LOCATION_MAP);
            // If extras are present but hold no list under this key, this yields null rather than
            // the empty list.
            locationNames = extras.getStringArrayList(EXTRA_LOCATION_LIST);
            // A missing origin falls back to the CLASSIFIED_DETAIL ordinal, the same default as
            // above.
            from = extras.getInt(EXTRA_FROM, navigateFrom.ordinal());
            bundleRoutingParams = (RegisterFunnelEdr)extras.getParcelable(EXTRA_ROUTE_PARAM);
        }
        // On recreation the fragment manager restores the existing fragment with its arguments, so
        // running showFragment here would replace it and lose its state.
        if (savedInstanceState == null) {
            showFragment(realEstateType, saleChoiceType, locationMap, locationNames, from, bundleRoutingParams);
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Bundle extras = intent.getExtras();
        // An intent without extras keeps the current fragment; otherwise the fragment is rebuilt
        // and its state is dropped.
        if (extras != null) {
            showFragment(extras.getString(EXTRA_REAL_ESTATE_TYPE), extras.getString(EXTRA_SALE_CHOICE_TYPE), (Map) extras.getSerializable(EXTRA_LOCATION_MAP), extras.getStringArrayList(EXTRA_LOCATION_LIST), extras.getInt(EXTRA_FROM, RealEstateFragment.NavigateFrom.CLASSIFIED_DETAIL.ordinal()), (RegisterFunnelEdr)extras.getParcelable(EXTRA_ROUTE_PARAM));
        }
    }

    public void showFragment(String rentSaleChoice, String workResidenceType, Map map, ArrayList<String> locationNames, int navigateFrom, RegisterFunnelEdr registerFunnelEdr) {
        // replace removes any fragment already in the container, so the container holds at most
        // one RealEstateFragment; commit applies the change asynchronously.
        getSupportFragmentManager().beginTransaction().replace(R.id.real_estate_fragment_container, RealEstateFragment.newInstance(rentSaleChoice, workResidenceType, map, locationNames, navigateFrom, registerFunnelEdr)).commit();
    }
}
