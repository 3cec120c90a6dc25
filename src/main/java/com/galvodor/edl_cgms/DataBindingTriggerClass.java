/*
 * Declares an empty class with no fields or methods.
 */
package com.galvodor.edl_cgms;

public class DataBindingTriggerClass
{

}
