/*
 * Feedback form with a contacts field and a content field, whose send button is enabled while
 * either field has text. Each field's TextWatcher calls checkStatus after every edit; only when
 * the field switches between empty and non-empty does checkStatus update that field's flag through
 * its callback and re-evaluate the button in changeBtnState. LiveData from the view model drives
 * the other actions: submit shows a success toast and closes the screen, back closes it, and
 * showToast shows a message by resource id.
 */
package com.zalsarix.server.ctselves.function.about.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.zalsarix.server.ctselves.R;
import com.zalsarix.server.ctselves.common.base.BaseActivity;
import com.zalsarix.server.ctselves.databinding.ActivityFeedBackBinding;
import com.zalsarix.server.ctselves.function.about.viewmodel.FeedBackViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.report.NetworkUtils;

public final class FeedBackActivity extends BaseActivity<FeedBackViewModel, ActivityFeedBackBinding> {
    /**
     * Shared Launcher instance; callers open the form with
     * FeedBackActivity.Companion.start(context).
     */
    public static final Launcher Companion = new Launcher((DefaultConstructorMarker) null);
    /**
     * Whether each field is non-empty. These flags are written only by the ContactsStateCallback and
     * ContentStateCallback callbacks passed to checkStatus.
     */
    boolean hasTextInContacts = false;
    boolean hasTextInContent = false;

    /**
     * Enables the button when at least one flag is true and disables it only when both are false;
     * the isEnabled checks skip calls that would not change the state. Example: contacts filled
     * and content empty gives an enabled button.
     */
    private final void changeBtnState() {
        TextView btnSend = null;
        if (!this.hasTextInContacts && !this.hasTextInContent) {
            ActivityFeedBackBinding binding = getBinding();
            if (binding != null) {
                btnSend = binding.btnSend;
            }
            if (btnSend.isEnabled()) {
                btnSend.setEnabled(false);
            }
        } else {
            ActivityFeedBackBinding binding = getBinding();
            if (binding != null) {
                btnSend = binding.btnSend;
            }
            if (!btnSend.isEnabled()) {
                btnSend.setEnabled(true);
            }
        }
    }

    /**
     * Acts only on a change of state. With hasTextInput false and an Editable of length 3, it sets
     * the flag true and refreshes the button; further typing while the flag is true does nothing,
     * and clearing the field to length 0 sets the flag false again. A null Editable counts as
     * empty.
     */
    private final void checkStatus(Editable s, boolean hasTextInput, Function1<? super Boolean, Unit> callback) {
        if (s != null && s.length() > 0) {
            if (!hasTextInput) {
                callback.invoke(true);
                changeBtnState();
            }
        } else if (hasTextInput) {
            callback.invoke(false);
            changeBtnState();
        }
    }

    /**
     * The toast and the back navigation run only when NetworkUtils.isActivityAlive returns true
     * for this activity; otherwise a submit event does nothing.
     */
    private final void submit() {
        if (NetworkUtils.INSTANCE.isActivityAlive(this)) {
            Toast.makeText(this, R.string.feedback_success_20200628, Toast.LENGTH_SHORT).show();
            onBackPressed();
        }
    }

    @Override
    public int getBindLayout() {
        return R.layout.activity_feed_back;
    }

    @NotNull
    @Override
    public Class<FeedBackViewModel> getViewModelClass() {
        return FeedBackViewModel.class;
    }

    @Override
    public void initView() {
        final FeedBackActivity activity = this;
        ActivityFeedBackBinding binding = getBinding();
        if (binding != null) {
            binding.setViewModel(getViewModel());
            TextView contactsView = binding.etContacts;
            Intrinsics.checkNotNullExpressionValue(contactsView, "b.etContacts");
            contactsView.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Contacts field. ContactsStateCallback stores its state in hasTextInContacts.
                    activity.checkStatus(s, activity.hasTextInContacts, new ContactsStateCallback(activity));
                }
            });
            TextView contentView = binding.etContent;
            Intrinsics.checkNotNullExpressionValue(contentView, "b.etContent");
            contentView.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Content field. ContentStateCallback stores its state in hasTextInContent.
                    activity.checkStatus(s, activity.hasTextInContent, new ContentStateCallback(activity));
                }
            });
        }
        FeedBackViewModel viewModel = getViewModel();
        LifecycleOwner lifecycleOwner = this;
        // These observers are bound to this activity's lifecycle, so they get values only while it
        // is at least started and are removed when it is destroyed. The submit observer ignores
        // the emitted value.
        viewModel.getSubmit().observe(lifecycleOwner, new Observer<Integer>() {
            @Override
            public final void onChanged(@Nullable Integer it) {
                activity.submit();
            }
        });
        getViewModel().getBack().observe(lifecycleOwner, new Observer<Integer>() {
            @Override
            public final void onChanged(@Nullable Integer it) {
                activity.onBackPressed();
            }
        });
        getViewModel().getShowToast().observe(lifecycleOwner, new Observer<Integer>() {
            @Override
            public final void onChanged(@Nullable Integer it) {
                // A value of 0 means no message. Any other value is used as a string resource id.
                if (it != null && it.intValue() == 0) {
                    return;
                }
                Toast.makeText(activity, it.intValue(), Toast.LENGTH_SHORT).show();
            }
        });
        // Runs once after setup while both flags are still false, so the send button starts out
        // disabled.
        changeBtnState();
    }

    public static final class Launcher {
        public Launcher() {
        }

        public Launcher(DefaultConstructorMarker marker) {
            this();
        }

        public final void start(@NotNull Context cxt) {
            Intrinsics.checkNotNullParameter(cxt, "cxt");
            Intent intent = new Intent(cxt, FeedBackActivity.class);
            // FLAG_ACTIVITY_CLEAR_TOP, and setFlags replaces any existing flags
            // on the intent.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            cxt.startActivity(intent);
        }
    }
}
