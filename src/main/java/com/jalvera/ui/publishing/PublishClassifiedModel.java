/*
 * setClassifiedMetaData stores the server's sections and seeds the category path and, for elements
 * not yet holding one, values from the elements' defaults. Steps read values with getCurrentValue
 * and the static getters, which parse the KeyValuePair options back, and store them with
 * setCurrentValue, which also drops the values of dependent list elements and leaves a
 * DependentValueDefinition for setDependentValue to resolve. getParameters flattens every stored
 * value, in insertion order, into request pairs. The activity and base model are not parceled, so
 * initialize or setContext must run again after a restore.
 */
package com.jalvera.ui.publishing;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.jalvera.api.AddressUtils;
import com.jalvera.api.CurrencyType;
import com.jalvera.arch.ui.view.carexpertise.CarExpertiseBodyPart;
import com.jalvera.arch.ui.view.carexpertise.CarExpertiseState;
import com.jalvera.arch.ui.view.carexpertise.CarExpertiseStateModel;
import com.jalvera.arch.util.model.KeyNumberValuePair;
import com.jalvera.arch.util.model.KeyValuePair;
import com.jalvera.base.Model;
import com.jalvera.common.bridge.AppConfigProvider;
import com.jalvera.model.base.entity.CategoryObject;
import com.jalvera.model.base.entity.Section;
import com.jalvera.model.classifieds.entity.ExpertiseDetailReport;
import com.jalvera.model.location.city.entity.City;
import com.jalvera.model.location.entity.Location;
import com.jalvera.model.location.town.Town;
import com.jalvera.model.publishing.entity.GradualOfferDiffInfoModel;
import com.jalvera.model.publishing.entity.GradualOfferInfoModel;
import com.jalvera.model.publishing.response.ClassifiedPostMetaDataResult;
import com.jalvera.model.publishing.response.DependentValueResult;

import java.math.BigDecimal;
import java.text.NumberFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * State of the publishing wizard: the post meta data (sections and elements) the server sent for the
 * classified, the value the user gave each element, and the flags and validation results the steps
 * share. Values are ElementValues whose options are KeyValuePairs named after the element (a suffix
 * tells the parts of a price, location or contact preference apart); getParameters turns them into
 * the request parameters. Parceled so that the wizard survives a restart of its activity.
 */
public class PublishClassifiedModel implements Parcelable {

    /**
     * Extra parts of one value are keyed by the element name plus one of these suffixes, e.g.
     * price_currency; firstValue skips such keys and suffixValue finds them by their ending.
     */
    private static final String SUFFIX_CURRENCY = "_currency";
    private static final String SUFFIX_LATITUDE = "_latitude";
    private static final String SUFFIX_LONGITUDE = "_longitude";
    private static final String SUFFIX_PHONE = "_phone";
    private static final String SUFFIX_MESSAGE = "_message";
    private static final String SUFFIX_VIRTUAL_PHONE = "_virtualPhone";
    /**
     * An enum id standing for no specific choice; isSelectionIdAny treats null the same way.
     */
    private static final String SELECTION_ID_ANY = "-1";

    /**
     * Null until setClassifiedMetaData runs; every section and element lookup then finds nothing.
     */
    private ClassifiedPostMetaDataResult classifiedMetaData;
    /**
     * Keyed by element name; insertion order decides the order of getParameters and of the parcel,
     * and putting an existing key again keeps its place.
     */
    private final LinkedHashMap<String, ElementValue> currentValues = new LinkedHashMap<>();
    /**
     * One entry per category level, root first; the last entry gives getLastCategoryId.
     */
    private ArrayList<CategoryObject> currentCategorySelectionPath = new ArrayList<>();
    private PublishClassifiedState state = PublishClassifiedState.DEFAULT;
    private PropertyValidation propertyValidation;
    /**
     * Once true, isPropertyValidationRequired answers false even when the PropertyValidation flag
     * is present.
     */
    private boolean processValidation;
    private boolean alreadyFinalize;
    private boolean realEstatePinHiddenForMap;
    private ExpertiseDetailReport draftExpertise;
    /**
     * Left by setCurrentValue for a dependent element and cleared by setDependentValue when that
     * same instance comes back.
     */
    private DependentValueDefinition pendingDependentValueDefinition;
    private HashMap<CarExpertiseBodyPart, CarExpertiseStateModel> carExpertiseParts = new HashMap<>();

    /**
     * writeToParcel leaves both fields out, so they are null on a restored model until initialize
     * or setContext runs.
     */
    private transient FragmentActivity context;
    private transient Model baseModel;

    public PublishClassifiedModel() {
    }

    /**
     * The dependent element whose enum values must be fetched for the value chosen in the element
     * it depends on.
     */
    public static class DependentValueDefinition implements Parcelable {
        public final String categoryId;
        public final String attributeId;
        public final String valueId;

        public DependentValueDefinition(String categoryId, String attributeId, String valueId) {
            this.categoryId = categoryId;
            this.attributeId = attributeId;
            this.valueId = valueId;
        }

        /**
         * Reads the three strings in the order writeToParcel writes them; the two must change
         * together.
         */
        protected DependentValueDefinition(Parcel in) {
            categoryId = in.readString();
            attributeId = in.readString();
            valueId = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(categoryId);
            dest.writeString(attributeId);
            dest.writeString(valueId);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<DependentValueDefinition> CREATOR = new Creator<DependentValueDefinition>() {
            @Override
            public DependentValueDefinition createFromParcel(Parcel in) {
                return new DependentValueDefinition(in);
            }

            @Override
            public DependentValueDefinition[] newArray(int size) {
                return new DependentValueDefinition[size];
            }
        };
    }

    // ---- set up ----

    public void initialize(FragmentActivity activity, Model model) {
        // Both are kept for the steps that call getContext and getBaseModel.
        this.context = activity;
        this.baseModel = model;
    }

    public void initialize(PublishClassifiedActivity activity, AppConfigProvider appConfigProvider) {
        // Sets only the context; baseModel keeps whatever it held before.
        this.context = activity;
    }

    public FragmentActivity getContext() {
        return context;
    }

    public void setContext(FragmentActivity context) {
        this.context = context;
    }

    public Model getBaseModel() {
        return baseModel;
    }

    // ---- meta data ----

    public ClassifiedPostMetaDataResult getClassifiedMetaData() {
        return classifiedMetaData;
    }

