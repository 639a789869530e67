/*
 * An empty view model type that MainActivity returns from getViewModelClass.
 */
package com.zalsarix.server.ctselves.function.main;

import com.zalsarix.server.ctselves.common.base.BaseViewModel;


public final class MainViewModel extends BaseViewModel {
}
