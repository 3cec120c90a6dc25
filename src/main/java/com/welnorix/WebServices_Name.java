/*
 * Declares an empty public class with no fields or methods.
 */
package com.welnorix;

public class WebServices_Name {
}
