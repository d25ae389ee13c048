/*
 * Shows the report of one saved drive: its stats as text, its start and end addresses found by
 * geocoding, and its path drawn on a Google map, with a popup menu to rename, share or delete it.
 * The drive arrives through the companion's driveHistory, which start() sets before launching the
 * screen. init() fills the labels from it, and the map callback in onCreate draws its locations
 * once the map is ready. Rename and delete read the whole stored list through MyShare, change the
 * first entry whose name matches, and write the list back. Sharing combines a map snapshot with a
 * capture of the view hierarchy into one image.
 */
package com.fenteno.gpsspeedometer.speedlimitalarm.ui.activity

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.location.Address
import android.location.Geocoder
import android.os.Build
import android.os.Bundle
import android.text.format.DateFormat
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import com.github.zawadz88.materialpopupmenu.popupMenu
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolylineOptions
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import com.fenteno.gpsspeedometer.speedlimitalarm.MyApp
import com.fenteno.gpsspeedometer.speedlimitalarm.R
import com.fenteno.gpsspeedometer.speedlimitalarm.base.BaseActivity
import com.fenteno.gpsspeedometer.speedlimitalarm.databinding.ActivityDriveReportBinding
import com.fenteno.gpsspeedometer.speedlimitalarm.model.DriveHistory
import com.fenteno.gpsspeedometer.speedlimitalarm.ui.dialog.DeleteDriveDialog
import com.fenteno.gpsspeedometer.speedlimitalarm.ui.dialog.LoadingDialog
import com.fenteno.gpsspeedometer.speedlimitalarm.ui.dialog.RenameDriveDialog
import com.fenteno.gpsspeedometer.speedlimitalarm.utils.MyShare
import com.fenteno.gpsspeedometer.speedlimitalarm.utils.MyUtils
import com.fenteno.gpsspeedometer.speedlimitalarm.utils.OtherUtils
import com.fenteno.gpsspeedometer.speedlimitalarm.utils.SettingAppUtils
import java.io.IOException
import java.util.Locale
import java.util.concurrent.TimeUnit.HOURS
import java.util.concurrent.TimeUnit.MILLISECONDS
import java.util.concurrent.TimeUnit.MINUTES
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DriveReportActivity : BaseActivity<ActivityDriveReportBinding>() {
    /**
     * Null until getMapAsync delivers the map; every use goes through ?., so map calls made before
     * that do nothing.
     */
    var googleMap: GoogleMap? = null
    override fun getBindingInflater(): (LayoutInflater) -> ActivityDriveReportBinding =
        ActivityDriveReportBinding::inflate

    @SuppressLint("SetTextI18n")
    override fun setup() {
        MyUtils.setNavTransparentAndStatusColor(this)
    }

    override fun init() {
        // status() in onResume reads the lateinit myApp, so this assignment must have run before
        // the first resume or that read throws.
        myApp = application as MyApp
        binding.tvName.text = driveHistory.name
        // Joins the stored date text, a dash and the start time as HH:mm.
        binding.tvTime.text = "${driveHistory.date} - ${convertTimeToString(driveHistory.timeStart)}"
        // Formats the total drive time as hours, minutes and seconds, for example 3,725,000 ms
        // gives "01:02:05".
        binding.tvDurationTime.text = converter(driveHistory.timeTotal)
        binding.tvDistanceTime.text = driveHistory.distance
        binding.tvAvgSpeedTime.text = driveHistory.avgSpeed
        binding.tvMaxSpeedTime.text = driveHistory.topSpeed
        binding.tvStartTime.text = convertTimeToString(driveHistory.timeStart)
        binding.tvEndTime.text = convertTimeToString(driveHistory.timeEnd)
        binding.tvDistanceUnit.text = SettingAppUtils.getDistanceUnit(driveHistory.unitSpeed)
        binding.tvAvgSpeedUnit.text = SettingAppUtils.getSpeedUnit(driveHistory.unitSpeed)
        binding.tvMaxSpeedUnit.text = SettingAppUtils.getSpeedUnit(driveHistory.unitSpeed)

        // Addresses are looked up only when a network is reported and the drive has locations; in
        // every other case both labels show " - ".
        if(OtherUtils.isNetworkConnected(this)){
            if(driveHistory.arrLocation.size > 0){
                binding.tvStartAddress.text = getAddress(driveHistory.arrLocation[0])
                // The last location is the end, so a drive with one location shows the same
                // address for start and end.
                binding.tvEndAddress.text = getAddress(driveHistory.arrLocation[driveHistory.arrLocation.size-1])
            }
            else{
                binding.tvStartAddress.text = " - "
                binding.tvEndAddress.text = " - "
            }
        }
        else{
            binding.tvStartAddress.text = " - "
            binding.tvEndAddress.text = " - "
        }


    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The MapView needs its onCreate forwarded before getMapAsync; the drive's path is drawn
        // only inside the async callback, once googleMap is set.
        binding.vMap.onCreate(savedInstanceState)
        binding.vMap.getMapAsync { map ->
            googleMap = map
            drawInMap(driveHistory.arrLocation)
        }                                         
    }

    /**
     * 0 selects the normal map and any other value selects hybrid; typeMap is updated even when no
     * map is ready, so the toggle keeps alternating.
     */
    private fun changeTypeMap(typeMap: Int) {
        if (typeMap == 0) googleMap?.mapType = GoogleMap.MAP_TYPE_NORMAL
        else googleMap?.mapType = GoogleMap.MAP_TYPE_HYBRID
        this.typeMap = typeMap
    }

    @SuppressLint("SetTextI18n")
    private fun convertTimeToString(time: Long) : String{
        // "HH" gives a 24-hour clock from the epoch milliseconds, in the device's time zone.
        return DateFormat.format("HH:mm", time).toString()
    }

    @SuppressLint("DefaultLocale")
    private fun converter(milliseconds: Long): String {
        // Each field is the remainder after the larger unit: 3,725,000 ms is 1 hour, 62 - 60 = 2
        // minutes, and 3725 - 62 * 60 = 5 seconds.
        return String.format("%02d:%02d:%02d",
            MILLISECONDS.toHours(milliseconds),
            MILLISECONDS.toMinutes(milliseconds) - HOURS.toMinutes(MILLISECONDS.toHours(milliseconds)),
            MILLISECONDS.toSeconds(milliseconds) - MINUTES.toSeconds(MILLISECONDS.toMinutes(milliseconds)))
    }


    /**
     * Centers on the point at ZOOM_MAP, then rebuilds the resulting camera position with a
     * 10-degree bearing, so the map appears slightly rotated. A null point skips the centering but
     * still applies the bearing, and any exception is swallowed.
     */
    private fun moveGoogleMap(latLng: LatLng?) {
        try {
            latLng?.let {
                googleMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, ZOOM_MAP))
            }
            googleMap?.cameraPosition?.let {
                val cameraPositionBearing = CameraPosition.builder(it).bearing(10f).build()
                googleMap?.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPositionBearing))
            }

        } catch (_: Exception) {
        }
    }

    private fun getAddress(location: LatLng): String {
        val addresses: List<Address>?
        val geocoder = Geocoder(this, Locale.getDefault())
        // Geocoding is a blocking network call made on the main thread during init(); a null or
        // empty result, or a failed lookup, shows " - ", as with no network.
        addresses = try {
            geocoder.getFromLocation(location.latitude, location.longitude, 1)
        } catch (e: IOException) {
            null
        }
        // Only the first address line of the single requested result is shown.
        return addresses?.firstOrNull()?.getAddressLine(0) ?: " - "
    }

    /**
     * Needs at least one location: the camera starts on the first one, start and end markers are
     * placed (on the same spot for a single location), and each consecutive pair becomes its own
     * polyline, so n points give n - 1 polylines.
     */
    private fun drawInMap(listLocation: MutableList<LatLng>) {
        try{
            if(listLocation.size > 0){
                moveGoogleMap(listLocation[0])
                drawPointInMap(listLocation[0], R.drawable.ic_point_start)
                drawPointInMap(listLocation[listLocation.size - 1], R.drawable.ic_point_end)

                // The coroutine is posted to the main thread, so the segments are added after the
                // current map callback returns, all in one pass since the loop has no suspension
                // point.
                CoroutineScope(Dispatchers.Main).launch {
                    for (i in 0 until listLocation.size -1){
                        val previous = listLocation[i]
                        val current = listLocation[i + 1]
                        // Each segment is 10 px wide, geodesic and colored with color_warning.
                        googleMap?.addPolyline(PolylineOptions().add(LatLng(previous.latitude, previous.longitude),
                            LatLng(current.latitude, current.longitude)).width(10f).color(getColor(R.color.color_warning)).geodesic(true))
                    }
                }
            }
        }catch (_:Exception){}
    }

    /**
     * The anchor puts the location at the icon's horizontal center and 95% of the way down its
     * height.
     */
    private fun drawPointInMap(pos : LatLng, image : Int = R.drawable.ic_point_end) {
        try{
            googleMap?.run {
                val marker = MarkerOptions().apply { position(pos) }
                marker.let {
                    it.icon(BitmapDescriptorFactory.fromResource(image))
                    it.anchor(0.5f, 0.95f)
                }
                addMarker(marker)
            }
        }catch (_:Exception){}
    }

    @SuppressLint("SetTextI18n")
    private fun status() {
        binding.tvDurationTime.setTextColor(myApp.getColor)
        binding.tvDistanceTime.setTextColor(myApp.getColor)
        binding.tvMaxSpeedTime.setTextColor(myApp.getColor)
        binding.tvAvgSpeedTime.setTextColor(myApp.getColor)
    }

    override fun listener() {
        binding.btnBack.setOnClickListener {
            finish()
        }
        binding.btnLocation.setOnClickListener {
            // Flips between normal (0) and hybrid (1).
            if (typeMap == 0) changeTypeMap(1)
            else changeTypeMap(0)
        }

        binding.btnOption.setOnClickListener {
            popupMenu {
                dropdownGravity = Gravity.END
                style = R.style.Widget_MPM_Menu_Dark_CustomBackground
                section {
                    item {
                        label = getString(R.string.rename_popup)
                        icon = R.drawable.ic_rename
                        callback = {
                            RenameDriveDialog(this@DriveReportActivity, myApp, driveHistory.name) {
                                val driveHistories = MyShare.getDriveHistory(this@DriveReportActivity)
                                for (i in 0 until driveHistories.size){
                                    // Matching is by name only: with duplicate names only the
                                    // first stored entry is renamed.
                                    if(driveHistory.name == driveHistories[i].name) {
                                        // The stored entry, the companion's drive (the same object
                                        // the caller passed to start) and the title are changed
                                        // together.
                                        driveHistories[i].name = it
                                        driveHistory.name = it
                                        binding.tvName.text = it
                                        break
                                    }
                                }
                                // The whole list is written back even when no name matched.
                                MyShare.putDriveHistory(this@DriveReportActivity,driveHistories)
                            }.show()
                        }
                    }
                    item {
                        label = getString(R.string.share_popup)
                        icon = R.drawable.ic_share
                        callback = {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                screenShot()
                            }else {
                                Dexter.withContext(this@DriveReportActivity)
                                    .withPermissions(
                                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                                    )
                                    .withListener(object : MultiplePermissionsListener {
                                        override fun onPermissionsChecked(report: MultiplePermissionsReport) {
                                            if (report.areAllPermissionsGranted()) {
                                                screenShot()
                                            }
                                        }

                                        override fun onPermissionRationaleShouldBeShown(
                                            permissions: List<PermissionRequest?>?,
                                            token: PermissionToken?
                                        ) {
                                            // Lets the request continue to the system prompt while
                                            // also showing the denied toast.
                                            token?.continuePermissionRequest()
                                            Toast.makeText(
                                                this@DriveReportActivity,
                                                R.string.permission_denied,
                                                Toast.LENGTH_SHORT
                                            ).show()
                                        }
                                    }).check()
                            }
                        }

                    }
                    item {
                        label = getString(R.string.delete_popup)
                        icon = R.drawable.ic_delete
                        callback = {
                            DeleteDriveDialog(this@DriveReportActivity, myApp) {
                                // Matching is by name, as in rename; only the first match is
                                // removed.
                                val driveHistories = MyShare.getDriveHistory(this@DriveReportActivity)
                                // If no stored drive has a matching name, indexTarget stays -1 and
                                // nothing is removed.
                                var indexTarget = -1
                                for (i in 0 until driveHistories.size){
                                    if(driveHistory.name == driveHistories[i].name) {
                                        indexTarget = i
                                        break
                                    }
                                }
                                if (indexTarget >= 0) driveHistories.removeAt(indexTarget)
                                MyShare.putDriveHistory(this@DriveReportActivity,driveHistories)
                                // Closes the report after the list is saved, whether or not an
                                // entry was removed.
                                finish()
                            }.show()
                        }
                    }
                }
            }.show(this@DriveReportActivity, binding.btnOption)
        }

        binding.vBts.setOnClickListener {

        }

    }

    /**
     * The loading dialog is dismissed on every path: after sharing, after an exception, or at once
     * when there is no map.
     */
    fun screenShot() {
        val dialog = LoadingDialog(this)
        dialog.show()
        // The map surface is not captured with the view hierarchy, so the map's own snapshot is
        // taken first and the screen capture is laid over it. With no map yet, nothing is shared.
        googleMap?.snapshot { bmp ->
            try {
                // The map is hidden during the capture so its surface is left out, and the map
                // appears in the result only through the snapshot drawn beneath.
                binding.vMap.visibility = View.INVISIBLE
                val view = binding.root
                view.isDrawingCacheEnabled = true
                // The cache bitmap is copied before the cache is disabled, because disabling it
                // releases that bitmap.
                val bm = Bitmap.createBitmap(view.drawingCache)
                view.isDrawingCacheEnabled = false
                binding.vMap.visibility = View.VISIBLE

                // saveImage may return null, and then nothing is shared.
                val uri = OtherUtils.saveImage(this, overlay(bmp, bm))
                if (uri != null) {
                    OtherUtils.shareImageUri(this, uri)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                dialog.dismiss()
            }
        } ?: dialog.dismiss()
    }

    // Draws the map snapshot first and the screen capture on top, both stretched to the screen size.
    private fun overlay(bmp1: Bitmap?, bmp2: Bitmap?): Bitmap {
        // The output is display-sized, so a root view of another size is scaled to fit; a null
        // snapshot or capture makes !! throw, which the catch in screenShot handles.
        val bmOverlay =
            Bitmap.createBitmap(resources.displayMetrics.widthPixels, resources.displayMetrics.heightPixels, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bmOverlay)
        val rect = RectF(0f, 0f, resources.displayMetrics.widthPixels.toFloat(), resources.displayMetrics.heightPixels.toFloat())
        canvas.drawBitmap(bmp1!!, null, rect, Paint())
        canvas.drawBitmap(bmp2!!, null, rect, Paint())
        return bmOverlay
    }

    override fun onPause() {
        // The ad view is paused before super.onPause and the map after it.
        binding.vAds.onPause()
        super.onPause()
        binding.vMap.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding.vAds.onResume()
        status()
        binding.vMap.onResume()
    }

    override fun onStop() {
        super.onStop()
        // The map is paused here as well as in onPause.
        binding.vMap.onPause()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        binding.vMap.onLowMemory()
    }

    /**
     * Both views are destroyed before super.onDestroy.
     */
    override fun onDestroy() {
        binding.vAds.onDestroy()
        binding.vMap.onDestroy()
        super.onDestroy()
    }
    /**
     * Assigned in init() from the Application, which is cast to MyApp.
     */
    lateinit var myApp : MyApp
    /**
     * 0 means normal and 1 hybrid; held only in this instance, so it starts at 0 each time the
     * activity is created.
     */
    private var typeMap = 0

    companion object {
        /**
         * Zoom level used when the camera centers on the first location.
         */
        private const val ZOOM_MAP = 18.5f
        /**
         * Static holder for the drive being shown; it starts as an empty DriveHistory and only
         * start() replaces it.
         */
        var driveHistory = DriveHistory()
            private set

        /**
         * Stores the drive before starting the activity, because the intent carries no data; the
         * report shows whichever drive was passed here most recently.
         */
        fun start(activity: Activity, driveHistory: DriveHistory) {
            val myIntent = Intent(activity, DriveReportActivity::class.java)
            this.driveHistory = driveHistory
            activity.startActivity(myIntent)
        }
    }
}
