package com.zaltalor.utils.listeners

import android.content.Context
import android.graphics.Typeface

/**
 * The typefaces of MyApplication.getTypeFace, taken from the system's font families. Those have
 * no semibold or ultrathin weight: the nearest ones stand in.
 */
class TypeFactory(context: Context) {
    val light: Typeface = Typeface.create("sans-serif-light", Typeface.NORMAL)
    val regular: Typeface = Typeface.create("sans-serif", Typeface.NORMAL)
    val medium: Typeface = Typeface.create("sans-serif-medium", Typeface.NORMAL)
    val semibold: Typeface = medium
    val thin: Typeface = Typeface.create("sans-serif-thin", Typeface.NORMAL)
    val ultrathin: Typeface = thin
    val bold: Typeface = Typeface.create("sans-serif", Typeface.BOLD)
}
