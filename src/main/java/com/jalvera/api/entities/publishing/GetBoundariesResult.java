/*
 * Describes a named region from a boundaries lookup: its type, city, town, district, quarter and
 * geo-region ids, a district name, an update value, a centroid list of doubles and a list of
 * PolygonObject shapes. Fields are set only through the all-arguments constructor or
 * readFromParcel and exposed through getters. The CREATOR builds an empty instance and calls
 * readFromParcel, which must read fields in the exact order writeToParcel writes them. The polygon
 * list goes through ParcelHelper and the centroid through Java serialization, and equals and
 * hashCode cover all eleven fields.
 */
package com.jalvera.api.entities.publishing;

import android.os.Parcel;

import com.jalvera.api.Entity;

import java.io.Serializable;
import java.util.List;

import unnamed.ParcelHelper;

public class GetBoundariesResult extends Entity {
    public static final Creator<GetBoundariesResult> CREATOR = new Creator<GetBoundariesResult>() {
        public GetBoundariesResult createFromParcel(Parcel parcel) {
            GetBoundariesResult getBoundariesResult = new GetBoundariesResult();
            getBoundariesResult.readFromParcel(parcel);
            return getBoundariesResult;
        }

        public GetBoundariesResult[] newArray(int size) {
            return new GetBoundariesResult[size];
        }
    };
    /**
     * Parcelled by Java serialization, so when writeToParcel runs this must be null or a
     * Serializable list such as ArrayList.
     */
    private List<Double> centroid;
    private long cityId;
    private long districtId;
    private String districtName;
    private long geoRegionId;
    private String name;
    private List<PolygonObject> polygons;
    private long quarterId;
    private long townId;
    private String type;
    private long updated;

    /**
     * One polygon of the region, with an altitude mode string, a boundary made of inner lists of
     * doubles and a long named centroid. It builds itself from a parcel the same way as the outer
     * class, through an empty instance and readFromParcel.
     */
    public static class PolygonObject extends Entity {
        public static final Creator<PolygonObject> CREATOR = new Creator<PolygonObject>() {
            public PolygonObject createFromParcel(Parcel parcel) {
                PolygonObject polygonObject = new PolygonObject();
                polygonObject.readFromParcel(parcel);
                return polygonObject;
            }

            public PolygonObject[] newArray(int size) {
                return new PolygonObject[size];
            }
        };

        private String altitudeMode;

        private List<List<Double>> boundary;

        private long centroid;

        public PolygonObject() {
        }

        public PolygonObject(String altitudeMode, List<List<Double>> boundary, long centroid) {
            this.altitudeMode = altitudeMode;
            this.boundary = boundary;
            this.centroid = centroid;
        }

        public String getAltitudeMode() {
            return this.altitudeMode;
        }

        public List<List<Double>> getBoundary() {
            return this.boundary;
        }

        public long getCentroid() {
            return this.centroid;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj == null) {
                return false;
            }
            if (getClass() != obj.getClass()) {
                return false;
            }
            PolygonObject polygonObject = (PolygonObject) obj;
            if (this.altitudeMode == null) {
                if (polygonObject.altitudeMode != null) {
                    return false;
                }
            } else if (!this.altitudeMode.equals(polygonObject.altitudeMode)) {
                return false;
            }
            if (this.boundary == null) {
                if (polygonObject.boundary != null) {
                    return false;
                }
            } else if (!this.boundary.equals(polygonObject.boundary)) {
                return false;
            }
            if (this.centroid != polygonObject.centroid) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            // Starts from (31 + altitude hash) * 31, adds the boundary hash, multiplies by 31 and
            // adds the centroid folded to an int by XOR of its high and low 32 bits; null fields
            // count as 0. Example: all fields null or zero gives 31 * 31 * 31 = 29791.
            return (((((this.altitudeMode == null ? 0 : this.altitudeMode.hashCode()) + 31) * 31) + (this.boundary != null ? this.boundary.hashCode() : 0)) * 31) + ((int) (this.centroid ^ (this.centroid >>> 32)));
        }

        public void readFromParcel(Parcel parcel) {
            altitudeMode = parcel.readString();
            // Reads back the boundary that writeToParcel serialized; the raw List cast is
            // unchecked, so the element types are whatever the serialized object held.
            boundary = (List) parcel.readSerializable();
            centroid = parcel.readLong();
        }

