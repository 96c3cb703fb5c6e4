package com.zaltalor.ui.adapter

import android.app.Application
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.zaltalor.R
import com.zaltalor.base.BaseViewModel
import com.zaltalor.database.ModelResponseFetchLanguageData
import com.zaltalor.databinding.RawLanguageListItemBinding
import com.zaltalor.utils.listeners.setSafeOnClickListener

/**
 * Keeps its own list of languages and enforces a single selection, shown as a tick on one row.
 */
class LanguageListAdapter(private val baseViewModel: BaseViewModel, private val context: Application) : RecyclerView.Adapter<LanguageListAdapter.NotificationListViewHolder>() {
    private var arrayListLanguageData : ArrayList<ModelResponseFetchLanguageData> = arrayListOf()
    /**
     * Appends after existing items and sends no change notification itself.
     */
    fun addData(arrayListLanguageData : List<ModelResponseFetchLanguageData>) {
        this.arrayListLanguageData.addAll(arrayListLanguageData)
    }
    fun clearData (){
        arrayListLanguageData.clear()
    }
    fun getDataSize() : Int{
        return arrayListLanguageData.size
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NotificationListViewHolder {
        val binding = RawLanguageListItemBinding.inflate(LayoutInflater.from(parent.context))
        return NotificationListViewHolder(binding)
    }
    override fun getItemCount(): Int {
        return arrayListLanguageData.size
    }
    override fun onBindViewHolder(holder: NotificationListViewHolder, position: Int) {
        holder.bind(arrayListLanguageData[position])
        // A blank name skips the assignment, so the row keeps whatever text it already shows.
        if (!arrayListLanguageData[position].language_name.isBlank()){
            holder.rawLanguageListItemBinding.rawLanguageListItemTextviewLanguageName.text = arrayListLanguageData[position].language_name
        }
        // A blank flag URL shows the user icon. The placeholder shows while loading and the same
        // icon replaces a failed load.
        if (!arrayListLanguageData[position].country_flag.isBlank()) {
            Glide.with(context)
                    .load(arrayListLanguageData[position].country_flag)
                    .error(R.drawable.ic_user_icon)
                    .placeholder(R.drawable.ic_user_icon)
                    .into(holder.rawLanguageListItemBinding.rawLanguageListItemImageviewUsEnglishFlag)
        } else {
            Glide.with(context).load(R.drawable.ic_user_icon).into(holder.rawLanguageListItemBinding.rawLanguageListItemImageviewUsEnglishFlag)
        }
        // Both branches set visibility so a recycled row never keeps a tick from the item it
        // showed before.
        if (arrayListLanguageData[position].isSelected) {
            holder.rawLanguageListItemBinding.rawLanguageListItemImageviewLanguageTick.visibility = View.VISIBLE
        } else {
            holder.rawLanguageListItemBinding.rawLanguageListItemImageviewLanguageTick.visibility = View.GONE
        }
        // Single selection: deselect all, select the tapped language, then report it
        holder.rawLanguageListItemBinding.rawLanguageListItemRelativeMain.setSafeOnClickListener {
            for (languageData in arrayListLanguageData) {
                languageData.isSelected = false
            }
            arrayListLanguageData[position].isSelected = true
            // Redraws every row so the previously ticked row hides its tick, not just the tapped
            // one.
            notifyDataSetChanged()
            // Runs after the flags change, so the reported item already has isSelected set.
            baseViewModel.onClickLanguageChange(arrayListLanguageData[position])
        }
    }
    inner class NotificationListViewHolder(val rawLanguageListItemBinding: RawLanguageListItemBinding): RecyclerView.ViewHolder(rawLanguageListItemBinding.root) {
        fun bind(modelResponseFetchLanguageData: ModelResponseFetchLanguageData) {
            rawLanguageListItemBinding.modelResponseFetchLanguageData = modelResponseFetchLanguageData
        }
    }
}
