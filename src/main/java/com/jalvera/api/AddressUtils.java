/*
 * Static helpers for the location model: building typed Location objects, mapping between
 * LocationType, suffix strings and parent/child levels, and turning selections into labels and
 * request parameters. Istanbul gets special handling because it can appear as a whole (id "34") or
 * as two subregions ("100001" and "100002"). replaceWithIstanbulCity and replaceIstanbulEntries
 * fold both subregion ids into id "34", with labels that addMissingIstanbulParts and
 * matchesIstanbulSubregion later recognise. The side-town lists come from Configuration and are
 * read on every call; nothing is cached here.
 */
package com.jalvera.api;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.jalvera.Configuration;
import com.jalvera.R;
import com.jalvera.arch.util.ValidationUtilities;
import com.jalvera.arch.util.model.KeyValuePair;
import com.jalvera.model.base.entity.District;
import com.jalvera.model.location.city.entity.City;
import com.jalvera.model.location.city.entity.CityWithDetails;
import com.jalvera.model.location.country.entity.Country;
import com.jalvera.model.location.country.entity.CountryWithDetails;
import com.jalvera.model.location.district.entity.DistrictWithDetails;
import com.jalvera.model.location.entity.Location;
import com.jalvera.model.location.quarter.Quarter;
import com.jalvera.model.location.quarter.QuaterWithDetails;
import com.jalvera.model.location.town.Town;
import com.jalvera.model.location.town.TownWithDetails;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public final class AddressUtils {


    /**
     * True only for CITY-typed locations whose id is the whole city or either subregion; any other
     * type returns false even with a matching id.
     */
    public static boolean isIstanbulCity(Location location, LocationType locationType) {
        if (locationType == LocationType.CITY && ("34".equals(location.getId()) || "100001".equals(location.getId()) || "100002".equals(location.getId()))) {
            return true;
        }

        return false;
    }

    /**
     * Returns the first item whose runtime class is the same as, or a supertype of, clazz. Null or
     * empty input returns null.
     */
    public static <T extends Location> T findLocationOfClass(List<T> locations, Class<?> clazz) {
        if (ValidationUtilities.isEmptyList(locations)) {
            return null;
        }

        for (T item : locations) {
            if (item.getClass().isAssignableFrom(clazz)) {
                return item;
            }
        }
        return null;
    }

    /**
     * Checks the list's own size on every pass, so towns appended here are visited too. The
     * has*Locations check then stops a side from being added twice, as long as its configured list
     * is not empty. The list is changed in place and returned.
     */
    public static List<Location> addMissingIstanbulParts(List<Location> candidateLocations) {
        for (int i = 0; i < candidateLocations.size(); i++) {
            Location candidate = candidateLocations.get(i);

            // Matches the exact labels that replaceWithIstanbulCity produces, not the bracketed
            // labels of createIstanbulAnadoluCity and createIstanbulAvrupaCity.
            if ("İstanbul Anadolu".equals(candidate.getLabel()) && !AddressUtils.hasAnadoluLocations(candidateLocations)) {
                candidateLocations.addAll(Configuration.getAsianSideTowns());
            } else if ("İstanbul Avrupa".equals(candidate.getLabel())
                       && !AddressUtils.hasAvrupaLocations(candidateLocations)) {
                candidateLocations.addAll(Configuration.getEuropeanSideTowns());
            }
        }
        return candidateLocations;
    }

    /**
     * Only the expected label's first marker counts, checked in the order tümü, anadolu, avrupa.
     * For example, expected "İstanbul Tümü" accepts any candidate containing "tümü". An expected
     * label with none of the three markers never matches.
     */
    public static boolean matchesIstanbulSubregion(Location candidate, Location expected) {
        String expectedName = expected.getLabel().toLowerCase();
        String candidateName = candidate.getLabel().toLowerCase();

        if (expectedName.contains("tümü")) {
            return candidateName.contains("tümü");
        }

        if (expectedName.contains("anadolu")) {
            return candidateName.contains("anadolu");
        }

        if (expectedName.contains("avrupa")) {
            return candidateName.contains("avrupa");
        }

        return false;
    }

    /**
     * A key that appears more than once keeps the value of its last pair.
     */
    public static Map<String, String> toMap(List<KeyValuePair> parameters) {
        Map<String, String> parameterMap = new HashMap<>();
        for (int i = 0; i < parameters.size(); i++) {
            parameterMap.put(parameters.get(i).getKey(), parameters.get(i).value);
        }
        return parameterMap;
    }

    /**
     * Null or empty input, non-numeric text such as "12a", and values beyond the long range such
     * as "9223372036854775808" all give 0.
     */
    public static long parseLongOrZero(String value) {
        if (TextUtils.isEmpty(value)) {
            return 0L;
        }

        try {
            return Long.parseLong(value);
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    /**
     * Both subregions and the whole city come back with id "34", so only the label tells them
     * apart afterwards. The objects are anonymous subclasses of City, so instanceof City holds but
     * getClass() is not City itself. Any other input is returned unchanged. For CITY, the
     * candidate's id must not be null.
     */
    public static Location replaceWithIstanbulCity(LocationType type, Location candidateModel) {
        Location locationModel = null;
        if (type == LocationType.CITY && (candidateModel.getId().equals("100001") || candidateModel.getId().equals("100002")
                             || candidateModel.getId().equals("34"))) {
            if ("100001".equals(candidateModel.getId())) {
                locationModel = new City("34", "İstanbul Anadolu") {};
            } else if ("100002".equals(candidateModel.getId())) {
                locationModel = new City("34", "İstanbul Avrupa") {};
            } else if ("34".equals(candidateModel.getId())) {
                locationModel = new City("34", "İstanbul Tümü") {};
            }
        }

        if (locationModel != null) {
            return locationModel;
        }

        return candidateModel;
    }

    /**
     * Same mapping as replaceWithIstanbulCity, applied to each element in place; the same list is
     * returned. Ids must not be null when type is CITY.
     */
    public static List<Location> replaceIstanbulEntries(LocationType type, List<Location> list) {
        for (int i = 0; i < list.size(); i++) {
            Location candidateModel = list.get(i);

            Location locationModel = candidateModel;
            if (type == LocationType.CITY && (candidateModel.getId().equals("100001") || candidateModel.getId().equals("100002")
                                 || candidateModel.getId().equals("34"))) {
                if ("100001".equals(candidateModel.getId())) {
                    locationModel = new City("34", "İstanbul Anadolu") {};
                } else if ("100002".equals(candidateModel.getId())) {
                    locationModel = new City("34", "İstanbul Avrupa") {};
                } else if ("34".equals(candidateModel.getId())) {
                    locationModel = new City("34", "İstanbul Tümü") {};
                }


            }

            list.set(i, locationModel);
        }

        return list;
    }

    /**
     * The *WithDetails variant is chosen only when geoLocation is non-null. REGION ignores
     * geoLocation and yields a City, so getLocationType later reports it as CITY.
     */
    public static Location createLocation(LocationType type, String id, String label, GeoLocation geoLocation) {
        boolean hasGeoLocation = geoLocation != null;
        Location locationModel = null;
        switch (type) {
            case COUNTRY:
                locationModel = hasGeoLocation ? new CountryWithDetails(id, label, geoLocation.latitude, geoLocation.longitude) : new Country(id, label);
                break;
            case CITY:
                locationModel = hasGeoLocation ? new CityWithDetails(id, label, geoLocation.latitude, geoLocation.longitude) : new City(id, label);
                break;
            case TOWN:
                locationModel = hasGeoLocation ? new TownWithDetails(id, label, geoLocation.latitude, geoLocation.longitude) : new Town(id, label);
                break;
            case DISTRICT:
                locationModel = hasGeoLocation ? new DistrictWithDetails(id, label, geoLocation.latitude, geoLocation.longitude) : new District(id, label);
                break;
            case QUARTER:
                locationModel = hasGeoLocation ? new QuaterWithDetails(id, label, geoLocation.latitude, geoLocation.longitude) : new Quarter(id, label);
                break;
            case REGION:
                // Regions are represented as plain cities, without coordinates
                locationModel = new City(id, label);
                break;
            default:
                throw new IllegalArgumentException("type");
        }

        return locationModel;
    }

    /**
     * Builds the label level by level. If cities is empty, the result is the first location's
     * label and towns and districts are ignored. The cities part replaces that label. Towns are
     * considered only if cities is non-empty, and districts only if towns is non-empty. Order
     * within a level follows WeakHashMap iteration, not insertion. For example, cities {Ankara}
     * and towns {Çankaya, Keçiören} give "Ankara / Çankaya, Keçiören". locations must not be null.
     */
    public static String buildSelectionLabel(Context context, WeakHashMap<String, Location> locations,
                                             WeakHashMap<String, Location> cities, WeakHashMap<String, Location> towns,
                                             WeakHashMap<String, Location> districts) {
        StringBuilder labelBuilder = new StringBuilder();

        List<Location> labels = new ArrayList<>();

        if (locations.entrySet().iterator().hasNext()) {
            labelBuilder = new StringBuilder(locations.entrySet().iterator().next().getValue().getLabel());
        }

        if (ValidationUtilities.isEmptyMap(cities)) {
            return labelBuilder.toString();
        }

        // Five or more entries collapse into a formatted count instead of a list of names.
        if (cities.size() > 4) {
            labelBuilder = new StringBuilder();
            labelBuilder.append(context.getString(R.string.location_city_count_format,
                                                  cities.size()));
        } else {
            labelBuilder = new StringBuilder();
            labels.clear();
            labels.addAll(cities.values());
            for (int i = 0; i < labels.size(); i++) {
                labelBuilder.append(labels.get(i).getLabel()).append(i == labels.size() - 1 ? "" : ", ");
            }
        }


        if (ValidationUtilities.isEmptyMap(towns)) {
            return labelBuilder.toString();
        }

        // A count is appended with no " / " before it, so any separator must come from the string
        // resource.
        if (towns.size() > 4) {
            labelBuilder.append(context.getString(R.string.location_town_count_format,
                                                  towns.size()));
        } else {
            labelBuilder.append(" / ");
            labels.clear();
            labels.addAll(towns.values());
            for (int i = 0; i < labels.size(); i++) {
                labelBuilder.append(labels.get(i).getLabel()).append(i == labels.size() - 1 ? "" : ", ");
            }
        }

        if (ValidationUtilities.isEmptyMap(districts)) {
            return labelBuilder.toString();
        }

        if (districts.size() > 4) {
            labelBuilder.append(context.getString(R.string.location_district_count_format,
                                                  districts.size()));
        } else {
            labelBuilder.append(" / ");
            labels.clear();
            labels.addAll(districts.values());
            for (int i = 0; i < labels.size(); i++) {
                labelBuilder.append(labels.get(i).getLabel()).append(i == labels.size() - 1 ? "" : ", ");
            }
        }
        return labelBuilder.toString();
    }

    /**
     * QUARTER is the deepest level and has no child (null). REGION has no case here and throws.
     */
    public static LocationType getChildType(LocationType type) {
        LocationType childType = null;
        switch (type) {
            case COUNTRY:
                childType = LocationType.CITY;
                break;
            case CITY:
                childType = LocationType.TOWN;
                break;
            case TOWN:
                childType = LocationType.DISTRICT;
                break;
            case DISTRICT:
                childType = LocationType.QUARTER;
                break;
            case QUARTER:
                childType = null;
                break;
            default:
                throw new IllegalArgumentException("type");
        }

        return childType;
    }

    /**
     * The bracketed label differs from "İstanbul Tümü" in createIstanbulAllCity, which is the
     * label matchesIstanbulSubregion and addMissingIstanbulParts compare against.
     */
    public static City createIstanbulAllCityLabeled() {
        return new City("34", "İstanbul (Tümü)");
    }

    public static City createIstanbulAllCity() {
        return new City("34", "İstanbul Tümü");
    }

    public static City createIstanbulAnadoluCity() {
        return new City("100001", "İstanbul (Anadolu)");
    }

    public static City createIstanbulAvrupaCity() {
        return new City("100002", "İstanbul (Avrupa)");
    }

    public static Country createTurkeyCountry() {
        return new Country("1", "Türkiye");
    }

    /**
     * Keeps the names at levels 2, 3 and 5 in list order and skips every other level, including 4.
     */
    public static ArrayList<String> collectNamesOfLevels(List<com.jalvera.model.base.entity.Location> locationsWithNameAndId) {
        ArrayList<String> types = new ArrayList<>();
        for (int i = 0; i < locationsWithNameAndId.size(); i++) {
            if (locationsWithNameAndId.get(i).getLevel() == 2) {
                types.add(locationsWithNameAndId.get(i).getName());
            } else if (locationsWithNameAndId.get(i).getLevel() == 3) {
                types.add(locationsWithNameAndId.get(i).getName());
            } else if (locationsWithNameAndId.get(i).getLevel() == 5) {
                types.add(locationsWithNameAndId.get(i).getName());
            }
        }
        return types;
    }


    /**
     * Checked in the order Country, City, Town, District, Quarter, so the first match wins. REGION
     * is never returned, and any other class, or null, throws.
     */
    public static LocationType getLocationType(Location locationModel) {
        LocationType locationType = null;
        if (locationModel instanceof Country) {
            locationType = LocationType.COUNTRY;
        } else if (locationModel instanceof City) {
            locationType = LocationType.CITY;
        } else if (locationModel instanceof Town) {
            locationType = LocationType.TOWN;
        } else if (locationModel instanceof District) {
            locationType = LocationType.DISTRICT;
        } else if (locationModel instanceof Quarter) {
            locationType = LocationType.QUARTER;
        } else {
            throw new IllegalArgumentException("location");
        }

        return locationType;
    }

    /**
     * Accepts "region", but getTypeSuffix throws for REGION, so only the other five suffixes
     * round-trip.
     */
    public static LocationType parseLocationType(String suffix) {
        LocationType locationType = null;

        if ("country".equals(suffix)) {
            locationType = LocationType.COUNTRY;
        } else if ("city".equals(suffix)) {
            locationType = LocationType.CITY;
        } else if ("town".equals(suffix)) {
            locationType = LocationType.TOWN;
        } else if ("district".equals(suffix)) {
            locationType = LocationType.DISTRICT;
        } else if ("quarter".equals(suffix)) {
            locationType = LocationType.QUARTER;
        } else if ("region".equals(suffix)) {
            locationType = LocationType.REGION;
        } else {
            throw new IllegalArgumentException("suffix = " + suffix);
        }

        return locationType;
    }

    public static String getTypeSuffix(LocationType type) {
        String suffix = null;
        switch (type) {
            case COUNTRY:
                suffix = "country";
                break;
            case CITY:
                suffix = "city";
                break;
            case TOWN:
                suffix = "town";
                break;
            case DISTRICT:
                suffix = "district";
                break;
            case QUARTER:
                suffix = "quarter";
                break;
            default:
                throw new IllegalArgumentException("type");
        }
        return suffix;
    }

    public static String getLocationSuffix(Location locationModel) {
        return getTypeSuffix(getLocationType(locationModel));
    }

    /**
     * Maps levels 2–5 to cityId, townId, districtId and quarterId, with the id turned into a
     * string. Items at any other level add no parameter.
     */
    public static ArrayList<KeyValuePair> buildIdParams(List<com.jalvera.model.base.entity.Location> locations) {
        ArrayList<KeyValuePair> types = new ArrayList<>();
        for (int i = 0; i < locations.size(); i++) {
            if (locations.get(i).getLevel() == 2) {
                types.add(new KeyValuePair("cityId", locations.get(i).getId() + ""));
            } else if (locations.get(i).getLevel() == 3) {
                types.add(new KeyValuePair("townId", locations.get(i).getId() + ""));
            } else if (locations.get(i).getLevel() == 4) {
                types.add(new KeyValuePair("districtId", locations.get(i).getId() + ""));
            } else if (locations.get(i).getLevel() == 5) {
                types.add(new KeyValuePair("quarterId", locations.get(i).getId() + ""));
            }
        }
        return types;
    }

    public static LocationType getParentType(LocationType type) {
        LocationType parentType = null;
        switch (type) {
            case COUNTRY:
                parentType = null;
                break;
            case CITY:
                parentType = LocationType.COUNTRY;
                break;
            case TOWN:
                parentType = LocationType.CITY;
                break;
            case DISTRICT:
                parentType = LocationType.TOWN;
                break;
            case QUARTER:
                parentType = LocationType.DISTRICT;
                break;
            case REGION:
                parentType = LocationType.CITY;
                break;
            default:
                throw new IllegalArgumentException("type = " + type);
        }

        return parentType;
    }

    /**
     * True as soon as any configured Asian-side town id appears in values, though the loops do not
     * stop early. Configured ids must not be null.
     */
    public static boolean hasAnadoluLocations(List<Location> values) {
        boolean hasAnadoluLocations = false;
        for (Location anadoluLocation : Configuration.getAsianSideTowns()) {
            for (Location value : values) {
                if (anadoluLocation.getId().equals(value.getId())) {
                    hasAnadoluLocations = true;
                }
            }
        }

        return hasAnadoluLocations;
    }

    public static boolean hasAvrupaLocations(List<Location> values) {
        boolean hasAvrupaLocations = false;
        for (Location avrupaLocation : Configuration.getEuropeanSideTowns()) {
            for (Location value : values) {
                if (avrupaLocation.getId().equals(value.getId())) {
                    hasAvrupaLocations = true;
                }
            }
        }

        return hasAvrupaLocations;
    }

    /**
     * id must not be null. The loop scans the whole list even after a match.
     */
    public static boolean containsId(List<Location> values, String id) {
        boolean containsId = false;
        for (Location location : values) {
            if (id.equals(location.getId())) {
                containsId = true;
            }
        }

        return containsId;
    }

    /**
     * Null or empty label gives false. Otherwise the scan stops at the first exact, case-sensitive
     * match.
     */
    public static boolean containsLabel(List<Location> values, String label) {
        if (ValidationUtilities.isEmptyText(label)) {
            return false;
        }

        boolean containsLabel = false;
        for (int i = 0; i < values.size(); i++) {
            if (label.equals(values.get(i).getLabel())) {
                containsLabel = true;
                break;
            }
        }

        return containsLabel;
    }

    /**
     * Only a Country whose label is exactly "Türkiye" or "Turkey" qualifies; the same label on
     * another location type is rejected.
     */
    public static boolean isTurkey(Location location) {
        return location != null && location instanceof Country && !TextUtils.isEmpty(location.getLabel())
               && ("Türkiye".equals(location.getLabel()) || "Turkey".equals(location.getLabel()));
    }

    public enum LocationType {

        /**
         * depth counts down from the country at 0. REGION's -1 places it outside that chain.
         */
        COUNTRY(0), CITY(1), TOWN(2), DISTRICT(3), QUARTER(4), REGION(-1);

        private int depth;

        LocationType(int depth) {
            this.depth = depth;
        }

        public static LocationType[] getAllTypes() {
            return new LocationType[] {COUNTRY, CITY, TOWN, DISTRICT, QUARTER, REGION};
        }

        // All types except the last one (REGION)
        @NonNull
        public static LocationType[] getValues() {
            // Depends on REGION being declared last. A constant added after it would be dropped
            // instead, and REGION would be returned.
            LocationType[] values = LocationType.values();
            List<LocationType> list = new ArrayList<>(Arrays.asList(values));
            list.remove(values.length - 1);

            return list.toArray(new LocationType[values.length - 1]);
        }

        public int getDepth() {
            return depth;
        }

    }

    public enum LocationTypes {

        /**
         * Each value is the constant's own name. getAllTypes lists REGION first, unlike
         * LocationType.
         */
        REGION("REGION"), COUNTRY("COUNTRY"), CITY("CITY"), TOWN("TOWN"), DISTRICT("DISTRICT"), QUARTER("QUARTER");

        private final String value;

        LocationTypes(String value) {
            this.value = value;
        }

        public static LocationTypes[] getAllTypes() {
            return new LocationTypes[] {REGION, COUNTRY, CITY, TOWN, DISTRICT, QUARTER};
        }

        public String getValue() {
            return this.value;
        }

    }

    public static class GeoLocation {

        public final float latitude;
        public final float longitude;

        public GeoLocation(float latitude, float longitude) {
            this.latitude = latitude;
            this.longitude = longitude;
        }

        /**
         * Compares bit patterns, so NaN equals NaN while 0.0f and -0.0f are unequal; hashCode uses
         * the same bits to stay consistent.
         */
        @Override
        public boolean equals(Object obj) {
            if (this == obj)
                return true;
            if (obj == null)
                return false;
            if (getClass() != obj.getClass())
                return false;
            GeoLocation other = (GeoLocation)obj;
            if (Float.floatToIntBits(latitude) != Float.floatToIntBits(other.latitude))
                return false;
            if (Float.floatToIntBits(longitude) != Float.floatToIntBits(other.longitude))
                return false;
            return true;
        }

        @Override
        public int hashCode() {
            final int prime = 31;
            int result = 1;
            result = prime * result + Float.floatToIntBits(latitude);
            result = prime * result + Float.floatToIntBits(longitude);
            return result;
        }

    }

}
