/*
 * Gson target for one damage record: cost, date and reason, all kept as the strings the JSON gave,
 * with no parsing.
 */
package com.jalvera.arch.model;

import com.google.gson.annotations.SerializedName;

public class CrashResult {

    /**
     * Kept as a String, not a number, so any formatting in the JSON value is kept as is.
     */
    @SerializedName("damageCost")
    private String damageCost;
    @SerializedName("damageDate")
    private String damageDate;
    @SerializedName("damageReason")
    private String damageReason;

    public String getDamageCost() {
        return damageCost;
    }

    public String getDamageDate() {
        return damageDate;
    }

    public String getDamageReason() {
        return damageReason;
    }

    public void setDamageCost(String damageCost) {
        this.damageCost = damageCost;
    }

    public void setDamageDate(String damageDate) {
        this.damageDate = damageDate;
    }

    public void setDamageReason(String damageReason) {
        this.damageReason = damageReason;
    }
}
