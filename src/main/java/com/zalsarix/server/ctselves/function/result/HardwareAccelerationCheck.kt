/*
 * Returns true when OptRecordManager.isChecked is false for HARDWARE_ACCELERATION, which makes
 * KOptResultViewModel hold back the hardware recommendation.
 */
package com.zalsarix.server.ctselves.function.result

import app.function.FunctionType
import app.record.OptRecordManager

object HardwareAccelerationCheck : () -> Boolean {

    override fun invoke(): Boolean {
        return !OptRecordManager.isChecked(FunctionType.HARDWARE_ACCELERATION)
    }
}
