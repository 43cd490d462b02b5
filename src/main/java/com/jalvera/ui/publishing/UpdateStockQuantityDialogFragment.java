package com.jalvera.ui.publishing;

/**
 * Holds the callback a host implements to receive an updated stock quantity and price.
 */
public class UpdateStockQuantityDialogFragment {

    public interface Listener {
        void onStockAndPriceUpdated(String quantity, String price, String priceCurrency);

        void updateStockQuantity(String stockQuantity);
    }
}
