/*
 * Shows the price options of one doping product as a single-choice list and reports the choice to
 * a listener found through ListenerUtil. onCreate copies the fragment arguments into fields.
 * onCreateDialog builds one label per price, adds a trailing remove-from-basket row only when
 * cancelable is true, and preselects the row matching an earlier basket item. onClick maps the
 * tapped row to onItemSelected with a new BasketDisplayObject, or to onRemoveFromBasket followed
 * by onDismissed. The cancel button and cancelling the dialog report only onDismissed.
 */
package com.jalvera.ui.publishing.fragment;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.jalvera.R;
import com.jalvera.api.CurrencyType;
import com.jalvera.api.entities.publishing.BasketItem;
import com.jalvera.api.entities.publishing.doping.DopingWithPriceDetails;
import com.jalvera.api.entities.publishing.doping.PriceDetails;
import com.jalvera.base.BaseDialogFragment;
import com.jalvera.ui.publishing.BasketModel;

import java.math.BigDecimal;

import unnamed.ListenerUtil;

public class DopingSelectionDialogFragment extends BaseDialogFragment<DopingSelectionDialogFragment>
        implements DialogInterface.OnClickListener {

    private CharSequence title;
    private DopingWithPriceDetails dopingWithPriceDetails;
    private String classifiedId;
    /**
     * Controls only whether the remove-from-basket row is added to the list.
     */
    private boolean cancelable;
    /**
     * Must parse as a long. Long.valueOf in onClick throws NumberFormatException for null or
     * non-numeric text.
     */
    private String categoryId;

    public interface DopingSelectionListener {
        void onItemSelected(String tag, BasketModel.BasketDisplayObject basket);

        void onDismissed(String tag);

        void onRemoveFromBasket(long productId);
    }

    @Override
    public void onCancel(final DialogInterface dialog) {
        notifyDismissed();
        super.onCancel(dialog);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The cancel button only notifies dismissal; AlertDialog closes itself after a button
        // press.
        if (which == DialogInterface.BUTTON_NEGATIVE) {
            notifyDismissed();
            return;
        }

        DopingSelectionListener listener = ListenerUtil.findListener(this, DopingSelectionListener.class);
        // Tapping a single-choice row does not close an AlertDialog, so every row click dismisses
        // explicitly. The listener is looked up before dismissing.
        dismiss();

        if (listener == null) {
            return;
        }

        BasketModel.BasketDisplayObject basketDisplayObject = null;
        // Row indexes 0 to size-1 are prices, and index size is the remove row. For example, with
        // 3 prices and cancelable set there are 4 rows, and which == 3 takes the remove branch.
        if (which > -1 && dopingWithPriceDetails != null && dopingWithPriceDetails.getPrices().size() > which) {
            // A price option was selected
            PriceDetails priceDetails = dopingWithPriceDetails.getPrices().get(which);
            // The time text repeats the row label from onCreateDialog without the price part. It
            // is the during-live text, or the quantity followed by the count unit when the doping
            // id is 119 and the week unit otherwise.
            basketDisplayObject = new BasketModel.BasketDisplayObject(new BasketItem("jalvera", classifiedId, 0L,
                    Long.valueOf(categoryId), priceDetails.getQuantity(), dopingWithPriceDetails.getId()), dopingWithPriceDetails.getName(),
                    dopingWithPriceDetails.isValidForClassifiedDuration() ? getResources().getString(R.string.publishing_doping_time_period_during_live) : String.valueOf(priceDetails.getQuantity()) + " "
                    + (dopingWithPriceDetails.getId() == 119L ? getResources().getString(R.string.publishing_doping_count) : getResources().getString(
                            R.string.publishing_doping_time_period_week)), new BigDecimal(priceDetails.getTotal()), new BigDecimal(priceDetails.getSubtotal()),
                    dopingWithPriceDetails.getCurrency());
        } else if (which > -1 && dopingWithPriceDetails != null && dopingWithPriceDetails.getPrices().size() == which) {
            //Indicates that remove from basket option is selected.
            listener.onRemoveFromBasket(dopingWithPriceDetails.getId());
        }

        // The remove branch leaves basketDisplayObject null, so that path also ends in onDismissed
        // right after onRemoveFromBasket.
        if (basketDisplayObject == null) {
            listener.onDismissed(getTag());
        } else {
            listener.onItemSelected(getTag(), basketDisplayObject);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Arguments must be present. dopingWithPriceDetails must be non-null, because
        // onCreateDialog calls getPrices on it without a check.
        title = getArguments().getCharSequence("title");
        cancelable = getArguments().getBoolean("cancelable");
        dopingWithPriceDetails = getArguments().getParcelable("dopingWithPriceDetails");
        classifiedId = getArguments().getString("classifiedId");
        categoryId = getArguments().getString("categoryId");
    }

    @Override
    @SuppressLint("NewApi")
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        final FragmentActivity activity = getActivity();
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        // One extra slot is reserved for the remove row when cancelable. For example, 3 prices
        // give 4 items, and index 3 becomes the remove text.
        int arraySize = cancelable ? dopingWithPriceDetails.getPrices().size() + 1 : dopingWithPriceDetails.getPrices().size();
        CharSequence[] items = new CharSequence[arraySize];
        // The basket item picked earlier, if any. It is used only to decide which row starts
        // checked.
        final BasketItem oldItem = getArguments().getParcelable("selectedObject");
        // -1 tells setSingleChoiceItems to start with no row checked.
        int selectedItem = -1;

        for (int i = 0; i < items.length; i++) {
            if (i == dopingWithPriceDetails.getPrices().size()) {
                items[i] = getString(R.string.publishing_payment_remove_from_basket);
            } else {
                final PriceDetails priceDetails = dopingWithPriceDetails.getPrices().get(i);
                // A label looks like "2 <week unit> - <formatted total>", or the during-live text
                // followed by the formatted total.
                items[i] = (dopingWithPriceDetails.isValidForClassifiedDuration() ? getResources().getString(R.string.publishing_doping_time_period_during_live)
                        : priceDetails.getQuantity() + " "
                        + (dopingWithPriceDetails.getId() == 119L ? getString(R.string.publishing_doping_count)
                        : getString(R.string.publishing_doping_time_period_week))) + " - " + getFragmentModel().formatPrice(Double.valueOf(priceDetails.getTotal()), CurrencyType.resolve(dopingWithPriceDetails.getCurrency()));
                // A saving is shown only when the subtotal exceeds the total. For example, a
                // subtotal of 50 and a total of 40 append the formatted amount 10.
                if (priceDetails.getSubtotal() > priceDetails.getTotal()) {
                    items[i] += " (" + getString(R.string.publishing_doping_time_period_earning) + " " + getFragmentModel().formatDecimalPrice(new BigDecimal(priceDetails.getSubtotal() - priceDetails.getTotal()), CurrencyType.resolve(dopingWithPriceDetails.getCurrency()))  + ")";
                }

                //Check if this object was selected previously, find which index should be selected
                if (oldItem != null && dopingWithPriceDetails.getId() == oldItem.getProductId() && priceDetails.getQuantity() == oldItem.getQuantity()) {
                    // If several prices share the stored quantity, the last matching index wins.
                    selectedItem = i;
                }
            }
        }

        builder.setTitle(title);
        // Both the negative button and the rows call onClick. The button arrives as
        // BUTTON_NEGATIVE, a negative constant, while rows arrive as their zero-based index.
        builder.setNegativeButton(R.string.base_cancel, this);
        builder.setSingleChoiceItems(items, selectedItem, this);
        return builder.create();
    }

    private void notifyDismissed() {
        // When no listener is found, dismissal is silently not reported.
        DopingSelectionListener listener = ListenerUtil.findListener(this, DopingSelectionListener.class);

        if (listener == null) {
            return;
        }
        listener.onDismissed(getTag());
    }
}
