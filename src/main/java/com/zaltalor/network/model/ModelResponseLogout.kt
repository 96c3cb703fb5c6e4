/*
 * Models a logout reply holding only a success string and a message string, both defaulting to
 * empty.
 */
package com.zaltalor.network.model

data class ModelResponseLogout(val success: String = "",val message: String = "")
