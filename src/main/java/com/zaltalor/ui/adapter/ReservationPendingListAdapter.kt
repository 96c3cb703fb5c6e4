/*
 * Lists the pending reservations from the same ReservationsViewModel response, reusing the
 * active-reservation row layout. It reads the list from the view model on each count and each
 * bind. It binds the view model and the item into the row, then recolours the title and formats
 * the dates itself. The Application context it takes is used only to resolve the pending title
 * colour.
 */
package com.zaltalor.ui.adapter

import android.app.Application
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.zaltalor.R
import com.zaltalor.databinding.RawReservationActiveListItemBinding
import com.zaltalor.network.model.ModelResponseReservationData
import com.zaltalor.ui.viewmodel.ReservationsViewModel
import java.text.SimpleDateFormat
import java.util.Locale

class ReservationPendingListAdapter(private val reservationsViewModel: ReservationsViewModel, private val context: Application) :
        RecyclerView.Adapter<ReservationPendingListAdapter.NotificationListViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NotificationListViewHolder {
        return NotificationListViewHolder(RawReservationActiveListItemBinding.inflate(LayoutInflater.from(parent.context)));
    }

    /**
     * Returns zero when the response or its pending list is null.
     */
    override fun getItemCount(): Int {
        return if (reservationsViewModel.modelResponseReservation.value == null || reservationsViewModel.modelResponseReservation.value?.pending_reservation == null)
            0
        else
            reservationsViewModel.modelResponseReservation.value!!.pending_reservation!!.size
    }

    override fun onBindViewHolder(holder: NotificationListViewHolder, position: Int) {
        holder.bind(reservationsViewModel.modelResponseReservation.value?.pending_reservation!![position])
        // The colour is set on every bind, so a recycled holder shows the pending colour whatever
        // the layout's default is.
        holder.rawReservationActiveListItemBinding.rawReservationActiveListItemTextviewTitle.setTextColor(
                ContextCompat.getColor(context, R.color.color_reservation_title_pending))
        // Shows check-in then check-out, each parsed from "yyyy-MM-dd HH:mm:ss" and printed as
        // "MM/dd/yyyy" in the device locale. If either date is empty the text is cleared, so dates
        // from a reused holder are not left behind.
        if (reservationsViewModel.modelResponseReservation.value?.pending_reservation!![position].chekcin_date.isNotEmpty() && reservationsViewModel.modelResponseReservation.value?.pending_reservation!![position].checkout_date.isNotEmpty()) {
            val inputFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
            val outputFormat = SimpleDateFormat("MM/dd/yyyy", Locale.getDefault())
            holder.rawReservationActiveListItemBinding.rawReservationActiveListItemTextviewDates.setText(outputFormat.format(inputFormat.parse(reservationsViewModel.modelResponseReservation.value?.pending_reservation!![position].chekcin_date)) + " - " + outputFormat.format(inputFormat.parse(reservationsViewModel.modelResponseReservation.value?.pending_reservation!![position].checkout_date)))
        } else holder.rawReservationActiveListItemBinding.rawReservationActiveListItemTextviewDates.text = ""
    }


    /**
     * bind only sets the layout's binding variables. The colour and the dates are applied
     * afterwards in onBindViewHolder.
     */
    inner class NotificationListViewHolder(val rawReservationActiveListItemBinding: RawReservationActiveListItemBinding) : RecyclerView.ViewHolder(rawReservationActiveListItemBinding.root) {
        fun bind(modelResponseReservationData: ModelResponseReservationData) {
            rawReservationActiveListItemBinding.reservationsViewModel = reservationsViewModel
            rawReservationActiveListItemBinding.modelResponseReservationData = modelResponseReservationData
        }
    }
}
