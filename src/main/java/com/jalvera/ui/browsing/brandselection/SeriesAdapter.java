/*
 * Shows series as expandable rows in a RecyclerView, each listing its brands from the data manager
 * with checkboxes, and, when cached categories exist for a brand, a nested category checkbox under
 * it. Selections are kept in childrenById, where a serie id maps to its selected brands and a
 * brand id maps to its selected categories. Checkbox listeners keep the two levels in step.
 * linkChildren later writes those lists back onto the serie and brand objects. expandedIds keeps
 * expansion across rebinds, and expanding a serie whose brand list fails the ValidationUtilities.q
 * check asks the SerieListener to supply it.
 */
package com.jalvera.ui.browsing.brandselection;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvera.R;
import com.jalvera.arch.util.ValidationUtilities;
import com.jalvera.model.search.classified.entity.CategoryTreeObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

class SeriesAdapter extends RecyclerView.Adapter<SeriesAdapter.ViewHolder> {
    /**
     * Raw list of CategoryTreeObject series; every access casts its entries.
     */
    private List items;
    private final MultipleBrandSelectionDataManager dataManager;

    /**
     * One map serves both levels, so serie ids and brand ids share a single key space; entries are
     * seeded once during binding and then edited in place by the checkbox listeners.
     */
    private final HashMap<Long, List<CategoryTreeObject>> childrenById;

    /**
     * Survives view recycling; each bind restores holder.expanded from it, so a recycled holder
     * never carries another row's state.
     */
    private final Set<Long> expandedIds = new HashSet<>();

    public interface SerieListener {
        void onSerieSelected(int position, long id);
    }


    private final SerieListener listener;


