// Stand-in for the outside clean library's (com.mars.library) entry descriptions, stored as
// CleanFileInfo.descp.
package com.mars.library.function.clean.garbage;

public final class GarbageDescs {
    public static final String RECOMMENDED_CLEAN_UP = "Recommended to clean up";

    private GarbageDescs() {
    }
}
