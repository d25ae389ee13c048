/*
 * Declares ItemAdapter as an empty class with no members or behavior.
 */
package com.fenteno.gpsspeedometer.speedlimitalarm.ui.adapter

class ItemAdapter
