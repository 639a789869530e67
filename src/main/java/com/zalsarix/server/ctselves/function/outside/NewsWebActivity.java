/*
 * Shows one news article full screen in a WebView. launchAct passes the url and title as intent
 * extras. initView loads the url and keeps any links the user follows inside the same WebView. The
 * back key and the back icon both finish the activity.
 */
package com.zalsarix.server.ctselves.function.outside;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.zalsarix.server.ctselves.R;
import com.zalsarix.server.ctselves.databinding.ActivityNewsLayoutBinding;

public class NewsWebActivity extends BaseBindingActivity<ActivityNewsLayoutBinding> implements View.OnClickListener {


    /*
     * 拉起界面
     * title 标题
     * url   跳转链接
     * */
    public static void launchAct(Context context, String title, String url) {
        Intent intent = new Intent(context, NewsWebActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        // NEW_TASK is needed when the context is not an activity, such as the floating news view's
        // context. CLEAR_TOP clears any activities above an existing instance in the task.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    public void close() {
        finish();
    }

    @Override
    public int getBindingLayout() {
        return R.layout.activity_news_layout;
    }

    @Override
    public void initView() {
        Intent intent = getIntent();
        String url = intent.getStringExtra("url");
        mBinding.wvNews.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
        mBinding.wvNews.getSettings().setJavaScriptEnabled(true);
        mBinding.wvNews.loadUrl(url);
        mBinding.imgBack.setOnClickListener(this);
        String titleName = intent.getStringExtra("title");
        // A missing or empty title falls back to the default news title string.
        if (!TextUtils.isEmpty(titleName)) {
            mBinding.tvNewsTitle.setText(titleName);
        } else {
            mBinding.tvNewsTitle.setText(R.string.news_default_title);
        }
    }

    @Override
    public void onBackPressed() {
        close();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.img_back) {
            close();
        }
    }
}
