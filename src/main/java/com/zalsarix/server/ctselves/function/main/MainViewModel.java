package com.zalsarix.server.ctselves.function.main;

import com.zalsarix.server.ctselves.common.base.BaseViewModel;

import kotlin.Metadata;

/**
 * Holds no state of its own. It supplies the view model type BaseActivity requires.
 */
@Metadata
public final class MainViewModel extends BaseViewModel {
}
