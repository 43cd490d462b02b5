/*
 * Builds two stacked lists of clickable text rows inside a vertical layout. The first setObject
 * fills elementsContainer with one row per price element of the publish model, and the second
 * fills ratesContainer with one row per commission rate. Rows from both lists report clicks
 * through the one shared listener, which only the first setObject assigns. Each setObject clears
 * only its own container, so either list can be refreshed without touching the other.
 */
package com.jalvera.ui.publishing.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalvera.api.CurrencyType;
import com.jalvera.model.base.entity.Section;
import com.jalvera.model.publishing.entity.SecureTradeExtensionExtensionViewObject;
import com.jalvera.model.securetrade.entity.SecureTradeCommissionCalculationDetail;
import com.jalvera.model.securetrade.response.SecureTradeCommissionDetail;
import com.jalvera.ui.publishing.PublishClassifiedModel;

import java.util.List;
import java.util.Locale;

/**
 * Footer of the publishing form for secure trade classifieds: a row per price element of the form,
 * which opens its editor, and a row per commission rate of the last commission detail, which opens
 * the price info.
 */
public class SecureTradeExtensionView extends LinearLayout {

    /**
     * Element rows call onElementClicked with the flag passed to setObject; rate rows call
     * onPriceInfoClicked.
     */
    public interface onSecuredViewExtensionEvent {

        void onElementClicked(Section.Element element, boolean showInstallmentInfo);

        void onPriceUpdated(Section.Element element, String price, CurrencyType currencyType);

        void onPriceInfoClicked();
    }

    public final LinearLayout elementsContainer;
    public final LinearLayout ratesContainer;
    public onSecuredViewExtensionEvent listener;

    public SecureTradeExtensionView(Context context) {
        this(context, null);
    }

    public SecureTradeExtensionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        elementsContainer = new LinearLayout(context);
        elementsContainer.setOrientation(VERTICAL);
        ratesContainer = new LinearLayout(context);
        ratesContainer.setOrientation(VERTICAL);
        addView(elementsContainer);
        addView(ratesContainer);
    }

    public void setObject(SecureTradeExtensionExtensionViewObject object, boolean showInstallmentInfo) {
        elementsContainer.removeAllViews();
        // A null object also clears the listener, so rate rows built earlier stop reacting to
        // clicks.
        listener = object == null ? null : object.getOnElementClicked();
        PublishClassifiedModel model = object == null ? null : object.getPublishClassifiedModel();
        if (model == null) {
            return;
        }
        // Elements that are not price elements get no row, so a model without price elements
        // leaves the list empty.
        for (final Section.Element element : model.getElements()) {
            if (!PublishClassifiedModel.isPriceElement(element)) {
                continue;
            }
            TextView row = new TextView(getContext());
            row.setText(element.getLabel());
            // The lambda fixes element and showInstallmentInfo per row but reads listener only at
            // click time, so a later setObject changes what existing rows call.
            row.setOnClickListener(view -> {
                if (listener != null) {
                    listener.onElementClicked(element, showInstallmentInfo);
                }
            });
            elementsContainer.addView(row);
        }
    }

    public void setObject(SecureTradeCommissionDetail detail) {
        ratesContainer.removeAllViews();
        List<SecureTradeCommissionCalculationDetail> rates = detail == null ? null : detail.getRatesDetail();
        // A null detail or null rate list leaves the rate list empty after the clear above.
        if (rates == null) {
            return;
        }
        for (SecureTradeCommissionCalculationDetail rate : rates) {
            TextView row = new TextView(getContext());
            // Missing fields fall back to 1 installment and zero amounts; for example 3, 12.5 and
            // 987.654 show as "3: 12.50 / 987.65" under a locale that uses a dot for decimals.
            row.setText(String.format(Locale.getDefault(), "%d: %.2f / %.2f",
                    rate.getInstallmentCount() == null ? 1 : rate.getInstallmentCount(),
                    rate.getCommissionPrice() == null ? 0d : rate.getCommissionPrice(),
                    rate.getRemainingAmount() == null ? 0d : rate.getRemainingAmount()));
            row.setOnClickListener(view -> {
                if (listener != null) {
                    listener.onPriceInfoClicked();
                }
            });
            ratesContainer.addView(row);
        }
    }
}
