/*
 * Shows integer speed values as radio rows, each labelled with its own number. Tapping a row sends
 * its value to callback, and onSelectItem marks whichever row holds an equal value. The list
 * starts empty and is filled by updateArr; both updateArr and onSelectItem redraw all rows.
 * Selection matches by value, so equal values in arr would all show as selected.
 */
package com.fenteno.gpsspeedometer.speedlimitalarm.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.fenteno.gpsspeedometer.speedlimitalarm.MyApp
import com.fenteno.gpsspeedometer.speedlimitalarm.R
import com.fenteno.gpsspeedometer.speedlimitalarm.databinding.ItemMeterSpeedBinding

class MeterSpeedAdapter(var myApp: MyApp, var callback: (Int) -> Unit)
    : RecyclerView.Adapter<MeterSpeedAdapter.ViewHolder>() {

    inner class ViewHolder(var context: Context, var binding: ItemMeterSpeedBinding)
        : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.setOnClickListener {
                val position = layoutPosition
                // The value is read from arr at layoutPosition when the tap happens; with arr [40,
                // 60, 80], tapping the third row sends 80.
                callback.invoke(arr[position])
            }
        }
    }

    private var arr: List<Int> = ArrayList()

    private var positionSelect: Int

    init {

        // -1 selects nothing unless arr itself contains -1.
        positionSelect = -1
    }

    fun updateArr(arr: List<Int>) {
        this.arr = arr
        notifyDataSetChanged()
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            parent.context, ItemMeterSpeedBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun getItemCount(): Int {
        return arr.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val m = arr[position]

        holder.binding.tvItem.text = "$m"

        // With arr [40, 60, 80], onSelectItem(60) highlights only the second row.
        if (m == positionSelect) {
            // select
            holder.binding.btnItem.setImageResource(R.drawable.ic_rb_select)
            holder.binding.btnItem.setColorFilter(myApp.getColor)
        } else {
            holder.binding.btnItem.setImageResource(R.drawable.ic_rb_def)
            // A transparent filter replaces any tint left on a recycled holder from a selected
            // row.
            holder.binding.btnItem.setColorFilter(0)
        }
    }

    fun onSelectItem(position: Int) {
        positionSelect = position
        notifyDataSetChanged()
    }
}
