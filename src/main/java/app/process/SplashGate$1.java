package app.process;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Factory used by the lazy holder; it runs once, on the first getInstance call.
 */
public final class SplashGate$1 extends Lambda<SplashGate> implements Function0<SplashGate> {
    public SplashGate$1() {
        super(0);
    }

    @Override 
    public final SplashGate invoke() {
        return new SplashGate(null);
    }

    public static final SplashGate$1 INSTANCE = new SplashGate$1();
}
