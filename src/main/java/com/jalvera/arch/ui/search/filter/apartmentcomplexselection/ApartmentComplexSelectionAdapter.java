/*
 * Adapts a quarter-to-complexes map to an expandable list in which quarters are headers and
 * complexes are selectable rows. The insertion order of the LinkedHashMap fixes group positions
 * through the quarters list, while quartersById maps a quarter's id to its complexes; setData
 * replaces both together. Selections live in selectedComplexes, keyed by quarter id. That field
 * holds the very map passed to the constructor, and row clicks edit it in place, so the caller
 * reads the result from it. checkedPositions records which group positions were last bound as
 * expanded.
 */
package com.jalvera.arch.ui.search.filter.apartmentcomplexselection;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.jalvera.databinding.ItemApartmentComplexViewBinding;
import com.jalvera.databinding.ItemQuarterViewBinding;
import com.jalvera.model.location.entity.ApartmentComplexLocationEntity;
import com.jalvera.model.location.quarter.Quarter;
import com.jalvera.ui.view.expandablerecyclerview.ChildCoordinate;
import com.jalvera.ui.view.expandablerecyclerview.ExpandableViewAdapter;
import com.jalvera.ui.view.expandablerecyclerview.holder.ChildViewHolder;
import com.jalvera.ui.view.expandablerecyclerview.holder.ParentViewHolder;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public class ApartmentComplexSelectionAdapter extends ExpandableViewAdapter {

    public TreeMap<Long, List<ApartmentComplexLocationEntity>> quartersById;
    public final Set<Integer> checkedPositions;
    public List<Quarter> quarters;
    public Map<Long,Set<ApartmentComplexLocationEntity>> selectedComplexes;

    public ApartmentComplexSelectionAdapter(LinkedHashMap<Quarter, List<ApartmentComplexLocationEntity>> data,Map<Long,Set<ApartmentComplexLocationEntity>> selectedComplexes, ApartmentComplexDataIndexProvider dataIndexProvider) {
        super(dataIndexProvider);
        quartersById = groupByQuarterId(data);
        quarters = new ArrayList<>(data.keySet());
        this.selectedComplexes = selectedComplexes;
        this.checkedPositions = new HashSet<>();
    }

    @Override
    public ChildViewHolder onCreateChildViewHolder(ViewGroup parent, int childViewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        return new ApartmentComplexViewHolder(ItemApartmentComplexViewBinding.inflate(layoutInflater, parent, false));
    }

    @Override
    public ParentViewHolder onCreateParentViewHolder(ViewGroup parent, int parentViewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        return new QuarterViewHolder(ItemQuarterViewBinding.inflate(layoutInflater, parent, false));
    }

    /**
     * Adds to the same set that QuarterViewHolder.bind updates, so a later bind in the collapsed
     * state removes the position again.
     */
    public void markChecked(int position) {
        checkedPositions.add(position);
    }

    /**
     * If two quarters share an id, the later one's list replaces the earlier one, so both
     * positions then resolve to the same complexes.
     */
    public final TreeMap<Long, List<ApartmentComplexLocationEntity>> groupByQuarterId(LinkedHashMap<Quarter, List<ApartmentComplexLocationEntity>> data) {
        TreeMap<Long, List<ApartmentComplexLocationEntity>> finalData = new TreeMap<>();
        for (Map.Entry<Quarter, List<ApartmentComplexLocationEntity>> mapEntry : data.entrySet()) {
            finalData.put(Long.valueOf(mapEntry.getKey().getId()), mapEntry.getValue());
        }
        return finalData;
    }

    /**
     * Child counts come from the data index provider, which this method does not touch, so that
     * provider needs the same map through updateData. Selections and checked positions are kept
     * across the swap.
     */
    public void setData(LinkedHashMap<Quarter, List<ApartmentComplexLocationEntity>> data) {
        quartersById = groupByQuarterId(data);
        quarters = new ArrayList<>(data.keySet());
        invalidateIndex();
        notifyDataSetChanged();
    }

    public Set<Integer> getCheckedPositions() {
        return checkedPositions;
    }

    /**
     * Returns null for a position past the end of the quarter list, and the view holders treat
     * that as nothing to bind.
     */
    public final Quarter findQuarter(int position) {
        if (position >= quarters.size()) {
            return null;
        } else {
            return quarters.get(position);
        }
    }

    public Map<Long, Set<ApartmentComplexLocationEntity>> getSelectedComplexes() {
        return selectedComplexes;
    }

    public class QuarterViewHolder extends ParentViewHolder  {

        public final ItemQuarterViewBinding binding;

        public QuarterViewHolder(ItemQuarterViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // The position is read from the binding at click time, so it is the one set by the
            // most recent bind.
            binding.container.setOnClickListener(v -> toggleParent(binding.getPosition()));
        }

        @Override
        public void bind(int position, int action) {
            Quarter quarter = findQuarter(position);
            if (quarter == null) {
                return;
            }

            // state 1 means the quarter is expanded
            boolean visible = action == 1;
            binding.setQuarter(quarter);
            binding.setPosition(position);
            binding.setVisible(visible);

            // Expanded positions are added to checkedPositions and collapsed ones dropped, so the
            // set mirrors what was last drawn.
            if (visible) {
                checkedPositions.add(position);
            } else {
                checkedPositions.remove(position);
            }

            // The header badge shows how many complexes of this quarter are selected, or 0 when
            // the quarter has no selection set yet.
            Set<ApartmentComplexLocationEntity> quarterComplexes = selectedComplexes.get(Long.valueOf(quarter.getId()));
            if (quarterComplexes != null) {
                binding.setCount(quarterComplexes.size());
            } else {
                binding.setCount(0);
            }

        }
    }

    public class ApartmentComplexViewHolder extends ChildViewHolder  {

        public final ItemApartmentComplexViewBinding binding;

        public ApartmentComplexViewHolder(ItemApartmentComplexViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // A click toggles the complex in its quarter's selection set, creating that set in the
            // shared map on first use. It then updates the check mark and calls onChildClicked, by
            // which point the set already reflects the change.
            binding.container.setOnClickListener(v -> {
                ChildCoordinate childCoordinate = binding.getCoordinate();
                Quarter quarter = findQuarter(childCoordinate.getParentIndex());
                if (quarter == null) {
                    return;
                }

                ApartmentComplexLocationEntity entity = getEntity(childCoordinate);
                Set<ApartmentComplexLocationEntity> quarterComplexes = selectedComplexes.get(Long.valueOf(quarter.getId()));
                if (quarterComplexes == null) {
                    quarterComplexes = new HashSet<>();
                    selectedComplexes.put(Long.valueOf(quarter.getId()), quarterComplexes);
                }

                // HashSet removal and membership depend on the entity's equals and hashCode. A
                // true result from remove means the complex was selected, so it is now cleared.
                if (quarterComplexes.remove(entity)) {
                    binding.setChecked(false);
                } else {
                    quarterComplexes.add(entity);
                    binding.setChecked(true);
                }

                onChildClicked(childCoordinate.getParentIndex(), entity);

            });
        }

        @Override
        public void bind(ChildCoordinate coordinate) {
            ApartmentComplexLocationEntity entity = getEntity(coordinate);
            binding.setEntity(entity);
            // The coordinate is stored before the quarter check, so the click handler always reads
            // the coordinate of the row currently bound.
            binding.setCoordinate(coordinate);

            Quarter quarter = findQuarter(coordinate.getParentIndex());
            if (quarter == null) {
                return;
            }

            if (selectedComplexes.get(Long.valueOf(quarter.getId())) != null) {
                binding.setChecked(selectedComplexes.get(Long.valueOf(quarter.getId())).contains(entity));
            } else {
                binding.setChecked(false);
            }
        }

        /**
         * Resolves in three steps: the parent index picks the Quarter, its id picks the list in
         * quartersById, and the child index picks the entity. For coordinate (1, 0) that is the
         * first complex of the second quarter.
         */
        public final ApartmentComplexLocationEntity getEntity(ChildCoordinate coordinate) {
            Long quarterId = Long.valueOf(quarters.get(coordinate.getParentIndex()).getId());
            return quartersById.get(quarterId).get(coordinate.getChildIndex());
        }
    }


}
