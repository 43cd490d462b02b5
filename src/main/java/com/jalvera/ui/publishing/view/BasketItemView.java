/*
 * Shows one basket row with the item name, optional city and campaign text, a quantity spinner,
 * old and new total prices, and a delete button. The caller fills the row through the setters and
 * must call setSpinnerListener to receive quantity changes. Deletions and quantity changes are
 * reported with the row's current productId.
 */
package com.jalvera.ui.publishing.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import com.jalvera.R;

/**
 * Sepete yuklu item satiri icin view
 */
public class BasketItemView extends LinearLayout {

    public TextView deleteButton;
    public TextView nameView;
    public TextView totalPriceView;

    public TextView campaignView;
    public Spinner countSpinner;
    public TextView cityNameView;

    /**
     * True from construction until the first spinner selection callback, which it swallows.
     */
    public boolean ignoreSelection;
    public BasketItemViewListener listener;
    public long productId;
    public TextView newTotalPriceView;

    public BasketItemView(Context context, BasketItemViewListener passedListener, long pPd) {
        super(context);
        listener = passedListener;
        productId = pPd;
        ignoreSelection = true;
        setOrientation(HORIZONTAL);

        // Views are bound right after inflation, before setDeleteListener uses deleteButton.
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        bindViews(inflater.inflate(R.layout.p2, this, true));
        setDeleteListener();
    }

    public final void bindViews(View pView) {
        nameView = (TextView) pView.findViewById(R.id.f3);
        cityNameView = (TextView) pView.findViewById(R.id.e3);
        countSpinner = (Spinner) pView.findViewById(R.id.b3);
        totalPriceView = (TextView) pView.findViewById(R.id.h3);
        newTotalPriceView = (TextView) pView.findViewById(R.id.g3);
        deleteButton = (TextView) pView.findViewById(R.id.d3);
        campaignView = (TextView) pView.findViewById(R.id.c3);

    }

    public final void onDeleteClicked(View pView) {
        // Reads productId at tap time, so a later setProductId changes which id is reported.
        listener.onDelete(productId);
    }

    public final void setDeleteListener() {
        deleteButton.setOnClickListener(pView -> onDeleteClicked(pView));
    }

    /**
     * Both state hooks only delegate to LinearLayout; no row field is saved or restored here.
     */
    @Override
    public Parcelable onSaveInstanceState() {
        return super.onSaveInstanceState();
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        super.onRestoreInstanceState(state);
    }


    public void setSpinnerEnabled(boolean pEnabled) {
        countSpinner.setEnabled(pEnabled);
    }

    public void setBundleCityName(String pCityName) {
        if (pCityName != null) {
            cityNameView.setText(pCityName);
            cityNameView.setVisibility(VISIBLE);
        } else {
            cityNameView.setVisibility(GONE);
        }
    }

    public void setCampaignText(String pCampaignText) {
        // Null or empty text leaves the view as it was, so a campaign shown earlier is never
        // hidden by this method.
        if (pCampaignText != null && !pCampaignText.equals("")) {
            campaignView.setText(pCampaignText);
            campaignView.setVisibility(VISIBLE);
        }
    }

    public void setDeleteButtonVisibility(int pVisibility) {
        deleteButton.setVisibility(pVisibility);
    }

    public void setItemName(String pItemName) {
        nameView.setText(pItemName);
    }

    public void setItemNewTotalPrice(String pNewItemTotalPrice) {
        // Adding the strikethrough flag keeps the old total visible but crossed out beside the new
        // price.
        totalPriceView.setPaintFlags(totalPriceView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        newTotalPriceView.setText(pNewItemTotalPrice);
    }

    public void setItemTotalPrice(String pItemTotalPrice) {
        totalPriceView.setText(pItemTotalPrice);
    }

    public void setProductId(long pProductId) {
        productId = pProductId;
    }

    public void setSpinnerListener() {
        countSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> pParent, View pView, int pPosition, long pId) {
                // On every selection, the spinner's first child is colored blue if it is a
                // TextView.
                if (pParent.getChildAt(0) != null && pParent.getChildAt(0) instanceof TextView) {
                    ((TextView) pParent.getChildAt(0)).setTextColor(Color.BLUE);
                }

                // The first callback after the listener is attached is dropped and clears the
                // flag, such as one caused by setSpinnerSelection or by the spinner's first
                // layout; every later selection passes the selected position to the listener.
                if (!ignoreSelection) {
                    listener.onSpinnerCountChanged(productId, pPosition);
                } else {
                    ignoreSelection = false;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> pParent) {
            }

        });
    }

    public void setSpinnerPurchaseCountAdapter(SpinnerAdapter pAdapter) {
        countSpinner.setAdapter(pAdapter);
    }

    public void setSpinnerSelection(int pPosition) {
        countSpinner.setSelection(pPosition);
    }

    /**
     * Sepetteki item listesi icin event dinleme arayuzu.
     */
    public interface BasketItemViewListener {

        void onDelete(long pProductId);

        /**
         * The second argument receives the spinner position from setSpinnerListener.
         */
        void onSpinnerCountChanged(long pProductId, int pOrderId);
    }

}
