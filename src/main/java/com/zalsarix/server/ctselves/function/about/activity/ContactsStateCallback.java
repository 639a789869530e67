/*
 * Callback that checkStatus runs with a Boolean when the contacts field changes between empty and
 * non-empty. It stores that value in the owning FeedBackActivity's hasTextInContacts flag; the
 * Object overload unboxes the argument, forwards it and returns Unit.
 */
package com.zalsarix.server.ctselves.function.about.activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ContactsStateCallback extends Lambda implements Function1 {
    public final FeedBackActivity activity;

    public ContactsStateCallback(FeedBackActivity feedBackActivity) {
        super(1);
        this.activity = feedBackActivity;
    }

    @Override
    public Object invoke(Object p1) {
        invoke(((Boolean) p1).booleanValue());
        return Unit.INSTANCE;
    }

    public final void invoke(boolean hasText) {
        this.activity.hasTextInContacts = hasText;
    }
}
