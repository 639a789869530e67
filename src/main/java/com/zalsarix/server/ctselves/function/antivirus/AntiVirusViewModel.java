/*
 * Connects the AntiVirusManager singleton to LiveData that the scan screens observe. startScan and
 * cleanRisk each register this object as the matching listener on the manager before starting the
 * work. The manager's callbacks then post progress, found items and cleaning status into six
 * LiveData fields. Each field is built lazily on first access by its own stateless factory.
 * Because postValue delivers to observers on the main thread, the callbacks may come from any
 * thread. release resets the manager's scan state through its companion.
 */
package com.zalsarix.server.ctselves.function.antivirus;

import androidx.annotation.ArrayRes;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.zalsarix.server.ctselves.App;
import com.zalsarix.server.ctselves.common.base.BaseAdViewModel;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.antivirus.AntiVirusManager;
import app.antivirus.CleanListener;
import app.antivirus.ScanItem;
import app.antivirus.ScanListener;

import kotlin.jvm.internal.Intrinsics;

public final class AntiVirusViewModel extends BaseAdViewModel implements ScanListener, CleanListener {

    /**
     * Each holder is created by its factory on the first getter call. Observers see no value until
     * the first callback posts one.
     */
    private final Lazy mScanPercentDelegate = LazyKt.lazy(ScanPercentFactory.INSTANCE);

    private final Lazy mCleanRiskPercentDelegate = LazyKt.lazy(CleanRiskPercentFactory.INSTANCE);

    private final Lazy mVirusAppDelegate = LazyKt.lazy(VirusAppFactory.INSTANCE);

    private final Lazy mCleanRiskItemDelegate = LazyKt.lazy(CleanRiskItemFactory.INSTANCE);

    private final Lazy mScanItemListDelegate = LazyKt.lazy(ScanItemListFactory.INSTANCE);

    private final Lazy mSelectVirusListDelegate = LazyKt.lazy(SelectVirusListFactory.INSTANCE);

    /**
     * The listener is set before scanning starts, so the earliest progress callbacks already reach
     * this model. riskMapRes is an array resource id passed through unchanged.
     */
    public final void startScan(@ArrayRes int riskMapRes) {
        AntiVirusManager instance = AntiVirusManager.Companion.getInstance();
        instance.setScanListener(this);
        // Passes the application context from App, not an activity context.
        instance.startScan(App.Companion.getContext(), riskMapRes);
    }

    /**
     * Registers as the clean listener first, so onCleanItem and onCleaning updates arrive here.
     */
    public final void cleanRisk() {
        AntiVirusManager instance = AntiVirusManager.Companion.getInstance();
        instance.setCleanListener(this);
        instance.cleanRisk();
    }

    /**
     * Acts on the manager's companion rather than the instance; call it when the scan state should
     * start over.
     */
    public final void release() {
        AntiVirusManager.Companion.resetScanState();
    }

    private final MutableLiveData<Integer> getMScanPercent() {
        return (MutableLiveData) this.mScanPercentDelegate.getValue();
    }

    private final MutableLiveData<Integer> getMCleanRiskPercent() {
        return (MutableLiveData) this.mCleanRiskPercentDelegate.getValue();
    }

    private final MutableLiveData<Integer> getMVirusApp() {
        return (MutableLiveData) this.mVirusAppDelegate.getValue();
    }

    private final MutableLiveData<String> getMCleanRiskItem() {
        return (MutableLiveData) this.mCleanRiskItemDelegate.getValue();
    }

    private final MutableLiveData<List<ScanItem>> getMScanItemList() {
        return (MutableLiveData) this.mScanItemListDelegate.getValue();
    }

    private final MutableLiveData<List<String>> getMSelectVirusList() {
        return (MutableLiveData) this.mSelectVirusListDelegate.getValue();
    }

    /**
     * This getter and getSelectVirusList return the mutable type, so callers can write to those
     * two. The other four are exposed read-only as LiveData.
     */
    public final MutableLiveData<String> getCleanRiskItem() {
        return getMCleanRiskItem();
    }

    public final LiveData<Integer> getCleanRiskPercent() {
        return getMCleanRiskPercent();
    }

