/*
 * Displays a list of label/value Item objects as plain text rows in a list, in a spinner or in a
 * spinner's dropdown. buildView picks one of three layouts by context and reuses a recycled view
 * when one is given. It writes the item's label into the view when the root view is a TextView;
 * the value is carried but never shown.
 */
package com.jalvera.arch.util.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsSpinner;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

public class BasicStringListAdapter<T> extends BaseAdapter {
   /**
    * The layout fields are public and mutable, so callers can swap layouts after construction; the
    * constructor only sets defaults.
    */
   public int dropDownLayoutRes;
   public int itemLayoutRes;
   public List items;
   public int spinnerLayoutRes;

   public BasicStringListAdapter(List items) {
      this.dropDownLayoutRes = 17367049;
      this.spinnerLayoutRes = 17367048;
      this.itemLayoutRes = 17367043;
      this.items = items;
   }

   public final View buildView(int position, View convertView, ViewGroup parent, boolean isDropdown) {
      int layoutRes;
      // The dropdown check comes before the spinner check, so a spinner's popup uses
      // dropDownLayoutRes and its closed view uses spinnerLayoutRes.
      if (isDropdown) {
         layoutRes = this.dropDownLayoutRes;
      } else if (parent instanceof AbsSpinner) {
         layoutRes = this.spinnerLayoutRes;
      } else {
         layoutRes = this.itemLayoutRes;
      }

      View view = convertView;
      if (convertView == null) {
         view = LayoutInflater.from(parent.getContext()).inflate(layoutRes, parent, false);
      }

      String label = null;
      // A layout whose root is not a TextView is returned unbound; a null item sets the text to
      // null, showing an empty row.
      if (view instanceof TextView) {
         Item item = this.getItem(position);
         if (item != null) {
            label = item.label;
         }

         ((TextView)view).setText(label);
      }

      return view;
   }

   @Override
   public boolean areAllItemsEnabled() {
      return true;
   }

   @Override
   public int getCount() {
      return this.items.size();
   }

   @Override
   public View getDropDownView(int position, View convertView, ViewGroup parent) {
      return this.buildView(position, convertView, parent, true);
   }

   @Override
   public Item getItem(int position) {
      // Casts each element, so the list must hold only Item instances.
      return (Item)this.items.get(position);
   }

   @Override
   public long getItemId(int position) {
      return (long)position;
   }

   @Override
   public int getItemViewType(int position) {
      return 0;
   }

   @Override
   public View getView(int position, View convertView, ViewGroup parent) {
      return this.buildView(position, convertView, parent, false);
   }

   @Override
   public int getViewTypeCount() {
      return 1;
   }

   @Override
   public boolean isEnabled(int position) {
      return true;
   }

   public static class Item<T> {
      public final String label;
      public final Object value;

      public Item(String label, Object value) {
         this.label = label;
         this.value = value;
      }
   }
}
