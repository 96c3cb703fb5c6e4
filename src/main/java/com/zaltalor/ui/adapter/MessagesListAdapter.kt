package com.zaltalor.ui.adapter

import android.app.Application
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.zaltalor.R
import com.zaltalor.databinding.RawMessagesListItemBinding
import com.zaltalor.network.model.ModelResponseFetchMessagesData
import com.zaltalor.ui.viewmodel.MessagesViewModel

/**
 * Holds no list of its own. Count and rows always come from the view model's current response, so
 * it must be re-notified when that value changes.
 */
class MessagesListAdapter(private val messagesViewModel: MessagesViewModel, private val context: Application) : RecyclerView.Adapter<MessagesListAdapter.NotificationListViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NotificationListViewHolder {
        val binding = RawMessagesListItemBinding.inflate(LayoutInflater.from(parent.context))
        return NotificationListViewHolder(binding)
    }
    override fun getItemCount(): Int {
        // Returns 0 when either the response or its data is null, so no row is bound in that case.
        return if (messagesViewModel.modelResponseFetchMessages.value != null && messagesViewModel.modelResponseFetchMessages.value?.data != null){
            messagesViewModel.modelResponseFetchMessages.value?.data!!.size
        }else{
            0
        }
    }
    override fun onBindViewHolder(holder: NotificationListViewHolder, position: Int) {
        // The non-null assertion relies on getItemCount returning 0 whenever data is null.
        holder.bind(messagesViewModel.modelResponseFetchMessages.value?.data!![position])
        // Only "1" counts as read. An empty string or any other value takes the unread branch.
        if (messagesViewModel.modelResponseFetchMessages.value?.data!![position].is_read.isNotEmpty() && messagesViewModel.modelResponseFetchMessages.value?.data!![position].is_read == "1"){
            holder.rawMessagesListItemBinding.rawMessagesListItemTextviewTitle.text = messagesViewModel.strReadMessage.value
            holder.rawMessagesListItemBinding.rawMessagesListItemTextviewTitle.setTextColor(ContextCompat.getColor(context, R.color.color_message_read_pro))
            // Date visibility is set in both branches because rows are recycled between read and
            // unread messages.
            holder.rawMessagesListItemBinding.rawMessagesListItemTextviewDate.visibility = View.GONE
            holder.rawMessagesListItemBinding.rawMessagesListItemTextviewDescription.setTypeface(Typeface.create(holder.rawMessagesListItemBinding.rawMessagesListItemTextviewDescription.typeface, Typeface.NORMAL))
        }else{
            holder.rawMessagesListItemBinding.rawMessagesListItemTextviewTitle.text = messagesViewModel.strUnreadMessage.value
            holder.rawMessagesListItemBinding.rawMessagesListItemTextviewDate.visibility = View.VISIBLE
            // User types "1" to "4" each pick a title colour. Any other value leaves the colour
            // from the row's previous binding.
            if (messagesViewModel.fetchUserType() == "1"){
                holder.rawMessagesListItemBinding.rawMessagesListItemTextviewTitle.setTextColor(ContextCompat.getColor(context, R.color.color_toolbar_start_vip))
            }else if (messagesViewModel.fetchUserType() == "2") {
                holder.rawMessagesListItemBinding.rawMessagesListItemTextviewTitle.setTextColor(ContextCompat.getColor(context, R.color.color_message_unread_pro))
            }else if (messagesViewModel.fetchUserType() == "3") {
                holder.rawMessagesListItemBinding.rawMessagesListItemTextviewTitle.setTextColor(ContextCompat.getColor(context, R.color.color_toolbar_start_elite))
            }else if (messagesViewModel.fetchUserType() == "4") {
                holder.rawMessagesListItemBinding.rawMessagesListItemTextviewTitle.setTextColor(ContextCompat.getColor(context, R.color.color_toolbar_start_guest))
            }
            // Bold keeps the current typeface family and changes only its style.
            holder.rawMessagesListItemBinding.rawMessagesListItemTextviewDescription.setTypeface(holder.rawMessagesListItemBinding.rawMessagesListItemTextviewDescription.typeface, Typeface.BOLD)
        }
    }
    inner class NotificationListViewHolder(val rawMessagesListItemBinding: RawMessagesListItemBinding) : RecyclerView.ViewHolder(rawMessagesListItemBinding.root) {
        fun bind(modelResponseFetchMessagesData: ModelResponseFetchMessagesData) {
            // The layout gets the view model as well as the item so its bindings can reach both.
            rawMessagesListItemBinding.messagesViewModel = messagesViewModel
            rawMessagesListItemBinding.modelResponseFetchMessagesData = modelResponseFetchMessagesData
        }
    }
}
