/*
 * Lists saved drives. Each row shows a fixed map image with rounded corners, the drive name, and
 * the address of the drive's last recorded point. It also shows the total time as HH:MM:SS and the
 * top speed with its unit label. updateArr swaps in the caller's list and redraws all rows.
 * Tapping a row passes that row's DriveHistory to onCallback.
 */
package com.fenteno.gpsspeedometer.speedlimitalarm.ui.adapter

import android.content.Context
import android.location.Geocoder
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.google.android.gms.maps.model.LatLng
import com.fenteno.gpsspeedometer.speedlimitalarm.R
import com.fenteno.gpsspeedometer.speedlimitalarm.databinding.ItemDriveHistoryBinding
import com.fenteno.gpsspeedometer.speedlimitalarm.model.DriveHistory
import com.fenteno.gpsspeedometer.speedlimitalarm.utils.SettingAppUtils
import java.io.IOException
import java.util.Locale
import java.util.concurrent.TimeUnit

class DriveHisAdapter(
    var onCallback: (DriveHistory) -> Unit = {}
) : RecyclerView.Adapter<DriveHisAdapter.ViewHolder>() {

    private var arr: MutableList<DriveHistory> = mutableListOf()

    fun updateArr(mArr: MutableList<DriveHistory>) {
        arr = mArr
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            ItemDriveHistoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(parent.context, binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val drive = arr[position]
        // Uses a corner radius of 150 px and limits the loaded image size to half the screen width
        // and height.
        val options = RequestOptions().transforms(RoundedCorners(150))
        options.override(
            holder.c.resources.displayMetrics.widthPixels / 2,
            holder.c.resources.displayMetrics.heightPixels / 2
        )

        Glide.with(holder.c)
            .load(R.drawable.img_map)
            .apply(options)
            .into(holder.binding.imgMap)
        holder.binding.tvName.text = drive.name

        // Only the last recorded location is looked up. A drive with no locations shows " - ".
        if (drive.arrLocation.size > 0) {
            // The Geocoder lookup runs synchronously inside each bind, and the result is not
            // cached, so every rebind of a row repeats the lookup.
            val address = getAddress(
                holder.c,
                drive.arrLocation[drive.arrLocation.size - 1]
            )
            holder.binding.tvAddress.text = address
        } else
            holder.binding.tvAddress.text = " - "

        holder.binding.tvTime.text = converter(drive.timeTotal)
        // The unit label comes from the unit saved with the drive. topSpeed is printed as stored,
        // with no conversion.
        val unit = SettingAppUtils.getSpeedUnit(drive.unitSpeed)
        holder.binding.tvSpeed.text = "${drive.topSpeed} $unit"
    }

    // Splits milliseconds into hours plus the leftover minutes and seconds. For example, 3,725,000
    // ms gives 1 h, 62-60=2 min and 3725-3720=5 s, so "01:02:05". Hours are not wrapped at 24, so
    // 90,000,000 ms gives "25:00:00".
    private fun converter(millis: Long): String {
        return String.format(
            "%02d:%02d:%02d",
            TimeUnit.MILLISECONDS.toHours(millis),
            TimeUnit.MILLISECONDS.toMinutes(millis) - TimeUnit.HOURS.toMinutes(
                TimeUnit.MILLISECONDS.toHours(
                    millis
                )
            ),
            TimeUnit.MILLISECONDS.toSeconds(millis) - TimeUnit.MINUTES.toSeconds(
                TimeUnit.MILLISECONDS.toMinutes(
                    millis
                )
            )
        )
    }

    private fun getAddress(c: Context, location: LatLng): String {
        val geocoder = Geocoder(c, Locale.getDefault())
        // Only an IOException becomes null here, and any other exception from the lookup
        // propagates.
        val addresses = try {
            geocoder.getFromLocation(location.latitude, location.longitude, 1)
        } catch (e: IOException) {
            null
        }
        // With no result, or a failed lookup, the row shows " - ", as for a drive with no points.
        return addresses?.firstOrNull()?.getAddressLine(0) ?: " - "
    }

    override fun getItemCount(): Int {
        return arr.size
    }

    inner class ViewHolder(var c: Context, var binding: ItemDriveHistoryBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.setOnClickListener {
                // Reads the item at layoutPosition when the click happens, so the callback gets
                // the drive currently shown in that row.
                onCallback(arr[layoutPosition])
            }
        }
    }
}
