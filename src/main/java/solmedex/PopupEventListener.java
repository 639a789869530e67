/*
 * Callback pair reporting a popup shown and closed, each with a type, a count and an
 * integer-valued metadata map.
 */
package solmedex;

import java.util.Map;

import com.lbe.uniads.AdError;

public interface PopupEventListener {
    void onPopupShown(AdError placement, int popupType, int count, Map<String, Integer> meta);

    void onPopupClosed(AdError placement, int popupType, int count, Map<String, Integer> meta);
}
