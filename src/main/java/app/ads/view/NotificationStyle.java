/*
 * Two notification sizes, big and small, with no behaviour attached.
 */
package app.ads.view;

public enum NotificationStyle {
    NOTIFICATION_BIG,

    NOTIFICATION_SMALL
}
