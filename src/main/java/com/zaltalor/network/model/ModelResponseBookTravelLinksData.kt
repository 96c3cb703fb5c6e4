/*
 * One link entry with string flags and redirect links, sorted by index.
 */
package com.zaltalor.network.model

data class ModelResponseBookTravelLinksData(
        var index: Int = 0,
        var module_name: String = "",
        var module_name_by_language: String = "",
        var live_link_to_redirect: String = "",
        var dev_link_to_redirect: String = "",
        var is_show: String = "",
        var is_enable: String = ""
): Comparable<Any>{

    override fun compareTo(other: Any): Int {
        // Ascending by index: 2 versus 5 gives -3; other types throw ClassCastException.
        return index - (other as ModelResponseBookTravelLinksData).index
    }
}
