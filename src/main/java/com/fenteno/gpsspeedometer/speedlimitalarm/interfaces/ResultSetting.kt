/*
 * Callback contract with one argument-free method, changeColorApp, for implementers to handle.
 */
package com.fenteno.gpsspeedometer.speedlimitalarm.interfaces

interface ResultSetting {
    fun changeColorApp()
}
