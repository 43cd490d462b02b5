/*
 * A Bundle from createArguments sets up the dialog. buildDialog reads the price flag and the
 * optional prefill values, shows the price input only when the flag is set, and sends both buttons
 * to onClick. On the positive button, onClick trims the inputs and passes them as strings to the
 * host that FragmentUtilities.findHost finds, through one of the two Listener methods. binding and
 * priceUpdateable are set in buildDialog and read in onClick, so buildDialog has to run first.
 */
package com.jalvera.ui.publishing;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.jalvera.api.CurrencyType;
import com.jalvera.arch.util.fragment.FragmentUtilities;
import com.jalvera.base.BaseAlertDialogFragment;
import com.jalvera.databinding.PublishingUpdateStockQuantityDialogBinding;

/**
 * Dialog that changes the stock quantity of a classified and, when its price may change too, the
 * price; the host receives the values through Listener.
 */
public class UpdateStockQuantityDialogFragment extends BaseAlertDialogFragment<UpdateStockQuantityDialogFragment>
        implements DialogInterface.OnClickListener {

    private static final String ARGUMENT_KEY_PRICE_UPDATEABLE = "priceUpdateable";
    private static final String ARGUMENT_KEY_PRICE = "price";
    private static final String ARGUMENT_KEY_QUANTITY = "quantity";

    public PublishingUpdateStockQuantityDialogBinding binding;
    /**
     * Stays false when there are no arguments, which hides the price input and makes onClick send
     * only the quantity.
     */
    public boolean priceUpdateable;

    /**
     * A null price or quantity leaves its input empty.
     */
    public static Bundle createArguments(boolean priceUpdateable, Integer price, Integer quantity) {
        Bundle arguments = new Bundle();
        arguments.putBoolean(ARGUMENT_KEY_PRICE_UPDATEABLE, priceUpdateable);
        // The key is added only for a non-null value. buildDialog checks containsKey, because
        // getInt would return 0 for a missing key and fill in a false 0.
        if (price != null) {
            arguments.putInt(ARGUMENT_KEY_PRICE, price);
        }
        if (quantity != null) {
            arguments.putInt(ARGUMENT_KEY_QUANTITY, quantity);
        }
        return arguments;
    }

    public UpdateStockQuantityDialogFragment() {
    }

    @Override
    public void buildDialog(Bundle savedInstanceState, AlertDialog.Builder builder, LayoutInflater inflater) {
        binding = PublishingUpdateStockQuantityDialogBinding.inflate(inflater);
        Bundle arguments = getArguments();
        if (arguments != null) {
            priceUpdateable = arguments.getBoolean(ARGUMENT_KEY_PRICE_UPDATEABLE);
            if (arguments.containsKey(ARGUMENT_KEY_QUANTITY)) {
                binding.quantityInput.setText(String.valueOf(arguments.getInt(ARGUMENT_KEY_QUANTITY)));
            }
            if (arguments.containsKey(ARGUMENT_KEY_PRICE)) {
                binding.priceInput.setText(String.valueOf(arguments.getInt(ARGUMENT_KEY_PRICE)));
            }
        }
        // GONE also frees the field's space. Its text is still read in onClick but not used when
        // the flag is false.
        binding.priceInput.setVisibility(priceUpdateable ? View.VISIBLE : View.GONE);

        builder.setView(binding.getRoot());
        builder.setPositiveButton("Güncelle", this);
        builder.setNegativeButton("Vazgeç", this);
    }

    /**
     * An empty quantity (or, when the price may change, an empty price) sends nothing.
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (which == DialogInterface.BUTTON_POSITIVE) {
            // The values are only trimmed, not parsed, so " 12 " reaches the host as "12", and
            // non-numeric text passes through unchanged.
            String quantity = binding.quantityInput.getText().toString().trim();
            String price = binding.priceInput.getText().toString().trim();
            Listener listener = FragmentUtilities.findHost(this, Listener.class);
            // Example: with the price flag set, quantity "5" and an empty price send nothing, but
            // the dialog still closes.
            if (listener != null && !TextUtils.isEmpty(quantity)) {
                if (!priceUpdateable) {
                    listener.updateStockQuantity(quantity);
                } else if (!TextUtils.isEmpty(price)) {
                    // The currency is always sent as "TL", the enum constant's name.
                    listener.onStockAndPriceUpdated(quantity, price, CurrencyType.TL.name());
                }
            }
        }
        // Runs for both buttons, including when nothing was sent or no host was found.
        dismiss();
    }

    public interface Listener {
        void onStockAndPriceUpdated(String quantity, String price, String priceCurrency);

        void updateStockQuantity(String stockQuantity);
    }
}
