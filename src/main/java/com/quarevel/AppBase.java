/*
 * An empty subclass of CheckedException that adds no fields or methods.
 */
package com.quarevel;

public class AppBase extends CheckedException {
}
