/*
 * Empty type with no fields, so instances carry no data beyond their identity.
 */
package com.quarevel;

public class ServiceToken {
}