    /**
     * Returns the same object as getClassifiedMetaData.
     */
    public ClassifiedPostMetaDataResult getClassifiedPostMetaDataResult() {
        return classifiedMetaData;
    }

    public void setClassifiedMetaData(ClassifiedPostMetaDataResult classifiedMetaData) {
        this.classifiedMetaData = classifiedMetaData;
        // The category element's default is the classified's category path, an {id, label} a level.
        Section.Element category = getElement("category");
        if (category != null && category.getDefaultValue() != null && category.getDefaultValue().isJsonArray()) {
            // A fresh list replaces the old path; a default of
            // [{"id":"1","label":"A"},{"id":"7","label":"B"}] gives two levels and a last category
            // id of "7". Each level needs both id and label, or get returns null and the call on
            // it throws.
            currentCategorySelectionPath = new ArrayList<>();
            for (JsonElement level : category.getDefaultValue().getAsJsonArray()) {
                CategoryObject object = new CategoryObject();
                object.setCategoryId(level.getAsJsonObject().get("id").getAsString());
                object.setTitle(level.getAsJsonObject().get("label").getAsString());
                currentCategorySelectionPath.add(object);
            }
        }
        // A classified's saved texts, price and address (a draft's, or a published one's being edited) are its
        // elements' defaults; an address is its breadcrumb, whose city and town (an {id, label} each) it takes.
        for (Section.Element element : getElements()) {
            JsonElement saved = element.getDefaultValue();
            // Elements that already hold a value keep it, so setting new meta data does not
            // overwrite what the user entered.
            if (saved == null || currentValues.containsKey(element.getName())) continue;
            // Only the first entry of the default array is read, and only when it has a
            // breadcrumb.
            if (isAddressElement(element) && saved.isJsonArray() && saved.getAsJsonArray().size() > 0
                    && saved.getAsJsonArray().get(0).getAsJsonObject().has("breadcrumb")) {
                JsonArray levels = saved.getAsJsonArray().get(0).getAsJsonObject().getAsJsonArray("breadcrumb");
                // Only a breadcrumb of exactly three levels is taken: level 1 as the city, level 2
                // as the town; any other size leaves the address without a value.
                if (levels.size() == 3) {
                    JsonObject city = levels.get(1).getAsJsonObject();
                    JsonObject town = levels.get(2).getAsJsonObject();
                    currentValues.put(element.getName(), createAddressValue(element, Arrays.asList(new City(city.get("id").getAsString(), city.get("label").getAsString()),
                            new Town(town.get("id").getAsString(), town.get("label").getAsString())), true));
                }
            }
            // An address default is an array, so it stops here; only primitive defaults go on to
            // the text, price and contact checks.
            if (!saved.isJsonPrimitive()) continue;
            // The checks run in this order and only these four kinds are filled; a price default
            // such as "1500" becomes a price of 1500 in TL, and a non-numeric one makes
            // getAsBigDecimal throw.
            if (isSimpleTextElement(element)) currentValues.put(element.getName(), createSimpleTextValue(element, saved.getAsString(), true));
            else if (isRichTextElement(element)) currentValues.put(element.getName(), createRichTextValue(element, saved.getAsString(), true));
            else if (isPriceElement(element)) currentValues.put(element.getName(), createPriceValue(element, saved.getAsBigDecimal(), null, true, null));
            else if (isContactPreferencesElement(element)) currentValues.put(element.getName(), createListElementValue(element, saved.getAsString(), true));
        }
    }

    public PublishClassifiedState getState() {
        return state;
    }

    public void setState(PublishClassifiedState state) {
        this.state = state;
    }

    public ArrayList<CategoryObject> getCurrentCategorySelectionPath() {
        return currentCategorySelectionPath;
    }

    public String getLastCategoryId() {
        // The seeded or chosen category path wins; otherwise the category element's current value
        // is used, and null when neither exists.
        if (currentCategorySelectionPath != null && !currentCategorySelectionPath.isEmpty()) {
            return currentCategorySelectionPath.get(currentCategorySelectionPath.size() - 1).getCategoryId();
        }
        Section.Element category = getElement("category");
        if (category != null) {
            return getSelectedIdFromComboValue(getCurrentValue(category));
        }
        return null;
    }

    public String getClassifiedTypeAsString() {
        // The name of the state constant, e.g. "DEFAULT" for a new model.
        return state.name();
    }

    public String getPostMetaTitle() {
        Section.Element title = getElement("title");
        return title == null ? null : getTextFromSimpleTextValue(getCurrentValue(title));
    }

    private List<Section> getSections() {
        // A new list on each call with null sections dropped, empty when no meta data is set, so
        // callers need no null checks.
        List<Section> sections = new ArrayList<>();
        if (classifiedMetaData != null && classifiedMetaData.getSections() != null) {
            for (Section section : classifiedMetaData.getSections()) {
                if (section != null) {
                    sections.add(section);
                }
            }
        }
        return sections;
    }

    public Section getSection(String name) {
        for (Section section : getSections()) {
            // The first section with that name wins; TextUtils.equals lets a null name match a
            // section without one.
            if (TextUtils.equals(section.getName(), name)) {
                return section;
            }
        }
        return null;
    }

    public List<Section.Element> getElements() {
        // All elements in section order; built anew on each call, so every getElement is a linear
        // scan over the whole form.
        List<Section.Element> elements = new ArrayList<>();
        for (Section section : getSections()) {
            if (section.getElements() != null) {
                elements.addAll(section.getElements());
            }
        }
        return elements;
    }

    public Section.Element getElement(String name) {
        for (Section.Element element : getElements()) {
            // If a name occurs in more than one section, the element of the earliest section is
            // returned.
            if (TextUtils.equals(element.getName(), name)) {
                return element;
            }
        }
        return null;
    }

    /**
     * The element with the given label, e.g. the year of a vehicle.
     */
    public Section.Element getElementByType(String label) {
        for (Section.Element element : getElements()) {
            // Matches on the label, not on the input type.
            if (TextUtils.equals(element.getLabel(), label)) {
                return element;
            }
        }
        return null;
    }

    public List<Section.Element.EnumValue> getEnumValues(Section.Element element) {
        // Never null: a missing element or enum list gives an empty list.
        return element == null || element.getEnumValues() == null
                ? new ArrayList<Section.Element.EnumValue>() : element.getEnumValues();
    }

