/*
 * Shows language choices as radio rows in a RecyclerView, with two rows by default. Tapping a row
 * sends that row's value from arr to callback. onSelectItem stores a value in positionSelect, and
 * every row redraws so that the row holding that value shows the selected icon tinted with
 * myApp.getColor. The selection exists only in positionSelect, so no row is marked until
 * onSelectItem runs.
 */
package com.fenteno.gpsspeedometer.speedlimitalarm.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.fenteno.gpsspeedometer.speedlimitalarm.MyApp
import com.fenteno.gpsspeedometer.speedlimitalarm.R
import com.fenteno.gpsspeedometer.speedlimitalarm.databinding.ItemMeterSpeedBinding

class LanguageAdapter(var myApp: MyApp, var callback: (Int) -> Unit)
    : RecyclerView.Adapter<LanguageAdapter.ViewHolder>() {

    inner class ViewHolder(var context: Context, var binding: ItemMeterSpeedBinding)
        : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.setOnClickListener {
                val position = layoutPosition
                // layoutPosition is read when the tap happens, not when the row is bound, so the
                // value matches the row now on screen; with arr [0, 1], tapping the second row
                // sends 1.
                callback.invoke(arr[position])
            }
        }
    }

    /**
     * The two default entries make two rows appear even if updateArr is never called.
     */
    private var arr: List<Int> = mutableListOf(0, 1)

    private var positionSelect: Int

    init {

        // -1 equals no entry of the default list, so no row starts selected.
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

        // The label comes from the row index, not the value: row 0 reads English and every later
        // row reads Vietnamese.
        if (position == 0) holder.binding.tvItem.text = holder.context.getString(R.string.language_english)
        else holder.binding.tvItem.text = holder.context.getString(R.string.language_vietnamese)

        // This compares the row's value m, not its index, with positionSelect; with arr [0, 1] the
        // two are the same.
        if (m == positionSelect) {
            // select
            holder.binding.btnItem.setImageResource(R.drawable.ic_rb_select)
            holder.binding.btnItem.setColorFilter(myApp.getColor)
        } else {
            holder.binding.btnItem.setImageResource(R.drawable.ic_rb_def)
            // A transparent filter replaces any tint a recycled holder kept from a selected row.
            holder.binding.btnItem.setColorFilter(0)
        }
    }

    fun onSelectItem(position: Int) {
        positionSelect = position
        // A full refresh redraws both the previously selected row and the newly selected one.
        notifyDataSetChanged()
    }
}
