/*
 * Returns true when OptRecordManager.isChecked is false for VIRUS_KILLING, which makes
 * KOptResultViewModel hold back that recommendation.
 */
package com.zalsarix.server.ctselves.function.result

import app.function.FunctionType
import app.record.OptRecordManager

object VirusKillingCheck : () -> Boolean {

    override fun invoke(): Boolean {
        return !OptRecordManager.isChecked(FunctionType.VIRUS_KILLING)
    }
}
