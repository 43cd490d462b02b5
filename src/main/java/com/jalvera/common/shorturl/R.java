package com.jalvera.common.shorturl;

public final class R {
}
