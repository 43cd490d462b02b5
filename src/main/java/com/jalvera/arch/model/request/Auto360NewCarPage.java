/*
 * Single-constant enum whose constant name is the only value it carries.
 */
package com.jalvera.arch.model.request;

public enum Auto360NewCarPage {
  ClassifiedDetailPage

}
