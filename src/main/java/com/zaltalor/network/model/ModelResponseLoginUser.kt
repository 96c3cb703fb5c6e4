/*
 * Holds a login reply: success and message strings, plus user data and popup data, which have no
 * defaults and must be supplied.
 */
package com.zaltalor.network.model

data class ModelResponseLoginUser(val success: String = "",
                                  val message: String = "",
                                  val data: ModelResponseLoginUserData,
                                  val popup_data: ModelResponseLoginPopupData
)
