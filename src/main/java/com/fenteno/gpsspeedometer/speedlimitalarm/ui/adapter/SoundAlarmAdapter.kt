/*
 * Lists alarm sound choices as radio rows, where row 0 means no sound and row n is labelled as
 * sound n. The values in arr only decide how many rows there are. A tap sends the row's index, not
 * its value, to soundRequest. onSelectItem moves the selection by index and refreshes only the old
 * and new rows instead of the whole list.
 */
package com.fenteno.gpsspeedometer.speedlimitalarm.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.fenteno.gpsspeedometer.speedlimitalarm.MyApp
import com.fenteno.gpsspeedometer.speedlimitalarm.R
import com.fenteno.gpsspeedometer.speedlimitalarm.databinding.ItemSoundBinding

class SoundAlarmAdapter(var myApp: MyApp, var soundRequest: (Int) -> Unit = {})
    : RecyclerView.Adapter<SoundAlarmAdapter.ViewHolder>() {

    inner class ViewHolder(var c: Context, var binding: ItemSoundBinding)
        : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.setOnClickListener {
                // This passes the index itself; with five rows, tapping the last sends 4.
                soundRequest.invoke(layoutPosition)
            }
        }
    }

    private var arr: List<Int> = ArrayList()
    // Row 0, the no-sound row, starts selected.
    private var positionSelect = 0

    fun updateArr(arr: List<Int>) {
        this.arr = arr
        notifyDataSetChanged()
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            parent.context,
            ItemSoundBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun getItemCount(): Int {
        return arr.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (position == 0) holder.binding.tvSound.text = holder.c.getString(R.string.none)
        else holder.binding.tvSound.text = holder.c.getString(R.string.sound) + " " + position

        if (position == positionSelect) {
            // select
            holder.binding.btnSound.setImageResource(R.drawable.ic_rb_select)
            holder.binding.btnSound.setColorFilter(myApp.getColor)
        } else {
            holder.binding.btnSound.setImageResource(R.drawable.ic_rb_def)
            holder.binding.btnSound.setColorFilter(0)
        }
    }

    fun onSelectItem(position: Int) {

        val previous = positionSelect

        // The selection is cleared first, so a negative position leaves no row selected, while the
        // previous row is refreshed either way.
        positionSelect = -1

        notifyItemChanged(previous)

        // Calling onSelectItem(2) after 0 rebinds rows 0 and 2; calling onSelectItem(-1) rebinds
        // only the old row, which then shows unselected.
        if (position > -1) {
            positionSelect = position
            notifyItemChanged(position)
        }

    }
}
