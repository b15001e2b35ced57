/* Part of the MPAndroidChart stand-in: one point of a series. */
package com.github.mikephil.charting.data

/**
 * Here x and y are fixed, while MPAndroidChart's Entry has setters.
 */
class Entry(val x: Float, val y: Float)