    /**
     * The null check runs after the fields are assigned, so a null dataManager or listener still
     * ends construction with IllegalArgumentException.
     */
    SeriesAdapter(List items, SerieListener listener, MultipleBrandSelectionDataManager dataManager) {
        this.items = items;
        this.listener = listener;
        this.dataManager = dataManager;
        childrenById = new LinkedHashMap<>();

        if (dataManager == null || listener == null) {
            throw new IllegalArgumentException("Data Source and Listener Cannot be null!");
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Rewrites each serie's children as its selected brands and each of those brands' children as
     * its selected categories, mutating the items in place and returning the same list. For
     * example, if serie 5 maps to [brand 10] and brand 10 maps to [101, 102], serie 5 ends with
     * [brand 10] and brand 10 ends with [101, 102]. A serie with no map entry, such as one never
     * bound, gets an empty list that replaces whatever children it had.
     */
    public List linkChildren() {
        for (CategoryTreeObject serie : (List<CategoryTreeObject>) items) {
            List brands = childrenById.get(serie.getId());

            if (brands != null) {
                for (CategoryTreeObject brand : (List<CategoryTreeObject>) brands) {
                    List models = childrenById.get(brand.getId());

                    if (models == null) {
                        models = new ArrayList();
                    }

                    brand.setCategoryObjectList(models);
                }
            } else {
                brands = new ArrayList();
            }

            serie.setCategoryObjectList(brands);
        }

        return items;
    }


    /**
     * INVISIBLE rather than GONE keeps the count's layout space; num stays 0 whenever
     * ValidationUtilities.q(selected) holds.
     */
    private void showCount(TextView countView, List selected) {
        if (countView == null) return;
        int num = 0;

        if (!ValidationUtilities.q(selected)) {
            num = selected.size();
        }

        if (num == 0) {
            countView.setText("");
            countView.setVisibility(View.INVISIBLE);
        } else {
            countView.setText(String.valueOf(num));
            countView.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Returns a new ArrayList, so edits to the selection lists never change the object's own child
     * list; the elements themselves are shared.
     */
    private List copyChildren(CategoryTreeObject currentObject) {
        List children;

        if (currentObject != null && currentObject.getCategoryObjectList() != null)
            children = new ArrayList(currentObject.getCategoryObjectList());
        else
            children = new ArrayList();

        return children;
    }

    /**
     * Matches by getId rather than equals, so another instance with the same id counts as present;
     * returns true only when something was actually added, and false for null inputs.
     */
    private boolean addIfAbsent(List list, CategoryTreeObject object) {
        if (list == null || object == null) return false;

        boolean found = false;

        for (Object item : list) {
            CategoryTreeObject itemObject = (CategoryTreeObject) item;

            if (itemObject.getId() == object.getId()) {
                found = true;
                break;
            }
        }

        if (!found) {
            list.add(object);
            return true;
        } else {
            return false;
        }
    }

    /**
     * Removes the list's own matching element rather than the argument, so removal works even when
     * the caller holds a different instance with the same id.
     */
    private boolean removeIfPresent(List list, CategoryTreeObject object) {
        if (list == null || object == null) return false;
        CategoryTreeObject found = null;

        for (Object item : list) {
            CategoryTreeObject itemObject = (CategoryTreeObject) item;

            if (itemObject.getId() == object.getId()) {
                found = itemObject;
                break;
            }
        }

        if (found != null) {
            list.remove(found);
            return true;
        } else {
            return false;
        }
    }

    /**
     * Searches each direct child of the container for the given id. setChecked fires every
     * category checkbox listener whose state changes, so checking a brand this way also writes its
     * categories into childrenById.
     */
    private void setChildrenChecked(ViewGroup container, int childId, boolean isChecked) {
        if (container == null || container.getChildCount() == 0) return;
        int count = container.getChildCount();

        for (int i = 0; i < count; i++) {
            View child = container.getChildAt(i);
            View targetView = child.findViewById(childId);

            if (targetView != null && targetView instanceof CheckBox) {
                ((CheckBox) targetView).setChecked(isChecked);
            }
        }
    }


    /**
     * Caches the row's views; expanded mirrors expandedIds for the serie currently bound.
     */
    final class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView titleView;
        private final LinearLayout childContainer;
        private final RelativeLayout headerView;
        private final ImageView arrowIcon;
        private final TextView countView;

        /**
         * Expansion state of the bound serie, restored from expandedIds on each bind.
         */
        private boolean expanded = false;

        ViewHolder(View itemView) {
            super(itemView);

            titleView = itemView.findViewById(R.id.rV);
            childContainer = itemView.findViewById(R.id.Wu);
            headerView = itemView.findViewById(R.id.pK);
            arrowIcon = itemView.findViewById(R.id.Mp);
            countView = itemView.findViewById(R.id.MT);
        }

    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // The item is read at the holder's adapter position, not at the position argument.
        final CategoryTreeObject serieObj = (CategoryTreeObject) this.items.get(holder.getAdapterPosition());
        final long serieId;

        if (serieObj == null) return;

        serieId = serieObj.getId();

        // Restores expansion from expandedIds so the arrow and visibility match this serie rather
        // than the holder's previous one.
        holder.expanded = expandedIds.contains(serieId);
        holder.arrowIcon.setImageResource(holder.expanded ? R.drawable.l : R.drawable.i);

        holder.titleView.setText(serieObj.getName());

        LayoutInflater inflater = LayoutInflater.from(holder.itemView.getContext());
        // These are the brand rows shown under the serie.
        final List brands = dataManager.getModels(serieId);

        // Rows are rebuilt on every bind, so views from the previous bind must be cleared first.
        if (holder.childContainer.getChildCount() > 0) {
            holder.childContainer.removeAllViews();
        }

        // Brand rows, and the visibility update further down, happen only when
        // ValidationUtilities.q(brands) is false.
        if (!ValidationUtilities.q(brands)) {

            for (final CategoryTreeObject brandObj : (List<CategoryTreeObject>) brands) {
                ViewGroup brandContainerView = (ViewGroup) inflater.inflate(R.layout.Ee, null, false);

                TextView brandTitleView = brandContainerView.findViewById(R.id.XU);
                TextView brandCountView = brandContainerView.findViewById(R.id.hU);

                final LinearLayout brandChildContainer = brandContainerView.findViewById(R.id.Zu);
                final CheckBox brandCheckBox = brandContainerView.findViewById(R.id.A9);

                brandTitleView.setText(brandObj.getName());
                brandCountView.setText(holder.itemView.getContext().getString(R.string.J5, brandObj.getCount()));

                /* Brand CheckBox OnCheckedChangeListener */
                final CategoryTreeObject parent = serieObj;

                // Seeds the per-serie selection list from the serie's current children once;
                // later brand iterations and rebinds reuse the list already stored for the serie.
                if (!childrenById.containsKey(serieObj.getId())) {
                    childrenById.put(serieObj.getId(), copyChildren(serieObj));
                }

                // The same list object the brand listener fetches, so the count shown reflects its
                // edits.
                final List parentChildren = childrenById.get(serieObj.getId());

                // Looks up this brand in the serie's selection by id; the result decides the
                // brand's initial checked state further down.
                final CategoryTreeObject selectedBrandObj = BrandSelectionActivity.findById(brandObj.getId(), parentChildren);
                // Whether cached categories exist decides if this brand gets nested category rows
                // at all.
                final List brandCategories = dataManager.getCachedCategories(brandObj.getId());

                // On a user toggle, adds the brand to or removes it from the serie's selection,
                // then pushes the same state to every category checkbox, whose own listeners
                // update the brand's category list.
                CompoundButton.OnCheckedChangeListener brandListener = new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                        List selectedBrands = childrenById.get(parent.getId());

                        if (isChecked) {
                            addIfAbsent(selectedBrands, brandObj);
                        } else {
                            removeIfPresent(selectedBrands, brandObj);
                        }

                        setChildrenChecked(brandChildContainer, R.id.B9, isChecked);
                        showCount(holder.countView, parentChildren);
                    }
                };


                // Category rows are built only when ValidationUtilities.q(brandCategories) is
                // false.
                if (!ValidationUtilities.q(brandCategories)) {
                    if (brandChildContainer.getChildCount() > 0) {
                        brandChildContainer.removeAllViews();
                    }

                    /* Copy currently selected children of this brand into map */

                    final List seriesChildren = copyChildren(selectedBrandObj);

                    // Seeded once with a copy of the selected brand's children, or an empty list
                    // when it is not selected, so later rebinds keep the user's edits.
                    if (!childrenById.containsKey(brandObj.getId())) {
                        childrenById.put(brandObj.getId(), seriesChildren);
                    }

                    for (final CategoryTreeObject brandCategoryObj : (List<CategoryTreeObject>) brandCategories) {
                        View categoryContainerView = inflater.inflate(R.layout.Ie, null, false);

                        TextView categoryTitleView = categoryContainerView.findViewById(R.id.eV);
                        TextView categoryCountView = categoryContainerView.findViewById(R.id.hU);

                        final CheckBox categoryCheckBox = categoryContainerView.findViewById(R.id.B9);

                        categoryTitleView.setText(brandCategoryObj.getName());
                        categoryCountView.setText(brandContainerView.getContext().getString(R.string.J5, brandCategoryObj.getCount()));

                        // Attached before the initial setChecked below, so restoring a checked
                        // category runs this listener too. It finds the category already present,
                        // but the all-selected check can still silently check the brand.
                        categoryCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                            @Override
                            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                                //on every click of Auto Model Checkbox, also find related serie and brands from cache and check them too.

                                List seriesChildren = childrenById.get(brandObj.getId());
                                // Despite its name, this holds the serie's selected brands.
                                List brandChildren = childrenById.get(parent.getId());

                                if (isChecked) {
                                    // Selecting any category also puts its brand into the serie's
                                    // selection.
                                    boolean added = addIfAbsent(seriesChildren, brandCategoryObj);

                                    if (added) {
                                        addIfAbsent(brandChildren, brandObj);
                                    }

                                    // When every category is selected, for example 3 of 3, the
                                    // brand box is checked with its listener detached, so
                                    // brandListener does not run and cascade back over the
                                    // categories.
                                    if (seriesChildren != null && seriesChildren.size() == brandCategories.size()) {
                                        brandCheckBox.setOnCheckedChangeListener(null);
                                        brandCheckBox.setChecked(true);
                                        brandCheckBox.setOnCheckedChangeListener(brandListener);
                                    }

                                } else {
                                    // The brand leaves the serie's selection only when its last
                                    // category is removed, but its box is unchecked on any
                                    // removal. With 2 of 3 categories selected, the brand
                                    // therefore shows unchecked while still counted.
                                    boolean removed = removeIfPresent(seriesChildren, brandCategoryObj);

                                    if (removed) {

                                        if (seriesChildren.isEmpty()) {
                                            removeIfPresent(brandChildren, brandObj);
                                        }

                                        brandCheckBox.setOnCheckedChangeListener(null);
                                        brandCheckBox.setChecked(false);
                                        brandCheckBox.setOnCheckedChangeListener(brandListener);
                                    }
                                }

                                showCount(holder.countView, parentChildren);
                            }
                        });


                        // Tapping the title goes through performClick, so the same checkbox
                        // listener runs as for a direct tap.
                        categoryTitleView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                categoryCheckBox.performClick();
                            }
                        });

