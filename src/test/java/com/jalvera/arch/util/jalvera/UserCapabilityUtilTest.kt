/*
 * Builds my-info objects from JSON with Gson and checks which account features the capability
 * helpers allow for them. The helpers decide from the capabilities list and the store type.
 */
package com.jalvera.arch.util.jalvera

import com.google.gson.Gson
import com.jalvera.model.account.myinfo.response.MyInfoWrapper
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** What the account screens offer follows the capabilities and store type of the user's my-info. */
class UserCapabilityUtilTest {

    /**
     * Gson sets only the fields present in the JSON, so a missing capabilities list stays unset.
     */
    private fun myInfo(json: String) = Gson().fromJson(json, MyInfoWrapper::class.java)

    @Test
    fun aSupplySellerWithoutBiddingIsToldApartFromABidder() {
        // The seller has the supply-seller capability but not FEATURE_BID, and a VEHICLE_PREMIUM
        // store. The bidder adds FEATURE_BID and has a VEHICLE_PRO store.
        val seller = myInfo("""{"capabilities":["FEATURE_VEHICLE_SUPPLY_SYSTEM_SELLER","PERMISSION_STORE_OWNER"],"storeType":"VEHICLE_PREMIUM"}""")
        val bidder = myInfo("""{"capabilities":["FEATURE_VEHICLE_SUPPLY_SYSTEM_SELLER","FEATURE_BID"],"storeType":"VEHICLE_PRO"}""")

        assertTrue(UserCapabilityUtil.isVehicleSupplyWithoutBid(seller))
        assertFalse(UserCapabilityUtil.isVehicleSupplyWithoutBid(bidder))
        assertTrue(UserCapabilityUtil.hasBidFeature(bidder))
        assertTrue(UserCapabilityUtil.isPlainStoreUser(seller))
        // A premium store counts for the premium-or-pro-plus check, but a plain pro store does
        // not. That same pro store is the one isVehicleProStore accepts.
        assertTrue(UserCapabilityUtil.isVehiclePremiumOrProPlus(seller))
        assertFalse(UserCapabilityUtil.isVehiclePremiumOrProPlus(bidder))
        assertTrue(UserCapabilityUtil.isVehicleProStore(bidder))
    }

    @Test
    fun aUserWithoutCapabilitiesMayDoNothing() {
        // No capabilities or store type appear here, only a classified count.
        val individual = myInfo("""{"activeClassifiedCount":2}""")

        assertFalse(UserCapabilityUtil.hasCapability(individual, "FEATURE_GET_SELL"))
        assertFalse(UserCapabilityUtil.hasIndividualBuyDashboard(individual))
        assertFalse(UserCapabilityUtil.isCorporateUser(individual))
        // A null my-info is answered false instead of failing.
        assertFalse(UserCapabilityUtil.isVehicleProStore(null))
    }

    /** The login screen's check (MyAccountLoginActivity.handleMyInfo) of a my-info without capabilities. */
    @Test
    fun aUserWithoutCapabilitiesIsNoCorporateNonStoreUser() {
        // The wrapper's own check on a missing list must give false without throwing.
        assertFalse(myInfo("""{"activeClassifiedCount":2}""").checkCapability("FEATURE_CORPORATE_USER_NON_STORE_USER"))
    }
}
