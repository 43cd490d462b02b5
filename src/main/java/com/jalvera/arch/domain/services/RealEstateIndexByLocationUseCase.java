/*
 * Declares a real estate index lookup by location, with nested enums that describe the query. They
 * give the location level, the estate type, and whether residential listings are for rent or sale.
 * Results arrive as a list of RealEstateIndexLocation on UseCaseCallback, while
 * isLocationSupported answers synchronously.
 */
package com.jalvera.arch.domain.services;

import androidx.annotation.NonNull;

import com.jalvera.arch.domain.BaseUseCaseCallback;
import com.jalvera.model.realestateindex.response.RealEstateIndexLocation;

import java.util.List;

public interface RealEstateIndexByLocationUseCase {
    interface UseCaseCallback extends BaseUseCaseCallback {
        void onSuccess(List<RealEstateIndexLocation> reiByLocations);
    }

    enum LocationType {
        CITY,
        TOWN,
        QUARTER;
    }

    enum EstateType {
        COMMERCIAL("isyeri"),
        RESIDENTIAL("konut");

        /**
         * Assigned once in the constructor from each constant's literal argument, so it is
         * non-null for every declared constant.
         */
        @NonNull
        private String value;

        EstateType(String s) {
            value = s;
        }

        /**
         * Returns the fixed string bound to the constant, for example "konut" for RESIDENTIAL.
         */
        @NonNull
        public String getValue() {
            return value;
        }
    }

    enum ResidentialSaleOrRentType {
        RENT("kiralik"),
        SALE("satilik");

        /**
         * Every constant passes a string literal to the constructor, so this field is never null.
         */
        @NonNull
        private String value;

        ResidentialSaleOrRentType(String s) {
            value = s;
        }

        @NonNull
        public String getValue() {
            return value;
        }
    }

    /**
     * The Long varargs may be given as zero values, and the result is delivered only through
     * useCaseCallback.
     */
    void getRealEstateIndexByLocation(LocationType locationType, EstateType estateType, ResidentialSaleOrRentType residentialSaleOrRentType,
                                      UseCaseCallback useCaseCallback, Long... longs);

    /**
     * Unlike the lookup above, this returns its answer directly rather than through a callback.
     */
    boolean isLocationSupported(RealEstateIndexLocation location);

}
