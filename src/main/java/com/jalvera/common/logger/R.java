package com.jalvera.common.logger;

public final class R {
}
