/*
 * Checks the policy consent screen: both agreement texts carry links, and disagreeing closes the
 * screen without starting anything or recording consent.
 */
package com.zalsarix.server.ctselves.function.splash;

import android.text.Spanned;
import android.text.style.URLSpan;

import com.zalsarix.server.ctselves.utils.PermissionsUtil;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PolicyGuideAgreeActivityTest {

    /** The distinct link targets in the text. */
    private static Set<String> links(CharSequence text) {
        // A set counts each URL once, so two spans that point to the same target add one entry.
        Set<String> urls = new HashSet<>();
        for (URLSpan span : ((Spanned) text).getSpans(0, text.length(), URLSpan.class)) {
            urls.add(span.getURL());
        }
        return urls;
    }

    @Test
    public void showsBothAgreementTextsWithLinksAndDisagreeClosesWithoutConsent() {
        PolicyGuideAgreeActivity consent = Robolectric.buildActivity(PolicyGuideAgreeActivity.class).setup().get();
        CharSequence first = consent.getBinding().tvDesFirst.getText();
        CharSequence second = consent.getBinding().tvDes.getText();
        assertTrue(first.toString().contains("Terms of Service"));
        // Each text must link to two distinct targets; only the first is checked for the "Terms of
        // Service" wording.
        assertEquals(2, links(first).size());
        assertEquals(2, links(second).size());

        consent.getBinding().tvDisAgree.performClick();

        assertTrue(consent.isFinishing());
        // Disagreeing must not open any other screen.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        // shouldShowPolicy is still true after disagreeing, so no consent was stored.
        assertTrue(PermissionsUtil.INSTANCE.shouldShowPolicy(consent));
    }
}
