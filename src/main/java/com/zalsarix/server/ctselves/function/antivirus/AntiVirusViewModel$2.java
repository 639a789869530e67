package com.zalsarix.server.ctselves.function.antivirus;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Factory behind mScanPercentDelegate. Each invoke returns a new MutableLiveData with no value.
 */
public final class AntiVirusViewModel$2 extends Lambda<MutableLiveData<Integer>> implements Function0<MutableLiveData<Integer>> {
    public static final AntiVirusViewModel$2 INSTANCE = new AntiVirusViewModel$2();

    public AntiVirusViewModel$2() {
        super(0);
    }

    @Override
    public final MutableLiveData<Integer> invoke() {
        return new MutableLiveData<>();
    }
}
