package com.calratec.rkyc.model;

/**
 * The signed-in client as the identity service returns it from the self lookup.
 */
public class UserModel {
}
