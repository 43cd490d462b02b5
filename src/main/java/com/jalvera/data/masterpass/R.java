package com.jalvera.data.masterpass;

public final class R {
}
