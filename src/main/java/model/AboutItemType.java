package model;

/**
 * The kinds of rows on the About tab; AboutItemViewModel.onItemClick picks its action by type.
 */
public enum AboutItemType {
    FEED_BACK,
    AGREEMENT,
    PRIVACY_POLICY,
    APP_PERMISSION,
    USE_INFO,
    THIRD_PARTY_SERVICES,
    FEED_USE,
    UPDATE,
    LOGOUT
}