    public final LiveData<List<ScanItem>> getScanItemList() {
        return getMScanItemList();
    }

    public final LiveData<Integer> getScanPercent() {
        return getMScanPercent();
    }

    public final MutableLiveData<List<String>> getSelectVirusList() {
        return getMSelectVirusList();
    }

    public final LiveData<Integer> getVirusApp() {
        return getMVirusApp();
    }

    /**
     * The argument is posted as the scan percent. The selected name list is posted as-is, and its
     * size is posted as the virus app count. For example, two selected names give a count of 2.
     */
    @Override
    public void onPercentUpdate(int selectedSize) {
        AntiVirusManager instance = AntiVirusManager.Companion.getInstance();
        getMScanPercent().postValue(Integer.valueOf(selectedSize));
        getMSelectVirusList().postValue(instance.getSelectedNameList());
        getMVirusApp().postValue(Integer.valueOf(instance.getSelectedNameList().size()));
    }

    @Override
    public void onCleanItem(String itemRisk) {
        Intrinsics.checkNotNullParameter(itemRisk, "itemRisk");
        getMCleanRiskItem().postValue(itemRisk);
    }

    @Override
    public void onCleaning(int riskPercent) {
        // Posts the cleaning progress value unchanged.
        getMCleanRiskPercent().postValue(Integer.valueOf(riskPercent));
    }

    @Override
    public void onScanCallback(List<ScanItem> privacyItems) {
        Intrinsics.checkNotNullParameter(privacyItems, "privacyItems");
        getMScanItemList().postValue(privacyItems);
    }

    /**
     * Stateless singleton factories, one per field. Each returns a new, empty MutableLiveData.
     */
    static final class ScanItemListFactory extends Lambda<MutableLiveData<List<ScanItem>>> implements Function0<MutableLiveData<List<ScanItem>>> {
        public static final ScanItemListFactory INSTANCE = new ScanItemListFactory();

        public ScanItemListFactory() {
            super(0);
        }

        @Override
        public final MutableLiveData<List<ScanItem>> invoke() {
            return new MutableLiveData<>();
        }
    }

    static final class ScanPercentFactory extends Lambda<MutableLiveData<Integer>> implements Function0<MutableLiveData<Integer>> {
        public static final ScanPercentFactory INSTANCE = new ScanPercentFactory();

        public ScanPercentFactory() {
            super(0);
        }

        @Override
        public final MutableLiveData<Integer> invoke() {
            return new MutableLiveData<>();
        }
    }

    /**
     * Typed with List<? extends String>; getMSelectVirusList casts the result to List<String>.
     */
    static final class SelectVirusListFactory extends Lambda<MutableLiveData<List<? extends String>>> implements Function0<MutableLiveData<List<? extends String>>> {
        public static final SelectVirusListFactory INSTANCE = new SelectVirusListFactory();

        public SelectVirusListFactory() {
            super(0);
        }

        @Override
        public final MutableLiveData<List<? extends String>> invoke() {
            return new MutableLiveData<>();
        }
    }

    static final class CleanRiskPercentFactory extends Lambda<MutableLiveData<Integer>> implements Function0<MutableLiveData<Integer>> {
        public static final CleanRiskPercentFactory INSTANCE = new CleanRiskPercentFactory();

        public CleanRiskPercentFactory() {
            super(0);
        }

        @Override
        public final MutableLiveData<Integer> invoke() {
            return new MutableLiveData<>();
        }
    }

    static final class VirusAppFactory extends Lambda<MutableLiveData<Integer>> implements Function0<MutableLiveData<Integer>> {
        public static final VirusAppFactory INSTANCE = new VirusAppFactory();

        public VirusAppFactory() {
            super(0);
        }

        @Override
        public final MutableLiveData<Integer> invoke() {
            return new MutableLiveData<>();
        }
    }

    static final class CleanRiskItemFactory extends Lambda<MutableLiveData<String>> implements Function0<MutableLiveData<String>> {
        public static final CleanRiskItemFactory INSTANCE = new CleanRiskItemFactory();

        public CleanRiskItemFactory() {
            super(0);
        }

        @Override
        public final MutableLiveData<String> invoke() {
            return new MutableLiveData<>();
        }
    }
}
