/*
 * Starts SplashActivity and finishes at once, so this activity stays only as a launch entry point
 * and never shows any content.
 */
package com.zalsarix.server.ctselves.function.extActivity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.zalsarix.server.ctselves.function.splash.SplashActivity;


/**
 * 使用此activity转跳到splash进行app启动
 */
public final class LaunchDelegateActivity extends Activity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        startActivity(new Intent(this, SplashActivity.class));
        finish();
    }
}
