package com.zaltalor.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zaltalor.databinding.RawNewsListItemBinding
import com.zaltalor.network.model.ModelResponseFetchMediaDataInformation
import com.zaltalor.ui.viewmodel.NewsViewModel

/**
 * Holds its own list of media items, filled in pages through addData.
 */
class NewsListAdapter(private val newsViewModel: NewsViewModel) : RecyclerView.Adapter<NewsListAdapter.NotificationListViewHolder>() {
    private var arrayListMediaData : ArrayList<ModelResponseFetchMediaDataInformation> = arrayListOf()

    /**
     * Appends after existing items. No change notification is sent here.
     */
    fun addData(arrayListMediaData : ArrayList<ModelResponseFetchMediaDataInformation>) {
        this.arrayListMediaData.addAll(arrayListMediaData)
    }

    fun clearData (){
        arrayListMediaData.clear()
    }
    fun getDataSize() : Int{
        return arrayListMediaData.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NotificationListViewHolder {
        val binding = RawNewsListItemBinding.inflate(LayoutInflater.from(parent.context))
        return NotificationListViewHolder(binding)
    }
    override fun getItemCount(): Int {
        return arrayListMediaData.size
    }

    override fun onBindViewHolder(holder: NotificationListViewHolder, position: Int) {
        // The row index goes into the binding so layout expressions can pass it back to the view
        // model.
        holder.bind(arrayListMediaData[position] , position)
        // The share icon shows only when is_shareable is "1". Visibility is set both ways because
        // rows are recycled.
        if (arrayListMediaData[position].is_shareable.isNotEmpty() && arrayListMediaData[position].is_shareable == "1"){
            holder.rawNewsListItemBinding.rawNewsListItemImageviewShareNews.visibility = View.VISIBLE
        }else{
            holder.rawNewsListItemBinding.rawNewsListItemImageviewShareNews.visibility = View.GONE
        }
    }
    inner class NotificationListViewHolder(val rawNewsListItemBinding: RawNewsListItemBinding) : RecyclerView.ViewHolder(rawNewsListItemBinding.root) {
        fun bind(modelResponseFetchMediaDataInformation: ModelResponseFetchMediaDataInformation, position: Int) {
            rawNewsListItemBinding.newsViewModel = newsViewModel
            rawNewsListItemBinding.position = position
            rawNewsListItemBinding.modelResponseFetchMediaDataInformation = modelResponseFetchMediaDataInformation
        }
    }
}
