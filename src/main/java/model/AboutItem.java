package model;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * One row of the About tab: its type, title and an optional subtitle (empty unless given).
 */
public final class AboutItem {
    private final AboutItemType type;
    private final String title;
    private final String subtitle;

    public AboutItem(AboutItemType type, String title, String subtitle) {
        this.type = type;
        this.title = title;
        this.subtitle = subtitle;
    }

    /**
     * Default-argument form: bit 2 (value 4) of the mask leaves the subtitle at its default.
     */
    public AboutItem(AboutItemType type, String title, String subtitle, int mask, DefaultConstructorMarker marker) {
        this(type, title, (mask & 4) != 0 ? "" : subtitle);
    }

    public AboutItemType getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }
}
