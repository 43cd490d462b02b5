package com.jalvera.common.feedback;

public final class R {
}
