/*
 * Lists the saved drives grouped by date and sends taps to the host activity's report, settings
 * and premium screens. The adapter is made once in onCreate, so it outlives view re-creation.
 * setup attaches it to the RecyclerView and wires the two buttons. Each onResume re-reads history
 * through MyShare, regroups it in getData and hands the groups to the adapter.
 */
package com.fenteno.gpsspeedometer.speedlimitalarm.ui.fragment.main

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.fenteno.gpsspeedometer.speedlimitalarm.MainActivity
import com.fenteno.gpsspeedometer.speedlimitalarm.MyApp
import com.fenteno.gpsspeedometer.speedlimitalarm.base.BaseFragment
import com.fenteno.gpsspeedometer.speedlimitalarm.databinding.FragmentHistoryBinding
import com.fenteno.gpsspeedometer.speedlimitalarm.model.DriveHistory
import com.fenteno.gpsspeedometer.speedlimitalarm.model.ListDrive
import com.fenteno.gpsspeedometer.speedlimitalarm.ui.adapter.ListDriveAdapter
import com.fenteno.gpsspeedometer.speedlimitalarm.utils.MyShare

class HistoryFragment : BaseFragment<FragmentHistoryBinding>() {
    private lateinit var _adapter: ListDriveAdapter
    private lateinit var myApp: MyApp

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        myApp = requireActivity().application as MyApp
        // The click callback casts the context to MainActivity, so this fragment only works while
        // hosted by MainActivity; any other host throws ClassCastException on tap.
        _adapter = ListDriveAdapter { driveHistory ->
            (requireContext() as MainActivity).intentDriveReport(driveHistory)
        }
    }

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentHistoryBinding =
        FragmentHistoryBinding::inflate

    override fun setup() {
        init()
        listener()
    }

    private fun init() {
        // A transparent background lets whatever sits behind the fragment show through.
        binding.root.background = ColorDrawable(Color.TRANSPARENT)
        binding.rvHistory.apply {
            adapter = _adapter
            // The layout is vertical and not reversed, so rows appear exactly in the order getData
            // returns.
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        }
    }

    private fun listener() {
        binding.btnSetting.setOnClickListener {
            (requireContext() as MainActivity).onIntentSetting()
        }

        binding.btnPremium.setOnClickListener {
            (requireContext() as MainActivity).onIntentPremium()
        }
    }

    // Groups consecutive drives by date, newest group first
    private fun getData(): List<ListDrive> {
        // Groups form in storage order; each date change adds a group at index 0 and each drive is
        // also added at index 0. Dates A, A, B give [B:[d2], A:[d1, d0]]. Non-adjacent A, B, A
        // give three groups, with A twice.
        val groups = ArrayList<ListDrive>()
        val listDriveHistory = MyShare.getDriveHistory(requireContext())
        var lastDate = ""

        for (i in listDriveHistory.indices) {
            val date = listDriveHistory[i].date
            // lastDate starts empty, so the first drive always opens a new group unless its date
            // is also empty.
            if (date == lastDate) {
                // The first group with this date is the one just built (groups are inserted at index
                // 0), so the drive joins only that one.
                for (j in groups.indices) {
                    if (groups[j].date == date) {
                        groups[j].driveHistory.add(0, listDriveHistory[i])
                        break
                    }
                }

            } else {
                lastDate = date
                val arr = arrayListOf<DriveHistory>()
                arr.add(listDriveHistory[i])
                groups.add(0, ListDrive(date, arr))
            }
        }
        return groups
    }

    // The adapter outlives the view, so it lets go of the old list.
    override fun onDestroyView() {
        binding.rvHistory.adapter = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        _adapter.updateArr(getData())
        // INVISIBLE hides the empty-history text but keeps its layout space.
        if (getData().isNotEmpty()) {
            binding.tvNoHistory.visibility = View.INVISIBLE
        } else {
            binding.tvNoHistory.visibility = View.VISIBLE
        }
    }
}
