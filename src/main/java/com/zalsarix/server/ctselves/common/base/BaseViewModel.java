/*
 * View model base that keeps a Context in LiveData, set by bindContext and dropped in onCleared.
 */
package com.zalsarix.server.ctselves.common.base;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import kotlin.jvm.internal.Intrinsics;

public class BaseViewModel
        extends ViewModel {
    private final MutableLiveData < Context > context = new MutableLiveData();

    public final Context getContext() {
        // Throws a NullPointerException if bindContext has not run yet or the view model has
        // already been cleared.
        Context value = this.context.getValue();
        Intrinsics.checkNotNull(value);
        Intrinsics.checkNotNullExpressionValue(value, "context.value!!");
        return value;
    }

    @Override
    public void onCleared() {
        // Clearing the value stops the cleared view model from keeping the bound context
        // reachable.
        this.context.setValue(null);
        super.onCleared();
    }

    public void bindContext(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context.setValue(context);
    }
}
