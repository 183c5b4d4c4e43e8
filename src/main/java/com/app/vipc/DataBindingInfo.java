/*
 * Declares an empty public class with no fields, methods or state.
 */
package com.app.vipc;

public class DataBindingInfo {
}
