/* Part of the MPAndroidChart stand-in: turns an axis value into its label. */
package com.github.mikephil.charting.formatter

abstract class ValueFormatter {
    /**
     * This must be overridden here, while MPAndroidChart gives it a default body.
     */
    abstract fun getFormattedValue(value: Float): String
}
