/*
 * Callback that checkStatus runs with a Boolean when the content field changes between empty and
 * non-empty. It stores that value in the owning FeedBackActivity's hasTextInContent flag; the
 * Object overload unboxes the argument, forwards it and returns Unit.
 */
package com.zalsarix.server.ctselves.function.about.activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ContentStateCallback extends Lambda implements Function1 {
    public final FeedBackActivity activity;

    public ContentStateCallback(FeedBackActivity feedBackActivity) {
        super(1);
        this.activity = feedBackActivity;
    }

    @Override
    public Object invoke(Object p1) {
        invoke(((Boolean) p1).booleanValue());
        return Unit.INSTANCE;
    }

    public final void invoke(boolean hasText) {
        this.activity.hasTextInContent = hasText;
    }
}
