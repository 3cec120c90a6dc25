/*
 * Declares one static int constant, _all, whose value is zero.
 */
package com.galvodor.edl_cgms;

public class BR {

    public static final int _all = 0;
}
