package com.jalmera.gimbal;

/** @noinspection UnknownNullness*/
public final class R {

}
