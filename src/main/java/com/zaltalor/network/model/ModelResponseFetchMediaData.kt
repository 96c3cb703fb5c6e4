/*
 * Holds a list of media entries alongside next_page, media_type and language_id strings.
 */
package com.zaltalor.network.model

import java.util.ArrayList

/**
 * Only media lacks a default, unlike the string fields.
 */
data class ModelResponseFetchMediaData(val next_page : String = "",
                                       val media_type : String = "",
                                       val language_id : String = "",
                                       val media :ArrayList<ModelResponseFetchMediaDataInformation> )
