package com.jalvera.common.data;

public final class R {
}
