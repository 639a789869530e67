// Stand-in for the ad SDK's (com.lbe.uniads) callback for events of a shown ad.
package com.lbe.uniads;

public interface AdInteractionListener {

    void onAdShow(AdError ad);

    void onAdInteraction(AdError ad);

    void onAdDismiss(AdError ad);
}
