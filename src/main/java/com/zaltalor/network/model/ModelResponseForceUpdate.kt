/*
 * Groups string success and message values with a ModelResponseForceUpdateData payload, all
 * required.
 */
package com.zaltalor.network.model

data class ModelResponseForceUpdate (
   var success: String,
   var message: String,
    var data: ModelResponseForceUpdateData
)
