package com.zaltalor.utils.custom_views

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.zaltalor.base.MyApplication

/**
 * Uses the app's regular typeface and keeps the text style the layout gives.
 */
class CustomTextView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {
    init {
        setTypeface(MyApplication.getTypeFace(MyApplication.Constants.REGULAR), typeface?.style ?: 0)
    }
}
