package com.zalsarix.server.ctselves.function.antivirus;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Factory behind mVirusAppDelegate. Each invoke returns a new MutableLiveData with no value.
 */
public final class AntiVirusViewModel$5 extends Lambda<MutableLiveData<Integer>> implements Function0<MutableLiveData<Integer>> {
    public static final AntiVirusViewModel$5 INSTANCE = new AntiVirusViewModel$5();

    public AntiVirusViewModel$5() {
        super(0);
    }

    @Override
    public final MutableLiveData<Integer> invoke() {
        return new MutableLiveData<>();
    }
}
