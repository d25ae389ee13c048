/*
 * Shows one onboarding page: a background image, a content image, a title and a body text. The
 * constructor values go into the arguments in init. onCreate reads them back into the fields, and
 * setup copies the fields onto the views.
 */
package com.fenteno.gpsspeedometer.speedlimitalarm.ui.fragment.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.os.bundleOf

import com.fenteno.gpsspeedometer.speedlimitalarm.base.BaseFragment
import com.fenteno.gpsspeedometer.speedlimitalarm.databinding.FragmentOnboardingBinding

/**
 * The values come through the constructor and are kept in the arguments, so an instance re-created
 * by the system with the no-argument constructor gets them back.
 */
class OnBoardingFragment(
    private var image: Int = 0,
    private var imageContent: Int = 0,
    private var title: String = "",
    private var content: String = "",
) : BaseFragment<FragmentOnboardingBinding>() {
    init {
        // These keys must match the reads in onCreate: "str" holds the title and "strContent" the
        // content.
        arguments = bundleOf("image" to image, "imageContent" to imageContent, "str" to title, "strContent" to content)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requireArguments().run {
            // getInt yields 0 for a missing key, which is also the constructor default.
            image = getInt("image"); imageContent = getInt("imageContent")
            // The "" defaults keep title and content non-null when a key is absent.
            title = getString("str", ""); content = getString("strContent", "")
        }
    }

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentOnboardingBinding =
        FragmentOnboardingBinding::inflate

    override fun setup() {
        binding.imgBackground.setImageResource(image)
        binding.imgContent.setImageResource(imageContent)
        binding.tvTitle.text = title
        binding.tvContent.text = content
    }
}
