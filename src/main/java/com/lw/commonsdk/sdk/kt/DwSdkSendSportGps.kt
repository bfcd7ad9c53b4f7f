/*
 * Forwards the sport GPS point list, uncopied, to mEventSportGpsChannel.
 */
package com.lw.commonsdk.sdk.kt

import com.lw.commonsdk.gen.LatLngEntity

suspend fun DwSdk.sendSportGps( latLngEntities: MutableList<LatLngEntity>) {
    mEventSportGpsChannel.send(latLngEntities)
}
