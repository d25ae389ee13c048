/*
 * Groups drive histories under one date string; all fields stay mutable, with empty defaults from
 * the no-argument constructor.
 */
package com.fenteno.gpsspeedometer.speedlimitalarm.model

class ListDrive {
    constructor()

    /**
     * The property initializers run through this() first, so these assignments replace the
     * defaults.
     */
    constructor(date: String, driveHistory: MutableList<DriveHistory>) : this() {
        this.date = date
        this.driveHistory = driveHistory
    }

    var date: String = ""
    var driveHistory: MutableList<DriveHistory> = ArrayList<DriveHistory>()

}
