/*
 * Models one row of a simple list and renders it through a BaseAdapter. A SimpleListItem holds
 * final text, icon, background, checked, enabled and id values. Builder stages values in mutable
 * fields, snapshots them into an item, then resets itself. Adapter picks a layout by each item's
 * viewType and inflates it when no view is recycled. It stores a ViewHolder in the view tag so
 * later binds skip view lookups. ViewHolder finds its views once by fixed ids, falling back to the
 * root view itself, and bind copies an item into them, preferring resource ids over direct values.
 */
package com.jalvera.arch.util.helper;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Checkable;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalvera.R;

import java.util.List;

/**
 * All fields are final, so changing a row means building a new item and handing the adapter a list
 * that contains it.
 */
@SuppressWarnings({"WeakerAccess", "unused", "unchecked"})
public class SimpleListItem<T> {

    /**
     * Optional id to be used in adapter data set
     */
    public final long itemId;

    /**
     * View type should be used to each distinct layout resource id of the item
     */
    public final int viewType;

    /**
     * Whether the item is enabled and clickable
     */
    public final boolean enabled;

    /**
     * Free for use
     */
    public final Object tag;

    /**
     * Checked via setChecked
     */
    public final boolean checked;

    // Direct values for the primary views, used in bind only when the matching resource id is 0;
    // secondaryTitle and secondarySubtitle always take title and subtitle directly.
    public final Drawable icon;
    public final CharSequence title;
    public final CharSequence subtitle;
    public final Drawable background;

    // Resource ids where 0 means unset; for example titleResId 0 with title "A" shows "A", while a
    // nonzero titleResId shows that string resource and ignores title.
    public final int iconResId;
    public final int titleResId;
    public final int subtitleResId;
    public final int backgroundResId;

    // Builder.build passes its fields in this positional order; several neighbouring arguments
    // share a type, so swapped arguments still compile.
    public SimpleListItem(
            long itemId,
            int viewType,
            boolean enabled,
            Object tag,
            boolean checked,
            Drawable icon,
            int iconResId,
            CharSequence title,
            int titleResId,
            CharSequence subtitle,
            int subtitleResId,
            Drawable background,
            int backgroundResId
    ) {
        this.itemId = itemId;
        this.viewType = viewType;
        this.enabled = enabled;

        this.tag = tag;
        this.checked = checked;
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
        this.background = background;

        this.iconResId = iconResId;
        this.titleResId = titleResId;
        this.subtitleResId = subtitleResId;
        this.backgroundResId = backgroundResId;
    }

    // Caches the child views of one row so the adapter looks them up only the first time a view is
    // bound.
    public static class ViewHolder {

        public final View icon;
        public final TextView title;
        public final TextView subtitle;
        public final View background;
        public final Checkable checkable;
        public final TextView secondaryTitle;
        public final TextView secondarySubtitle;

        /**
         * Each slot is resolved by id; title, subtitle, icon and checkable fall back to the root
         * when the root has the needed type, so a bare TextView or Checkable root can act as a
         * whole row.
         */
        public ViewHolder(View root) {
            // Flexible view placement support to create views with less boilerplate
            View titleView = root.findViewById(R.id.E00);
            // A view found by id must also be a TextView; a view of another type under that id is
            // ignored.
            if (titleView instanceof TextView) {
                title = (TextView) titleView;
            } else if (root instanceof TextView) {
                title = (TextView) root;
            } else {
                title = null;
            }

            // The root becomes the subtitle only when it was not already taken as the title, so a
            // lone TextView root is bound as title and never also as subtitle.
            View subtitleView = root.findViewById(R.id.G00);
            if (subtitleView instanceof TextView) {
                subtitle = (TextView) subtitleView;
            } else if (title != root && root instanceof TextView) {
                subtitle = (TextView) root;
            } else {
                subtitle = null;
            }

            // Can put icon into any view
            View iconView = root.findViewById(R.id.B00);
            // Only an ImageView found by id is used; otherwise a TextView root receives the icon
            // as a left compound drawable in bind.
            if (iconView instanceof ImageView) {
                icon = iconView;
            } else {
                if (root instanceof TextView) {
                    icon = root;
                } else {
                    icon = null;
                }
            }

            // Can put background into any view
            View backgroundView = root.findViewById(R.id.C00);
            if (backgroundView instanceof ImageView) {
                background = backgroundView;
            } else if (backgroundView != null) {
                background = backgroundView;
            } else {
                background = null;
            }

            // A Checkable child wins over a Checkable root; with neither, checked state is not
            // shown.
            View checkableView = root.findViewById(R.id.A00);
            if (checkableView instanceof Checkable) {
                checkable = (Checkable) checkableView;
            } else if (root instanceof Checkable) {
                checkable = (Checkable) root;
            } else {
                checkable = null;
            }

            // Optional extra text views, left null when the layout lacks them.
            secondaryTitle = root.findViewById(R.id.wV);
            secondarySubtitle = root.findViewById(R.id.xV);
        }

