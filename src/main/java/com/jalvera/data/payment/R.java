package com.jalvera.data.payment;

public final class R {
}
