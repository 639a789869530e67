/*
 * Returns true when OptRecordManager.isChecked is false for GARBAGE_CLEANING, which makes
 * KOptResultViewModel hold back that recommendation.
 */
package com.zalsarix.server.ctselves.function.result

import app.function.FunctionType
import app.record.OptRecordManager

object GarbageCleanCheck : () -> Boolean {

    override fun invoke(): Boolean {
        return !OptRecordManager.isChecked(FunctionType.GARBAGE_CLEANING)
    }
}
