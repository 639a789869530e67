package com.zalsarix.server.ctselves.function.clean.viewmodel;

import com.zalsarix.server.ctselves.common.base.BaseViewModel;


/**
 * 文件清理viewmodel
 */
public final class CleaningFileViewModel extends BaseViewModel {

}
