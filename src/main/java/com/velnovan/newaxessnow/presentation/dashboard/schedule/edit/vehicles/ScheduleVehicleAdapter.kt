/*
 * Keeps one selected position in the adapter. A tap moves the selection, rebinds the old and new
 * rows so only the new one shows its bar, and passes the tapped item to onSelect.
 */
package com.velnovan.newaxessnow.presentation.dashboard.schedule.edit.vehicles

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.databinding.DataBindingUtil
import com.automatedvalet.axessnow.R
import com.velnovan.newaxessnow.binding.ListItemScheduleVehicleBindingBase

/**
 * The vehicles to pick from (list_item_schedule_vehicle); a tap selects one vehicle, marked by its
 * R.id.selected bar, and hands it to onSelect.
 */
class ScheduleVehicleAdapter(private val onSelect: (ScheduleVehicleItem) -> Unit) :
    RecyclerView.Adapter<ScheduleVehicleAdapter.ViewHolder>() {

    private val items = mutableListOf<ScheduleVehicleItem>()
    private var selectedPosition = RecyclerView.NO_POSITION

    /**
     * Appends to the current items and leaves the selection where it was.
     */
    fun addAll(newItems: List<ScheduleVehicleItem>) {
        items.addAll(newItems)
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
        DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.list_item_schedule_vehicle, parent, false)
    )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.setVariable(84, items[position])
        holder.binding.executePendingBindings()
        // INVISIBLE rather than GONE keeps the bar's space in the row.
        holder.binding.selected.visibility = if (position == selectedPosition) View.VISIBLE else View.INVISIBLE
        holder.itemView.setOnClickListener {
            val previous = selectedPosition
            // adapterPosition is read at tap time, not the bound position captured in this call.
            selectedPosition = holder.adapterPosition
            notifyItemChanged(previous)
            // Moving from row 2 to row 5 rebinds both rows: row 2 hides its bar and row 5 shows
            // it.
            notifyItemChanged(selectedPosition)
            onSelect(items[selectedPosition])
        }
    }

    class ViewHolder(val binding: ListItemScheduleVehicleBindingBase) : RecyclerView.ViewHolder(binding.root)
}
