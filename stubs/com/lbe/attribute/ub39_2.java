// Stand-in for the attribution SDK's (com.lbe.attribute) result holder; callers read the fields
// of ub1d_2 (the attribution of an install: media source, site, campaign ... and extras).
package com.lbe.attribute;

import org.json.JSONObject;

public final class ub39_2 {

    private ub39_2() {
    }

    public static final class ub1d_2 {
        public String ହ;
        public String ଜ;
        public String ଢ;
        public String ଝ;
        public String ଠ;
        public String ର;
        public String କ;
        public JSONObject ଣ;
    }
}
