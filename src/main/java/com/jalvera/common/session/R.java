package com.jalvera.common.session;

public final class R {
}
