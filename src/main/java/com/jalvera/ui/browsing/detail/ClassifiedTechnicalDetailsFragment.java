/*
 * Shows a vehicle's technical details as one list built from a parcelled EuroTaxCombined. onCreate
 * reads the arguments, lets saved state override them and pulls the model name out of the overview
 * section. onCreateView inflates the layout, binds the header views and calls refreshList.
 * refreshList rebuilds every row: section headers and value rows, then an equipment header,
 * equipment section rows and equipment rows. Tapping an equipment section toggles its title in
 * collapsedSections and rebuilds the list. Tapping an MTV row's background opens a tax-rate table
 * dialog, and the general header's image opens a comparison page. The list scroll state is saved
 * with the other fields and restored once on the next rebuild.
 */
package com.jalvera.ui.browsing.detail;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.common.collect.ImmutableList;
import com.jalvera.Configuration;
import com.jalvera.R;
import com.jalvera.arch.util.ValidationUtilities;
import com.jalvera.arch.util.ui.ComplexListItem;
import com.jalvera.base.BaseListFragment;
import com.jalvera.base.Model;
import com.jalvera.model.eurotax.entity.EuroTaxCombined;
import com.jalvera.model.eurotax.entity.EuroTaxElement;
import com.jalvera.model.eurotax.entity.EuroTaxEquipment;
import com.jalvera.model.eurotax.entity.EuroTaxEquipmentSection;
import com.jalvera.model.eurotax.entity.EuroTaxSection;
import com.jalvera.model.taxoffice.entity.VehicleTaxRateSummary;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class ClassifiedTechnicalDetailsFragment extends BaseListFragment<ClassifiedTechnicalDetailsFragment> implements View.OnClickListener {
    /**
     * Created on the first refreshList and reused afterwards, so later rebuilds only swap its
     * items.
     */
    public ComplexListItem.Adapter adapter;

    /**
     * Keyed by section title rather than by object, so sections with equal titles share one state.
     * A title that is absent counts as expanded.
     */
    public final Set<String> collapsedSections = new HashSet<>();
    public EuroTaxCombined combined;
    public String carModelName;
    public String carBrandName;
    public String cid;
    public ImageView brandImageView;
    public TextView modelNameView;
    /**
     * Held from saved state until the first refreshList restores it, then cleared.
     */
    public Parcelable listState;
    public long classifiedId;

    /**
     * Rebuilds the whole row list on every call. A null combined clears the list adapter and
     * returns before any header or row work.
     */
    public final void refreshList() {
        EuroTaxCombined euroTaxCombined = this.combined;
        if (euroTaxCombined == null) {
            getListView().setAdapter(null);
            return;
        }
        List arrayList = new ArrayList();
        ComplexListItem.Builder builder = new ComplexListItem.Builder();
        // Refreshes the header on each rebuild, so the header views must be bound first.
        updateHeaderViews();
        // Item ids: section index * 1024, elements follow at offset + 1
        ImmutableList<EuroTaxSection> sections = euroTaxCombined.getSections();
        if (sections != null) {
            for (int i = 0; i < sections.size(); i++) {
                EuroTaxSection section = sections.get(i);
                // A section with an empty title gets no header, but its elements are still listed.
                if (!ValidationUtilities.isEmpty(section.getTitle())) {
                    // The section whose title matches this literal, ignoring case, gets the
                    // general header with the compare button instead of a plain header.
                    if ("Genel Bak\u0131\u015f".equalsIgnoreCase(section.getTitle())) {
                        arrayList.add(buildGeneralHeaderItem(builder, section, ((long) i) * 1024, getString(R.string.m3)));
                    } else {
                        arrayList.add(buildSectionHeaderItem(builder, section, ((long) i) * 1024));
                    }
                }
                ImmutableList<EuroTaxElement> elements = section.getElements();
                for (int elementIndex = 0; elementIndex < elements.size(); elementIndex++) {
                    EuroTaxElement item = elements.get(elementIndex);
                    // The MODEL element is skipped because findModelName already shows its value
                    // in the header.
                    if (!item.getLabel().equals("MODEL")) {
                        arrayList.add(buildValueItem(builder, item, ((long) (i * 1024)) + ((long) elementIndex) + 1, getModel()));
                    }
                }
            }
        }
        ImmutableList<EuroTaxEquipmentSection> equipmentSections = this.combined.getEquipmentSections();
        if (equipmentSections != null) {
            // ID -2 and null data keep this header outside the per-section ID blocks. The null
            // data also means a tap on it does not toggle anything in onListItemClick.
            arrayList.add(buildHeaderItem(builder, null, -2, getString(R.string.l3)));
            for (int sectionIndex = 0; sectionIndex < equipmentSections.size(); sectionIndex++) {
                EuroTaxEquipmentSection equipmentSection = equipmentSections.get(sectionIndex);
                int sectionItemId = sectionIndex * 1024;
                arrayList.add(buildEquipmentSectionItem(builder, equipmentSection, (long) sectionItemId));
                // Equipment item IDs follow the same per-section 1024 block scheme as the sections
                // above.
                if (!isSectionExpanded(equipmentSection)) {
                    for (int equipmentIndex = 0; equipmentIndex < equipmentSection.getElements().size(); equipmentIndex++) {
                        arrayList.add(buildEquipmentItem(builder, equipmentSection.getElements().get(equipmentIndex), (long) (sectionItemId + equipmentIndex + 1)));
                    }
                }
            }
        }
        ComplexListItem.Adapter adapter = this.adapter;
        if (adapter == null) {
            // The row types set by the builders are used together with this layout array.
            this.adapter = new ComplexListItem.Adapter(getActivity(), arrayList, new int[]{R.layout.X2, R.layout.Q2, R.layout.R2, R.layout.N2, R.layout.k3, R.layout.p3, R.layout.o3, R.layout.m3, R.layout.l3, R.layout.q3, R.layout.n3, R.layout.U2}, false);
            setListAdapter(this.adapter);
        } else {
            adapter.updateItems(arrayList);
        }
        // Restores the saved scroll position only once and then clears it, so later rebuilds (for
        // example after a toggle) keep the current position. Any failure here is only printed.
        try {
            if (this.listState != null && getListView() != null) {
                getListView().onRestoreInstanceState(this.listState);
                this.listState = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the arguments Bundle rather than a fragment. Its keys must match the ones read in
     * onCreate.
     */
    public static Bundle newInstance(long classifiedId, EuroTaxCombined euroTaxCombined, String carBrandName, String cid) {
        Bundle bundle = new Bundle();
        bundle.putLong("classifiedId", classifiedId);
        bundle.putParcelable("eurotax", euroTaxCombined);
        bundle.putString("carBrandName", carBrandName);
        bundle.putString("cid", cid);
        return bundle;
    }

    /**
     * Normalises the raw value before display. Null becomes empty, and the sentinels "-1" and "-2"
     * are replaced by string resources. A value that parses with the timestamp pattern is
     * reformatted through the model's formatDate. A non-empty unit is then appended after a space.
     */
    public final ComplexListItem buildValueItem(ComplexListItem.Builder builder, EuroTaxElement euroTaxElement, long itemId, Model model) {
        Date date;
        String value = euroTaxElement.getValue();
        String unit = euroTaxElement.getUnit();
        String str = "-1";
        if (value == null) {
            value = "";
        }
        if (value.equals(str)) {
            value = getString(R.string.o2);
        } else if (value.equals("-2")) {
            value = getString(R.string.n2);
        }
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
        try {
            // A value that does not parse, including the empty string and the sentinel
            // replacements, leaves date null and is shown as is.
            date = simpleDateFormat.parse(value);
        } catch (Exception unused) {
            date = null;
        }
        if (date != null) {
            value = model.formatDate(date);
        }
        if (!ValidationUtilities.isEmpty(unit)) {
            value = value + " " + unit;
        }
        return buildTextItem(builder, euroTaxElement, itemId, value);
    }

    public final ComplexListItem buildTextItem(ComplexListItem.Builder builder, EuroTaxElement euroTaxElement, long itemId, String value) {
        return buildItem(builder, euroTaxElement, itemId, value, R.style.A);
    }

    /**
     * Rows whose title contains "MTV" get type 10 and a background click listener on this
     * fragment, which routes to showInfoDialog through onClick. Every other row gets type 1.
     */
    public final ComplexListItem buildItem(ComplexListItem.Builder builder, EuroTaxElement euroTaxElement, long itemId, String value, int style) {
        if (euroTaxElement.getTitle().contains("MTV")) {
            builder.addBackgroundClickListener(R.id.IH, this);
            builder.setType(10);
        } else {
            builder.setType(1);
        }
        builder.addText(R.id.jW, euroTaxElement.getTitle());
        if (!ValidationUtilities.isEmpty(euroTaxElement.getUnit())) {
            builder.addText(R.id.U00, value + " " + euroTaxElement.getUnit());
        } else {
            builder.addText(R.id.U00, value);
        }
        builder.addText(R.id.U00, value);
        // The subtitle, wrapped in parentheses, is made VISIBLE (0) when present and otherwise
        // GONE (8).
        if (!ValidationUtilities.isEmpty(euroTaxElement.getSubTitle())) {
            builder.addText(R.id.mR, "(" + euroTaxElement.getSubTitle() + ")");
            builder.addVisibility(R.id.mR, 0);
        } else {
            builder.addVisibility(R.id.mR, 8);
        }
        builder.setData(euroTaxElement);
        builder.setStableIds(false);
        builder.setItemId(itemId);
        return builder.build();
    }

    /**
     * The title is uppercased, so it must be non-null. Callers pass either a string resource or a
     * section title already checked to be non-empty.
     */
    public final ComplexListItem buildHeaderItem(ComplexListItem.Builder builder, EuroTaxSection euroTaxSection, long itemId, String title) {
        builder.setType(0);
        builder.addText(R.id.Xs, title.toUpperCase());
        builder.setData(euroTaxSection);
        builder.setStableIds(false);
        builder.setItemId(itemId);
        return builder.build();
    }

    public final ComplexListItem buildSectionHeaderItem(ComplexListItem.Builder builder, EuroTaxSection euroTaxSection, long itemId) {
        return buildHeaderItem(builder, euroTaxSection, itemId, euroTaxSection.getTitle());
    }

    /**
     * Unlike buildHeaderItem, no data is set and the title keeps its case. The list tap handler
     * therefore ignores this row, and only its image listener reacts.
     */
    public final ComplexListItem buildGeneralHeaderItem(ComplexListItem.Builder builder, EuroTaxSection euroTaxSection, long itemId, String title) {
        builder.setType(11);
        builder.addText(R.id.Xs, title);
        builder.setStableIds(false);
        builder.setItemId(itemId);
        builder.addImageClickListener(R.id.Rb, view -> ClassifiedTechnicalDetailsFragment.this.openComparison(view));
        return builder.build();
    }

    /**
     * Counts the elements whose standard flag is true, for the section's count text.
     */
    public final int countStandardElements(EuroTaxEquipmentSection euroTaxEquipmentSection) {
        Iterator it = euroTaxEquipmentSection.getElements().iterator();
        int i = 0;
        while (it.hasNext()) {
            if (isStandard((EuroTaxEquipment) it.next())) {
                i++;
            }
        }
        return i;
    }

    public final boolean isStandard(EuroTaxEquipment euroTaxEquipment) {
        return euroTaxEquipment.getStandart();
    }

    /**
     * With 3 standard items out of 10, the count text is "(3/10)". With none, a string resource is
     * shown instead.
     */
    public final ComplexListItem buildEquipmentSectionItem(ComplexListItem.Builder builder, EuroTaxEquipmentSection euroTaxEquipmentSection, long itemId) {
        String title = euroTaxEquipmentSection.getTitle();
        int countStandardElements = countStandardElements(euroTaxEquipmentSection);
        String separator = "/";
        return buildSectionRow(builder, euroTaxEquipmentSection, itemId, title, countStandardElements > 0 ? "(" + countStandardElements + separator + euroTaxEquipmentSection.getElements().size() + ")" : getString(R.string.p2), isSectionExpanded(euroTaxEquipmentSection));
    }

    /**
     * Type 3 marks an expanded section and type 4 a collapsed one.
     */
    public final ComplexListItem buildSectionRow(ComplexListItem.Builder builder, EuroTaxEquipmentSection euroTaxEquipmentSection, long itemId, String title, String countText, boolean expanded) {
        builder.setType(expanded ? 3 : 4);
        builder.addText(R.id.Xs, title);
        builder.addText(R.id.U00, countText);
        builder.setData(euroTaxEquipmentSection);
        builder.setStableIds(true);
        builder.setItemId(itemId);
        return builder.build();
    }

    public final ComplexListItem buildEquipmentItem(ComplexListItem.Builder builder, EuroTaxEquipment euroTaxEquipment, long itemId) {
        return buildEquipmentRow(builder, euroTaxEquipment, itemId, euroTaxEquipment.getDescription(), isStandard(euroTaxEquipment));
    }

    /**
     * Type 5 marks a standard equipment item and type 7 any other.
     */
    public final ComplexListItem buildEquipmentRow(ComplexListItem.Builder builder, EuroTaxEquipment euroTaxEquipment, long itemId, String description, boolean standard) {
        builder.setType(standard ? 5 : 7);
        builder.addText(R.id.Xs, description);
        builder.setData(euroTaxEquipment);
        builder.setStableIds(true);
        builder.setItemId(itemId);
        return builder.build();
    }

    /**
     * Builds one HTML table row per tax-rate summary and puts them in place of the CONTENT
     * placeholder in a string-resource template. Summary ages 1 to 3 with tax 500 give "<tr><td>1
     * - 3</td><td>500 </td></tr>", while equal min and max ages show a single age. It reads
     * combined directly and is reached only from an MTV row, which exists only when combined was
     * non-null.
     */
    public final String buildTaxRateTable() {
        StringBuilder sb = new StringBuilder();
        Iterator it = combined.getTaxRates().iterator();
        while (it.hasNext()) {
            VehicleTaxRateSummary vehicleTaxRateSummary = (VehicleTaxRateSummary) it.next();
            if (vehicleTaxRateSummary.getMinAge().equals(vehicleTaxRateSummary.getMaxAge())) {
                sb.append("<tr><td>");
                sb.append(vehicleTaxRateSummary.getMinAge());
                sb.append("</td><td>");
                sb.append(vehicleTaxRateSummary.getTaxValue());
                sb.append(" </td></tr>");
            } else {
                sb.append("<tr><td>");
                sb.append(vehicleTaxRateSummary.getMinAge());
                sb.append(" - ");
                sb.append(vehicleTaxRateSummary.getMaxAge());
                sb.append("</td><td>");
                sb.append(vehicleTaxRateSummary.getTaxValue());
                sb.append(" </td></tr>");
            }
        }
        return getString(R.string.L2).replace("CONTENT", sb.toString());
    }

    /**
     * Null is treated as not expanded.
     */
    public final boolean isSectionExpanded(EuroTaxEquipmentSection euroTaxEquipmentSection) {
        if (euroTaxEquipmentSection == null) {
            return false;
        }
        return !this.collapsedSections.contains(euroTaxEquipmentSection.getTitle());
    }

    /**
     * Ignores a null section. Expanding removes the title from the collapsed set, and collapsing
     * adds it.
     */
    public final void setSectionExpanded(EuroTaxEquipmentSection euroTaxEquipmentSection, boolean expanded) {
        if (euroTaxEquipmentSection != null) {
            if (expanded) {
                this.collapsedSections.remove(euroTaxEquipmentSection.getTitle());
            } else {
                this.collapsedSections.add(euroTaxEquipmentSection.getTitle());
            }
        }
    }

    public final void showInfoDialog() {
        showDialog(getModel().dialogs.createMessageDialog(buildTaxRateTable(), "Tamam", "", ""));
    }

    /**
     * Only flips the stored state. The caller must call refreshList to show the change.
     */
    public final void toggleSection(EuroTaxEquipmentSection euroTaxEquipmentSection) {
        if (euroTaxEquipmentSection != null) {
            setSectionExpanded(euroTaxEquipmentSection, !isSectionExpanded(euroTaxEquipmentSection));
        }
    }

    /**
     * Builds the comparison page address by appending cid as a query parameter.
     */
    public final void openComparison(View view) {
        getNavigator().openWebPage(requireContext(), "https://www.classifieds.example/oto360/arac-karsilastirma?fromApp&cid=" + cid + "&showBreadCrumb=false&fromtechnicalattributes", getString(R.string.A8));
    }

    /**
     * The views are null before onCreateView, and any exception, including a missing view or
     * drawable, is swallowed, so the header is simply left as it was.
     */
    public final void updateHeaderViews() {
        try {
            modelNameView.setText(carModelName);
            brandImageView.setImageDrawable(ContextCompat.getDrawable(requireContext(), Configuration.getBrandIconRes(carBrandName, com.jalvera.common.feature.R.drawable.W2)));
        } catch (Exception unused) {
        }
    }

    /**
     * Looks only at the first section, and only when its label is "OVERVIEW". The first MODEL
     * element wins. When none is found, carModelName keeps its current value, which may be a
     * restored one.
     */
    public final void findModelName() {
        EuroTaxCombined euroTaxCombined = this.combined;
        if (euroTaxCombined != null && euroTaxCombined.getSections() != null && euroTaxCombined.getSections().size() > 0) {
            EuroTaxSection euroTaxSection = this.combined.getSections().get(0);
            if (euroTaxSection.getLabel().equals("OVERVIEW")) {
                for (int i = 0; i < euroTaxSection.getElements().size(); i++) {
                    EuroTaxElement euroTaxElement = euroTaxSection.getElements().get(i);
                    if (euroTaxElement.getLabel().equals("MODEL")) {
                        this.carModelName = euroTaxElement.getValue();
                        return;
                    }
                }
            }
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.IH) {
            showInfoDialog();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        getBaseActivity().trackPageView("İlan detay > Teknik Özellikler");
        Bundle arguments = getArguments();
        this.classifiedId = arguments.getLong("classifiedId");
        this.combined = (EuroTaxCombined) arguments.getParcelable("eurotax");
        this.carBrandName = arguments.getString("carBrandName");
        this.cid = arguments.getString("cid");
        if (bundle != null) {
            this.listState = bundle.getParcelable("listState");
            this.combined = (EuroTaxCombined) bundle.getParcelable("eurotax");
            this.classifiedId = bundle.getLong("classifiedId");
            this.carModelName = bundle.getString("carModelName");
            this.carBrandName = bundle.getString("carBrandName");
            this.cid = bundle.getString("cid");
        } else {
            this.listState = null;
        }
        findModelName();
    }

    /**
     * The header views are bound before refreshList, because refreshList calls updateHeaderViews.
     */
    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View rootView = layoutInflater.inflate(R.layout.g4, viewGroup, false);
        this.modelNameView = (TextView) rootView.findViewById(R.id.Xy);
        this.brandImageView = (ImageView) rootView.findViewById(R.id.Wy);
        refreshList();
        return rootView;
    }

    /**
     * Only equipment section rows react here. Their state is toggled and the whole list is
     * rebuilt.
     */
    @Override
    public void onListItemClick(ListView listView, View view, int position, long id) {
        super.onListItemClick(listView, view, position, id);
        Object itemAtPosition = listView.getItemAtPosition(position);
        if (itemAtPosition instanceof ComplexListItem) {
            ComplexListItem complexListItem = (ComplexListItem) itemAtPosition;
            if (complexListItem.getData() instanceof EuroTaxEquipmentSection) {
                toggleSection((EuroTaxEquipmentSection) complexListItem.getData());
                refreshList();
            }
        }
    }

    /**
     * Saves the same keys that onCreate reads from saved state, plus the list scroll state that
     * refreshList restores.
     */
    @Override
    public void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        bundle.putParcelable("listState", getListView().onSaveInstanceState());
        bundle.putLong("classifiedId", this.classifiedId);
        bundle.putParcelable("eurotax", this.combined);
        bundle.putString("carBrandName", this.carBrandName);
        bundle.putString("carModelName", this.carModelName);
        bundle.putString("cid", this.cid);
    }
}
