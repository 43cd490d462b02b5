/*
 * Base for one kind of row in Adapter: subclasses inflate the row in createView and fill it in
 * onBindView. The final methods look up the item at a position and pass it, typed as itemClass, to
 * the overridable hooks. When itemClass is null the hooks receive null instead of the item.
 */
package com.jalvera.arch.util.adapter;

import android.view.View;
import android.view.ViewGroup;

public abstract class ItemRenderer<T> {
   public final boolean alwaysEnabled;
   public final Class itemClass;
   public final boolean itemFiltered;

   public ItemRenderer(Class itemClass, boolean alwaysEnabled, boolean itemFiltered) {
      this.itemClass = itemClass;
      this.alwaysEnabled = alwaysEnabled;
      this.itemFiltered = itemFiltered;
   }

   public abstract View createView(RenderingHelper helper, boolean isDropdown, ViewGroup parent);

   public final boolean isEnabledAt(int position, Adapter adapter) {
      boolean enabled;
      // alwaysEnabled skips the isEnabledFor hook entirely.
      if (this.alwaysEnabled) {
         enabled = true;
      } else {
         enabled = this.isEnabledFor(position, (T) adapter.getItem(position));
      }

      return enabled;
   }

   public boolean isEnabledFor(int position, T item) {
      return true;
   }

   public final void bindView(RenderingHelper helper, ViewHolder holder, int position, Adapter adapter, boolean isDropdown) {
      if (this.itemClass == null) {
         this.onBindView(helper, holder, position, (T) null, isDropdown);
      } else {
         Object item = adapter.getItem(position);
         // Class.cast throws ClassCastException when the item is not an itemClass instance; a null
         // item passes through as null.
         this.onBindView(helper, holder, position, (T) this.itemClass.cast(item), isDropdown);
      }
   }

   public void onBindView(RenderingHelper helper, ViewHolder holder, int position, T item, boolean isDropdown) {
   }

   public final boolean isVisibleAt(int position, Adapter adapter) {
      if (this.itemClass == null) {
         return this.isVisibleFor(position, (T) null);
      }

      Object item = adapter.getItem(position);
      // A null item, or one of another class, is reported as not visible without calling
      // isVisibleFor.
      if (this.itemClass.isInstance(item)) {
         return this.isVisibleFor(position, (T) item);
      }

      return false;
   }

   public boolean isVisibleFor(int position, T item) {
      return true;
   }
}
