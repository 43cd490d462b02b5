/*
 * Gson target pairing a success flag with the DepositInfo payload of a deposit amount reply.
 */
package com.jalvera.arch.model.deposit;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DepositAmount implements Serializable {

    @SerializedName("response")
    private DepositInfo response;

    @SerializedName("success")
    private boolean success;
}
