/*
 * Function object returning its string with the first character title-cased by capitalize.
 */
package com.zaltalor.base

internal object CapitalizeWords : (String) -> CharSequence {
    override fun invoke(it: String) = it.capitalize()
}
