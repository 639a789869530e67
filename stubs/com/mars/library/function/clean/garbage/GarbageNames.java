// Stand-in for the outside clean library's (com.mars.library) entry names, stored as
// CleanFileInfo.appGarbageName.
package com.mars.library.function.clean.garbage;

public final class GarbageNames {
    public static final String SYSTEM_CACHE = "System cache";
    public static final String MEMORY_CACHE = "Memory cache";

    private GarbageNames() {
    }
}
