/* Part of the MPAndroidChart stand-in: what a line chart's data holds. */
package com.github.mikephil.charting.interfaces.datasets

/**
 * This is empty here, while MPAndroidChart's ILineDataSet declares the line styling getters.
 */
interface ILineDataSet
