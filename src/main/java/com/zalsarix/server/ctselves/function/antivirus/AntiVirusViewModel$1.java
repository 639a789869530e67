package com.zalsarix.server.ctselves.function.antivirus;

import androidx.lifecycle.MutableLiveData;

import java.util.List;

import app.antivirus.ScanItem;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Factory behind mScanItemListDelegate. Each invoke returns a new MutableLiveData that holds no
 * value yet.
 */
public final class AntiVirusViewModel$1 extends Lambda<MutableLiveData<List<ScanItem>>> implements Function0<MutableLiveData<List<ScanItem>>> {
    public static final AntiVirusViewModel$1 INSTANCE = new AntiVirusViewModel$1();

    public AntiVirusViewModel$1() {
        super(0);
    }

    @Override
    public final MutableLiveData<List<ScanItem>> invoke() {
        return new MutableLiveData<>();
    }
}
