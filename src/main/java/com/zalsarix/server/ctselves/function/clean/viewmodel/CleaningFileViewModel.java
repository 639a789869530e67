package com.zalsarix.server.ctselves.function.clean.viewmodel;

import com.zalsarix.server.ctselves.common.base.BaseViewModel;

import kotlin.Metadata;

/**
 * 文件清理viewmodel
 */
@Metadata
public final class CleaningFileViewModel extends BaseViewModel {

}
