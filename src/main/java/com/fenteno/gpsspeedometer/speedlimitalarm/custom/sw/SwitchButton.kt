package com.fenteno.gpsspeedometer.speedlimitalarm.custom.sw

import android.content.Context
import android.util.AttributeSet

/**
 * The settings switch: the kyleduo SwitchButton, recoloured through SwitchButtonUtils.
 */
class SwitchButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    com.kyleduo.switchbutton.SwitchButton(context, attrs)
