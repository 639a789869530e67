// Stand-in for the garbage kinds of the outside clean library (com.mars.library). The first five
// are the groups of the clean list, the rest the kinds of a single entry (they choose its title).
package com.mars.library.function.clean.garbage;

public enum GarbageType {
    CACHE_GARBAGE,
    AD_GARBAGE,
    UNLOAD_RESIDUE,
    INSTALL_PACKAGE,
    OTHER_GARBAGE,
    SYSTEM_GARBAGE,
    SYSTEM_CACHE,
    APP_NAME,
    ADVERTISING_FOR,
    OTHER_ADVERTISING_RUBBISH,
    MEMORY_CACHE,
    APK_NAME
}
