package com.weldelin;

/**
 * A value-dashboard record. ValueDashboardActivity declares a list of it and never fills it.
 */
public class HelperCgmscValue {
}
