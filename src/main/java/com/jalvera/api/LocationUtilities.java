/*
 * Converts between a five-level location hierarchy enum, its lowercase string suffixes, and the
 * concrete Location classes. The levels form a chain: COUNTRY, CITY, TOWN, DISTRICT, QUARTER.
 * getParentType and getChildType walk up and down that chain and return null past either end.
 * createLocation picks the class with coordinates when a GeoLocation is given and the plain class
 * when it is not. toSuffix and parseLocationType are inverses over the same five strings.
 */
package com.jalvera.api;

import com.jalvera.api.entities.location.City;
import com.jalvera.api.entities.location.CityWithDetails;
import com.jalvera.api.entities.location.Country;
import com.jalvera.api.entities.location.CountryWithDetails;
import com.jalvera.api.entities.location.District;
import com.jalvera.api.entities.location.DistrictWithDetails;
import com.jalvera.model.location.entity.Location;
import com.jalvera.model.location.quarter.Quarter;
import com.jalvera.model.location.quarter.QuaterWithDetails;
import com.jalvera.model.location.town.Town;
import com.jalvera.model.location.town.TownWithDetails;

public final class LocationUtilities
{

    /**
     * An immutable latitude and longitude pair with value equality.
     */
    public static class GeoLocation
    {

        public final float latitude;
        public final float longitude;

        public boolean equals(Object obj)
        {
            boolean result = true;
            if (this != obj)
            {
                if (obj == null)
                {
                    return false;
                }
                if (getClass() != obj.getClass())
                {
                    return false;
                }
                obj = (GeoLocation)obj;
                // Comparing float bits makes NaN equal to NaN but keeps 0.0f and -0.0f distinct,
                // which matches hashCode.
                if (Float.floatToIntBits(latitude) != Float.floatToIntBits(((GeoLocation) (obj)).latitude))
                {
                    return false;
                }
                if (Float.floatToIntBits(longitude) != Float.floatToIntBits(((GeoLocation) (obj)).longitude))
                {
                    return false;
                }
            }
            return result;
        }

        public int hashCode()
        {
            // Combines the bit patterns of both floats; int overflow simply wraps.
            return (Float.floatToIntBits(latitude) + 31) * 31 + Float.floatToIntBits(longitude);
        }

        public String toString()
        {
            return (new StringBuilder()).append("GeoLocation [latitude=").append(latitude).append(", longitude=").append(longitude).append("]").toString();
        }

        public GeoLocation(float latitude, float longitude)
        {
            this.latitude = latitude;
            this.longitude = longitude;
        }
    }

    public enum LocationType
    {
        COUNTRY,
        CITY,
        TOWN,
        DISTRICT,
        QUARTER
    }


    /**
     * A null geolocation selects the plain type with only id and name; otherwise its coordinates
     * are copied into the variant with details.
     */
    public static Location createLocation(LocationType locationtype, String id, String name, GeoLocation geolocation)
    {
        boolean hasDetails;
        if (geolocation != null)
        {
            hasDetails = true;
        } else
        {
            hasDetails = false;
        }
        switch (locationtype)
        {
        // None of the five constants reach this branch; a null locationtype throws a
        // NullPointerException at the switch instead.
        default:
            throw new IllegalArgumentException("type");

        case COUNTRY:
            if (hasDetails)
            {
                return new CountryWithDetails(id, name, geolocation.latitude, geolocation.longitude);
            } else
            {
                return new Country(id, name);
            }

        case CITY:
            if (hasDetails)
            {
                return new CityWithDetails(id, name, geolocation.latitude, geolocation.longitude);
            } else
            {
                return new City(id, name);
            }

        case TOWN:
            if (hasDetails)
            {
                return new TownWithDetails(id, name, geolocation.latitude, geolocation.longitude);
            } else
            {
                return new Town(id, name);
            }

        case DISTRICT:
            if (hasDetails)
            {
                return new DistrictWithDetails(id, name, geolocation.latitude, geolocation.longitude);
            } else
            {
                return new District(id, name);
            }

        case QUARTER:
            if (hasDetails)
            {
                return new QuaterWithDetails(id, name, geolocation.latitude, geolocation.longitude);
            } else
            {
                return new Quarter(id, name);
            }
        }
    }

    public static LocationType getChildType(LocationType locationtype)
    {
        switch (locationtype)
        {
        default:
            throw new IllegalArgumentException("type");

        case COUNTRY:
            return LocationType.CITY;

        case CITY:
            return LocationType.TOWN;

        case TOWN:
            return LocationType.DISTRICT;

        case DISTRICT:
            return LocationType.QUARTER;

        // QUARTER is the bottom level, so it has no child.
        case QUARTER:
            return null;
        }
    }

    public static LocationType getLocationType(Location location)
    {
        // Only the exact class hierarchies listed are recognized; any other Location subclass
        // raises an IllegalArgumentException.
        if (location instanceof Country)
        {
            return LocationType.COUNTRY;
        }
        if (location instanceof City)
        {
            return LocationType.CITY;
        }
        if (location instanceof Town)
        {
            return LocationType.TOWN;
        }
        if (location instanceof District)
        {
            return LocationType.DISTRICT;
        }
        if (location instanceof Quarter)
        {
            return LocationType.QUARTER;
        } else
        {
            throw new IllegalArgumentException("location");
        }
    }

    public static LocationType getParentType(LocationType locationtype)
    {
        switch (locationtype)
        {
        default:
            throw new IllegalArgumentException("type");

        // COUNTRY is the top level, so it has no parent.
        case COUNTRY:
            return null;

        case CITY:
            return LocationType.COUNTRY;

        case TOWN:
            return LocationType.CITY;

        case DISTRICT:
            return LocationType.TOWN;

        case QUARTER:
            return LocationType.DISTRICT;
        }
    }

    public static LocationType parseLocationType(String typeName)
    {
        // Matching is exact and case-sensitive; null or any other string, such as "City", throws.
        if ("country".equals(typeName))
        {
            return LocationType.COUNTRY;
        }
        if ("city".equals(typeName))
        {
            return LocationType.CITY;
        }
        if ("town".equals(typeName))
        {
            return LocationType.TOWN;
        }
        if ("district".equals(typeName))
        {
            return LocationType.DISTRICT;
        }
        if ("quarter".equals(typeName))
        {
            return LocationType.QUARTER;
        } else
        {
            throw new IllegalArgumentException("suffix");
        }
    }

    /**
     * For each type, parseLocationType(toSuffix(type)) returns the same type.
     */
    public static String toSuffix(LocationType locationtype)
    {
        switch (locationtype)
        {
        default:
            throw new IllegalArgumentException("type");

        case COUNTRY:
            return "country";

        case CITY:
            return "city";

        case TOWN:
            return "town";

        case DISTRICT:
            return "district";

        case QUARTER:
            return "quarter";
        }
    }

    /**
     * Throws for any location whose class getLocationType does not recognize.
     */
    public static String toSuffix(Location location)
    {
        return toSuffix(getLocationType(location));
    }
}
