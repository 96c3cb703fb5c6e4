package com.zaltalor;

/**
 * Empty class with no members.
 */
public class DataBindingInfo {
}
