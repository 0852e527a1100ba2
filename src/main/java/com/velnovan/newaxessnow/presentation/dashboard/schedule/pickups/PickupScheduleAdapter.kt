/*
 * Two lists back the adapter: items holds everything added, and filterToday rebuilds shown from it
 * using the remembered mode. Every change through setItems or clearItems reruns that filter, and
 * every position the RecyclerView uses, including getItem, indexes shown.
 */
package com.velnovan.newaxessnow.presentation.dashboard.schedule.pickups

import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.automatedvalet.axessnow.R

/**
 * Lists pickups (list_item_pickup_schedule_vehicle). items holds every pickup given; the list
 * shows them all or, filtered, only today's.
 */
class PickupScheduleAdapter(private val onClick: (PickupScheduleItem) -> Unit) :
    RecyclerView.Adapter<PickupScheduleAdapter.ViewHolder>() {

    /**
     * Public and mutable; editing it directly doesn't reach shown until filterToday next runs.
     */
    val items = mutableListOf<PickupScheduleItem>()
    private val shown = mutableListOf<PickupScheduleItem>()
    private var todayOnly = false

    /** Adds the items after those already there (the history's next page). */
    fun setItems(newItems: List<PickupScheduleItem>) {
        items.addAll(newItems)
        filterToday(todayOnly)
    }

    fun clearItems() {
        items.clear()
        filterToday(todayOnly)
    }

    /**
     * With the today filter on, position 0 may be the fourth entry of items.
     */
    fun getItem(position: Int) = shown[position]

    fun filterToday(todayOnly: Boolean) {
        this.todayOnly = todayOnly
        shown.clear()
        // Today is judged in the device's time zone; while filtering, a row without a schedule or
        // pickup date is left out.
        shown.addAll(items.filter { !todayOnly || it.schedule?.pickupDate?.let { date -> DateUtils.isToday(date.time) } == true })
        notifyDataSetChanged()
    }

    override fun getItemCount() = shown.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
        DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.list_item_pickup_schedule_vehicle, parent, false)
    )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = shown[position]
        holder.binding.setVariable(84, item)
        holder.binding.executePendingBindings()
        // The click passes the item bound here.
        holder.itemView.setOnClickListener { onClick(item) }
    }

    class ViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)
}
