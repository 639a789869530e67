package com.zalsarix.server.ctselves.common.base;

import kotlin.Metadata;

/**
 * Adds nothing to BaseViewModel; it only gives a distinct class for view model lookup.
 */
@Metadata
public final class BaseWifiViewModel
        extends BaseViewModel {
}
