package com.jalvera.data.corporaterating;

public final class R {
}
