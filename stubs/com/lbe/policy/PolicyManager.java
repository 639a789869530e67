// Stand-in for the policy SDK (com.lbe.policy) that fetches the remote policy. With no policy
// server nothing is fetched and the version stays 0.
package com.lbe.policy;

public final class PolicyManager {

    private static final PolicyManager INSTANCE = new PolicyManager();

    private PolicyManager() {
    }

    public static PolicyManager get() {
        return INSTANCE;
    }

    /** Asks for a policy update now; callback, if given, is not called as nothing is fetched. */
    public void updateNow(Runnable callback) {
    }

    public int getVersion() {
        return 0;
    }
}
