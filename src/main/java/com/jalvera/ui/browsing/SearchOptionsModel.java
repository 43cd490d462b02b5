/*
 * Holds a search form's state and turns it into the parameters of a search. A meta given to
 * setSearchMetaObject supplies the elements and seeds a value for each element from its form data.
 * Screens then build new values with the create*Value factories, store them with setValue, and
 * read them back with the static readers, which look in each value's extras first. getParameters
 * walks the elements in meta order and then adds what is kept outside the values: the main
 * category or its kept path, the keyword and the device coordinates. The element rules classify
 * elements by name, input type, data type or element type.
 */
package com.jalvera.ui.browsing;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.common.collect.ImmutableList;
import com.jalvera.api.AddressUtils;
import com.jalvera.api.CurrencyType;
import com.jalvera.model.base.entity.CategoryObject;
import com.jalvera.api.entities.RadioSelectionItem;
import com.jalvera.model.base.entity.Section;
import com.jalvera.model.search.classified.entity.CriteriaCategory;
import com.jalvera.model.search.classified.entity.SearchMetaObject;
import com.jalvera.arch.util.model.KeyValuePair;
import com.jalvera.model.location.entity.Location;

import java.math.BigDecimal;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * The search form's state: the search meta (sections and elements), the value chosen for each
 * element, the main category, the keyword and the device location; and the element rules (which
 * kind of input a search element is). Values are kept by element name; each value's parameters
 * are what the search service receives.
 */
public class SearchOptionsModel implements Parcelable {

    /**
     * Keys of the extras bundle that each value carries. The readers below look values up under
     * these keys, so a factory and its reader must use the same key.
     */
    private static final String EXTRA_CATEGORIES = "categories";
    /**
     * Under this key an address value keeps its whole path of locations, including regions, which
     * send no parameter.
     */
    private static final String EXTRA_LOCATIONS = "selectionPath";
    private static final String EXTRA_SELECTION_IDS = "selectionIds";
    private static final String EXTRA_KEYWORD = "keyword";
    private static final String EXTRA_TITLE_ONLY = "titleOnly";
    private static final String EXTRA_CHECKED = "checked";
    private static final String EXTRA_DISTANCE = "distance";
    private static final String EXTRA_MIN = "min";
    private static final String EXTRA_MAX = "max";
    private static final String EXTRA_CURRENCY = "currency";
    private static final String EXTRA_SELECTED_ID = "selectedId";

    /**
     * Appended to the element name for range bounds and currency. An element named price gives
     * price_min, price_max and price_currency.
     */
    private static final String KEY_MIN_SUFFIX = "_min";
    private static final String KEY_MAX_SUFFIX = "_max";
    private static final String KEY_CURRENCY_SUFFIX = "_currency";

    /**
     * Null before the first meta and after clear; every element lookup then finds nothing.
     */
    @Nullable
    private SearchMetaObject searchMetaObject;
    /**
     * Element name to value. Parcelling keeps insertion order, but getParameters orders its output
     * by the meta's elements rather than by this map.
     */
    @NonNull
    private final LinkedHashMap<String, ElementValue> values = new LinkedHashMap<>();
    /**
     * The main category. setSearchMetaObject fills it from the meta's breadcrumb only while it is
     * null, and getParameters sends it only when no category element has a value.
     */
    @Nullable
    private CategoryObject category;
    /** The categories set while the form had no category element: the levels of a category path below the main category. */
    @Nullable
    private List<CategoryObject> selectedCategories;
    /**
     * Kept only while the form has no keyword element; setKeyword clears it once such an element
     * exists.
     */
    @Nullable
    private String keyword;
    /**
     * Left untouched by clear, so a near-me search still has the location after a new meta
     * arrives.
     */
    @Nullable
    private android.location.Location deviceLocation;
    /**
     * Formats the texts of new values. It is not parcelled, so a restored model uses the default
     * locale until init runs again.
     */
    @NonNull
    private Locale locale = Locale.getDefault();

    /**
     * Starts with empty state and the default locale; init then picks the client's or the
     * context's locale.
     */
    public SearchOptionsModel() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them. Changing the order on one
     * side only would misread every later field.
     */
    protected SearchOptionsModel(Parcel in) {
        searchMetaObject = in.readParcelable(SearchMetaObject.class.getClassLoader());
        // The map was written as a count followed by name and value pairs, so this loop rebuilds
        // it in the written order.
        final int size = in.readInt();
        for (int i = 0; i < size; i++) {
            final String name = in.readString();
            final ElementValue value = in.readParcelable(ElementValue.class.getClassLoader());
            values.put(name, value);
        }
        category = in.readParcelable(CategoryObject.class.getClassLoader());
        keyword = in.readString();
        deviceLocation = in.readParcelable(android.location.Location.class.getClassLoader());
        selectedCategories = in.readArrayList(CategoryObject.class.getClassLoader());
    }

