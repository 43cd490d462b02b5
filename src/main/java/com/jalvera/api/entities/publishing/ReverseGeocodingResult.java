/*
 * Holds one reverse-geocoding answer as a flat set of place levels (country, region, parent
 * region, city, town, district, quarter), each with an id and a name and, for every level except
 * the parent region, a rank, plus id, status and ukey strings. Instances come either from the
 * all-fields constructor or from CREATOR, which makes an empty object and lets readFromParcel fill
 * it. writeToParcel and readFromParcel share one fixed field order, so a written object reads back
 * field for field. equals and hashCode both cover all 23 fields, so two results match only when
 * every id, name, rank and string agrees.
 */
package com.jalvera.api.entities.publishing;

import android.os.Parcel;
import android.os.Parcelable;

import com.jalvera.api.Entity;

public class ReverseGeocodingResult extends Entity {

    /**
     * Rebuilds an instance from a parcel by calling the public no-arg constructor and then
     * readFromParcel, so removing that constructor or reordering the reads breaks unparceling.
     */
    public static final Parcelable.Creator<ReverseGeocodingResult> CREATOR = new Parcelable.Creator<ReverseGeocodingResult>() {
        @Override
        public ReverseGeocodingResult createFromParcel(Parcel in) {
            ReverseGeocodingResult obj = new ReverseGeocodingResult();
            obj.readFromParcel(in);
            return obj;
        }

        @Override
        public ReverseGeocodingResult[] newArray(int size) {
            // Returns an array of the requested length filled with nulls, as the
            // Parcelable.Creator contract expects for typed arrays.
            return new ReverseGeocodingResult[size];
        }
    };
    private String id;
    private String status;
    /**
     * Place ids are longs and ranks are ints, so an object made by the no-arg constructor and
     * never read from a parcel holds 0 in each of them and null in each string.
     */
    private long cityId;
    private long townId;
    private long districtId;
    private long quarterId;
    private long countryId;
    private String countryName;
    private String cityName;
    private String townName;
    private String districtName;
    private String quarterName;
    private String regionName;
    private int countryRank;
    private int cityRank;
    private long regionId;
    private int regionRank;
    private int townRank;
    private int districtRank;
    private int quarterRank;
    private String parentRegionName;
    private String ukey;
    private long parentRegionId;

    /**
     * Leaves every field at its default; CREATOR depends on it so that readFromParcel can fill the
     * object afterwards.
     */
    public ReverseGeocodingResult() {
    }

