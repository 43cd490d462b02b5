/*
 * Item renderer that inflates a row from a layout resource, using selectedLayoutRes for dropdown
 * rows and layoutRes for all others. The shorter constructors reuse layoutRes for both. They
 * default alwaysEnabled and itemFiltered to true, except the one taking a boolean, which sets
 * alwaysEnabled from it.
 */
package com.jalvera.arch.util.adapter;

import android.view.View;
import android.view.ViewGroup;

public class LayoutResourceItemRenderer<T> extends ItemRenderer<T> {
   public final int layoutRes;
   public final int selectedLayoutRes;

   public LayoutResourceItemRenderer(Class itemClass, int layoutRes) {
      this(itemClass, layoutRes, layoutRes);
   }

   public LayoutResourceItemRenderer(Class itemClass, int layoutRes, int selectedLayoutRes) {
      this(itemClass, layoutRes, selectedLayoutRes, true, true);
   }

   public LayoutResourceItemRenderer(Class itemClass, int layoutRes, int selectedLayoutRes, boolean alwaysEnabled, boolean itemFiltered) {
      super(itemClass, alwaysEnabled, itemFiltered);
      this.layoutRes = layoutRes;
      this.selectedLayoutRes = selectedLayoutRes;
   }

   public LayoutResourceItemRenderer(Class itemClass, int layoutRes, boolean alwaysEnabled) {
      this(itemClass, layoutRes, layoutRes, alwaysEnabled, true);
   }

   @Override
   public View createView(RenderingHelper helper, boolean isDropdown, ViewGroup parent) {
      int layout;
      if (isDropdown) {
         layout = this.selectedLayoutRes;
      } else {
         layout = this.layoutRes;
      }

      // Inflated without attaching to parent, as AdapterView rows require; the adapter view
      // attaches the row itself.
      return helper.getInflater().inflate(layout, parent, false);
   }
}
