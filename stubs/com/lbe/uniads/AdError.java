// Stand-in for the ad SDK's (com.lbe.uniads) base ad object. The callers name it AdError;
// it is the loaded ad, not an error. The stand-in never fills, so no instance exists.
package com.lbe.uniads;

public interface AdError {

    void recycle();

    void registerCallback(AdInteractionListener callback);

    /** Ad network that served an ad. */
    enum AdsProvider {
        KS
    }

    /** Kind of a loaded ad. */
    enum AdsType {
        FULLSCREEN_VIDEO,
        REWARD_VIDEO
    }

    /** A bid offer handed to an ad provider. */
    final class Offer {
    }

    /** Placement a popup is set up for. */
    final class Placement {
    }

    /** Options a popup is set up with. */
    final class Options {
    }
}
