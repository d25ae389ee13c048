/*
 * Shows a list of colors as oval swatches and rings the selected one in white. Tapping a row only
 * reports its color and position through sColor. The highlight moves only when the caller calls
 * selectItem, and positionSelect holds the ringed index, with -1 meaning none.
 */
package com.fenteno.gpsspeedometer.speedlimitalarm.ui.adapter

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenteno.gpsspeedometer.speedlimitalarm.R
import com.fenteno.gpsspeedometer.speedlimitalarm.databinding.ItemColorBinding

class DisplayColorAdapter(var sColor: (Int, index: Int) -> Unit) :
    RecyclerView.Adapter<DisplayColorAdapter.ViewHolder>() {
    private var arr : MutableList<Int> = mutableListOf()
    private var positionSelect = -1

    fun updateArr(arr : MutableList<Int>){
        // Keeps the caller's list by reference and redraws every row. positionSelect is left
        // unchanged.
        this.arr = arr
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            ItemColorBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(parent.context, binding)
    }

    override fun getItemCount(): Int {
        return arr.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val color = arr[position]

        holder.binding.vColor.background = vColor(color)
        if (position == positionSelect)
            holder.binding.root.background = vBackground(holder.c)
        else
            holder.binding.root.background = ColorDrawable(Color.TRANSPARENT)
    }

    /**
     * Clears the old highlight first, then marks the new row, so at most one row is ringed.
     * Passing -1 only clears the highlight.
     */
    fun selectItem(position: Int){
        val previous = positionSelect
        positionSelect = -1
        notifyItemChanged(previous)

        if (position != -1){
            positionSelect = position
            notifyItemChanged(position)
        }
    }

    inner class ViewHolder(var c: Context, var binding: ItemColorBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.setOnClickListener {
                // layoutPosition is read at click time, so the callback gets the row's current
                // position and its color from arr.
                sColor(arr[layoutPosition], layoutPosition)
            }
        }
    }

    private fun vColor(color: Int): Drawable {
        val gradientDrawable = GradientDrawable()
        gradientDrawable.shape = GradientDrawable.OVAL
        gradientDrawable.setColor(color)
        return gradientDrawable
    }

    private fun vBackground(c: Context) : Drawable{
        val gradientDrawable = GradientDrawable()
        gradientDrawable.shape = GradientDrawable.OVAL
        val displayMetrics = c.resources.displayMetrics
        val width = displayMetrics.widthPixels
        // The ring's stroke width is 0.5% of the screen width, truncated. For example, 1080 px
        // gives 5.4, which becomes 5 px.
        val size = (width * 0.5 /100).toInt()
        gradientDrawable.setStroke(size, c.getColor(R.color.color_white))
        return gradientDrawable
    }
}
