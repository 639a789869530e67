package com.zalsarix.server.ctselves.function.antivirus;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Factory behind mCleanRiskItemDelegate. Each invoke returns a new MutableLiveData with no value.
 */
public final class AntiVirusViewModel$6 extends Lambda<MutableLiveData<String>> implements Function0<MutableLiveData<String>> {
    public static final AntiVirusViewModel$6 INSTANCE = new AntiVirusViewModel$6();

    public AntiVirusViewModel$6() {
        super(0);
    }

    @Override
    public final MutableLiveData<String> invoke() {
        return new MutableLiveData<>();
    }
}
