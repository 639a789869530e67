/*
 * Final view model that adds nothing to the context holding of BaseViewModel.
 */
package com.zalsarix.server.ctselves.common.base;


public final class BaseWifiViewModel
        extends BaseViewModel {
}