        /**
         * Overwrites every resolved slot on each call and clears it when the item has no value, so
         * a recycled view keeps nothing from the row it showed before.
         */
        public void bind(SimpleListItem item) {
            if (title != null) {
                // Resource id first, then direct text, then an empty string; for example
                // titleResId 0 with title null clears the text.
                if (item.titleResId != 0) {
                    title.setText(item.titleResId);
                } else if (item.title != null) {
                    title.setText(item.title);
                } else {
                    title.setText("");
                }
            }

            if (subtitle != null) {
                if (item.subtitleResId != 0) {
                    subtitle.setText(item.subtitleResId);
                } else if (item.subtitle != null) {
                    subtitle.setText(item.subtitle);
                } else {
                    subtitle.setText("");
                }
            }

            if (icon != null) {
                // An ImageView gets the icon as its image; a TextView root gets it as a left
                // compound drawable with intrinsic bounds.
                if (icon instanceof ImageView) {
                    if (item.iconResId != 0) {
                        ((ImageView) icon).setImageResource(item.iconResId);
                    } else if (item.icon != null) {
                        ((ImageView) icon).setImageDrawable(item.icon);
                    } else {
                        ((ImageView) icon).setImageDrawable(null);
                    }
                } else if (icon instanceof TextView) {
                    if (item.iconResId != 0) {
                        ((TextView) icon).setCompoundDrawablesWithIntrinsicBounds(item.iconResId, 0, 0, 0);
                    } else if (item.icon != null) {
                        ((TextView) icon).setCompoundDrawablesWithIntrinsicBounds(item.icon, null, null, null);
                    } else {
                        ((TextView) icon).setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                    }
                }
            }

            if (background != null) {
                if (background instanceof ImageView) {
                    if (item.backgroundResId != 0) {
                        ((ImageView) background).setImageResource(item.backgroundResId);
                    } else if (item.background != null) {
                        ((ImageView) background).setImageDrawable(item.background);
                    } else {
                        ((ImageView) background).setImageDrawable(null);
                    }
                } else {
                    // Views that are not ImageViews get the drawable as their view background
                    // instead of as content.
                    if (item.backgroundResId != 0) {
                        background.setBackgroundResource(item.backgroundResId);
                    } else if (item.background != null) {
                        background.setBackgroundDrawable(item.background);
                    } else {
                        background.setBackgroundDrawable(null);
                    }
                }
            }

            if (checkable != null) {
                checkable.setChecked(item.checked);
            }

            // These views always show the direct title and subtitle, ignoring the resource ids,
            // and receive null text when those are null.
            if (secondaryTitle != null) {
                secondaryTitle.setText(item.title);
            }
            if (secondarySubtitle != null) {
                secondarySubtitle.setText(item.subtitle);
            }

        }
    }

    // Mutable staging area: set fields, call build, and the builder returns to defaults so one
    // instance can produce many items.
    public static class Builder<T> {
        public Drawable icon;
        public int iconResId;

        public CharSequence title;
        public CharSequence subtitle;

        public int titleResId;
        public int subtitleResId;
        public int backgroundResId;
        public Drawable background;

        public int viewType;
        public Object tag;
        public boolean checked;
        /**
         * Items are enabled unless a caller sets this to false before build.
         */
        public boolean enabled = true;

        public long itemId;

        public Builder() {
            reset();
        }

        /**
         * Reads the current fields into a new item, then resets, so values set for one item do not
         * carry into the next.
         */
        public SimpleListItem build() {
            final SimpleListItem item = new SimpleListItem(itemId, viewType, enabled,
                    tag, checked, icon, iconResId, title, titleResId, subtitle, subtitleResId,
                    background, backgroundResId);
            reset();
            return item;
        }

