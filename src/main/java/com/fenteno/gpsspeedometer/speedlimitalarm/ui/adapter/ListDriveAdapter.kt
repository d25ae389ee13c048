/*
 * Lists drive history grouped by date. Each ListDrive row shows its date above a nested vertical
 * RecyclerView, and that list is backed by a new DriveHisAdapter holding the day's DriveHistory
 * entries. A request from any nested row is passed unchanged to onDriveRequest, which does nothing
 * by default. updateArr swaps in a whole new list and redraws every row.
 */
package com.fenteno.gpsspeedometer.speedlimitalarm.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.fenteno.gpsspeedometer.speedlimitalarm.databinding.ItemListDriveBinding
import com.fenteno.gpsspeedometer.speedlimitalarm.model.DriveHistory
import com.fenteno.gpsspeedometer.speedlimitalarm.model.ListDrive

class ListDriveAdapter(
    var onDriveRequest: ((DriveHistory) -> Unit) = {}
) : RecyclerView.Adapter<ListDriveAdapter.ViewHolder>() {

    inner class ViewHolder(
        var c: Context,
        var binding: ItemListDriveBinding
    ) : RecyclerView.ViewHolder(binding.root)

    // This list is only ever replaced as a whole by updateArr; the adapter never changes it in
    // place.
    private var arr: List<ListDrive> = ArrayList()

    fun updateArr(arr: List<ListDrive>) {
        this.arr = arr
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            parent.context, ItemListDriveBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun getItemCount(): Int {
        return arr.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = arr[position]

        holder.binding.tvDate.text = item.date

        // A new inner adapter is built on every bind. The lambda reads onDriveRequest only when it
        // runs, so assigning a new handler later still reaches rows that are already bound.
        val adp = DriveHisAdapter {
            onDriveRequest.invoke(it)
        }

        adp.updateArr(item.driveHistory)

        holder.binding.rvListHistory.adapter = adp
        // The layout manager is set on each bind, together with the new inner adapter, so a
        // recycled holder gets a complete nested list.
        holder.binding.rvListHistory.layoutManager =
            LinearLayoutManager(holder.c, LinearLayoutManager.VERTICAL, false)

    }

}
