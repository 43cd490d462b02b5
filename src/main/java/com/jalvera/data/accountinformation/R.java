package com.jalvera.data.accountinformation;

public final class R {
}
