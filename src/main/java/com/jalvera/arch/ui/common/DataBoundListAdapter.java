/*
 * Base RecyclerView adapter whose rows are data-binding objects: subclasses say how to create a
 * binding, fill it from an item and compare two items, and the adapter creates DataBoundViewHolder
 * rows, binds them and applies list replacements. submitList swaps lists directly when either side
 * is null, and otherwise computes a DiffUtil diff in a background AsyncTask and applies it on the
 * main thread. The shared version counter decides whether a finished diff is still wanted: a
 * result is applied only if no later list was submitted while it ran.
 */
package com.jalvera.arch.ui.common;

import android.os.AsyncTask;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public abstract class DataBoundListAdapter<T, V extends ViewDataBinding>
        extends RecyclerView.Adapter<DataBoundViewHolder<V>> {

    /**
     * Current list on screen. It stays the old list while a diff runs, so getItemCount and binding
     * keep using it until the diff result is dispatched.
     */
    public List<T> items;

    /**
     * Counts submitList calls. Each diff remembers its own number and drops its result if the
     * count has moved on.
     */
    public int version = 0;

    @Override
    public final void onBindViewHolder(final @NonNull DataBoundViewHolder<V> holder, final int position) {
        bindItem(holder.binding, items.get(position), position);
        // Applies the bound values now rather than on a later frame, so the row is measured with
        // its new data.
        holder.binding.executePendingBindings();
    }

    @NonNull
    @Override
    public final DataBoundViewHolder<V> onCreateViewHolder(final @NonNull ViewGroup parent, final int viewType) {
        V binding = createBinding(parent);
        return new DataBoundViewHolder<>(binding);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public void submitList(final List<T> newList) {
        // Example: lists A, B and C are submitted in turn. A goes in directly. B and C both diff
        // against A, because items is still A. B's result sees 2 != 3 and is dropped, and C's diff
        // from A is dispatched.
        final int newVersion = ++version;
        if (items == null) {
            if (newList == null) {
                return;
            }
            items = newList;
            notifyDataSetChanged();
        } else if (newList == null) {
            final int count = items.size();
            items = null;
            notifyItemRangeRemoved(0, count);
        } else {
            final List<T> oldList = items;
            new AsyncTask<Void, Void, DiffUtil.DiffResult>() {
                @Override
                public DiffUtil.DiffResult doInBackground(Void... voids) {
                    return DiffUtil.calculateDiff(new DiffUtil.Callback() {
                        @Override
                        public int getOldListSize() {
                            return oldList.size();
                        }

                        @Override
                        public int getNewListSize() {
                            return newList.size();
                        }

                        @Override
                        public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
                            T oldItem = oldList.get(oldItemPosition);
                            T newItem = newList.get(newItemPosition);

                            return areItemsTheSame2(oldItem, newItem);
                        }

                        @Override
                        public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
                            T oldItem = oldList.get(oldItemPosition);
                            T newItem = newList.get(newItemPosition);

                            return areContentsTheSame2(oldItem, newItem);
                        }
                    });
                }

                @Override
                public void onPostExecute(DiffUtil.DiffResult diffResult) {
                    if (newVersion != version) {
                        // a newer list was submitted meanwhile; ignore this result
                        return;
                    }
                    items = newList;
                    diffResult.dispatchUpdatesTo(DataBoundListAdapter.this);
                }
            }.execute();
        }
    }

    public abstract V createBinding(ViewGroup parent);

    public abstract void bindItem(V binding, T item, int position);

    public abstract boolean areItemsTheSame2(T oldItem, T newItem);

    public abstract boolean areContentsTheSame2(T oldItem, T newItem);
}
