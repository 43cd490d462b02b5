package com.jalvera.data.myclassifieds;

public final class R {
}
