/*
 * Response model joining status strings with one media data object and a language list.
 */
package com.zaltalor.network.model

import java.util.ArrayList

/**
 * Only data and language lack defaults, so both must be supplied.
 */
data class ModelResponseFetchMedia(val success : String = "",
                                   val message : String = "",
                                   val is_reservation : String = "",
                                   val data : ModelResponseFetchMediaData,
                                   val language : ArrayList<ModelResponseFetchMediaLanguageData>)
