/*
 * Answers yes/no questions about the account held in a MyInfoWrapper, either by looking up
 * capability strings in its capabilities or by checking its store type, store product type or
 * corporate flag. Most capability checks first pass the wrapper through the private
 * hasAnyCapability guard, so a null or empty capabilities value gives false instead of a lookup.
 * The object holds no state, each public method returns false rather than throwing when a nested
 * field is null, and @JvmStatic lets Java callers skip INSTANCE.
 */
package com.jalvera.arch.util.jalvera

import com.jalvera.arch.util.ValidationUtilities
import com.jalvera.model.account.myinfo.entity.StoreProductType
import com.jalvera.model.account.myinfo.entity.StoreType
import com.jalvera.model.account.myinfo.response.MyInfoWrapper

object UserCapabilityUtil {

    @JvmStatic
    fun isVehicleSupplyWithoutBid(wrapper: MyInfoWrapper?): Boolean {
        // Reads capabilities directly without hasAnyCapability; a null value skips the block and
        // falls through to false. Example: FEATURE_VEHICLE_PACKET_SELLER alone gives true, while
        // the same set plus FEATURE_BID gives false.
        wrapper?.capabilities?.let {
            if ((it.contains("FEATURE_VEHICLE_SUPPLY_SYSTEM_SELLER")
                                || it.contains("FEATURE_VEHICLE_SUPPLY_SYSTEM_BUYER")
                                || it.contains("FEATURE_VEHICLE_PACKET_SELLER"))
                && !it.contains("FEATURE_BID"))
                return true
        }
        return false
    }

    @JvmStatic
    fun isCorporateUser(wrapper: MyInfoWrapper?): Boolean {
        // Comparing with true maps a null wrapper, meta, user or isCorporate to false.
        return wrapper?.meta?.user?.isCorporate == true
    }

    @JvmStatic
    fun canChangeName(myInfo: MyInfoWrapper): Boolean {
        // takeIf turns the wrapper into null when hasAnyCapability fails, so the chain ends in
        // null and == true gives false; otherwise the result is whether the permission string is
        // contained. The single-name checks below repeat this pattern.
        return myInfo.takeIf { hasAnyCapability(it) }
                ?.capabilities
                ?.contains("PERMISSION_USER_CAN_CHANGE_NAME") == true
    }

    @JvmStatic
    fun isDtypeStore(wrapper: MyInfoWrapper?): Boolean {
        // True only for the product types DTYPEA and DTYPEB; a missing store or product type gives
        // false.
        return wrapper?.meta?.store?.storeProductType?.let { type ->
            type === StoreProductType.DTYPEA || type === StoreProductType.DTYPEB
        } == true
    }

    @JvmStatic
    fun isStoreAdministrator(myInfo: MyInfoWrapper): Boolean {
        return myInfo.takeIf { hasAnyCapability(it) }
                ?.capabilities
                ?.contains("PERMISSION_STORE_ADMINISTRATOR") == true
    }

    @JvmStatic
    fun isVehicleProStore(wrapper: MyInfoWrapper?): Boolean {
        // Matches three vehicle store types; isVehiclePremiumOrProPlus is the same test without
        // VEHICLE_PRO.
        return wrapper?.storeType?.let { type ->
            type === StoreType.VEHICLE_PRO || type === StoreType.VEHICLE_PRO_PLUS || type === StoreType.VEHICLE_PREMIUM
        } == true
    }

    @JvmStatic
    fun canGetSell(myInfo: MyInfoWrapper): Boolean {
        return myInfo.takeIf { hasAnyCapability(it) }
                ?.capabilities
                ?.contains("FEATURE_GET_SELL") == true
    }

    @JvmStatic
    fun canAddSubUser(myInfo: MyInfoWrapper): Boolean {
        return myInfo.takeIf { hasAnyCapability(it) }
                ?.capabilities
                ?.contains("PERMISSION_ADD_SUB_USER") == true
    }

    @JvmStatic
    fun isRealEstateProStore(wrapper: MyInfoWrapper?): Boolean {
        // Real-estate counterpart of isVehicleProStore; isProUser combines the two.
        return wrapper?.storeType?.let { type ->
            type === StoreType.REAL_ESTATE_PREMIUM || type === StoreType.REAL_ESTATE_PRO_PLUS || type === StoreType.REAL_ESTATE_PRO
        } == true
    }

