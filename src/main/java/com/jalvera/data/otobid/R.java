package com.jalvera.data.otobid;

public final class R {
}