        public void writeToParcel(Parcel parcel, int flags) {
            parcel.writeString(altitudeMode);
            // The cast succeeds for null and for Serializable lists; any other List implementation
            // throws ClassCastException here, after altitudeMode is already in the parcel.
            parcel.writeSerializable((Serializable) boundary);
            parcel.writeLong(centroid);
        }
    }

    public GetBoundariesResult() {
    }

    /**
     * Arguments are stored as given with no copying, so later changes to the passed lists show
     * through the getters and in equals.
     */
    public GetBoundariesResult(String name, String type, long cityId, long townId, long districtId, long quarterId, String districtName, long geoRegionId, List<PolygonObject> polygons, long updated, List<Double> centroid) {
        this.name = name;
        this.type = type;
        this.cityId = cityId;
        this.townId = townId;
        this.districtId = districtId;
        this.quarterId = quarterId;
        this.districtName = districtName;
        this.geoRegionId = geoRegionId;
        this.polygons = polygons;
        this.updated = updated;
        this.centroid = centroid;
    }

    public String getName() {
        return this.name;
    }

    public String getType() {
        return this.type;
    }

    public long getCityId() {
        return this.cityId;
    }

    public long getTownId() {
        return this.townId;
    }

    public long getDistrictId() {
        return this.districtId;
    }

    public long getQuarterId() {
        return this.quarterId;
    }

    public String getDistrictName() {
        return this.districtName;
    }

    public long getGeoRegionId() {
        return this.geoRegionId;
    }

    public List<PolygonObject> getPolygons() {
        return this.polygons;
    }

    public long getUpdated() {
        return this.updated;
    }

    public List<Double> getCentroid() {
        return this.centroid;
    }

    /**
     * Compares fields in alphabetical order of their names. The five reference fields treat two
     * nulls as equal and null against non-null as different, and the six long fields compare by
     * value. The polygons comparison relies on List.equals, which calls PolygonObject.equals on
     * each element.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        GetBoundariesResult getBoundariesResult = (GetBoundariesResult) obj;
        if (this.centroid == null) {
            if (getBoundariesResult.centroid != null) {
                return false;
            }
        } else if (!this.centroid.equals(getBoundariesResult.centroid)) {
            return false;
        }
        if (this.cityId != getBoundariesResult.cityId) {
            return false;
        }
        if (this.districtId != getBoundariesResult.districtId) {
            return false;
        }
        if (this.districtName == null) {
            if (getBoundariesResult.districtName != null) {
                return false;
            }
        } else if (!this.districtName.equals(getBoundariesResult.districtName)) {
            return false;
        }
        if (this.geoRegionId != getBoundariesResult.geoRegionId) {
            return false;
        }
        if (this.name == null) {
            if (getBoundariesResult.name != null) {
                return false;
            }
        } else if (!this.name.equals(getBoundariesResult.name)) {
            return false;
        }
        if (this.polygons == null) {
            if (getBoundariesResult.polygons != null) {
                return false;
            }
        } else if (!this.polygons.equals(getBoundariesResult.polygons)) {
            return false;
        }
        if (this.quarterId != getBoundariesResult.quarterId) {
            return false;
        }
        if (this.townId != getBoundariesResult.townId) {
            return false;
        }
        if (this.type == null) {
            if (getBoundariesResult.type != null) {
                return false;
            }
        } else if (!this.type.equals(getBoundariesResult.type)) {
            return false;
        }
        if (this.updated != getBoundariesResult.updated) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Uses the same seed scheme as PolygonObject, (31 + centroid hash) * 31 plus cityId, then
        // adds each further field in the order equals checks them, multiplying by 31 before each
        // addition.
        int hashCode = (((this.centroid == null ? 0 : this.centroid.hashCode()) + 31) * 31) + ((int) (this.cityId ^ (this.cityId >>> 32)));
        // Long fields fold to an int by XOR of their high and low halves. For example, updated =
        // 4294967297 (2^32 + 1) gives 4294967297 ^ 1 = 4294967296, whose low 32 bits are 0, so
        // that value adds nothing.
        return (((((((((((((((((hashCode * 31) + ((int) (this.districtId ^ (this.districtId >>> 32)))) * 31) + (this.districtName == null ? 0 : this.districtName.hashCode())) * 31) + ((int) (this.geoRegionId ^ (this.geoRegionId >>> 32)))) * 31) + (this.name == null ? 0 : this.name.hashCode())) * 31) + (this.polygons == null ? 0 : this.polygons.hashCode())) * 31) + ((int) (this.quarterId ^ (this.quarterId >>> 32)))) * 31) + ((int) (this.townId ^ (this.townId >>> 32)))) * 31) + (this.type != null ? this.type.hashCode() : 0)) * 31) + ((int) (this.updated ^ (this.updated >>> 32)));
    }

    /**
     * Reads name, type, the city, town, district and quarter ids, districtName, geoRegionId,
     * polygons, updated and centroid in that order. This differs from the field declaration order
     * and must stay in step with writeToParcel, or every later value is read from the wrong
     * position.
     */
    public void readFromParcel(Parcel parcel) {
        this.name = parcel.readString();
        this.type = parcel.readString();
        this.cityId = parcel.readLong();
        this.townId = parcel.readLong();
        this.districtId = parcel.readLong();
        this.quarterId = parcel.readLong();
        this.districtName = parcel.readString();
        this.geoRegionId = parcel.readLong();
        // Paired with ParcelHelper.writeList in writeToParcel; both sides must use this same
        // helper pair for the polygon list.
        this.polygons = ParcelHelper.readList(parcel);
        this.updated = parcel.readLong();
        this.centroid = (List) parcel.readSerializable();
    }

    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.name);
        parcel.writeString(this.type);
        parcel.writeLong(this.cityId);
        parcel.writeLong(this.townId);
        parcel.writeLong(this.districtId);
        parcel.writeLong(this.quarterId);
        parcel.writeString(this.districtName);
        parcel.writeLong(this.geoRegionId);
        ParcelHelper.writeList(this.polygons, parcel, flags);
        parcel.writeLong(this.updated);
        // Needs a Serializable list or null; any other List type throws ClassCastException at this
        // cast, after all earlier fields are already in the parcel.
        parcel.writeSerializable((Serializable) this.centroid);
    }
}
