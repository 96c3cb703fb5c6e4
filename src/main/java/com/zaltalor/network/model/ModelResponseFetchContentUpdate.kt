/*
 * Response model pairing success, message and is_reservation strings with a nested pair of update
 * flags.
 */
package com.zaltalor.network.model

/**
 * Only notification_staus lacks a default, so callers must always supply it.
 */
data class ModelResponseFetchContentUpdate(val success : String = "",
                                           val message : String = "",
                                           val is_reservation : String = "",
                                            val notification_staus: ModelResponseFetchContentUpdateData)
