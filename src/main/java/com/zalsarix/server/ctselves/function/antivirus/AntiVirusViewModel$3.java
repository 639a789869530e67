package com.zalsarix.server.ctselves.function.antivirus;

import androidx.lifecycle.MutableLiveData;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Factory behind mSelectVirusListDelegate. Each invoke returns a new MutableLiveData that holds no
 * value yet.
 */
public final class AntiVirusViewModel$3 extends Lambda<MutableLiveData<List<? extends String>>> implements Function0<MutableLiveData<List<? extends String>>> {
    public static final AntiVirusViewModel$3 INSTANCE = new AntiVirusViewModel$3();

    public AntiVirusViewModel$3() {
        super(0);
    }

    @Override
    public final MutableLiveData<List<? extends String>> invoke() {
        return new MutableLiveData<>();
    }
}