    public ArrayList<CurrencyType> getAvailableCurrencyTypesFormPriceRangeElement(Section.Element element) {
        ArrayList<CurrencyType> types = new ArrayList<>();
        if (element != null && element.getUnitEnumValues() != null) {
            for (Section.Element.EnumValue unit : element.getUnitEnumValues()) {
                CurrencyType type = CurrencyType.resolve(unit.getLabel());
                // Units whose label resolves to no currency are dropped, as are repeats; with none
                // left the list holds TL alone.
                if (type != null && !types.contains(type)) {
                    types.add(type);
                }
            }
        }
        if (types.isEmpty()) {
            types.add(CurrencyType.TL);
        }
        return types;
    }

    public static String getCurrencyIdFormPriceElement(Section.Element element, CurrencyType currencyType) {
        if (element != null && element.getUnitEnumValues() != null) {
            for (Section.Element.EnumValue unit : element.getUnitEnumValues()) {
                // Returns the id of the first unit whose label resolves to this currency; a null
                // currencyType therefore matches the first unit whose label resolves to nothing.
                if (CurrencyType.resolve(unit.getLabel()) == currencyType) {
                    return unit.getId();
                }
            }
        }
        // With no matching unit the currency's own code is used, and null for a null currency.
        return currencyType == null ? null : currencyType.currencyCode;
    }

    public static List<Section.Element.EnumValue> excludeAnyId(List<Section.Element.EnumValue> enumValues) {
        List<Section.Element.EnumValue> result = new ArrayList<>();
        if (enumValues != null) {
            for (Section.Element.EnumValue value : enumValues) {
                // Drops values whose id is null or the any id.
                if (!isSelectionIdAny(value.getId())) {
                    result.add(value);
                }
            }
        }
        return result;
    }

    public static boolean isSelectionIdAny(String id) {
        return id == null || SELECTION_ID_ANY.equals(id);
    }

    // ---- flags of the meta data ----

    private boolean hasFlag(String flag) {
        // An exact match in the flags list; false while there is no meta data.
        return classifiedMetaData != null && classifiedMetaData.getFlags() != null
                && classifiedMetaData.getFlags().contains(flag);
    }

    public boolean isSicilyEnabled() { return hasFlag("SicilyEnabled"); }
    public boolean isSicilyVideoUpload() { return hasFlag("SicilyVideoUpload"); }
    public boolean isSicilyCanAutoPublishClassifiedEnabled() { return hasFlag("SicilyCanAutoPublishClassifiedEnabled"); }
    public boolean isSicilyShippingDesignA() { return hasFlag("ShippingDesignA"); }
    public boolean isSicilyShippingDesignB() { return hasFlag("ShippingDesignB"); }
    public boolean isSicilyShippingDesignC() { return hasFlag("ShippingDesignC"); }
    public boolean isSecureTrade() { return hasFlag("SecureTrade"); }
    public boolean isNewPaymentMethodAvailable() { return hasFlag("NewPaymentMethodAvailable"); }
    public boolean isSeaVehiclesNewAddressExperienceEnabled() { return hasFlag("SeaVehiclesNewAddressExperience"); }
    public boolean isClassifiedPaintingAndChangingEnabled() { return hasFlag("ClassifiedPaintingAndChanging"); }
    public boolean isClassifiedPaintingAndChangingDesignB() { return hasFlag("ClassifiedPaintingAndChangingDesignB"); }
    public boolean isClassifiedPaintingAndChangingNewColors() { return hasFlag("ClassifiedPaintingAndChangingNewColors"); }
    public boolean isClassifiedQuestionAnswerEnabled() { return hasFlag("ClassifiedQuestionAnswer"); }
    public boolean isClassifiedRealEstate() { return hasFlag("RealEstate"); }
    public boolean isShoppingClassified() { return hasFlag("Shopping"); }
    public boolean isShouldShowGetDisabledPopup() { return hasFlag("GetDisabledPopup"); }
    public boolean isShippingEcommerceRegulationPopup() { return hasFlag("ShippingEcommerceRegulationPopup"); }
    public boolean isPriceEvaluationEnabled() { return hasFlag("PriceEvaluation"); }
    public boolean isAdditionalPriceActive() { return hasFlag("AdditionalPrice"); }
    public boolean isLocationPinned() { return hasFlag("LocationPinned"); }
    public boolean isDeepValueReadyOnly() { return hasFlag("DeepValueReadOnly"); }
    public boolean isPropertyWarningRequired() { return hasFlag("PropertyWarning"); }
    public boolean isPropertyOwnerWarningRequired() { return hasFlag("PropertyOwnerWarning"); }
    public boolean isPropertyValidationRequired() { return hasFlag("PropertyValidation") && !processValidation; }
    public boolean isPropertyRefreshRequired() { return hasFlag("PropertyRefresh"); }
    public boolean hasForceCurrencyUpdateFlag() { return hasFlag("ForceCurrencyUpdate"); }
    public boolean hasMissingAttributeFlag() { return hasFlag("MissingAttribute"); }
    public boolean hasFlorenceImageUpload() { return hasFlag("FlorenceImageUpload"); }
    /**
     * Depends on a section named carExpertise being present, not on a flag.
     */
    public boolean hasCarExpertiseView() { return getSection("carExpertise") != null; }

    private String getFlagDescription(String flag) {
        // The text the server gives for a flag, or null when there is no meta data, no map or no
        // entry.
        return classifiedMetaData == null || classifiedMetaData.getFlagDescriptionMap() == null
                ? null : classifiedMetaData.getFlagDescriptionMap().get(flag);
    }

    public String getPropertyWarning() { return getFlagDescription("PropertyWarning"); }
    public String getPropertyOwnerWarning() { return getFlagDescription("PropertyOwnerWarning"); }
    public String getDeepValueWarning() { return getFlagDescription("DeepValueWarning"); }

    public GradualOfferInfoModel getGradualOfferInfo() {
        // Null when there is no meta data or no gradual offer config.
        return classifiedMetaData == null || classifiedMetaData.getGradualOfferMetaConfig() == null
                ? null : classifiedMetaData.getGradualOfferMetaConfig().getGradualOfferInfo();
    }

    public GradualOfferDiffInfoModel getGradualOfferDiffInfo() {
        return classifiedMetaData == null || classifiedMetaData.getGradualOfferMetaConfig() == null
                ? null : classifiedMetaData.getGradualOfferMetaConfig().getGradualOfferDiffInfo();
    }

    // ---- wizard state ----