    /**
     * Parameters follow the same order as the parcel layout, so a new field belongs at the same
     * position here, in writeToParcel and in readFromParcel.
     */
    public ReverseGeocodingResult(String id, String status, long cityId, long townId, long districtId, long quarterId, long countryId, String countryName, String cityName, String townName, String districtName, String quarterName, String regionName, int countryRank, int cityRank, long regionId, int regionRank, int townRank, int districtRank, int quarterRank, String parentRegionName, String ukey, long parentRegionId) {
        super();
        this.id = id;
        this.status = status;
        this.cityId = cityId;
        this.townId = townId;
        this.districtId = districtId;
        this.quarterId = quarterId;
        this.countryId = countryId;
        this.countryName = countryName;
        this.cityName = cityName;
        this.townName = townName;
        this.districtName = districtName;
        this.quarterName = quarterName;
        this.regionName = regionName;
        this.countryRank = countryRank;
        this.cityRank = cityRank;
        this.regionId = regionId;
        this.regionRank = regionRank;
        this.townRank = townRank;
        this.districtRank = districtRank;
        this.quarterRank = quarterRank;
        this.parentRegionName = parentRegionName;
        this.ukey = ukey;
        this.parentRegionId = parentRegionId;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // Comparing getClass rather than using instanceof means an instance of a subclass never
        // equals a plain ReverseGeocodingResult, which keeps equals symmetric.
        if (getClass() != obj.getClass()) {
            return false;
        }
        // Fields are checked in alphabetical order rather than declaration order; the order only
        // changes how soon a mismatch returns, not the result.
        ReverseGeocodingResult other = (ReverseGeocodingResult) obj;
        if (cityId != other.cityId) {
            return false;
        }
        // Null-safe string check used for every String field: two nulls count as equal, while a
        // null and a non-null value do not.
        if (cityName == null) {
            if (other.cityName != null) {
                return false;
            }
        } else if (!cityName.equals(other.cityName)) {
            return false;
        }
        if (cityRank != other.cityRank) {
            return false;
        }
        if (countryId != other.countryId) {
            return false;
        }
        if (countryName == null) {
            if (other.countryName != null) {
                return false;
            }
        } else if (!countryName.equals(other.countryName)) {
            return false;
        }
        if (countryRank != other.countryRank) {
            return false;
        }
        if (districtId != other.districtId) {
            return false;
        }
        if (districtName == null) {
            if (other.districtName != null) {
                return false;
            }
        } else if (!districtName.equals(other.districtName)) {
            return false;
        }
        if (districtRank != other.districtRank) {
            return false;
        }
        if (id == null) {
            if (other.id != null) {
                return false;
            }
        } else if (!id.equals(other.id)) {
            return false;
        }
        if (parentRegionId != other.parentRegionId) {
            return false;
        }
        if (parentRegionName == null) {
            if (other.parentRegionName != null) {
                return false;
            }
        } else if (!parentRegionName.equals(other.parentRegionName)) {
            return false;
        }
        if (quarterId != other.quarterId) {
            return false;
        }
        if (quarterName == null) {
            if (other.quarterName != null) {
                return false;
            }
        } else if (!quarterName.equals(other.quarterName)) {
            return false;
        }
        if (quarterRank != other.quarterRank) {
            return false;
        }
        if (regionId != other.regionId) {
            return false;
        }
        if (regionName == null) {
            if (other.regionName != null) {
                return false;
            }
        } else if (!regionName.equals(other.regionName)) {
            return false;
        }
        if (regionRank != other.regionRank) {
            return false;
        }
        if (status == null) {
            if (other.status != null) {
                return false;
            }
        } else if (!status.equals(other.status)) {
            return false;
        }
        if (townId != other.townId) {
            return false;
        }
        if (townName == null) {
            if (other.townName != null) {
                return false;
            }
        } else if (!townName.equals(other.townName)) {
            return false;
        }
        if (townRank != other.townRank) {
            return false;
        }
        if (ukey == null) {
            if (other.ukey != null) {
                return false;
            }
        } else if (!ukey.equals(other.ukey)) {
            return false;
        }
        // Reached only when all 23 fields agree, the same set of fields that hashCode mixes in.
        return true;
    }

    /**
     * There are only getters and no setters, so after construction the private fields change only
     * through another readFromParcel call.
     */
    public long getCityId() {
        return cityId;
    }

    public String getCityName() {
        return cityName;
    }

    public int getCityRank() {
        return cityRank;
    }

    public long getCountryId() {
        return countryId;
    }

    public String getCountryName() {
        return countryName;
    }

    public int getCountryRank() {
        return countryRank;
    }

    public long getDistrictId() {
        return districtId;
    }

    public String getDistrictName() {
        return districtName;
    }

    public int getDistrictRank() {
        return districtRank;
    }

    public String getId() {
        return id;
    }

    public long getParentRegionId() {
        return parentRegionId;
    }

    public String getParentRegionName() {
        return parentRegionName;
    }

    public long getQuarterId() {
        return quarterId;
    }

    public String getQuarterName() {
        return quarterName;
    }

    public int getQuarterRank() {
        return quarterRank;
    }

    public long getRegionId() {
        return regionId;
    }

    public String getRegionName() {
        return regionName;
    }

    public int getRegionRank() {
        return regionRank;
    }

    public String getStatus() {
        return status;
    }

    public long getTownId() {
        return townId;
    }

    public String getTownName() {
        return townName;
    }

    public int getTownRank() {
        return townRank;
    }

    public String getUkey() {
        return ukey;
    }

