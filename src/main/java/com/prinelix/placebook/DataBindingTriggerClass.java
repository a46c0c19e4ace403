/*
 * Declares an empty public class with no fields or methods.
 */
package com.prinelix.placebook;

public class DataBindingTriggerClass {
}