                        /* Set checked if serie or brand previously selected */
                        boolean serieSelectionEmpty = ValidationUtilities.k(childrenById.get(brandObj.getId()));

                        if (brandCheckBox.isChecked() && serieSelectionEmpty) {
                            /* Previously selected category was a serie. */
                            categoryCheckBox.setChecked(true);
                        } else {
                            // Otherwise a category starts checked only if its id is already in the
                            // brand's selection list.
                            List currentCategoryChildren = childrenById.get(brandObj.getId());

                            boolean selected = false;

                            if (currentCategoryChildren != null) {
                                for (Object obj : currentCategoryChildren) {
                                    if (((CategoryTreeObject) obj).getId() == brandCategoryObj.getId()) {
                                        selected = true;
                                        break;
                                    }
                                }
                            }

                            categoryCheckBox.setChecked(selected);
                        }

                        brandChildContainer.addView(categoryContainerView);
                    }

                }

                /* Brand check Listener should be set here in order to prevent initialization calls */
                brandCheckBox.setOnCheckedChangeListener(brandListener);

                // A brand that is in the serie's selection with an empty category list is treated
                // as fully selected. Because brandListener is already attached, setChecked(true)
                // cascades and checks every category, which then fills the brand's list.
                if (selectedBrandObj != null) {
                    List selectedCategories = childrenById.get(selectedBrandObj.getId());

                    if (selectedCategories == null) {
                        selectedCategories = copyChildren(selectedBrandObj);
                    }

                    if (selectedCategories != null && selectedCategories.isEmpty()) {
                        brandCheckBox.setChecked(true);
                    }
                }

                /* Clicking the title toggles the checkbox */
                brandTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        brandCheckBox.performClick();
                    }
                });
                // Each brand row is appended in the order returned by getModels.
                holder.childContainer.addView(brandContainerView);
            }

            /* Collapse or expand according to previous state */
            if (holder.expanded) {
                holder.childContainer.setVisibility(View.VISIBLE);
            } else {
                holder.childContainer.setVisibility(View.GONE);
            }
        }

        /* Expand or collapse on header click */
        holder.headerView.setOnClickListener(new View.OnClickListener() {
            // Toggles expansion and records it in expandedIds so later binds restore it.
            @Override
            public void onClick(View view) {
                if (holder.expanded) {
                    holder.expanded = false;
                    expandedIds.remove(serieId);
                    holder.childContainer.setVisibility(View.GONE);
                    holder.arrowIcon.setImageResource(R.drawable.i);
                } else {
                    holder.expanded = true;
                    expandedIds.add(serieId);
                    holder.childContainer.setVisibility(View.VISIBLE);
                    holder.arrowIcon.setImageResource(R.drawable.l);

                    // Only on expanding, and only when the brand list failed the check, the
                    // listener is asked to load data for this serie.
                    if (ValidationUtilities.q(brands)) {
                        listener.onSerieSelected(holder.getAdapterPosition(), serieObj.getId());
                    }
                }

            }
        });

        /* Auto expand last item */
        if (holder.getAdapterPosition() == this.items.size() - 1) {
            // performClick runs the header listener, so the last serie is also recorded in
            // expandedIds and may trigger onSerieSelected.
            if (!holder.expanded) {
                holder.headerView.performClick();
            }
        }

    }

    @Override
    public SeriesAdapter.ViewHolder onCreateViewHolder(ViewGroup container, int viewType) {
        // Inflated against the RecyclerView for its layout params but not attached, since
        // RecyclerView attaches rows itself.
        View itemView = LayoutInflater.from(container.getContext()).inflate(R.layout.ii, container, false);

        return new ViewHolder(itemView);
    }

}