        /**
         * Restores nulls, zeros, unchecked and enabled; called by the constructor and after each
         * build, and returns this for chaining.
         */
        public Builder reset() {
            icon = null;
            iconResId = 0;

            titleResId = 0;
            subtitleResId = 0;
            title = null;
            subtitle = null;

            backgroundResId = 0;
            background = null;

            viewType = 0;
            tag = null;
            checked = false;
            enabled = true;

            itemId = 0;
            return this;
        }

        public Builder setTag(Object tag) {
            this.tag = tag;
            return this;
        }

        /**
         * Clearing titleResId lets the direct title show, because bind prefers a nonzero resource
         * id.
         */
        public Builder setTitle(CharSequence title) {
            this.title = title;
            this.titleResId = 0;
            return this;
        }

        public Builder setSubtitle(CharSequence subtitle) {
            this.subtitle = subtitle;
            this.subtitleResId = 0;
            return this;
        }
    }

    // Serves SimpleListItem rows from a list, using layoutResIds for normal rows and
    // dropDownLayoutResIds for drop-down rows, both indexed by viewType.
    public static class Adapter<T> extends BaseAdapter {

        /**
         * Every item's viewType must be a valid index into this array; its length is also reported
         * as the view type count.
         */
        public final int[] layoutResIds;
        public final int[] dropDownLayoutResIds;
        /**
         * Raw list whose elements must be SimpleListItem, since every read casts them; replaced as
         * a whole by setItems.
         */
        public List items;
        /**
         * When true, getItemId returns each item's own itemId; otherwise it returns the row
         * position.
         */
        public final boolean stableIds;
        public final Context context;

        public Adapter(Context context, List items, int[] layoutResIds, int[] dropDownLayoutResIds, boolean stableIds) {
            this.layoutResIds = layoutResIds;
            this.items = items;
            this.stableIds = stableIds;
            this.context = context;
            this.dropDownLayoutResIds = dropDownLayoutResIds;
        }

        public SimpleListItem getItem(int position) {
            return (SimpleListItem) items.get(position);
        }

        @Override
        public boolean areAllItemsEnabled() {
            // We return false because we handle disabled rows explicitly
            return false;
        }

        /**
         * Example: an item with viewType 1 inflates layoutResIds[1], or dropDownLayoutResIds[1]
         * for a drop-down row.
         */
        public final int getLayoutResId(int position, boolean dropDown) {
            int type = ((SimpleListItem) items.get(position)).viewType;
            if (dropDown) {
                return dropDownLayoutResIds[type];
            } else {
                return layoutResIds[type];
            }
        }

        /**
         * Shared by getView and getDropDownView. A null view is inflated without being attached to
         * parent; a recycled view reuses the ViewHolder in its tag, and any other tag is replaced
         * by a new holder.
         */
        public final View getItemView(int position, View view, ViewGroup parent, boolean dropDown) {
            if (view == null) {
                view = LayoutInflater.from(context).inflate(getLayoutResId(position, dropDown), parent, false);
            }

            ViewHolder holder;
            Object tag = view.getTag();
            if (tag instanceof ViewHolder) {
                holder = (ViewHolder) tag;
            } else {
                holder = new ViewHolder(view);
                view.setTag(holder);
            }

            // Binding runs on every call, recycled or not, because the same view may now show a
            // different position.
            holder.bind((SimpleListItem) items.get(position));

            return view;
        }

        /**
         * Replaces the list reference as given and notifies observers so attached views redraw.
         */
        public void setItems(List entities) {
            this.items = entities;
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public View getDropDownView(int position, View view, ViewGroup parent) {
            return getItemView(position, view, parent, true);
        }

        @Override
        public long getItemId(int position) {
            if (stableIds) {
                return getItem(position).itemId;
            } else {
                return position;
            }
        }

        /**
         * Android requires this to lie between 0 and getViewTypeCount minus 1, that is, below
         * layoutResIds.length.
         */
        @Override
        public int getItemViewType(int position) {
            return getItem(position).viewType;
        }

        @Override
        public View getView(int position, View view, ViewGroup parent) {
            return getItemView(position, view, parent, false);
        }

        @Override
        public int getViewTypeCount() {
            return layoutResIds.length;
        }

        /**
         * With areAllItemsEnabled returning false, the list consults this per row, so items built
         * with enabled false are not clickable.
         */
        @Override
        public boolean isEnabled(int position) {
            return getItem(position).enabled;
        }
    }
}
