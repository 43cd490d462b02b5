/*
 * Hand-written view binding for the stock quantity dialog layout: inflate creates an instance,
 * inflates the layout and looks up the quantity and price inputs under the new root.
 */
package com.jalvera.databinding;

import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.jalvera.R;

public final class PublishingUpdateStockQuantityDialogBinding implements ViewBinding {
  /**
   * Null until inflate assigns it; getRoot returns it unchanged.
   */
  public LinearLayout root;
  public EditText quantityInput;
  public EditText priceInput;

  @Override
  public LinearLayout getRoot() {
    return root;
  }

  /**
   * Inflates publishing_update_stock_quantity_dialog without a parent and binds its two inputs.
   */
  public static PublishingUpdateStockQuantityDialogBinding inflate(LayoutInflater inflater) {
    PublishingUpdateStockQuantityDialogBinding binding = new PublishingUpdateStockQuantityDialogBinding();
    // The cast throws ClassCastException if the layout's root view is not a LinearLayout.
    binding.root = (LinearLayout) inflater.inflate(R.layout.publishing_update_stock_quantity_dialog, null, false);
    // findViewById yields null if the layout has no view with this id.
    binding.quantityInput = binding.root.findViewById(R.id.updateStockQuantityInput);
    binding.priceInput = binding.root.findViewById(R.id.updateStockPriceInput);
    return binding;
  }
}