    @JvmStatic
    fun hasIndividualProfilePhotoFeature(myInfo: MyInfoWrapper): Boolean {
        return myInfo.takeIf { hasAnyCapability(it) }
                ?.capabilities
                ?.contains("FEATURE_INDIVIDUAL_PROFILE_PHOTO") == true
    }

    @JvmStatic
    fun hasParisFeature(myInfo: MyInfoWrapper): Boolean {
        return myInfo.takeIf { hasAnyCapability(it) }
                ?.capabilities
                ?.contains("FEATURE_PARIS") == true
    }

    @JvmStatic
    fun canViewPaymentInfo(myInfo: MyInfoWrapper): Boolean {
        return myInfo.takeIf { hasAnyCapability(it) }
                ?.capabilities
                ?.contains("PERMISSION_VIEW_PAYMENT_INFO") == true
    }

    /** A pro user runs a vehicle or real-estate pro store. */
    @JvmStatic
    fun isProUser(wrapper: MyInfoWrapper?): Boolean = isVehicleProStore(wrapper) || isRealEstateProStore(wrapper)

    @JvmStatic
    fun isVehiclePremiumOrProPlus(wrapper: MyInfoWrapper?): Boolean {
        return wrapper?.storeType?.let { type ->
            type === StoreType.VEHICLE_PRO_PLUS || type === StoreType.VEHICLE_PREMIUM
        } == true
    }

    @JvmStatic
    fun isPlainStoreUser(myInfo: MyInfoWrapper): Boolean {
        // True when either PERMISSION_STORE_EXECUTIVE or PERMISSION_STORE_OWNER is present; the
        // guard is repeated for the second operand, which runs only when the first is false.
        return myInfo.takeIf { hasAnyCapability(it) }
                ?.capabilities?.contains("PERMISSION_STORE_EXECUTIVE") == true
                || myInfo.takeIf { hasAnyCapability(it) }
                ?.capabilities?.contains("PERMISSION_STORE_OWNER") == true
    }

    @JvmStatic
    fun hasBidOrSupplyFeature(wrapper: MyInfoWrapper?): Boolean {
        // Unlike isVehicleSupplyWithoutBid, FEATURE_BID by itself is enough here, so this is true
        // whenever that method is true and also for accounts that only have FEATURE_BID.
        return wrapper?.capabilities?.let {
            it.contains("FEATURE_BID")
                    || it.contains("FEATURE_VEHICLE_SUPPLY_SYSTEM_SELLER")
                    || it.contains("FEATURE_VEHICLE_SUPPLY_SYSTEM_BUYER")
                    || it.contains("FEATURE_VEHICLE_PACKET_SELLER")
        } == true
    }

    @JvmStatic
    fun hasBidFeature(wrapper: MyInfoWrapper?): Boolean {
        // Delegates to hasCapability so the empty-capabilities guard applies; the let only adds
        // null handling for the wrapper.
        return wrapper?.let { hasCapability(it, "FEATURE_BID") } == true
    }

    @JvmStatic
    fun hasIndividualBuyDashboard(myInfo: MyInfoWrapper): Boolean {
        return myInfo.let {
            // Both FEATURE_GET_BUY and DASHBOARD_INDIVIDUAL must be present; either one alone
            // gives false.
            hasAnyCapability(it) && it.capabilities?.run {
                contains("FEATURE_GET_BUY") && contains("DASHBOARD_INDIVIDUAL")
            } == true
        }
    }

    @JvmStatic
    fun canManageStore(myInfo: MyInfoWrapper): Boolean {
        return myInfo.takeIf { hasAnyCapability(it) }
                ?.capabilities
                ?.contains("PERMISSION_STORE_MANAGEMENT") == true
    }

    /** A user with the video-compression capability uploads videos within the gallery's duration limit. */
    @JvmStatic
    fun canCompressVideo(myInfo: MyInfoWrapper): Boolean = hasCapability(myInfo, "FEATURE_VIDEO_COMPRESSION")

    @JvmStatic
    fun hasCapability(myInfo: MyInfoWrapper, permission: String): Boolean {
        // General form of the single-name checks above, used by hasBidFeature and
        // canCompressVideo.
        return myInfo.takeIf { hasAnyCapability(it) }
                ?.capabilities
                ?.contains(permission) == true
    }


    /**
     * True for a non-null wrapper whose capabilities ValidationUtilities.isEmpty does not report
     * as empty; otherwise takeIf yields null and the != null test gives false.
     */
    private fun hasAnyCapability(wrapper: MyInfoWrapper?): Boolean = wrapper?.takeIf { !ValidationUtilities.isEmpty(it.capabilities) } != null

}
