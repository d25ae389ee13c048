/*
 * Callback contract that reports a navigation choice as an integer position.
 */
package com.fenteno.gpsspeedometer.speedlimitalarm.interfaces

interface ResultNavMain {
    fun onSelectNav(position: Int)
}
