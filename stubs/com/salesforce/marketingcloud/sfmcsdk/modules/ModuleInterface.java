/*
 * Stand-in for Salesforce Marketing Cloud's ModuleInterface (SDK not served here): a module of the
 * SDK.
 */
package com.salesforce.marketingcloud.sfmcsdk.modules;

public interface ModuleInterface {
}
