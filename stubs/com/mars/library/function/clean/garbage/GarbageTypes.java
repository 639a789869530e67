// Stand-in for the outside clean library's (com.mars.library) entry kinds that GarbageCleanManager
// assigns to CleanFileInfo.garbageType; they are the matching GarbageType values.
package com.mars.library.function.clean.garbage;

public final class GarbageTypes {
    public static final GarbageType TYPE_CACHE = GarbageType.SYSTEM_CACHE;
    public static final GarbageType TYPE_MEMORY = GarbageType.MEMORY_CACHE;

    private GarbageTypes() {
    }
}