    /**
     * Lets Android rebuild the model from a Parcel, for example from saved instance state or an
     * intent extra.
     */
    public static final Creator<SearchOptionsModel> CREATOR = new Creator<SearchOptionsModel>() {
        @Override
        public SearchOptionsModel createFromParcel(Parcel in) {
            return new SearchOptionsModel(in);
        }

        @Override
        public SearchOptionsModel[] newArray(int size) {
            return new SearchOptionsModel[size];
        }
    };

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the contract the Parcel constructor reads: meta, value count and pairs,
        // category, keyword, device location, then the kept category path.
        dest.writeParcelable(searchMetaObject, flags);
        dest.writeInt(values.size());
        for (Map.Entry<String, ElementValue> entry : values.entrySet()) {
            dest.writeString(entry.getKey());
            dest.writeParcelable(entry.getValue(), flags);
        }
        dest.writeParcelable(category, flags);
        dest.writeString(keyword);
        dest.writeParcelable(deviceLocation, flags);
        dest.writeList(selectedCategories);
    }

    /**
     * Takes the client's locale for the texts the values show, else the context's; runs on every
     * creation of the form.
     */
    public void init(@Nullable Context context, @Nullable Locale clientLocale) {
        // An explicit client locale wins over the context's configuration. With both null, the
        // previous locale stays, which starts as the default.
        if (clientLocale != null) {
            locale = clientLocale;
        } else if (context != null) {
            locale = context.getResources().getConfiguration().locale;
        }
    }

    /**
     * Forgets the meta and every chosen value; the device location stays.
     */
    public void clear() {
        // deviceLocation and locale stay. category becomes null, so the next meta's breadcrumb
        // sets the main category again.
        searchMetaObject = null;
        values.clear();
        category = null;
        selectedCategories = null;
        keyword = null;
    }

    // <editor-fold desc="Meta and elements">

    @Nullable
    public SearchMetaObject getSearchMetaObject() {
        return searchMetaObject;
    }

    /**
     * Takes a new meta; the meta's form data become the elements' values, replacing the earlier
     * ones (an address or category value that holds the same ids stays, with its chosen path).
     * Without a main category (after clear), the meta's category path gives it.
     */
    public void setSearchMetaObject(@Nullable SearchMetaObject searchMetaObject) {
        this.searchMetaObject = searchMetaObject;
        // The old values are copied before clearing, so an address or category value can be
        // carried over when the new form data hold the same ids.
        final Map<String, ElementValue> earlier = new LinkedHashMap<>(values);
        values.clear();
        // This only fills a missing main category; one set through setCategory is never replaced
        // here. For example, breadcrumb [3, 17] gives main category 3, marked as having children.
        if (category == null && searchMetaObject != null) {
            category = mainCategory(searchMetaObject.getCriteriaCategory());
        }
        // A null meta, or one without form data, leaves every value cleared and does not take the
        // query text as the keyword.
        if (searchMetaObject == null || searchMetaObject.getFormData() == null) {
            return;
        }
        final Map<String, List<String>> formData = searchMetaObject.getFormData();
        // Each element collects the form-data entries under its own name and under its name
        // followed by an underscore.
        for (Section.Element element : getElements()) {
            final ArrayList<KeyValuePair> parameters = new ArrayList<>();
            final ArrayList<String> labels = new ArrayList<>();
            // The element's own key and its sub-keys (price_min, address_city ...).
            for (Map.Entry<String, List<String>> entry : formData.entrySet()) {
                final String key = entry.getKey();
                // Null lists are skipped. The underscore check stops an element named price from
                // taking a key such as priceType.
                if (entry.getValue() == null || !(key.equals(element.getName()) || key.startsWith(element.getName() + "_"))) {
                    continue;
                }
                // A sub-key that is itself an element belongs to that element. For example,
                // address_apartmentComplex goes to its own element, not to address.
                if (!key.equals(element.getName()) && findElement(key) != null) {
                    continue;
                }
                // Each non-null item becomes one parameter. Its label is the matching enum label,
                // or the item itself when no label matches.
                for (String item : entry.getValue()) {
                    if (item != null) {
                        parameters.add(new KeyValuePair(key, item));
                        labels.add(findEnumLabel(element, item));
                    }
                }
            }
            // A path kept while the form had no category element (setSelectedCategories) is the category element's value now.
            final ElementValue kept = isCategoryElement(element) && selectedCategories != null
                    ? createCategoryValue(element, selectedCategories, false) : earlier.get(element.getName());
            // Once a category element has taken the kept path, the path is dropped so
            // getParameters does not send it a second time.
            selectedCategories = isCategoryElement(element) ? null : selectedCategories;
            // Address elements always get a value, even without form data, because
            // createAddressValue falls back to the default country location.
            if (isAddressElement(element)) {
                values.put(element.getName(), createAddressValue(element, kept, parameters));
            } else if (isCategoryElement(element) && kept != null && !getCategories(kept).isEmpty()
                    && new LinkedHashSet<>(kept.getParameters()).equals(new LinkedHashSet<>(parameters))) {
                // The earlier category value is reused only when it holds a category path and its
                // parameters equal the form data as sets. This keeps the chosen path and titles
                // across a meta refresh.
                values.put(element.getName(), kept);
            } else if (!parameters.isEmpty()) {
                // Other elements get a plain value with no extras, so the readers fall back to its
                // parameters. An element without form data gets no value at all.
                values.put(element.getName(), new ElementValue(parameters, TextUtils.join(", ", labels), false, null));
            }
        }
        // The meta's query text fills the keyword only when none is kept, so a typed keyword is
        // not overwritten.
        if (!TextUtils.isEmpty(searchMetaObject.getQueryText()) && keyword == null) {
            keyword = searchMetaObject.getQueryText();
        }
    }

    /**
     * The top category a category path (CriteriaCategory's breadcrumb) starts from; it has
     * subcategories when the path goes on below it. Null without a path.
     */
    @Nullable
    private static CategoryObject mainCategory(@Nullable CriteriaCategory criteriaCategory) {
        // Only the first breadcrumb id is used. The deeper ids only decide whether the main
        // category has children.
        final List<Long> path = criteriaCategory == null ? null : criteriaCategory.getCategoryIdBreadcrumb();
        // Returns null when the breadcrumb is missing, empty or starts with null.
        if (path == null || path.isEmpty() || path.get(0) == null) {
            return null;
        }
        final CategoryObject main = new CategoryObject(String.valueOf(path.get(0)));
        // A breadcrumb of length 1 means the main category is a leaf.
        main.setHasChildren(path.size() > 1);
        return main;
    }

    /**
     * Every element of every section of the meta, in order; empty without a meta.
     */
    @NonNull
    public List<Section.Element> getElements() {
        // Builds a new list on each call by walking all sections, so callers can change it without
        // touching the meta.
        final ArrayList<Section.Element> elements = new ArrayList<>();
        if (searchMetaObject == null || searchMetaObject.getSections() == null) {
            return elements;
        }
        for (Section section : searchMetaObject.getSections()) {
            // Null sections and sections without an element list are skipped.
            if (section != null && section.getElements() != null) {
                elements.addAll(section.getElements());
            }
        }
        return elements;
    }

    /**
     * The meta's first section, the form the list is built from; an empty section without a meta.
     */
    @NonNull
    public Section getFormSection() {
        // Sections with a null element list are skipped. The first section with a list is the
        // form, even when all its elements are hidden.
        if (searchMetaObject != null && searchMetaObject.getSections() != null) {
            for (Section section : searchMetaObject.getSections()) {
                if (section != null && section.getElements() != null) {
                    return section;
                }
            }
        }
        // A new empty section on each call, so callers can iterate without a null check. It is not
        // stored in the meta.
        return new Section("form", "", "table", new ArrayList<Section.Element>());
    }

    @Nullable
    public Section.Element findElement(@Nullable String name) {
        // Linear search over getElements by exact name; when names repeat, the first match wins.
        if (name == null) {
            return null;
        }
        for (Section.Element element : getElements()) {
            if (name.equals(element.getName())) {
                return element;
            }
        }
        return null;
    }

    @Nullable
    public Section findSection(@Nullable String name) {
        // Matches section names exactly; null sections are skipped and the first match wins.
        if (name == null || searchMetaObject == null || searchMetaObject.getSections() == null) {
            return null;
        }
        for (Section section : searchMetaObject.getSections()) {
            if (section != null && name.equals(section.getName())) {
                return section;
            }
        }
        return null;
    }

    /**
     * The element the form opens first: the category element while no category is chosen.
     */
    @Nullable
    public Section.Element getInitialElement() {
        // Only an element named exactly category qualifies, and it must also pass the category
        // rule.
        final Section.Element element = findElement("category");
        // Returns null when there is no such element, when it fails isCategoryElement, or when its
        // current value, the empty one from getValue while unset, reports isFilter.
        if (element == null || !isCategoryElement(element) || getValue(element).isFilter()) {
            return null;
        }
        return element;
    }

    // </editor-fold>

    // <editor-fold desc="Values">

    /**
     * The element's value; an empty value (no parameters, no filter) while none is set.
     */
    @NonNull
    public ElementValue getValue(@Nullable Section.Element element) {
        // A null element or a missing entry yields a new empty value instead of null.
        final ElementValue value = element == null ? null : values.get(element.getName());
        if (value != null) {
            return value;
        }
        // The third argument is the flag that the factories fill from defaultValue. This value is
        // not stored, so changing it does not change the model.
        return new ElementValue(new ArrayList<KeyValuePair>(), "", true, null);
    }

    /**
     * Sets the element's value; null removes it.
     */
    public void setValue(@NonNull Section.Element element, @Nullable ElementValue value) {
        // Null removes the entry, so getValue and getParameters then treat the element as unset.
        if (value == null) {
            values.remove(element.getName());
        } else {
            // Replaces any earlier value under the name; the map keeps the name's first insertion
            // position.
            values.put(element.getName(), value);
        }
    }

    /**
     * The parameters of the search: each value's parameters in the order of the meta's elements,
     * then, when no category value is set, the main category (or the deepest level of its path kept by setSelectedCategories), the keyword and, for a distance filter,
     * the device coordinates ("<name>_latitude", "<name>_longitude"). Values marked as default count only when includeDefaults is set,
     * but for the category's: the categories another screen sets (applyCategoryFilter: a saved search's, the brand
     * selection's) are the search's categories.
     */
    @NonNull
    public ArrayList<KeyValuePair> getParameters(boolean includeDefaults) {
        // Parameters follow the meta's element order. Values whose element is no longer in the
        // meta are ignored.
        final ArrayList<KeyValuePair> parameters = new ArrayList<>();
        boolean hasCategory = false;
        boolean hasKeyword = false;
        Section.Element distanceElement = null;
        for (Section.Element element : getElements()) {
            final ElementValue value = values.get(element.getName());
            // Values without parameters add nothing and do not count as a category or keyword, so
            // the fallbacks below still apply to them.
            if (value == null || value.getParameters() == null || value.getParameters().isEmpty()) {
                continue;
            }
            // Default values are left out unless includeDefaults is set. A category value is
            // always kept.
            if (Boolean.TRUE.equals(value.getDefaultValue()) && !includeDefaults && !isCategoryElement(element)) {
                continue;
            }
            parameters.addAll(value.getParameters());
            hasCategory |= isCategoryElement(element);
            hasKeyword |= isKeywordElement(element);
            // Only a distance above zero turns on the coordinates; if several distance elements
            // qualify, the last one wins.
            if (isDistanceElement(element) && getDistance(value) > 0) {
                distanceElement = element;
            }
        }
        // For example, main category 3 with kept path [5, 9] sends category=9; with no kept path
        // it sends category=3.
        if (!hasCategory && category != null && !TextUtils.isEmpty(category.getCategoryId())) {
            parameters.add(new KeyValuePair("category", selectedCategories == null || selectedCategories.isEmpty()
                    ? category.getCategoryId() : selectedCategories.get(selectedCategories.size() - 1).getCategoryId()));
        }
        // query_text is the fixed key here, whatever a keyword element would be called.
        if (!hasKeyword && !TextUtils.isEmpty(keyword)) {
            parameters.add(new KeyValuePair("query_text", keyword));
        }
        // Coordinates are sent only when a distance is set and the location is known. Without a
        // location, the distance parameter is still sent on its own.
        if (distanceElement != null && deviceLocation != null) {
            // For an element named geoLocation this adds geoLocation_latitude and
            // geoLocation_longitude, formatted with String.valueOf.
            parameters.add(new KeyValuePair(distanceElement.getName() + "_latitude", String.valueOf(deviceLocation.getLatitude())));
            parameters.add(new KeyValuePair(distanceElement.getName() + "_longitude", String.valueOf(deviceLocation.getLongitude())));
        }
        return parameters;
    }

    @Nullable
    public CategoryObject getCategory() {
        return category;
    }

    /**
     * Plain setter that leaves the values alone. The main category is read by setSearchMetaObject,
     * getParameters, findEnumLabel and setSelectedCategories.
     */
    public void setCategory(@Nullable CategoryObject category) {
        this.category = category;
    }

    /**
     * Sets the category element's value to the given categories, or, while the form has no category
     * element, keeps them for the search as the levels below the main category set before them. A value the element
     * already holds (a form restored after a turn: the category searched last) stays.
     */
    public void setSelectedCategories(@Nullable List<CategoryObject> selectedCategories) {
        final Section.Element element = findElement("category");
        if (element == null) {
            // Without a category element the path is kept only under a main category. With no main
            // category it is dropped, because the path is read as levels below it.
            this.selectedCategories = category == null ? null : selectedCategories;
            return;
        }
        // An existing value wins, so this never overwrites a category that was already chosen or
        // restored.
        if (!values.containsKey(element.getName())) {
            // With a null or empty list, the stored value has no parameters but still occupies the
            // key, so later calls do not replace it.
            setValue(element, createCategoryValue(element, selectedCategories, false));
        }
    }

    /**
     * Sets the keyword element's value, or keeps the keyword for the search when the form has no
     * keyword element.
     */
    public void setKeyword(@Nullable String keyword) {
        // The first keyword element takes the keyword. The kept keyword is then cleared so
        // getParameters does not send it twice.
        for (Section.Element element : getElements()) {
            if (isKeywordElement(element)) {
                setValue(element, createKeywordValue(element, keyword, false, false));
                this.keyword = null;
                return;
            }
        }
        // Without a keyword element the keyword is kept, and getParameters sends it as query_text.
        this.keyword = keyword;
    }

    @Nullable
    public android.location.Location getDeviceLocation() {
        return deviceLocation;
    }

    /**
     * Stored as given. getParameters sends its coordinates only with a distance above zero, and
     * clear keeps it.
     */
    public void setDeviceLocation(@Nullable android.location.Location deviceLocation) {
        this.deviceLocation = deviceLocation;
    }

    /**
     * Near-me search needs the device location and a distance element in the form.
     */
    public boolean isNearMeEnabled() {
        // Checks only that the form can take a distance, not whether a distance value is set.
        if (deviceLocation == null) {
            return false;
        }
        for (Section.Element element : getElements()) {
            if (isDistanceElement(element)) {
                return true;
            }
        }
        return false;
    }

    /**
     * The currencies a price element offers: its unit values that resolve to a currency, else all
     * supported ones.
     */
    @NonNull
    public ArrayList<CurrencyType> getCurrencies(@NonNull Section.Element element) {
        final ArrayList<CurrencyType> currencies = new ArrayList<>();
        // Unit ids that resolve to no currency are skipped, and duplicates are dropped while
        // keeping the first order.
        final List<Section.Element.EnumValue> units = element.getUnitEnumValues();
        if (units != null) {
            for (Section.Element.EnumValue unit : units) {
                final CurrencyType currency = CurrencyType.resolve(unit.getId());
                if (currency != null && !currencies.contains(currency)) {
                    currencies.add(currency);
                }
            }
        }
        // When no unit resolves, or there are no units at all, every supported currency is
        // offered.
        if (currencies.isEmpty()) {
            for (CurrencyType currency : CurrencyType.supportedValues()) {
                currencies.add(currency);
            }
        }
        return currencies;
    }

    // </editor-fold>

    // <editor-fold desc="Value creation">

    public ElementValue createSingleSelectValue(@NonNull Section.Element element, @Nullable String id, boolean defaultValue) {
        final ArrayList<KeyValuePair> parameters = new ArrayList<>();
        final Bundle extras = new Bundle();
        // A null or empty id gives no parameter and no stored id, so getSelectedEnumId then
        // returns null.
        if (!TextUtils.isEmpty(id)) {
            parameters.add(new KeyValuePair(element.getName(), id));
            extras.putString(EXTRA_SELECTED_ID, id);
        }
        // A null id shows an empty text, while an empty id is still looked up among the enum
        // labels.
        return new ElementValue(parameters, id == null ? "" : findEnumLabel(element, id), defaultValue, extras);
    }

    public ElementValue createMultiSelectValue(@NonNull Section.Element element, @Nullable Set<String> ids, boolean defaultValue) {
        final ArrayList<KeyValuePair> parameters = new ArrayList<>();
        final ArrayList<String> labels = new ArrayList<>();
        final ArrayList<String> selectionIds = new ArrayList<>();
        if (ids != null) {
            for (String id : ids) {
                // One parameter per id under the element name, in the set's iteration order.
                parameters.add(new KeyValuePair(element.getName(), id));
                labels.add(findEnumLabel(element, id));
                selectionIds.add(id);
            }
        }
        final Bundle extras = new Bundle();
        // The id list is stored even when empty, so getSelectedIds reads it rather than the
        // parameters.
        extras.putStringArrayList(EXTRA_SELECTION_IDS, selectionIds);
        return new ElementValue(parameters, TextUtils.join(", ", labels), defaultValue, extras);
    }

    public ElementValue createCheckboxValue(@NonNull Section.Element element, boolean checked, boolean defaultValue) {
        final ArrayList<KeyValuePair> parameters = new ArrayList<>();
        // An unchecked box sends nothing but still stores checked=false, so isChecked reads the
        // extra and not the empty parameter list.
        if (checked) {
            parameters.add(new KeyValuePair(element.getName(), "true"));
        }
        final Bundle extras = new Bundle();
        extras.putBoolean(EXTRA_CHECKED, checked);
        // The text of a checked box is the element's own label.
        return new ElementValue(parameters, checked ? element.getLabel() : "", defaultValue, extras);
    }

    /**
     * The distance in km, sent in metres as "<name>_geoDistance_max"; 0 or less is no filter.
     */
    public ElementValue createDistanceValue(@NonNull Section.Element element, float distance, boolean defaultValue) {
        final ArrayList<KeyValuePair> parameters = new ArrayList<>();
        String text = "";
        if (distance > 0) {
            // Example: 2.5 km sends <name>_geoDistance_max=2500. Math.round on a float gives whole
            // metres.
            parameters.add(new KeyValuePair(element.getName() + "_geoDistance_max", String.valueOf(Math.round(distance * 1000))));
            // NumberFormat applies the locale's decimal sign, so 2.5 shows as 2,5 km where the
            // comma is the decimal sign.
            text = NumberFormat.getNumberInstance(locale).format(distance) + " km";
        }
        final Bundle extras = new Bundle();
        // The km figure is stored unrounded, so getDistance returns exactly what was set.
        extras.putFloat(EXTRA_DISTANCE, distance);
        return new ElementValue(parameters, text, defaultValue, extras);
    }

    public ElementValue createKeywordValue(@NonNull Section.Element element, @Nullable String keyword, boolean titleOnly, boolean defaultValue) {
        final ArrayList<KeyValuePair> parameters = new ArrayList<>();
        // An empty keyword sends nothing, but the extras still hold it along with the title-only
        // flag, which adds no parameter.
        if (!TextUtils.isEmpty(keyword)) {
            parameters.add(new KeyValuePair(element.getName(), keyword));
        }
        final Bundle extras = new Bundle();
        extras.putString(EXTRA_KEYWORD, keyword);
        extras.putBoolean(EXTRA_TITLE_ONLY, titleOnly);
        return new ElementValue(parameters, keyword == null ? "" : keyword, defaultValue, extras);
    }

    public ElementValue createCategoryValue(@NonNull Section.Element element, @Nullable List<CategoryObject> categories, boolean defaultValue) {
        final ArrayList<String> titles = new ArrayList<>();
        if (categories != null) {
            for (CategoryObject category : categories) {
                // Categories without a title are left out of the text, but they still give a
                // parameter when they have an id.
                if (category != null && !TextUtils.isEmpty(category.getTitle())) {
                    titles.add(category.getTitle());
                }
            }
        }
        final ElementValue value = createCategoryFilterValue(element.getName(), categories, TextUtils.join(", ", titles), defaultValue);
        // A path (the category dialog's, the screen's) is searched by its deepest level; its extras keep the whole path.
        final List<KeyValuePair> parameters = value.getParameters();
        // Example: path [3, 5, 9] first gives three parameters, and only the one for 9 is kept.
        // subList is a view over the list that createCategoryFilterValue built.
        value.setParameters(parameters.isEmpty() ? parameters : parameters.subList(parameters.size() - 1, parameters.size()));
        return value;
    }

    /**
     * The categories by id under the given parameter name, shown with the given label.
     */
    public ElementValue createCategoryFilterValue(@NonNull String name, @Nullable List<CategoryObject> categories, @Nullable String label, boolean defaultValue) {
        // Every category with an id becomes a parameter, unlike createCategoryValue, which trims
        // to the last one.
        final ArrayList<KeyValuePair> parameters = new ArrayList<>();
        final ArrayList<CategoryObject> selected = new ArrayList<>();
        if (categories != null) {
            for (CategoryObject category : categories) {
                // Entries without an id are left out of both the parameters and the stored path.
                if (category != null && !TextUtils.isEmpty(category.getCategoryId())) {
                    parameters.add(new KeyValuePair(name, category.getCategoryId()));
                    selected.add(category);
                }
            }
        }
        final Bundle extras = new Bundle();
        extras.putParcelableArrayList(EXTRA_CATEGORIES, selected);
        return new ElementValue(parameters, label == null ? "" : label, defaultValue, extras);
    }

    /**
     * The selection path of locations, each under "<element name>_<level>" (address_city ...).
     */
    public ElementValue createAddressValue(@NonNull Section.Element element, @Nullable List<? extends Location> locations, boolean defaultValue) {
        final ArrayList<KeyValuePair> parameters = new ArrayList<>();
        final ArrayList<Location> selected = new ArrayList<>();
        final ArrayList<String> labels = new ArrayList<>();
        if (locations != null) {
            for (Location location : locations) {
                // Null entries are skipped entirely, in the path as well as in the parameters.
                if (location == null) {
                    continue;
                }
                selected.add(location);
                // Regions stay in the stored path for display and restore but send no parameter.
                // Other locations send their id under the element name plus their level suffix.
                if (AddressUtils.getLocationType(location) != AddressUtils.LocationType.REGION) {
                    parameters.add(new KeyValuePair(element.getName() + "_" + AddressUtils.getLocationSuffix(location), location.getId()));
                }
                if (!TextUtils.isEmpty(location.getLabel())) {
                    labels.add(location.getLabel());
                }
            }
        }
        final Bundle extras = new Bundle();
        extras.putParcelableArrayList(EXTRA_LOCATIONS, selected);
        return new ElementValue(parameters, TextUtils.join(", ", labels), defaultValue, extras);
    }

    /**
     * An address value from the form data's "<element name>_<level>" ids: the earlier value while
     * it holds the same ids (its locations keep their labels), else a location of each id; the
     * default location (the country) when none is given.
     */
    private ElementValue createAddressValue(@NonNull Section.Element element, @Nullable ElementValue earlier, @NonNull List<KeyValuePair> parameters) {
        // Parameters are compared as sets, so the same ids in another order still reuse the
        // earlier value and its labelled locations.
        if (earlier != null && earlier.getParameters() != null && !getLocations(earlier).isEmpty()
                && new LinkedHashSet<>(earlier.getParameters()).equals(new LinkedHashSet<>(parameters))) {
            return earlier;
        }
        final ArrayList<Location> locations = new ArrayList<>();
        for (KeyValuePair parameter : parameters) {
            // The element's own key names no level, so it gives no location.
            if (parameter.getKey().length() <= element.getName().length()) {
                continue;
            }
            // For address_city, the part after address_ is city, which is parsed to a location
            // type. The label comes from the element's enum values, else from the id itself.
            final AddressUtils.LocationType type = AddressUtils.parseLocationType(parameter.getKey().substring(element.getName().length() + 1));
            locations.add(AddressUtils.createLocation(type, parameter.value, findEnumLabel(element, parameter.value), null));
        }
        // With no level ids, the default country location is used instead.
        if (locations.isEmpty()) {
            locations.add(AddressUtils.createTurkeyCountry());
        }
        // The value is marked as default only when there were no parameters at all, so
        // getParameters then leaves it out unless includeDefaults is set.
        return createAddressValue(element, locations, parameters.isEmpty());
    }

    /**
     * The apartment complexes chosen on the selection screen, by id.
     */
    public ElementValue createApartmentComplexValue(@Nullable ArrayList apartmentComplexes) {
        // Takes a raw list and skips items that are not RadioSelectionItem. The key is fixed
        // rather than taken from an element, and the value is never a default.
        final ArrayList<KeyValuePair> parameters = new ArrayList<>();
        final ArrayList<String> selectionIds = new ArrayList<>();
        final ArrayList<String> labels = new ArrayList<>();
        if (apartmentComplexes != null) {
            for (Object item : apartmentComplexes) {
                if (item instanceof RadioSelectionItem) {
                    final RadioSelectionItem complex = (RadioSelectionItem) item;
                    parameters.add(new KeyValuePair("address_apartmentComplex", complex.getItemId()));
                    selectionIds.add(complex.getItemId());
                    labels.add(complex.getValue());
                }
            }
        }
        final Bundle extras = new Bundle();
        extras.putStringArrayList(EXTRA_SELECTION_IDS, selectionIds);
        return new ElementValue(parameters, TextUtils.join(", ", labels), false, extras);
    }

    /**
     * Only the bounds that are given go into extras, as longs, so the long readers return null for
     * an absent bound.
     */
    public ElementValue createLongRangeValue(@NonNull Section.Element element, @Nullable Long min, @Nullable Long max, boolean defaultValue) {
        final Bundle extras = new Bundle();
        if (min != null) {
            extras.putLong(EXTRA_MIN, min);
        }
        if (max != null) {
            extras.putLong(EXTRA_MAX, max);
        }
        // Plain ranges carry no currency, so no unit or currency parameter is added.
        return createRangeValue(element, min, max, null, defaultValue, extras);
    }

    /**
     * The bounds are stored as doubles and must be read with the double readers.
     */
    public ElementValue createDoubleRangeValue(@NonNull Section.Element element, @Nullable Double min, @Nullable Double max, boolean defaultValue) {
        final Bundle extras = new Bundle();
        if (min != null) {
            extras.putDouble(EXTRA_MIN, min);
        }
        if (max != null) {
            extras.putDouble(EXTRA_MAX, max);
        }
        return createRangeValue(element, min, max, null, defaultValue, extras);
    }

    /**
     * Prices are stored as plain strings, so BigDecimal keeps its scale without rounding. The
     * currency is stored by its enum name.
     */
    public ElementValue createPriceValue(@NonNull Section.Element element, @Nullable BigDecimal min, @Nullable BigDecimal max, @Nullable CurrencyType currency, boolean defaultValue) {
        final Bundle extras = new Bundle();
        if (min != null) {
            extras.putString(EXTRA_MIN, min.toPlainString());
        }
        if (max != null) {
            extras.putString(EXTRA_MAX, max.toPlainString());
        }
        if (currency != null) {
            extras.putString(EXTRA_CURRENCY, currency.name());
        }
        return createRangeValue(element, min, max, currency, defaultValue, extras);
    }

    /**
     * "<name>_min" and "<name>_max" for the bounds given, and "<name>_currency" with a bound and a
     * currency.
     */
    private ElementValue createRangeValue(@NonNull Section.Element element, @Nullable Number min, @Nullable Number max,
                                          @Nullable CurrencyType currency, boolean defaultValue, @NonNull Bundle extras) {
        // Example: element price, min 1000, no max, currency code C gives price_min=1000 and
        // price_currency=C, with the text "1,000 C +" in an English locale.
        final ArrayList<KeyValuePair> parameters = new ArrayList<>();
        if (min != null) {
            parameters.add(new KeyValuePair(element.getName() + KEY_MIN_SUFFIX, toParameter(min)));
        }
        if (max != null) {
            parameters.add(new KeyValuePair(element.getName() + KEY_MAX_SUFFIX, toParameter(max)));
        }
        final String unit = currency == null ? "" : " " + currency.currencyCode;
        final NumberFormat format = NumberFormat.getNumberInstance(locale);
        String text = "";
        // Both bounds give "min - max unit", only min gives "min unit +", only max gives "- max
        // unit", and neither gives an empty text.
        if (min != null && max != null) {
            text = format.format(min) + " - " + format.format(max) + unit;
        } else if (min != null) {
            text = format.format(min) + unit + " +";
        } else if (max != null) {
            text = "- " + format.format(max) + unit;
        }
        // The currency is sent only alongside at least one bound, so a currency alone yields an
        // empty value.
        if (currency != null && !parameters.isEmpty()) {
            parameters.add(new KeyValuePair(element.getName() + KEY_CURRENCY_SUFFIX, currency.currencyCode));
        }
        return new ElementValue(parameters, text, defaultValue, extras);
    }

    @NonNull
    private static String toParameter(@NonNull Number number) {
        // BigDecimal uses toPlainString to avoid exponent notation such as 1E+3. Other numbers use
        // String.valueOf, so a Double 5.0 is sent as "5.0".
        return number instanceof BigDecimal ? ((BigDecimal) number).toPlainString() : String.valueOf(number);
    }

    // </editor-fold>

    // <editor-fold desc="Value readers">

    @NonNull
    public static ArrayList<CategoryObject> getCategories(@Nullable ElementValue value) {
        // The readers accept null and fall back to empty or null. Most of them read only extras,
        // so a plain form-data value gives empty results here.
        final Bundle extras = value == null ? null : value.getExtras();
        final ArrayList<CategoryObject> categories = extras == null ? null : extras.<CategoryObject>getParcelableArrayList(EXTRA_CATEGORIES);
        return categories == null ? new ArrayList<CategoryObject>() : categories;
    }

    /**
     * Only values made by the createAddressValue methods carry a path; plain form-data values
     * return an empty list.
     */
    @NonNull
    public static ArrayList<Location> getLocations(@Nullable ElementValue value) {
        final Bundle extras = value == null ? null : value.getExtras();
        final ArrayList<Location> locations = extras == null ? null : extras.<Location>getParcelableArrayList(EXTRA_LOCATIONS);
        return locations == null ? new ArrayList<Location>() : locations;
    }

    @Nullable
    public static String getKeyword(@Nullable ElementValue value) {
        // A keyword value from form data has no extras, so this returns null for it.
        final Bundle extras = value == null ? null : value.getExtras();
        return extras == null ? null : extras.getString(EXTRA_KEYWORD);
    }

    /**
     * False for any value without the extra, including one taken from form data.
     */
    public static boolean isTitleOnly(@Nullable ElementValue value) {
        final Bundle extras = value == null ? null : value.getExtras();
        return extras != null && extras.getBoolean(EXTRA_TITLE_ONLY);
    }

    /**
     * A checkbox value is checked when it says so, or, when taken from form data, when it has a
     * parameter.
     */
    public static boolean isChecked(@Nullable ElementValue value) {
        // The extra wins when present. A value from form data has none, so any parameter means
        // checked.
        if (value == null) {
            return false;
        }
        final Bundle extras = value.getExtras();
        if (extras != null && extras.containsKey(EXTRA_CHECKED)) {
            return extras.getBoolean(EXTRA_CHECKED);
        }
        return value.getParameters() != null && !value.getParameters().isEmpty();
    }

    /**
     * The distance in km; -1 when none is set.
     */
    public static float getDistance(@Nullable ElementValue value) {
        // A form-data value holds metres as its first parameter, so 2500 reads as 2.5 km. A
        // non-number or a missing parameter gives -1.
        final Bundle extras = value == null ? null : value.getExtras();
        if (extras != null && extras.containsKey(EXTRA_DISTANCE)) {
            return extras.getFloat(EXTRA_DISTANCE);
        }
        final String parameter = firstParameter(value);
        if (parameter != null) {
            try {
                return Float.parseFloat(parameter) / 1000;
            } catch (NumberFormatException ignored) {
                // not a distance
            }
        }
        return -1;
    }

    /**
     * Each bound reader must match the factory's type: the min and max extras hold a long, a
     * double or a string depending on which factory wrote them.
     */
    @Nullable
    public static Long getLongMin(@Nullable ElementValue value) {
        // The containsKey check keeps an absent bound null instead of the 0 that Bundle.getLong
        // returns for a missing key.
        final Bundle extras = value == null ? null : value.getExtras();
        return extras != null && extras.containsKey(EXTRA_MIN) ? extras.getLong(EXTRA_MIN) : null;
    }

    @Nullable
    public static Long getLongMax(@Nullable ElementValue value) {
        final Bundle extras = value == null ? null : value.getExtras();
        return extras != null && extras.containsKey(EXTRA_MAX) ? extras.getLong(EXTRA_MAX) : null;
    }

    @Nullable
    public static Double getDoubleMin(@Nullable ElementValue value) {
        // Same pattern as the long readers, for values made by createDoubleRangeValue.
        final Bundle extras = value == null ? null : value.getExtras();
        return extras != null && extras.containsKey(EXTRA_MIN) ? extras.getDouble(EXTRA_MIN) : null;
    }

    @Nullable
    public static Double getDoubleMax(@Nullable ElementValue value) {
        final Bundle extras = value == null ? null : value.getExtras();
        return extras != null && extras.containsKey(EXTRA_MAX) ? extras.getDouble(EXTRA_MAX) : null;
    }

    @Nullable
    public static BigDecimal getPriceMin(@Nullable ElementValue value) {
        // A price value from form data has no extras and gives null. The string is the plain form
        // written by createPriceValue.
        final Bundle extras = value == null ? null : value.getExtras();
        final String min = extras == null ? null : extras.getString(EXTRA_MIN);
        return min == null ? null : new BigDecimal(min);
    }

    @Nullable
    public static BigDecimal getPriceMax(@Nullable ElementValue value) {
        final Bundle extras = value == null ? null : value.getExtras();
        final String max = extras == null ? null : extras.getString(EXTRA_MAX);
        return max == null ? null : new BigDecimal(max);
    }

    @Nullable
    public static CurrencyType getCurrency(@Nullable ElementValue value) {
        final Bundle extras = value == null ? null : value.getExtras();
        final String currency = extras == null ? null : extras.getString(EXTRA_CURRENCY);
        // createPriceValue stores the enum name, so valueOf turns it back into the constant.
        return currency == null ? null : CurrencyType.valueOf(currency);
    }

    /**
     * The chosen enum id of a single-select value; the value's first parameter when taken from form
     * data.
     */
    @Nullable
    public static String getSelectedEnumId(@Nullable ElementValue value) {
        // Single-select values from form data lack the extra, so their first parameter is taken as
        // the id.
        final Bundle extras = value == null ? null : value.getExtras();
        if (extras != null && extras.containsKey(EXTRA_SELECTED_ID)) {
            return extras.getString(EXTRA_SELECTED_ID);
        }
        return firstParameter(value);
    }

    /**
     * The chosen ids of a multi-select value; its parameters' values when taken from form data.
     */
    @NonNull
    public static Set<String> getSelectedIds(@Nullable ElementValue value) {
        // Keeps order and drops duplicate ids. A stored id list, even an empty one, wins over the
        // parameters.
        final LinkedHashSet<String> ids = new LinkedHashSet<>();
        if (value == null) {
            return ids;
        }
        final Bundle extras = value.getExtras();
        final ArrayList<String> selectionIds = extras == null ? null : extras.getStringArrayList(EXTRA_SELECTION_IDS);
        if (selectionIds != null) {
            ids.addAll(selectionIds);
        } else if (value.getParameters() != null) {
            for (KeyValuePair pair : value.getParameters()) {
                ids.add(pair.value);
            }
        }
        return ids;
    }

    /**
     * The options a multi-selection offers: the element's values less the "all" option.
     */
    @NonNull
    public static ImmutableList<Section.Element.EnumValue> toEnumValueList(@Nullable Collection<Section.Element.EnumValue> enumValues) {
        // Null entries and every all option are dropped, and the returned list cannot be changed.
        final ImmutableList.Builder<Section.Element.EnumValue> builder = ImmutableList.builder();
        if (enumValues != null) {
            for (Section.Element.EnumValue enumValue : enumValues) {
                if (enumValue != null && !isAllValue(enumValue)) {
                    builder.add(enumValue);
                }
            }
        }
        return builder.build();
    }

    /**
     * The option that selects nothing: an empty id or one ending in "any" / "all".
     */
    public static boolean isAllValue(@Nullable Section.Element.EnumValue enumValue) {
        if (enumValue == null) {
            return false;
        }
        final String id = enumValue.getId();
        // A null or empty id counts as the all option.
        if (TextUtils.isEmpty(id)) {
            return true;
        }
        // Lower-casing with a fixed English locale keeps the match independent of the device
        // locale. For example, ROOMS_ANY matches through the _any suffix.
        final String lower = id.toLowerCase(Locale.ENGLISH);
        return lower.equals("all") || lower.equals("any") || lower.endsWith("_any") || lower.endsWith("_all");
    }

    @Nullable
    private static String firstParameter(@Nullable ElementValue value) {
        // Returns null without parameters; otherwise it returns only the first value and ignores
        // the rest.
        if (value == null || value.getParameters() == null || value.getParameters().isEmpty()) {
            return null;
        }
        return value.getParameters().get(0).value;
    }

    @NonNull
    private String findEnumLabel(@NonNull Section.Element element, @NonNull String id) {
        // The first enum value whose id matches gives the label.
        if (element.getEnumValues() != null) {
            for (Section.Element.EnumValue enumValue : element.getEnumValues()) {
                if (enumValue != null && id.equals(enumValue.getId())) {
                    return enumValue.getLabel();
                }
            }
        }
        // The main category, which a category element's values list below it, by its name.
        return isCategoryElement(element) && category != null && id.equals(category.getCategoryId()) && !TextUtils.isEmpty(category.getTitle()) ? category.getTitle() : id;
    }

    // </editor-fold>

    // <editor-fold desc="Element rules">

    /**
     * True for an element the search form shows as a single checkbox; false for null.
     */
    public static boolean isCheckboxElement(Section.Element element) {
        // Matches either a checkbox input or a boolean data type. isSingleSelectElement excludes
        // these even when they list enum values.
        return element != null && ("checkbox".equalsIgnoreCase(element.getInputType())
                || "BOOLEAN".equalsIgnoreCase(element.getDataType()));
    }

    public static boolean isHiddenElement(@Nullable Section.Element element) {
        // Null counts as hidden, so a null element never makes a section visible.
        return element == null || "HIDDEN".equalsIgnoreCase(element.getInputType());
    }

    /**
     * A section with no element the form shows.
     */
    public static boolean isHiddenSection(@Nullable Section section) {
        // A section with a null or empty element list, or with only hidden or null elements, is
        // hidden.
        if (section == null || section.getElements() == null) {
            return true;
        }
        for (Section.Element element : section.getElements()) {
            if (!isHiddenElement(element)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Checks the data type or the input type only. getInitialElement and setSelectedCategories
     * additionally look up the name category.
     */
    public static boolean isCategoryElement(@Nullable Section.Element element) {
        return element != null && ("CATEGORY".equalsIgnoreCase(element.getDataType())
                || "CATEGORY".equalsIgnoreCase(element.getInputType()));
    }

    public static boolean isAddressElement(@Nullable Section.Element element) {
        // Matches the name address or the ADDRESS input type; such elements always get a value in
        // setSearchMetaObject.
        return element != null && ("address".equalsIgnoreCase(element.getName())
                || "ADDRESS".equalsIgnoreCase(element.getInputType()));
    }

    public static boolean isApartmentComplexElement(@Nullable Section.Element element) {
        // Case-insensitive name match; this is the same key that createApartmentComplexValue
        // sends.
        return element != null && "address_apartmentComplex".equalsIgnoreCase(element.getName());
    }

    /**
     * An apartment-complex element the form shows as a filter row.
     */
    public static boolean isApartmentComplexFilter(@Nullable Section.Element element) {
        // A hidden apartment-complex element can still receive a value from form data, but it is
        // not a filter row.
        return isApartmentComplexElement(element) && !isHiddenElement(element);
    }

    public static boolean isDistanceElement(@Nullable Section.Element element) {
        // The name geoLocation is matched case-sensitively, while the input and data types are
        // matched case-insensitively.
        return element != null && ("geoLocation".equals(element.getName())
                || "DISTANCE".equalsIgnoreCase(element.getInputType())
                || "GEOLOCATION".equalsIgnoreCase(element.getInputType())
                || "GEOLOCATION".equalsIgnoreCase(element.getDataType()));
    }

    /**
     * Price elements are excluded from isRangeElement, so they take createPriceValue rather than
     * the long or double range values.
     */
    public static boolean isPriceElement(@Nullable Section.Element element) {
        return element != null && ("price".equalsIgnoreCase(element.getName())
                || "PRICE".equalsIgnoreCase(element.getInputType()));
    }

    public static boolean isKeywordElement(@Nullable Section.Element element) {
        // Matches the KEYWORD input type or the name query_text, the same key that getParameters
        // uses for a kept keyword.
        return element != null && ("KEYWORD".equalsIgnoreCase(element.getInputType())
                || "query_text".equalsIgnoreCase(element.getName()));
    }

    public static boolean isConditionElement(@Nullable Section.Element element) {
        return element != null && "condition".equalsIgnoreCase(element.getName());
    }

    /**
     * The listing options (sorting and the like) that the form groups apart from the filters.
     */
    public static boolean isListingElement(@Nullable Section.Element element) {
        // Matches the name sorting or the LISTING element type.
        return element != null && ("sorting".equalsIgnoreCase(element.getName())
                || "LISTING".equalsIgnoreCase(element.getElementType()));
    }

    /**
     * The classified information filters (photo, video, date ...) that the form groups together.
     */
    public static boolean isInfoElement(@Nullable Section.Element element) {
        return element != null && "INFO".equalsIgnoreCase(element.getElementType());
    }

    /**
     * A filter that another screen sets; the form shows no row for it.
     */
    public static boolean isExternalFilterElement(@Nullable Section.Element element) {
        // Such elements can still hold values through setValue, and those values count in
        // getParameters.
        return element != null && "EXTERNAL".equalsIgnoreCase(element.getInputType());
    }

    /**
     * The secure-trade element, present in the meta of a classifieds (shopping) category.
     */
    public static boolean isClassifiedsMarker(@Nullable Section.Element element) {
        // Exact, case-sensitive name match.
        return element != null && "hasSecureTrade".equals(element.getName());
    }

    public static boolean isMultiSelectElement(@Nullable Section.Element element) {
        // Needs the multiSelect flag and at least one enum value. Category and address elements
        // are excluded even when they list values.
        return element != null && element.getMultiSelect() && hasEnumValues(element)
                && !isCategoryElement(element) && !isAddressElement(element);
    }

    public static boolean isSingleSelectElement(@Nullable Section.Element element) {
        // The same rule without the multiSelect flag, and checkbox elements are excluded too; no
        // element can match both select rules.
        return element != null && !element.getMultiSelect() && hasEnumValues(element)
                && !isCategoryElement(element) && !isAddressElement(element) && !isCheckboxElement(element);
    }

    public static boolean isLongRangeElement(@Nullable Section.Element element) {
        // A plain range with the LONG or INTEGER data type. Any other data type matches neither
        // range rule.
        return isRangeElement(element) && ("LONG".equalsIgnoreCase(element.getDataType())
                || "INTEGER".equalsIgnoreCase(element.getDataType()));
    }

    public static boolean isDoubleRangeElement(@Nullable Section.Element element) {
        // A plain range with the DOUBLE or DECIMAL data type, read through the double readers.
        return isRangeElement(element) && ("DOUBLE".equalsIgnoreCase(element.getDataType())
                || "DECIMAL".equalsIgnoreCase(element.getDataType()));
    }

    /**
     * A range needs the RANGE input type, no enum values and a non-price element.
     */
    private static boolean isRangeElement(@Nullable Section.Element element) {
        return element != null && !isPriceElement(element) && !hasEnumValues(element)
                && "RANGE".equalsIgnoreCase(element.getInputType());
    }

    /**
     * An empty enum list counts as having no enum values.
     */
    private static boolean hasEnumValues(@NonNull Section.Element element) {
        return element.getEnumValues() != null && !element.getEnumValues().isEmpty();
    }

    // </editor-fold>
}
