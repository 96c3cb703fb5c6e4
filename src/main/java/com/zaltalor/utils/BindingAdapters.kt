package com.zaltalor.utils

import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import java.text.SimpleDateFormat
import java.util.Locale

fun loadImage(imageView: ImageView, url: String?) {
    Glide.with(imageView).load(url).into(imageView)
}

/**
 * The server sends "yyyy-MM-dd HH:mm:ss"; the date is shown as MM/dd/yyyy, as in the reservation
 * lists.
 */
fun bindServerDate(textView: TextView, date: String?) {
    textView.text = date?.let {
        SimpleDateFormat("MM/dd/yyyy", Locale.getDefault()).format(SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).parse(it)!!)
    }
}
