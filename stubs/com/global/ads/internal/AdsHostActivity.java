// Stand-in (see GlobalAdsControllerClient): the outside ad controller's plain host activity. It
// shows the fragment or the collapsible popup the controller hands it, full screen; back closes it.
package com.global.ads.internal;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import solmedex.CollapsibleAdView;

public final class AdsHostActivity extends AppCompatActivity {
    private int type;
    private CollapsibleAdView popup;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Object shown = GlobalAdsControllerClient.pending;
        type = GlobalAdsControllerClient.pendingType;
        GlobalAdsControllerClient.pending = null;
        if (shown instanceof Fragment) {
            getSupportFragmentManager().beginTransaction().replace(android.R.id.content, (Fragment) shown).commitNow();
        } else if (shown instanceof Class) {
            HybridPopupController.host = this;
            try {
                popup = (CollapsibleAdView) ((Class<?>) shown).getConstructor(Context.class).newInstance(this);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
            popup.show(null);
        } else {
            finish();
            return;
        }
        GlobalAdsControllerClient.shown(type, false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (popup != null) {
            popup.onDestroy();
        }
        GlobalAdsControllerClient.shown(type, true);
    }
}
