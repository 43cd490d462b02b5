package com.jalvera.ui.classifiedmng.messages.constants;

/**
 * Which side of a conversation a message action belongs to.
 */
public enum MessageUserType {
    BUYER,
    SELLER
}
