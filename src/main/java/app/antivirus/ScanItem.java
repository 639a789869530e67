package app.antivirus;

/**
 * One entry of the virus scan list, named by a line of the scan string array. The selected flag
 * marks the entry as a risk.
 */
public class ScanItem {
    private final String name;
    private boolean scanned;
    private boolean selected;

    public ScanItem(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /** The text shown for the entry on the scan page: its name. */
    public String getTitle() {
        return name;
    }

    public void setScanned(boolean scanned) {
        this.scanned = scanned;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
