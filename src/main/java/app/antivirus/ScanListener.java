package app.antivirus;

import java.util.List;

/** Receives the progress of AntiVirusManager.startScan; it may be called on a worker thread. */
public interface ScanListener {
    void onPercentUpdate(int percent);

    void onScanCallback(List<ScanItem> items);
}
