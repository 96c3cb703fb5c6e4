/*
 * Holds a book-travel response: status, message and reservation-flag strings plus a required list
 * of links.
 */
package com.zaltalor.network.model

import java.util.ArrayList

data class ModelResponseBookTravelLinks(
        var success: String = "",
        var message: String = "",
        var is_reservation: String = "",
        var links: ArrayList<ModelResponseBookTravelLinksData>
)