    public boolean getAlreadyFinalize() { return alreadyFinalize; }
    public void setAlreadyFinalize(boolean alreadyFinalize) { this.alreadyFinalize = alreadyFinalize; }
    public boolean getRealEstatePinHiddenForMap() { return realEstatePinHiddenForMap; }
    public void setRealEstatePinHiddenForMap(boolean hidden) { this.realEstatePinHiddenForMap = hidden; }
    public PropertyValidation getPropertyValidation() { return propertyValidation; }
    public void setPropertyValidation(PropertyValidation propertyValidation) { this.propertyValidation = propertyValidation; }
    public void setProcessValidation(boolean processValidation) { this.processValidation = processValidation; }
    public ExpertiseDetailReport getDraftExpertiseObject() { return draftExpertise; }
    public void setDraftExpertise(ExpertiseDetailReport draftExpertise) { this.draftExpertise = draftExpertise; }
    public DependentValueDefinition getPendingDependentValueDefinition() { return pendingDependentValueDefinition; }

    /**
     * Whether the basic info step is to be shown again: some required element has no value.
     */
    public boolean navigateBasicInfo() {
        Section basicInfo = null;
        // The loop does not stop, so if several sections are named basicInfo the last one is
        // checked.
        for (Section section : getSections()) {
            if (isSectionBasicInfoSection(section)) {
                basicInfo = section;
            }
        }
        if (basicInfo == null || basicInfo.getElements() == null) {
            return false;
        }
        for (Section.Element element : basicInfo.getElements()) {
            ElementValue value = currentValues.get(element.getName());
            // A value with no options counts as missing; hidden elements count here as well,
            // unlike in elementsContainWarning.
            if (element.getRequired() && (value == null || value.options.isEmpty())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Whether a value of the form carries a warning the user has to see; a required element of the basic info step left
     * empty is given the activity's required-field warning first (the step shows it under its row).
     */
    public boolean elementsContainWarning(FragmentActivity activity) {
        Section basicInfo = getSection("basicInfo");
        // Uses the first basicInfo section; with none, only warnings already stored are checked
        // below.
        for (Section.Element element : basicInfo == null || basicInfo.getElements() == null ? new ArrayList<Section.Element>() : basicInfo.getElements()) {
            // getCurrentValue gives a placeholder for an element with no value, so the emptiness
            // check never meets null.
            ElementValue value = getCurrentValue(element);
            if (element.getRequired() && !shouldHideElement(element) && value.options.isEmpty()) {
                value.setWarning(activity.getString(com.jalvera.R.string.field_required_error));
                // Storing the value, the placeholder included, keeps the warning for the step to
                // show; a placeholder has no options, so it adds nothing to getParameters.
                currentValues.put(element.getName(), value);
            }
        }
        // Any stored warning counts, also those set elsewhere before this call.
        for (ElementValue value : currentValues.values()) {
            if (!TextUtils.isEmpty(value.getWarning())) {
                return true;
            }
        }
        return false;
    }

    // ---- values ----

    public Map<String, ElementValue> getCurrentValues() {
        return currentValues;
    }

    public ElementValue getCurrentValue(String elementName) {
        ElementValue value = currentValues.get(elementName);
        // Never null: a missing value gives an empty, unselected one named after the element,
        // which is not stored.
        return value != null ? value : new ElementValue(new ArrayList<Parcelable>(), false, elementName);
    }

    public ElementValue getCurrentValue(Section.Element element) {
        return getCurrentValue(element.getName());
    }

    /**
     * Stores the value; a list element that others depend on leaves the fetch of their enum values
     * pending.
     */
    public void setCurrentValue(Section.Element element, ElementValue value) {
        currentValues.put(element.getName(), value);
        // Only list elements can drive dependents.
        if (isListElement(element)) {
            String selectedId = getSelectedIdFromComboValue(value);
            for (Section.Element dependent : getElements()) {
                // A dependent is an element whose dependsOn is this element's name; its old value
                // is dropped since its choices belong to the previous selection.
                if (TextUtils.equals(dependent.getDependsOn(), element.getName())) {
                    currentValues.remove(dependent.getName());
                    // Each dependent overwrites the pending definition, so with several dependents
                    // only the last stays pending. Choosing id "5" in an element that "model"
                    // depends on gives (last category id, "model", "5"); a value with no id clears
                    // it.
                    pendingDependentValueDefinition = selectedId == null ? null
                            : new DependentValueDefinition(getLastCategoryId(), dependent.getName(), selectedId);
                }
            }
        }
    }

    /**
     * Gives the dependent element the enum values fetched for its definition.
     */
    public void setDependentValue(DependentValueDefinition definition, DependentValueResult result) {
        if (definition == null) {
            return;
        }
        // attributeId holds the dependent element's name.
        Section.Element element = getElement(definition.attributeId);
        if (element != null && result != null) {
            // The fetched values replace the element's enum list inside the meta data itself.
            element.setEnumValues(result.getEnumVal());
        }
        // An identity check: if a newer choice has replaced the definition meanwhile, the newer
        // one stays pending.
        if (pendingDependentValueDefinition == definition) {
            pendingDependentValueDefinition = null;
        }
    }

    private static ElementValue createValue(Section.Element element, List<Parcelable> options, boolean selected) {
        return new ElementValue(options, selected, element.getName());
    }

    private static List<Parcelable> single(String key, String value) {
        List<Parcelable> options = new ArrayList<>();
        // A null value gives an empty list, which the rest of the model treats as no value.
        if (value != null) {
            options.add(new KeyValuePair(key, value));
        }
        return options;
    }

    public ElementValue createSimpleTextValue(Section.Element element, String text, boolean selected) {
        // Empty text stores no option, so the element counts as unanswered.
        ElementValue value = createValue(element, single(element.getName(), TextUtils.isEmpty(text) ? null : text), selected);
        // the text is also what the step's row shows and what its title and description check sends
        value.identifier = TextUtils.isEmpty(text) ? null : text;
        return value;
    }

    public ElementValue createRichTextValue(Section.Element element, CharSequence text, boolean selected) {
        ElementValue value = createValue(element, single(element.getName(), TextUtils.isEmpty(text) ? null : text.toString()), selected);
        value.identifier = TextUtils.isEmpty(text) ? null : text.toString();
        return value;
    }

    /** The chosen id is also under "selectionId" in the extras (the contact step checks its row by it). */
    public ElementValue createListElementValue(Section.Element element, String id, boolean selected) {
        Bundle extras = new Bundle();
        // The extras hold the id even when it is null, while the options are then empty.
        extras.putString("selectionId", id);
        return new ElementValue(single(element.getName(), id), null, selected, extras, element.getName(), null);
    }

    public ElementValue createMultiSelectionArrayValue(Section.Element element, Set<String> ids, boolean selected) {
        List<Parcelable> options = new ArrayList<>();
        if (ids != null) {
            // One pair per id, all under the element name, so getParameters sends the key once per
            // id in the set's order.
            for (String id : ids) {
                options.add(new KeyValuePair(element.getName(), id));
            }
        }
        return createValue(element, options, selected);
    }

    public ElementValue createLongValue(Section.Element element, Long value, boolean selected, Context context) {
        List<Parcelable> options = new ArrayList<>();
        if (value != null) {
            options.add(new KeyNumberValuePair(element.getName(), value));
        }
        return createValue(element, options, selected);
    }

    public ElementValue createDoubleValue(Section.Element element, Double value, boolean selected) {
        List<Parcelable> options = new ArrayList<>();
        if (value != null) {
            options.add(new KeyNumberValuePair(element.getName(), value));
        }
        return createValue(element, options, selected);
    }

    public ElementValue createPriceValue(Section.Element element, BigDecimal amount, CurrencyType currencyType,
            boolean selected, String description) {
        List<Parcelable> options = new ArrayList<>();
        // the amount with its currency is what the step's price row shows
        String text = null;
        if (amount != null) {
            // toPlainString avoids exponent notation: an amount of 1E+3 is stored as "1000".
            options.add(new KeyValuePair(element.getName(), amount.toPlainString()));
            // A null currency falls back to TL; the currency part is the unit id found by
            // getCurrencyIdFormPriceElement.
            CurrencyType currency = currencyType != null ? currencyType : CurrencyType.TL;
            options.add(new KeyValuePair(element.getName() + SUFFIX_CURRENCY, getCurrencyIdFormPriceElement(element, currency)));
            // For example 1000 in TL gives the text "1000 TL"; a null amount leaves no options and
            // no text.
            text = amount.toPlainString() + " " + currency.name();
        }
        return new ElementValue(options, text, selected, null, element.getName(), description);
    }

    public ElementValue createDateElementValue(Section.Element element, Date date, boolean selected) {
        // The date is stored as epoch milliseconds in text; getDateValue reads it back and gives 0
        // when absent.
        return createValue(element, single(element.getName(), date == null ? null : String.valueOf(date.getTime())), selected);
    }

    public ElementValue createCheckboxValue(Section.Element element, boolean checked, boolean selected) {
        // Stores "true" or "false", so a checkbox value always has one option.
        return createValue(element, single(element.getName(), String.valueOf(checked)), selected);
    }

    public ElementValue createAutoPublishPreferenceCheckboxValue(Section.Element element, boolean checked, boolean selected) {
        return createCheckboxValue(element, checked, selected);
    }

    public ElementValue createClassifiedOfferFlagValue(Section.Element element, boolean offerFlag, boolean selected) {
        return createCheckboxValue(element, offerFlag, selected);
    }

    /**
     * A minimum offer price of 0 or an inactive offer clears the value.
     */
    public ElementValue createClassifiedMinOfferPriceValue(Section.Element element, long price, boolean selected, boolean active) {
        // A price of 0 or below, or an inactive offer, stores no option; an active price of 500
        // stores "500".
        return createValue(element, single(element.getName(), active && price > 0 ? String.valueOf(price) : null), selected);
    }

    public ElementValue createGeolocationValue(Section.Element element, double latitude, double longitude, boolean selected) {
        List<Parcelable> options = new ArrayList<>();
        // Both coordinates are stored under suffixed keys, so firstValue finds neither.
        options.add(new KeyNumberValuePair(element.getName() + SUFFIX_LATITUDE, latitude));
        options.add(new KeyNumberValuePair(element.getName() + SUFFIX_LONGITUDE, longitude));
        return createValue(element, options, selected);
    }

    /**
     * Keeps the locations themselves; each level is sent as the element name plus its suffix.
     */
    public ElementValue createAddressValue(Section.Element element, List<? extends Location> locations, boolean selected) {
        // The locations are copied into a new list; toParameters turns each into a suffixed pair
        // later.
        return createValue(element, locations == null ? new ArrayList<Parcelable>() : new ArrayList<Parcelable>(locations), selected);
    }

    /**
     * The value the server gives the element before the user picks one; its id is also under
     * "selectionId" in the extras. Null when the element has no default.
     */
    public ElementValue getDefaultValue(Section.Element element) {
        JsonElement defaultValue = element == null ? null : element.getDefaultValue();
        // Only a primitive default yields a value; null, arrays and objects give null.
        if (defaultValue == null || defaultValue.isJsonNull() || !defaultValue.isJsonPrimitive()) {
            return null;
        }
        String id = defaultValue.getAsString();
        Bundle extras = new Bundle();
        extras.putString("selectionId", id);
        // Unlike a user's choice, the default value is created unselected.
        return new ElementValue(single(element.getName(), id), null, false, extras, element.getName(), null);
    }

    // ---- reading values ----

    private static String firstValue(ElementValue value) {
        if (value == null || value.options == null) {
            return null;
        }
        for (Parcelable option : value.options) {
            if (option instanceof KeyValuePair) {
                KeyValuePair pair = (KeyValuePair) option;
                // The first pair whose key is null, has no underscore, or equals the value's name;
                // for options [price=1000, price_currency=TL id] this gives "1000". Location
                // options are skipped.
                if (pair.getKey() == null || !pair.getKey().contains("_") || TextUtils.equals(pair.getKey(), value.getName())) {
                    return pair.getValue();
                }
            }
        }
        return null;
    }

    private static String suffixValue(ElementValue value, String suffix) {
        if (value == null || value.options == null) {
            return null;
        }
        for (Parcelable option : value.options) {
            // The first pair whose key ends with the suffix, whatever comes before it.
            if (option instanceof KeyValuePair && ((KeyValuePair) option).getKey() != null
                    && ((KeyValuePair) option).getKey().endsWith(suffix)) {
                return ((KeyValuePair) option).getValue();
            }
        }
        return null;
    }

    public static String getTextFromSimpleTextValue(ElementValue value) {
        return firstValue(value);
    }

    public static CharSequence getTextFromRichTextValue(ElementValue value) {
        String text = firstValue(value);
        // Never null: a missing text gives an empty string.
        return text == null ? "" : text;
    }

    public static String getSelectedIdFromComboValue(ElementValue value) {
        return firstValue(value);
    }

    public static Set<String> getSelectedIdsFromMultiSelectionListValue(ElementValue value) {
        Set<String> ids = new LinkedHashSet<>();
        if (value != null && value.options != null) {
            for (Parcelable option : value.options) {
                if (option instanceof KeyValuePair) {
                    // Every KeyValuePair value goes in, suffixed parts included; repeats collapse
                    // and the first order is kept.
                    ids.add(((KeyValuePair) option).getValue());
                }
            }
        }
        return ids;
    }

    public static Long getNumberFromLongValue(ElementValue value) {
        String text = firstValue(value);
        try {
            // Text that is not a whole number, such as "12a", gives null instead of throwing.
            return text == null ? null : Long.valueOf(text);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    public static Double getNumberFromDoubleValue(ElementValue value) {
        String text = firstValue(value);
        try {
            return text == null ? null : Double.valueOf(text);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    public static BigDecimal getPriceAmountFromInputPrice(ElementValue value) {
        String text = firstValue(value);
        try {
            return text == null ? null : new BigDecimal(text);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    public static CurrencyType getCurrencyTypeFromPriceRangeValue(ElementValue value) {
        // The text under the _currency key is what CurrencyType.resolve receives.
        return CurrencyType.resolve(suffixValue(value, SUFFIX_CURRENCY));
    }

    public static long getDateValue(ElementValue value) {
        Long time = getNumberFromLongValue(value);
        // 0 when there is no date or its text is not a number.
        return time == null ? 0L : time;
    }

    public static boolean getCheckedFromCheckboxValue(ElementValue value) {
        // Boolean.parseBoolean is true only for "true" in any case, so a missing value reads as
        // false.
        return Boolean.parseBoolean(firstValue(value));
    }

    public static boolean getContactByPhoneAllowed(ElementValue value) {
        // Each contact part is read from its own suffixed option; a missing part reads as false.
        return Boolean.parseBoolean(suffixValue(value, SUFFIX_PHONE));
    }

    public static boolean getContactByMessageAllowed(ElementValue value) {
        return Boolean.parseBoolean(suffixValue(value, SUFFIX_MESSAGE));
    }

    public static boolean getContactByVirtualPhoneAllowed(ElementValue value) {
        return Boolean.parseBoolean(suffixValue(value, SUFFIX_VIRTUAL_PHONE));
    }

    public static List<Location> getSelectionPathFromAddressValue(ElementValue value) {
        List<Location> locations = new ArrayList<>();
        if (value != null && value.options != null) {
            for (Parcelable option : value.options) {
                // Only Location options are kept, in stored order.
                if (option instanceof Location) {
                    locations.add((Location) option);
                }
            }
        }
        return locations;
    }

    public List<Location> getSelectionPath() {
        Section.Element address = getElement("address");
        return address == null ? new ArrayList<Location>() : getSelectionPathFromAddressValue(getCurrentValue(address));
    }

    /**
     * The labels of the selected address levels, joined by " / ".
     */
    public String getAddressPath() {
        List<Location> path = getSelectionPath();
        if (path.isEmpty()) {
            return null;
        }
        List<String> labels = new ArrayList<>();
        for (Location location : path) {
            labels.add(location.getLabel());
        }
        // A city labelled A and a town labelled B give "A / B"; an empty path gives null.
        return TextUtils.join(" / ", labels);
    }

    // ---- property (title deed) values ----

    private String valueOf(boolean property, boolean blockNo, boolean parcelNo, boolean deepValue) {
        for (Section.Element element : getElements()) {
            // The flags pick which widget check applies; the first element passing it supplies its
            // first value, and null when it has none.
            if ((property && isProperty(element)) || (blockNo && isBlockNo(element))
                    || (parcelNo && isParcelNo(element)) || (deepValue && isDeepValue(element))) {
                return firstValue(currentValues.get(element.getName()));
            }
        }
        return null;
    }

    public String getProperty() { return valueOf(true, false, false, false); }
    public String getBlockNo() { return valueOf(false, true, false, false); }
    public String getParcelNo() { return valueOf(false, false, true, false); }
    public String getDeepValue() { return valueOf(false, false, false, true); }

    public Integer getCityId() {
        for (Location location : getSelectionPath()) {
            // Only the first city of the path is tried; a non-numeric id gives null rather than
            // moving on to a later one.
            if (location.getId() != null && AddressUtils.getLocationType(location) == AddressUtils.LocationType.CITY) {
                try {
                    return Integer.valueOf(location.getId());
                } catch (NumberFormatException e) {
                    return null;
                }
            }
        }
        return null;
    }

    // ---- car expertise ----

    public HashMap<CarExpertiseBodyPart, CarExpertiseStateModel> getCarExpertiseAllParts() {
        return carExpertiseParts;
    }

    public void setCheckboxValuesForCarExpertiseView(HashMap<CarExpertiseBodyPart, CarExpertiseStateModel> parts) {
        // A null map becomes an empty one, so getCarExpertisePartDetailList can always iterate.
        this.carExpertiseParts = parts == null ? new HashMap<CarExpertiseBodyPart, CarExpertiseStateModel>() : parts;
    }

    /**
     * The details written for parts that are not original.
     */
    public ArrayList<String> getCarExpertisePartDetailList() {
        ArrayList<String> details = new ArrayList<>();
        // HashMap order is not fixed, so the order of the lines is not either; each line reads
        // "label: detail".
        for (Map.Entry<CarExpertiseBodyPart, CarExpertiseStateModel> entry : carExpertiseParts.entrySet()) {
            CarExpertiseStateModel stateModel = entry.getValue();
            if (stateModel != null && stateModel.getState() != CarExpertiseState.ORIGINAL
                    && !TextUtils.isEmpty(stateModel.getDetail())) {
                details.add(entry.getKey().getLabel() + ": " + stateModel.getDetail());
            }
        }
        return details;
    }

    // ---- request parameters ----

    private static List<KeyValuePair> toParameters(String name, ElementValue value) {
        List<KeyValuePair> parameters = new ArrayList<>();
        if (value == null || value.options == null) {
            return parameters;
        }
        for (Parcelable option : value.options) {
            if (option instanceof Location) {
                Location location = (Location) option;
                // A location without an id sends nothing.
                if (location.getId() == null) {
                    continue;
                }
                // Each level is sent as the element name, an underscore and the level's suffix,
                // with the level's id as the value.
                parameters.add(new KeyValuePair(name + "_" + AddressUtils.getLocationSuffix(location), location.getId()));
            } else if (option instanceof KeyValuePair) {
                // Pairs already carry their full key, so they go out as stored.
                parameters.add((KeyValuePair) option);
            }
        }
        return parameters;
    }

    public List<KeyValuePair> getElementParameters(Section.Element element) {
        // An element with no stored value gives an empty list.
        return toParameters(element.getName(), currentValues.get(element.getName()));
    }

    public List<KeyValuePair> getSectionParameters(String sectionName) {
        List<KeyValuePair> parameters = new ArrayList<>();
        Section section = getSection(sectionName);
        if (section != null && section.getElements() != null) {
            for (Section.Element element : section.getElements()) {
                // Elements follow section order; those without a value add nothing.
                parameters.addAll(getElementParameters(element));
            }
        }
        return parameters;
    }

    public ArrayList<KeyValuePair> getParameters() {
        ArrayList<KeyValuePair> parameters = new ArrayList<>();
        // Every stored value is sent, also values whose element is not in the current meta data.
        for (Map.Entry<String, ElementValue> entry : currentValues.entrySet()) {
            parameters.addAll(toParameters(entry.getKey(), entry.getValue()));
        }
        return parameters;
    }

    // ---- visibility ----

    /**
     * Whether the section holds elements whose visibility is to be checked one by one.
     */
    public boolean shouldHideElement(Section section) {
        return section != null && section.getElements() != null && !section.getElements().isEmpty();
    }

    /**
     * A HIDDEN input is never shown (as the cargo and easy steps skip it), nor the contact choice (the contact step's own); an element shown only for a value of another
     * element is hidden while that value is not chosen.
     */
    public boolean shouldHideElement(Section.Element element) {
        if (element == null || "HIDDEN".equals(element.getInputType()) || isContactPreferencesElement(element)) {
            return true;
        }
        // An element with no visibility rule is shown.
        if (TextUtils.isEmpty(element.getVisibleForElementName())) {
            return false;
        }
        // Shown only while the other element's selected id equals the id the rule names; when the
        // rule names no id and nothing is selected, both are null and the element shows.
        return !TextUtils.equals(element.getVisibleForEnumValueId(),
                getSelectedIdFromComboValue(currentValues.get(element.getVisibleForElementName())));
    }

    public boolean priceElement(Section.Element element) {
        return isPriceElement(element);
    }

    // ---- vehicle condition ----

    public VehicleConditionElementMetaModel getSelectedVehicleConditionElementMeta() {
        for (Section.Element element : getElements()) {
            // Only the first vehicle condition element is used.
            if (isVehicleConditionElement(element)) {
                String selectedId = getSelectedIdFromComboValue(currentValues.get(element.getName()));
                JsonElement meta = element.getElementMeta();
                for (Section.Element.EnumValue value : getEnumValues(element)) {
                    if (TextUtils.equals(value.getId(), selectedId) && value.getElementMeta() != null) {
                        // The selected enum value's meta replaces the element's own; if several
                        // match, the last one wins.
                        meta = value.getElementMeta();
                    }
                }
                // The chosen meta JSON is parsed with Gson; null when neither the element nor the
                // value has one.
                return meta == null ? null : new Gson().fromJson(meta, VehicleConditionElementMetaModel.class);
            }
        }
        return null;
    }

    /**
     * A year below the model year the condition asks to check is not valid.
     */
    public static boolean isValidYearEntered(String year, VehicleConditionElementMetaModel meta) {
        if (meta == null || TextUtils.isEmpty(meta.getCheckModelYearValue()) || TextUtils.isEmpty(year)) {
            return true;
        }
        try {
            // With a check year of "2010", "2008" is invalid and "2010" valid; text that is not a
            // number passes.
            return Integer.parseInt(year.trim()) >= Integer.parseInt(meta.getCheckModelYearValue().trim());
        } catch (NumberFormatException e) {
            return true;
        }
    }

    /**
     * The mileage must lie within the bounds of the vehicle condition.
     */
    public static boolean isValidMileageEntered(Section.Element element, String mileage,
            VehicleConditionElementMetaModel meta, Locale locale) {
        if (meta == null || TextUtils.isEmpty(mileage)) {
            return true;
        }
        long value;
        try {
            // NumberFormat reads the locale's grouping, so "120.000" gives 120000 where a dot
            // groups thousands; it also stops at the first bad character, so "120km" gives 120.
            value = NumberFormat.getInstance(locale != null ? locale : Locale.getDefault()).parse(mileage).longValue();
        } catch (ParseException e) {
            // Unlike the year, a mileage that cannot be parsed at all is invalid.
            return false;
        }
        // A missing bound does not limit the value.
        return (meta.getMinValue() == null || value >= meta.getMinValue())
                && (meta.getMaxValue() == null || value <= meta.getMaxValue());
    }

    /**
     * Compares an entered net area with the gross area (or a gross area with the net one), the area
     * elements being told by their canonical names: UPPER when the net area would exceed the gross
     * one, EQUAL when both are the same, else LOWER.
     */
    public static AreaEquility checkAreasAccuracy(Section.Element element, String text, Map<String, ElementValue> values) {
        if (element == null || TextUtils.isEmpty(text) || values == null) {
            return AreaEquility.LOWER;
        }
        boolean net = "netArea".equals(element.getCanonicalName());
        boolean gross = "grossArea".equals(element.getCanonicalName());
        if (!net && !gross) {
            return AreaEquility.LOWER;
        }
        // The other area is looked up under the element name grossArea or netArea; a missing or
        // non-numeric one gives LOWER.
        Long other = getNumberFromLongValue(values.get(net ? "grossArea" : "netArea"));
        if (other == null) {
            return AreaEquility.LOWER;
        }
        long entered;
        try {
            entered = Long.parseLong(text.trim());
        } catch (NumberFormatException e) {
            return AreaEquility.LOWER;
        }
        long netArea = net ? entered : other;
        long grossArea = net ? other : entered;
        if (netArea == grossArea) {
            return AreaEquility.EQUAL;
        }
        // Entering a net area of 120 against a gross of 100, or a gross of 100 against a net of
        // 120, gives UPPER.
        return netArea > grossArea ? AreaEquility.UPPER : AreaEquility.LOWER;
    }

    public static String getPriceInfoWarning(Section.Element element) {
        return element == null ? null : element.getDescription();
    }

    // ---- element and section kinds ----

    private static boolean isInputType(Section.Element element, String inputType) {
        // The literal is the receiver, so an element with no input type simply gives false.
        return element != null && inputType.equals(element.getInputType());
    }

    private static boolean isWidget(Section.Element element, String widgetName) {
        return element != null && widgetName.equals(element.getWidgetName());
    }

    public static boolean isReadOnly(Section.Element element) { return element != null && element.getReadOnly(); }
    public static boolean isPriceElement(Section.Element element) { return isInputType(element, "price"); }
    public static boolean isRichTextElement(Section.Element element) { return isInputType(element, "richText"); }
    public static boolean isSimpleTextElement(Section.Element element) { return isInputType(element, "simpleText"); }
    public static boolean isListElement(Section.Element element) { return isInputType(element, "list"); }
    public static boolean isLongElement(Section.Element element) { return isInputType(element, "long"); }
    public static boolean isDoubleElement(Section.Element element) { return isInputType(element, "double"); }
    public static boolean isDateTimeElement(Section.Element element) { return isInputType(element, "dateTime"); }
    public static boolean isCheckboxElement(Section.Element element) { return isInputType(element, "checkbox"); }
    public static boolean isCheckBoxesElement(Section.Element element) { return isInputType(element, "checkboxes"); }
    public static boolean isRadioElement(Section.Element element) { return isInputType(element, "radio"); }
    public static boolean isAddressElement(Section.Element element) { return isInputType(element, "address"); }
    public static boolean isGeoLocationElement(Section.Element element) { return isInputType(element, "geoLocation"); }
    public static boolean isContactPreferencesElement(Section.Element element) { return isInputType(element, "contactPreferences"); }
    public static boolean isContactAddress(Section.Element element) { return isWidget(element, "contactAddress"); }
    public static boolean isExpertiseElement(Section.Element element) { return isWidget(element, "expertise"); }
    public static boolean isExternalExpertiseElement(Section.Element element) { return isWidget(element, "externalExpertise"); }
    public static boolean isVehicleConditionElement(Section.Element element) { return isWidget(element, "vehicleCondition"); }
    public static boolean isMileageElement(Section.Element element) { return isWidget(element, "mileage"); }
    public static boolean isVehiclePlateNumber(Section.Element element) { return isWidget(element, "vehiclePlateNumber"); }
    public static boolean isChassisNumber(Section.Element element) { return isWidget(element, "chassisNumber"); }
    public static boolean isRealEstatePropertyNumber(Section.Element element) { return isWidget(element, "realEstatePropertyNumber"); }
    public static boolean isPermitDocumentNumber(Section.Element element) { return isWidget(element, "permitDocumentNumber"); }
    public static boolean isProperty(Section.Element element) { return isWidget(element, "property"); }
    public static boolean isPropertyOwner(Section.Element element) { return isWidget(element, "propertyOwner"); }
    public static boolean isBlockNo(Section.Element element) { return isWidget(element, "blockNo"); }
    public static boolean isParcelNo(Section.Element element) { return isWidget(element, "parcelNo"); }
    public static boolean isDeepValue(Section.Element element) { return isWidget(element, "deepValue"); }
    public static boolean isClassifiedOfferFlagElement(Section.Element element) { return isWidget(element, "classifiedOfferFlag"); }
    public static boolean isClassifiedMinOfferPriceElement(Section.Element element) { return isWidget(element, "classifiedMinOfferPrice"); }

    public static boolean isSectionBasicInfoSection(Section section) { return section != null && "basicInfo".equals(section.getName()); }
    public static boolean isSectionDetailedSection(Section section) { return section != null && "detailed".equals(section.getName()); }
    public static boolean isCarExpertiseSection(Section section) { return section != null && "carExpertise".equals(section.getName()); }

    // ---- Parcelable ----

    protected PublishClassifiedModel(Parcel in) {
        // Fields are read in exactly the order writeToParcel writes them; the two must change
        // together.
        classifiedMetaData = in.readParcelable(ClassifiedPostMetaDataResult.class.getClassLoader());
        // Values come back in their parceled order, so the insertion order of currentValues
        // survives.
        int count = in.readInt();
        for (int i = 0; i < count; i++) {
            String name = in.readString();
            currentValues.put(name, (ElementValue) in.readParcelable(ElementValue.class.getClassLoader()));
        }
        currentCategorySelectionPath = new ArrayList<>();
        in.readList(currentCategorySelectionPath, CategoryObject.class.getClassLoader());
        // The state is stored by ordinal, so reordering PublishClassifiedState's constants would
        // restore a different state.
        state = PublishClassifiedState.values()[in.readInt()];
        propertyValidation = in.readParcelable(PropertyValidation.class.getClassLoader());
        processValidation = in.readInt() != 0;
        alreadyFinalize = in.readInt() != 0;
        realEstatePinHiddenForMap = in.readInt() != 0;
        draftExpertise = (ExpertiseDetailReport) in.readValue(ExpertiseDetailReport.class.getClassLoader());
        pendingDependentValueDefinition = in.readParcelable(DependentValueDefinition.class.getClassLoader());
        carExpertiseParts = new HashMap<>();
        in.readMap(carExpertiseParts, CarExpertiseStateModel.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(classifiedMetaData, flags);
        // The count goes first so the constructor knows how many name and value pairs to read.
        dest.writeInt(currentValues.size());
        for (Map.Entry<String, ElementValue> entry : currentValues.entrySet()) {
            dest.writeString(entry.getKey());
            dest.writeParcelable(entry.getValue(), flags);
        }
        dest.writeList(currentCategorySelectionPath);
        dest.writeInt(state.ordinal());
        dest.writeParcelable(propertyValidation, flags);
        dest.writeInt(processValidation ? 1 : 0);
        dest.writeInt(alreadyFinalize ? 1 : 0);
        dest.writeInt(realEstatePinHiddenForMap ? 1 : 0);
        dest.writeValue(draftExpertise);
        dest.writeParcelable(pendingDependentValueDefinition, flags);
        dest.writeMap(carExpertiseParts);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PublishClassifiedModel> CREATOR = new Creator<PublishClassifiedModel>() {
        @Override
        public PublishClassifiedModel createFromParcel(Parcel in) {
            return new PublishClassifiedModel(in);
        }

        @Override
        public PublishClassifiedModel[] newArray(int size) {
            return new PublishClassifiedModel[size];
        }
    };
}
