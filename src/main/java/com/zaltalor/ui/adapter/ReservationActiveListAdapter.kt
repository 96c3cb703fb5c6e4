/*
 * Shows the active reservations from ReservationsViewModel's reservation response as a
 * RecyclerView list. It keeps no copy of the list and reads it from the view model each time a
 * count or a row is needed. Each row gets the view model and its reservation item through data
 * binding, and the adapter fills in the dates text itself. Because nothing is cached here, whoever
 * replaces the response has to notify the adapter so counts and rows stay in step.
 */
package com.zaltalor.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zaltalor.databinding.RawReservationActiveListItemBinding
import com.zaltalor.network.model.ModelResponseReservationData
import com.zaltalor.ui.viewmodel.ReservationsViewModel
import java.text.SimpleDateFormat
import java.util.Locale

class ReservationActiveListAdapter(private val reservationsViewModel: ReservationsViewModel) :
        RecyclerView.Adapter<ReservationActiveListAdapter.NotificationListViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NotificationListViewHolder {
        return NotificationListViewHolder(RawReservationActiveListItemBinding.inflate(LayoutInflater.from(parent.context)));
    }

    /**
     * Returns zero when no response is set or the response has no active list, so an empty screen
     * needs no special case.
     */
    override fun getItemCount(): Int {
        return if (reservationsViewModel.modelResponseReservation.value == null || reservationsViewModel.modelResponseReservation.value?.active_reservation == null)
            0
        else
            reservationsViewModel.modelResponseReservation.value!!.active_reservation!!.size
    }

    override fun onBindViewHolder(holder: NotificationListViewHolder, position: Int) {
        holder.bind(reservationsViewModel.modelResponseReservation.value?.active_reservation!![position])
        // Shows dates only when both are non-empty. Each stored "yyyy-MM-dd HH:mm:ss" value is
        // parsed and printed as "MM/dd/yyyy", with check-in and check-out joined by " - " and the
        // time of day dropped. Otherwise the text is cleared, so a recycled row does not keep
        // another reservation's dates.
        if (reservationsViewModel.modelResponseReservation.value?.active_reservation!![position].chekcin_date.isNotEmpty() && reservationsViewModel.modelResponseReservation.value?.active_reservation!![position].checkout_date.isNotEmpty()) {
            val inputFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
            val outputFormat = SimpleDateFormat("MM/dd/yyyy", Locale.getDefault())
            holder.rawReservationActiveListItemBinding.rawReservationActiveListItemTextviewDates.setText(outputFormat.format(inputFormat.parse(reservationsViewModel.modelResponseReservation.value?.active_reservation!![position].chekcin_date)) + " - " + outputFormat.format(inputFormat.parse(reservationsViewModel.modelResponseReservation.value?.active_reservation!![position].checkout_date)))
        } else holder.rawReservationActiveListItemBinding.rawReservationActiveListItemTextviewDates.text = ""
    }


    /**
     * This is an inner class so that bind can pass the adapter's view model to the layout together
     * with the row's item.
     */
    inner class NotificationListViewHolder(val rawReservationActiveListItemBinding: RawReservationActiveListItemBinding) : RecyclerView.ViewHolder(rawReservationActiveListItemBinding.root) {
        fun bind(modelResponseReservationData: ModelResponseReservationData) {
            rawReservationActiveListItemBinding.reservationsViewModel = reservationsViewModel
            rawReservationActiveListItemBinding.modelResponseReservationData = modelResponseReservationData
        }
    }
}
