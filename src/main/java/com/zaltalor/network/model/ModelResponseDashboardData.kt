/*
 * Holds dashboard point, credit and saving figures as Strings defaulting to empty.
 */
package com.zaltalor.network.model

data class ModelResponseDashboardData(
    val loyalty_points: String = "",
    val travel_credit: String = "",
    val total_saving: String = "",
    val is_show_loyalty_points: String = ""
)
