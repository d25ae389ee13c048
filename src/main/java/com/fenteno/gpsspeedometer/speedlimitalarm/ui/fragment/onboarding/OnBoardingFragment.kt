package com.fenteno.gpsspeedometer.speedlimitalarm.ui.fragment.onboarding

import android.view.LayoutInflater
import android.view.ViewGroup

import com.fenteno.gpsspeedometer.speedlimitalarm.base.BaseFragment
import com.fenteno.gpsspeedometer.speedlimitalarm.databinding.FragmentOnboardingBinding

/**
 * The values come only through the constructor and are not saved in arguments, so an instance
 * re-created by the system without this constructor does not get them.
 */
class OnBoardingFragment(
    private var image: Int,
    private var imageContent: Int,
    private var str: String,
    private var strContent: String,
) : BaseFragment<FragmentOnboardingBinding>() {
    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentOnboardingBinding =
        FragmentOnboardingBinding::inflate

    /**
     * The two Int parameters go to setImageResource, so they must be drawable resource ids.
     */
    override fun setup() {
        binding.imgBackground.setImageResource(image)
        binding.imgContent.setImageResource(imageContent)
        binding.tvTitle.text = str
        binding.tvContent.text = strContent
    }
}
