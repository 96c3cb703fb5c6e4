/*
 * Shows a list of languages with a flag image and a tick on the selected one, and passes a tap to
 * SettingsViewModel. Unlike the reservation adapters it owns its list, which callers fill with
 * addData and empty with clearData. Selection lives in each item's isSelected flag. A tap clears
 * every flag, sets the tapped one and redraws all rows, so after any tap exactly one tick shows.
 */
package com.zaltalor.ui.adapter

import android.app.Application
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.zaltalor.R
import com.zaltalor.database.ModelResponseFetchLanguageData
import com.zaltalor.databinding.RawLanguageListItemBinding
import com.zaltalor.ui.viewmodel.SettingsViewModel
import com.zaltalor.utils.listeners.setSafeOnClickListener
import java.util.ArrayList

class SettingLanguageListAdapter(private val settingsViewModel: SettingsViewModel, private val context: Application) : RecyclerView.Adapter<SettingLanguageListAdapter.NotificationListViewHolder>() {
    /**
     * Backs every count and bind. Neither addData nor clearData calls a notify method, so the
     * caller must do that after changing the list.
     */
    private var arrayListLanguageData = ArrayList<ModelResponseFetchLanguageData>()

    /**
     * Appends after the existing items and keeps duplicates, so call clearData first to replace
     * the list.
     */
    fun addData(arrayListLanguageData: List<ModelResponseFetchLanguageData>) {
        this.arrayListLanguageData.addAll(arrayListLanguageData)
    }

    fun clearData() {
        this.arrayListLanguageData.clear()
    }

    /**
     * Gives the same count as getItemCount, for callers outside the RecyclerView.
     */
    fun getDataSize(): Int {
        return this.arrayListLanguageData.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NotificationListViewHolder {
        return NotificationListViewHolder(RawLanguageListItemBinding.inflate(LayoutInflater.from(parent.context)));
    }

    override fun getItemCount(): Int {
        return arrayListLanguageData.size
    }

    override fun onBindViewHolder(holder: NotificationListViewHolder, position: Int) {
        holder.bind(arrayListLanguageData[position])
        // A blank name leaves the text view unchanged, so it may still show the layout's value or
        // a name from an earlier bind of this holder.
        if (arrayListLanguageData[position].language_name.isNotBlank())
            holder.rawLanguageListItemBinding.rawLanguageListItemTextviewLanguageName.text = arrayListLanguageData[position].language_name
        // A blank flag URL shows the user icon. Otherwise Glide shows it while loading and again if
        // the load fails.
        if (arrayListLanguageData[position].country_flag.isNotBlank()) Glide.with(context).load(arrayListLanguageData[position].country_flag).error(R.drawable.ic_user_icon).placeholder(R.drawable.ic_user_icon).into(holder.rawLanguageListItemBinding.rawLanguageListItemImageviewUsEnglishFlag)
        else Glide.with(context).load(R.drawable.ic_user_icon).into(holder.rawLanguageListItemBinding.rawLanguageListItemImageviewUsEnglishFlag)
        // The tick follows the item's flag; GONE also removes the space it would take up in the
        // row.
        if (arrayListLanguageData[position].isSelected)
            holder.rawLanguageListItemBinding.rawLanguageListItemImageviewLanguageTick.visibility = View.VISIBLE
        else
            holder.rawLanguageListItemBinding.rawLanguageListItemImageviewLanguageTick.visibility = View.GONE
        // The listener is replaced on every bind and captures the position from that bind.
        holder.rawLanguageListItemBinding.rawLanguageListItemRelativeMain.setSafeOnClickListener {
            for (data: ModelResponseFetchLanguageData in arrayListLanguageData) data.isSelected = false
            arrayListLanguageData[position].isSelected = true
            // Redraws every row because any other row may have just lost its tick. The view model
            // is told only after the flags agree with the tap.
            notifyDataSetChanged()
            settingsViewModel.onClickSettingLanguageChange(arrayListLanguageData[position])
        }
    }


    inner class NotificationListViewHolder(val rawLanguageListItemBinding: RawLanguageListItemBinding) : RecyclerView.ViewHolder(rawLanguageListItemBinding.root) {
        fun bind(modelResponseFetchLanguageData: ModelResponseFetchLanguageData) {
            rawLanguageListItemBinding.modelResponseFetchLanguageData = modelResponseFetchLanguageData
        }
    }
}
