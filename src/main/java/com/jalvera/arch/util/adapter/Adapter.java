/*
 * Backs an AdapterView with a mutable item list and hands view creation, binding, view types and
 * enabled state to the renderers that listManager.uiManager picks for each position. createView
 * finds the renderer, inflates only when there is no recycled view, caches a ViewHolder in the
 * view's tag and lets the renderer bind the item. Each mutator changes items and then calls
 * notifyDataSetChanged. Stable ids come from the optional StableIdGenerator.
 */
package com.jalvera.arch.util.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

final class Adapter<T> extends BaseAdapter {
   public final ArrayList items;
   public final StableIdGenerator idGenerator;
   public final ListManager listManager;

   public Adapter(ListManager listManager, ArrayList items, StableIdGenerator idGenerator) {
      this.listManager = listManager;
      // Keeps the caller's list itself rather than a copy, so changes made through either side are
      // shared.
      this.items = items;
      this.idGenerator = idGenerator;
   }

   public void addItem(int index, Object item) {
      // ArrayList.add throws for an index below zero or above the size; unlike removeItem, this
      // method does no range check.
      this.items.add(index, item);
      this.notifyDataSetChanged();
   }

   @Override
   public boolean areAllItemsEnabled() {
      return this.listManager.uiManager.allRenderersEnabled();
   }

   public void addAll(List list) {
      if (list != null) {
         this.items.addAll(list);
      }

      this.notifyDataSetChanged();
   }

   public void clear() {
      this.items.clear();
      this.notifyDataSetChanged();
   }

   public ArrayList copyItems() {
      // Shallow copy: the list is new but its elements are the same objects.
      return (ArrayList)this.items.clone();
   }

   public final View createView(int position, View convertView, ViewGroup container, boolean isDropdown) {
      RenderingHelperImpl renderingHelper = this.listManager.renderingHelper;
      ItemRenderer uiRenderer = this.listManager.uiManager.findRenderer(position, this);
      if (uiRenderer == null) {
         return null;
      } else {
         View view = convertView;
         if (convertView == null) {
            view = uiRenderer.createView(renderingHelper, isDropdown, container);
         }

         ViewHolder viewHolder = null;
         Object tag = view.getTag();
         // A recycled view already carries its ViewHolder in the tag; a new view gets one created
         // and stored so later binds reuse it.
         if (tag instanceof ViewHolder) {
            viewHolder = (ViewHolder)tag;
         } else {
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
         }

         uiRenderer.bindView(renderingHelper, viewHolder, position, this, isDropdown);
         return view;
      }
   }

   public void removeItem(int position) {
      if (position >= 0 && position < this.items.size()) {
         this.items.remove(position);
         this.notifyDataSetChanged();
      }

   }

   @Override
   public int getCount() {
      return this.items.size();
   }

   @Override
   public View getDropDownView(int position, View convertView, ViewGroup parent) {
      return this.createView(position, convertView, parent, true);
   }

   @Override
   public Object getItem(int position) {
      return this.items.get(position);
   }

   @Override
   public long getItemId(int position) {
      // Without a generator the id is just the position, matching hasStableIds reporting false in
      // that case.
      return this.idGenerator == null ? (long)position : this.idGenerator.getStableId(position, this.getItem(position));
   }

   @Override
   public int getItemViewType(int position) {
      // AdapterView requires this index to lie between zero and getViewTypeCount() minus one, so
      // the renderer index and the renderer count must agree.
      return this.listManager.uiManager.getRendererIndex(position, this);
   }

   @Override
   public View getView(int position, View convertView, ViewGroup parent) {
      return this.createView(position, convertView, parent, false);
   }

   @Override
   public int getViewTypeCount() {
      return this.listManager.uiManager.getRendererCount();
   }

   @Override
   public boolean hasStableIds() {
      return this.idGenerator != null;
   }

   @Override
   public boolean isEnabled(int position) {
      return this.listManager.uiManager.findRenderer(position, this).isEnabledAt(position, this);
   }
}
