/*
 * Holds the feedback form: two bound text fields for the message and the contact, plus LiveData
 * events the screen observes for submit, back and toast messages. submitFeedBack waits 500 ms on
 * the main looper and then validates the form. Only non-blank content, non-blank contact and a
 * connected network lead to submit being set to 1. Each failed check posts one string resource id
 * to showToast and stops there. Sending the feedback is left to observers of submit.
 */
package com.zalsarix.server.ctselves.function.about.viewmodel;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.zalsarix.server.ctselves.R;
import com.zalsarix.server.ctselves.App;
import com.zalsarix.server.ctselves.common.base.BaseViewModel;

import kotlin.text.StringsKt;
import app.report.NetworkUtils;

public final class FeedBackViewModel extends BaseViewModel {
    /**
     * Tied to the main looper so the delayed check can call setValue on the LiveData fields.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Submit and back carry 1 as a signal; setting 1 again still notifies active observers.
     */
    private final MutableLiveData<Integer> submit = new MutableLiveData<>();
    private final MutableLiveData<Integer> back = new MutableLiveData<>();
    /**
     * Carries the string resource id of the message to display.
     */
    private final MutableLiveData<Integer> showToast = new MutableLiveData<>();
    /**
     * These fields can be replaced through the setters; validation reads whichever instance is
     * current when it runs.
     */
    private ObservableField<String> etContent = new ObservableField<>();
    private ObservableField<String> etContact = new ObservableField<>();

    // Needs non-blank content and contact plus a network connection; otherwise posts a toast message.
    private final boolean validInputContent() {
        Log.d("FeedBack", "valid etContent:" + this.etContent.get() + "  etContact:" + this.etContact.get());
        CharSequence content = this.etContent.get();
        // Null and empty text are caught first; isBlank then rejects text made only of whitespace,
        // such as three spaces.
        boolean contentEmpty = content == null || content.length() == 0;
        if (contentEmpty || StringsKt.isBlank(content)) {
            this.showToast.setValue(Integer.valueOf(R.string.feedback_content_empty));
            return false;
        }
        CharSequence contact = this.etContact.get();
        boolean contactEmpty = contact == null || contact.length() == 0;
        if (contactEmpty || StringsKt.isBlank(contact)) {
            this.showToast.setValue(Integer.valueOf(R.string.feedback_contact_empty));
            return false;
        } else {
            // The network is checked only after both fields pass, so a blank form reports the
            // missing field rather than the missing connection.
            NetworkUtils instance = NetworkUtils.INSTANCE;
            Context app = App.Companion.getApp();
            if (instance.isNetworkConnected(app)) {
                return true;
            }
            this.showToast.setValue(Integer.valueOf(R.string.feedback_no_network));
            return false;
        }
    }

    public final MutableLiveData<Integer> getBack() {
        return this.back;
    }

    public final ObservableField<String> getEtContact() {
        return this.etContact;
    }

    public final ObservableField<String> getEtContent() {
        return this.etContent;
    }

    public final MutableLiveData<Integer> getShowToast() {
        return this.showToast;
    }

    public final MutableLiveData<Integer> getSubmit() {
        return this.submit;
    }

    public final void goBack(View view) {
        this.back.setValue(1);
    }

    public final void setEtContact(ObservableField<String> observableField) {
        this.etContact = observableField;
    }

    public final void setEtContent(ObservableField<String> observableField) {
        this.etContent = observableField;
    }

    // Validation runs after a short delay; a valid form signals submit.
    public final void submitFeedBack(View view) {
        // Each tap queues its own check, and none of the pending checks is cancelled, so two quick
        // taps run validation twice.
        this.handler.postDelayed(() -> submitIfValid(this), 500L);
    }

    /**
     * Runs on the main thread through the handler; only a valid form changes submit.
     */
    private static final void submitIfValid(FeedBackViewModel feedBackViewModel) {
        if (feedBackViewModel.validInputContent()) {
            feedBackViewModel.getSubmit().setValue(1);
        }
    }
}
