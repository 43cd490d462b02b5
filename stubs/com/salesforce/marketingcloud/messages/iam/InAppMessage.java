/*
 * Stand-in for Salesforce Marketing Cloud's InAppMessage (SDK not served here): an in-app message.
 * No message comes here, since no Marketing Cloud server can be reached.
 */
package com.salesforce.marketingcloud.messages.iam;

public class InAppMessage {
}
