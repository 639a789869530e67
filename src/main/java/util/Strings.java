package util;

/** The hidden-string lookup CollapsibleAdView calls: it gives its argument back unchanged. */
public final class Strings {
    private Strings() {
    }

    public static String decode(String value) {
        return value;
    }
}
