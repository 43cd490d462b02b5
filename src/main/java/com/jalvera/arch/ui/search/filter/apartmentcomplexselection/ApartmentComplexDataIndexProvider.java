/*
 * Counts, for an expandable list, one group per quarter and the number of apartment complexes in
 * each, keyed by the position at which each map entry is iterated. The constructor and updateData
 * both rebuild these counts from a map. The ExpandableDataIndexProvider methods then answer from
 * the cached values, and every parent and child reports view type 0.
 */
package com.jalvera.arch.ui.search.filter.apartmentcomplexselection;

import android.util.SparseIntArray;

import com.jalvera.model.location.entity.ApartmentComplexLocationEntity;
import com.jalvera.model.location.quarter.Quarter;
import com.jalvera.ui.view.expandablerecyclerview.ChildCoordinate;
import com.jalvera.ui.view.expandablerecyclerview.data.ExpandableDataIndexProvider;

import java.util.List;
import java.util.Map;

public class ApartmentComplexDataIndexProvider implements ExpandableDataIndexProvider {

    public SparseIntArray childCounts;
    public int groupCount;

    public ApartmentComplexDataIndexProvider(Map<Quarter, List<ApartmentComplexLocationEntity>> data) {
        childCounts = buildChildCounts(data);
        groupCount = data.size();
    }

    @Override
    public int getChildCount(int groupPosition) {
        return childCounts.get(groupPosition);
    }

    @Override
    public int getParentViewType(int groupPosition) {
        return 0;
    }

    @Override
    public int getParentCount() {
        return groupCount;
    }

    @Override
    public int getChildViewType(ChildCoordinate childCoordinate) {
        return 0;
    }

    /**
     * Keys are appended as 0, 1, 2 and so on in iteration order, so {A:[x,y], B:[z]} becomes {0→2,
     * 1→1}. A position past the end later reads as SparseIntArray's default of 0.
     */
    public final SparseIntArray buildChildCounts(Map<Quarter, List<ApartmentComplexLocationEntity>> data) {
        int i = 0;
        SparseIntArray childCount = new SparseIntArray();
        for (Map.Entry<Quarter, List<ApartmentComplexLocationEntity>> quarterListEntry : data.entrySet()) {
            childCount.append(i, quarterListEntry.getValue().size());
            i++;
        }
        return childCount;
    }

    public void updateData(Map<Quarter, List<ApartmentComplexLocationEntity>> data) {
        groupCount = data.size();
        childCounts = buildChildCounts(data);
    }
}
