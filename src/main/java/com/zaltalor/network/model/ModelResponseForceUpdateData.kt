/*
 * Holds normal and forced update values as mutable strings, empty by default.
 */
package com.zaltalor.network.model

data class ModelResponseForceUpdateData (
        var normal_update:String= "",
        var force_update:String= ""
)
