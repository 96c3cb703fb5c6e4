/*
 * Shows a list of booking modules as cards whose icon, title, colours and tap action come from
 * each ModelResponseBookTravelLinksData entry. Callers push data through setDataToList, which
 * stores a user-type code with a copy of the entries and triggers a full rebind. For each row,
 * onBindViewHolder picks an icon through setImageByUserType from the user-type code, the
 * module_name and whether is_show equals "1", then draws the card as enabled or greyed out.
 * Tapping a card passes the entry's live_link_to_redirect to the activity's gotoWebView when that
 * link is non-empty. The user-type code is shared adapter state read at bind time, so it only
 * changes rows bound after it is set.
 */
package com.zaltalor.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.zaltalor.R
import com.zaltalor.base.BaseActivity
import com.zaltalor.databinding.RawBookTravelListItemBinding
import com.zaltalor.network.model.ModelResponseBookTravelLinksData
import com.zaltalor.ui.viewmodel.BookTravelViewModel
import com.zaltalor.utils.listeners.setSafeOnClickListener
import java.util.ArrayList

/**
 * The activity serves both for colour lookups and as the target of gotoWebView, so the adapter
 * needs the BaseActivity type rather than a plain Context.
 */
class BookTravelListAdapter(
    private val bookTravelViewModel: BookTravelViewModel,
    val context: BaseActivity,
) : RecyclerView.Adapter<BookTravelListAdapter.NotificationListViewHolder>() {


    /**
     * Backing store for the rows: its size is the item count, and adapter positions index straight
     * into it.
     */
    val instanceList = arrayListOf<ModelResponseBookTravelLinksData>()
    /**
     * Until setDataToList runs, this matches none of "1" to "4", so setImageByUserType falls
     * through to its final branch for every row.
     */
    var strUserType=""
    /**
     * Replaces every row at once with no partial update, so each call rebinds the whole list.
     */
    fun setDataToList(struserType:String,
                      instanceListTemp: ArrayList<ModelResponseBookTravelLinksData>
    ) {
        // Stored before the notify so that the rebinding it triggers already sees the new user
        // type.
        this.strUserType=struserType
        // Clearing and refilling keeps the same list object the adapter reads. Because the
        // elements are copied in, later changes to the caller's list do not reach the adapter
        // without another call.
        this.instanceList.clear()
        this.instanceList.addAll(instanceListTemp)
        // Rebinds all rows, which also reapplies the icons for a changed user type even where the
        // entries themselves are unchanged.
        notifyDataSetChanged()
    }

    /**
     * Declared inner so that bind can reach the adapter's bookTravelViewModel.
     */
    inner class NotificationListViewHolder(val rawBookTravelListItemBinding: RawBookTravelListItemBinding) :
        RecyclerView.ViewHolder(rawBookTravelListItemBinding.root) {
        /**
         * Only attaches the shared view model to the row layout; the entry's own fields are
         * applied afterwards in onBindViewHolder.
         */
        fun bind(
            modelResponseBookTravelLinksData: ModelResponseBookTravelLinksData
        ) {
            rawBookTravelListItemBinding.reservationsViewModel = bookTravelViewModel
        }
    }

    /**
     * viewType is ignored because every row uses the same layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NotificationListViewHolder {
        val binding = RawBookTravelListItemBinding.inflate(
            LayoutInflater.from(parent.context)
        )
        return NotificationListViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return instanceList.size
    }

    /**
     * A ViewHolder may be reused for another position. For that reason every visual property set
     * here is set on both the enabled and disabled paths, and the click listener is replaced each
     * time, so no state carries over from the previous entry.
     */
    override fun onBindViewHolder(
        holder: NotificationListViewHolder,
        position: Int
    ) {
        // The position comes from the RecyclerView and stays within instanceList as long as the
        // list changes only through setDataToList, which notifies.
        val modelResponseBookTravelLinksData = instanceList[position]
        holder.bind(modelResponseBookTravelLinksData)

        // module_name must be non-null here, because the !! throws a NullPointerException
        // otherwise. The enabled flag is true only for the exact string "1", so "0", "true" or
        // null all give the disabled icon.
        setImageByUserType(
            holder.rawBookTravelListItemBinding.activityBookTravelImageviewHotels,
            modelResponseBookTravelLinksData.module_name!!,
            modelResponseBookTravelLinksData.is_show == "1"
        )

        // The localised title is preferred, and both null and the empty string fall back to
        // module_name. For example, with module_name_by_language "" and module_name "Hotel", the
        // card reads "Hotel".
        val rawTitle=modelResponseBookTravelLinksData.module_name_by_language
        if(rawTitle!=null&&rawTitle!=""){
            holder.rawBookTravelListItemBinding.activityBookTravelTextviewHotels.text=rawTitle
        }else{
            holder.rawBookTravelListItemBinding.activityBookTravelTextviewHotels.text=modelResponseBookTravelLinksData.module_name
        }

        // Uses the same test as the icon choice, so the icon, text colour and card colour always
        // agree on whether a row is enabled.
        if (modelResponseBookTravelLinksData.is_show == "1") {
            holder.rawBookTravelListItemBinding.activityBookTravelTextviewHotels.setTextColor(
                ContextCompat.getColor(context,R.color.color_black)
            )
            holder.rawBookTravelListItemBinding.activityBookTravelCardviewHotels.setCardBackgroundColor(
                ContextCompat.getColor(context, R.color.color_white)
            )
            // Both isEnabled and isClickable are set so that a holder recycled from a disabled
            // entry becomes interactive again.
            holder.rawBookTravelListItemBinding.activityBookTravelCardviewHotels.isEnabled = true
            holder.rawBookTravelListItemBinding.activityBookTravelCardviewHotels.isClickable =
                true
        } else {
            // Greyed text and background mark modules whose is_show is anything other than "1",
            // and the card is also disabled and made unclickable.
            holder.rawBookTravelListItemBinding.activityBookTravelTextviewHotels.setTextColor(
                ContextCompat.getColor(context,R.color.color_disabled_dashboard_text)
            )
            holder.rawBookTravelListItemBinding.activityBookTravelCardviewHotels.setCardBackgroundColor(
                ContextCompat.getColor(context, R.color.color_disabled_dashboard)
            )
            holder.rawBookTravelListItemBinding.activityBookTravelCardviewHotels.isEnabled = false
            holder.rawBookTravelListItemBinding.activityBookTravelCardviewHotels.isClickable =
                false
        }
        // The listener captures this row's entry, so a tap uses the data bound most recently to
        // this holder.
        holder.rawBookTravelListItemBinding.activityBookTravelCardviewHotels.setSafeOnClickListener {
            // A null link is treated like an empty one, and either makes the tap do nothing.
            var liveLinkToRedirect=modelResponseBookTravelLinksData.live_link_to_redirect
            if(liveLinkToRedirect==null) liveLinkToRedirect = ""
            if(liveLinkToRedirect!=""&&context!=null) {
                // Opens the link in the app's web view under a fixed screen title.
                context.gotoWebView("Book Travel",liveLinkToRedirect!!)
            }
        }
    }

    // Picks the module icon set matching the user type, or its disabled variant.
    fun setImageByUserType(
        imageview: ImageView,
        strModule: String,
        isEnable: Boolean
    ) {
        // Chooses the drawable by exact string match, first on the user type and then on the
        // module name. Each case maps to an enabled icon for that type and a _disable icon shared
        // by all types. Example: strUserType "3", strModule "Hotel" and isEnable false give
        // ic_hotel_disable, while isEnable true gives ic_hotel_elite. A module name that matches
        // no case under the chosen type sets nothing, so the ImageView keeps the drawable it
        // already had.
        if (strUserType == "1") {
            // Type "1" uses the _vip icons when enabled.
            if (strModule == "Hotel") {
                imageview.setImageResource(if (isEnable) R.drawable.ic_hotel_vip else R.drawable.ic_hotel_disable)
            } else if (strModule == "Flight") {
                imageview.setImageResource(if (isEnable) R.drawable.ic_flights_vip else R.drawable.ic_flights_disable)
            } else if (strModule == "Bundles") {
                imageview.setImageResource(if (isEnable) R.drawable.ic_bundles_vip else R.drawable.ic_bundle_disable)
            } else if (strModule == "Car") {
                imageview.setImageResource(if (isEnable) R.drawable.ic_car_vip else R.drawable.ic_car_disable)
            } else if (strModule == "Cruises") {
                imageview.setImageResource(if (isEnable) R.drawable.ic_cruise_vip else R.drawable.ic_cruise_disable)
            } else if (strModule == "Lifestyle") {
                imageview.setImageResource(if (isEnable) R.drawable.ic_lifestyle_vip else R.drawable.ic_lifestyle_disable)
            } else if (strModule == "Life Experiences") {
                imageview.setImageResource(if (isEnable) R.drawable.ic_life_experience_vip else R.drawable.ic_life_experience_disable)
            } else if (strModule == "Stays") {
                imageview.setImageResource(if (isEnable) R.drawable.ic_vacation_rentals_vip else R.drawable.ic_vacation_rentals_disable)
            } else if (strModule == "Resorts") {
                imageview.setImageResource(if (isEnable) R.drawable.ic_resort_vip else R.drawable.ic_resort_disable)
            } else if (strModule == "Train") {
                imageview.setImageResource(if (isEnable) R.drawable.ic_train_vip else R.drawable.ic_train_disable)
            } else if (strModule == "Activities") {
                imageview.setImageResource(if (isEnable) R.drawable.ic_activities_vip else R.drawable.ic_activities_disable)
            } else if (strModule == "Flash Deal") {
                imageview.setImageResource(if (isEnable) R.drawable.ic_flash_deals_vip else R.drawable.ic_flash_deals_disable)
            } else if (strModule == "Transfers") {
                imageview.setImageResource(if (isEnable) R.drawable.ic_transfer_vip else R.drawable.ic_transfers_disable)
            }
        } else if (strUserType == "2") {
            // Type "2" uses the plain icons, the same set as the final else branch, including
            // ic_transfers_pro for Transfers.
            if (strModule == "Hotel") {
                imageview.setImageResource(if (isEnable) R.drawable.ic_hotel else R.drawable.ic_hotel_disable)
            } else if (strModule == "Flight") {
                imageview.setImageResource(if (isEnable) R.drawable.ic_flights else R.drawable.ic_flights_disable)
            } else if (strModule == "Bundles") {
                imageview.setImageResource(if (isEnable) R.drawable.ic_bundles else R.drawable.ic_bundle_disable)
            } else if (strModule == "Car") {
                imageview.setImageResource(if (isEnable) R.drawable.ic_car else R.drawable.ic_car_disable)
            } else if (strModule == "Cruises") {
                imageview.setImageResource(if (isEnable) R.drawable.ic_cruise else R.drawable.ic_cruise_disable)
            } else if (strModule == "Lifestyle") {
                imageview.setImageResource(if (isEnable) R.drawable.ic_lifestyle else R.drawable.ic_lifestyle_disable)
            } else if (strModule == "Life Experiences") {
                imageview.setImageResource(if (isEnable) R.drawable.ic_life_experience else R.drawable.ic_life_experience_disable)
            } else if (strModule == "Stays") {
                imageview.setImageResource(if (isEnable) R.drawable.ic_vacation_rentals else R.drawable.ic_vacation_rentals_disable)
            } else if (strModule == "Resorts") {
                imageview.setImageResource(if (isEnable) R.drawable.ic_resort else R.drawable.ic_resort_disable)
            } else if (strModule == "Train") {
                imageview.setImageResource(if (isEnable) R.drawable.ic_train else R.drawable.ic_train_disable)
            } else if (strModule == "Activities") {
                imageview.setImageResource(if (isEnable) R.drawable.ic_activities else R.drawable.ic_activities_disable)
            } else if (strModule == "Flash Deal") {
                imageview.setImageResource(if (isEnable) R.drawable.ic_flash_deals else R.drawable.ic_flash_deals_disable)
            } else if (strModule == "Transfers") {
                imageview.setImageResource(if (isEnable) R.drawable.ic_transfers_pro else R.drawable.ic_transfers_disable)
            }
        } else if (strUserType == "3") {
            // Type "3" uses the _elite icons, while its disabled icons are the same ones every
            // other type uses.
            if (strModule == "Hotel") {
                imageview.setImageResource(if (isEnable) R.drawable.ic_hotel_elite else R.drawable.ic_hotel_disable)
            } else if (strModule == "Flight") {
                imageview.setImageResource(if (isEnable) R.drawable.ic_flights_elite else R.drawable.ic_flights_disable)
            } else if (strModule == "Bundles") {
                imageview.setImageResource(if (isEnable) R.drawable.ic_bundles_elite else R.drawable.ic_bundle_disable)
            } else if (strModule == "Car") {
                imageview.setImageResource(if (isEnable) R.drawable.ic_car_elite else R.drawable.ic_car_disable)
            } else if (strModule == "Cruises") {
                imageview.setImageResource(if (isEnable) R.drawable.ic_cruise_elite else R.drawable.ic_cruise_disable)
            } else if (strModule == "Lifestyle") {
                imageview.setImageResource(if (isEnable) R.drawable.ic_lifestyle_elite else R.drawable.ic_lifestyle_disable)
            } else if (strModule == "Life Experiences") {
                imageview.setImageResource(if (isEnable) {
                    R.drawable.ic_life_experience_elite
                } else{
                    R.drawable.ic_life_experience_disable
                })
            } else if (strModule == "Stays") {
                imageview.setImageResource(if (isEnable) R.drawable.ic_vacation_rentals_elite else R.drawable.ic_vacation_rentals_disable)
            } else if (strModule == "Resorts") {
                imageview.setImageResource(if (isEnable) R.drawable.ic_resort_elite else R.drawable.ic_resort_disable)
            } else if (strModule == "Train") {
                imageview.setImageResource(if (isEnable) R.drawable.ic_train_elite else R.drawable.ic_train_disable)
            } else if (strModule == "Activities") {
                imageview.setImageResource(if (isEnable) R.drawable.ic_activities_elite else R.drawable.ic_activities_disable)
            } else if (strModule == "Flash Deal") {
                imageview.setImageResource(if (isEnable) R.drawable.ic_flash_deals_elite else R.drawable.ic_flash_deals_disable)
            } else if (strModule == "Transfers") {
                imageview.setImageResource(if (isEnable) R.drawable.ic_transfers_elite else R.drawable.ic_transfers_disable)
            }
        } else if (strUserType == "4") {
            // Type "4" uses the _guest icons, with ic_lifeexperience_guest for Life Experiences.
            if (strModule == "Hotel") {
                imageview.setImageResource(if (isEnable) R.drawable.ic_hotel_guest else R.drawable.ic_hotel_disable)
            } else if (strModule == "Flight") {
                imageview.setImageResource(if (isEnable) R.drawable.ic_flights_guest else R.drawable.ic_flights_disable)
            } else if (strModule == "Bundles") {
                imageview.setImageResource(if (isEnable) R.drawable.ic_bundles_guest else R.drawable.ic_bundle_disable)
            } else if (strModule == "Car") {
                imageview.setImageResource(if (isEnable) R.drawable.ic_car_guest else R.drawable.ic_car_disable)
            } else if (strModule == "Cruises") {
                imageview.setImageResource(if (isEnable) R.drawable.ic_cruise_guest else R.drawable.ic_cruise_disable)
            } else if (strModule == "Lifestyle") {
                imageview.setImageResource(if (isEnable) {
                    R.drawable.ic_lifestyle_guest
                } else{
                    R.drawable.ic_lifestyle_disable
                })
            } else if (strModule == "Life Experiences") {
                imageview.setImageResource(if (isEnable) {
                    R.drawable.ic_lifeexperience_guest
                } else{
                    R.drawable.ic_life_experience_disable
                })
            } else if (strModule == "Stays") {
                imageview.setImageResource(if (isEnable) R.drawable.ic_vacation_rentals_guest else R.drawable.ic_vacation_rentals_disable)
            } else if (strModule == "Resorts") {
                imageview.setImageResource(if (isEnable) R.drawable.ic_resort_guest else R.drawable.ic_resort_disable)
            } else if (strModule == "Train") {
                imageview.setImageResource(if (isEnable) R.drawable.ic_train_guest else R.drawable.ic_train_disable)
            } else if (strModule == "Activities") {
                imageview.setImageResource(if (isEnable) R.drawable.ic_activities_guest else R.drawable.ic_activities_disable)
            } else if (strModule == "Flash Deal") {
                imageview.setImageResource(if (isEnable) R.drawable.ic_flash_deals_guest else R.drawable.ic_flash_deals_disable)
            }
        } else {
            // Any other user type, including the initial value before setDataToList runs, uses the
            // plain icons.
            if (strModule == "Hotel") {
                imageview.setImageResource(if (isEnable) R.drawable.ic_hotel else R.drawable.ic_hotel_disable)
            } else if (strModule == "Flight") {
                imageview.setImageResource(if (isEnable) R.drawable.ic_flights else R.drawable.ic_flights_disable)
            } else if (strModule == "Bundles") {
                imageview.setImageResource(if (isEnable) R.drawable.ic_bundles else R.drawable.ic_bundle_disable)
            } else if (strModule == "Car") {
                imageview.setImageResource(if (isEnable) R.drawable.ic_car else R.drawable.ic_car_disable)
            } else if (strModule == "Cruises") {
                imageview.setImageResource(if (isEnable) R.drawable.ic_cruise else R.drawable.ic_cruise_disable)
            } else if (strModule == "Lifestyle") {
                imageview.setImageResource(if (isEnable) R.drawable.ic_lifestyle else R.drawable.ic_lifestyle_disable)
            } else if (strModule == "Life Experiences") {
                imageview.setImageResource(if (isEnable) R.drawable.ic_life_experience else R.drawable.ic_life_experience_disable)
            } else if (strModule == "Stays") {
                imageview.setImageResource(if (isEnable) R.drawable.ic_vacation_rentals else R.drawable.ic_vacation_rentals_disable)
            } else if (strModule == "Resorts") {
                imageview.setImageResource(if (isEnable) R.drawable.ic_resort else R.drawable.ic_resort_disable)
            } else if (strModule == "Train") {
                imageview.setImageResource(if (isEnable) R.drawable.ic_train else R.drawable.ic_train_disable)
            } else if (strModule == "Activities") {
                imageview.setImageResource(if (isEnable) R.drawable.ic_activities else R.drawable.ic_activities_disable)
            } else if (strModule == "Flash Deal") {
                imageview.setImageResource(if (isEnable) R.drawable.ic_flash_deals else R.drawable.ic_flash_deals_disable)
            } else if (strModule == "Transfers") {
                imageview.setImageResource(if (isEnable) R.drawable.ic_transfers_pro else R.drawable.ic_transfers_disable)
            }
        }
    }

}
