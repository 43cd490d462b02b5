package com.jalvera.domain.accountinformation;

public final class R {
}
