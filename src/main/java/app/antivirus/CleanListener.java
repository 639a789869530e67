package app.antivirus;

/** Receives the progress of AntiVirusManager.cleanRisk; it may be called on a worker thread. */
public interface CleanListener {
    void onCleaning(int riskPercent);

    void onCleanItem(String itemRisk);
}
