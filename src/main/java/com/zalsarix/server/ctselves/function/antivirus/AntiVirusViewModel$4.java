package com.zalsarix.server.ctselves.function.antivirus;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Factory behind mCleanRiskPercentDelegate. Each invoke returns a new MutableLiveData with no
 * value.
 */
public final class AntiVirusViewModel$4 extends Lambda<MutableLiveData<Integer>> implements Function0<MutableLiveData<Integer>> {
    public static final AntiVirusViewModel$4 INSTANCE = new AntiVirusViewModel$4();

    public AntiVirusViewModel$4() {
        super(0);
    }

    @Override
    public final MutableLiveData<Integer> invoke() {
        return new MutableLiveData<>();
    }
}