    @Override
    public int hashCode() {
        // Uses the usual multiply-by-31 scheme over exactly the fields equals compares, so equal
        // objects get equal hashes.
        final int prime = 31;
        int result = 1;
        // Each long id is folded to an int by xoring its high 32 bits into its low 32 bits; for
        // cityId = 4294967301 (1 shifted left 32, plus 5) that gives 4294967301 ^ 1 = 4294967300,
        // whose low int is 4.
        result = prime * result + (int) (cityId ^ (cityId >>> 32));
        // A null string contributes 0 instead of throwing, which agrees with equals treating two
        // nulls as equal.
        result = prime * result + (cityName == null ? 0 : cityName.hashCode());
        result = prime * result + cityRank;
        result = prime * result + (int) (countryId ^ (countryId >>> 32));
        result = prime * result + (countryName == null ? 0 : countryName.hashCode());
        result = prime * result + countryRank;
        result = prime * result + (int) (districtId ^ (districtId >>> 32));
        result = prime * result + (districtName == null ? 0 : districtName.hashCode());
        result = prime * result + districtRank;
        result = prime * result + (id == null ? 0 : id.hashCode());
        result = prime * result + (int) (parentRegionId ^ (parentRegionId >>> 32));
        result = prime * result + (parentRegionName == null ? 0 : parentRegionName.hashCode());
        result = prime * result + (int) (quarterId ^ (quarterId >>> 32));
        result = prime * result + (quarterName == null ? 0 : quarterName.hashCode());
        result = prime * result + quarterRank;
        result = prime * result + (int) (regionId ^ (regionId >>> 32));
        result = prime * result + (regionName == null ? 0 : regionName.hashCode());
        result = prime * result + regionRank;
        result = prime * result + (status == null ? 0 : status.hashCode());
        result = prime * result + (int) (townId ^ (townId >>> 32));
        result = prime * result + (townName == null ? 0 : townName.hashCode());
        result = prime * result + townRank;
        result = prime * result + (ukey == null ? 0 : ukey.hashCode());
        return result;
    }

    @Override
    public void readFromParcel(Parcel in) {
        // Reads must run in exactly the order writeToParcel writes them, since a Parcel carries no
        // field tags; swapping two reads of the same type silently exchanges values, and a read of
        // the wrong type shifts every later field.
        id = in.readString();
        status = in.readString();
        cityId = in.readLong();
        townId = in.readLong();
        districtId = in.readLong();
        quarterId = in.readLong();
        countryId = in.readLong();
        countryName = in.readString();
        cityName = in.readString();
        townName = in.readString();
        districtName = in.readString();
        quarterName = in.readString();
        regionName = in.readString();
        countryRank = in.readInt();
        cityRank = in.readInt();
        regionId = in.readLong();
        regionRank = in.readInt();
        townRank = in.readInt();
        districtRank = in.readInt();
        quarterRank = in.readInt();
        parentRegionName = in.readString();
        ukey = in.readString();
        parentRegionId = in.readLong();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is id, status, five place ids, six names, two ranks, regionId, four ranks,
        // parentRegionName, ukey, parentRegionId; flags is not used because every value is a
        // primitive or a string.
        dest.writeString(id);
        dest.writeString(status);
        dest.writeLong(cityId);
        dest.writeLong(townId);
        dest.writeLong(districtId);
        dest.writeLong(quarterId);
        dest.writeLong(countryId);
        dest.writeString(countryName);
        dest.writeString(cityName);
        dest.writeString(townName);
        dest.writeString(districtName);
        dest.writeString(quarterName);
        dest.writeString(regionName);
        dest.writeInt(countryRank);
        dest.writeInt(cityRank);
        // regionId is a long between the int ranks, so the matching read in readFromParcel must
        // also be a long at this position.
        dest.writeLong(regionId);
        dest.writeInt(regionRank);
        dest.writeInt(townRank);
        dest.writeInt(districtRank);
        dest.writeInt(quarterRank);
        dest.writeString(parentRegionName);
        dest.writeString(ukey);
        dest.writeLong(parentRegionId);
    }
}
