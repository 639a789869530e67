/*
 * Turns the agreement strings into styled text with links that can be tapped. Each build method
 * fills a format resource with the service and privacy titles, parses the result as HTML, and
 * passes the spannable to makeAllLinksClickable. That method gives each URLSpan a replacement
 * drawn in the agreement link colour without underline. The two build methods differ only in the
 * format resource they use, and the shared INSTANCE holds no state.
 */
package com.zalsarix.server.ctselves.function.splash;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.style.URLSpan;

import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;
import androidx.core.text.HtmlCompat;

import com.zalsarix.server.ctselves.R;
import com.zalsarix.server.ctselves.App;

/**
 * 将隐私政策、服务协议的字符串转为可点击的链接
 */
public final class AgreementHelper {
    public static final AgreementHelper INSTANCE = new AgreementHelper();

    public final CharSequence buildFirstAgreementText(Context context) {
        String serviceContent = context.getString(R.string.agreement_service_title);
        String privacyPolicyContent = context.getString(R.string.agreement_privacy_title);
        String htmlStr =
                context.getResources().getString(R.string.agreement_text_first, serviceContent, privacyPolicyContent);
        // Compact HTML parsing turns the anchors in the formatted text into URLSpan objects, and
        // the SpannableStringBuilder wrapper lets those spans be changed afterwards.
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(HtmlCompat.fromHtml(htmlStr, HtmlCompat.FROM_HTML_MODE_COMPACT));
        makeAllLinksClickable(spannableStringBuilder);
        return spannableStringBuilder;
    }

    public final CharSequence buildAgreementText(Context context) {
        String serviceContent = context.getString(R.string.agreement_service_title);
        String privacyPolicyContent = context.getString(R.string.agreement_privacy_title);
        String htmlStr =
                context.getResources().getString(R.string.agreement_text, serviceContent, privacyPolicyContent);
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(HtmlCompat.fromHtml(htmlStr, HtmlCompat.FROM_HTML_MODE_COMPACT));
        makeAllLinksClickable(spannableStringBuilder);
        return spannableStringBuilder;
    }

    public final void setLinkClickable(SpannableStringBuilder s, URLSpan span, @ColorRes int colorRes,
                                       boolean underline) {
        int start = s.getSpanStart(span);
        int end = s.getSpanEnd(span);
        int flags = s.getSpanFlags(span);
        final String url = span.getURL();
        // The new span takes the old span's start, end, flags and URL, so a tap opens the same
        // link and only its look changes; the colour is resolved through the application context
        // each time the span is drawn.
        final URLSpan clickable = new URLSpan(url) {
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);

                int color = ContextCompat.getColor(App.Companion.getApp(), colorRes);
                ds.setColor(color);
                ds.setUnderlineText(underline);
            }
        };
        s.setSpan(clickable, start, end, flags);
    }

    public final void makeAllLinksClickable(SpannableStringBuilder s) {
        // The spans are collected into an array before the loop, so the spans that
        // setLinkClickable adds are not visited again.
        URLSpan[] spans = s.getSpans(0, s.length(), URLSpan.class);
        for (URLSpan span : spans) {
            setLinkClickable(s, span, R.color.agreement_link, false);
        }
    }
}
