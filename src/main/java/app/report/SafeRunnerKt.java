/*
 * Runs a block and reports any Exception to an optional handler instead of throwing it, then
 * always runs an optional final step.
 */
package app.report;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class SafeRunnerKt {
  /**
   * Bridge for Kotlin default arguments. Mask bit 2 drops onError and bit 4 drops onFinally. For
   * example, mask 6 runs only the block.
   */
  public static void runSafely$default(Function0 block, Function1 onError, Function0 onFinally, int mask, Object marker) {
      if ((mask & 2) != 0) {
          onError = null;
      }

      if ((mask & 4) != 0) {
          onFinally = null;
      }

      runSafely(block, onError, onFinally);
  }

    public static final void runSafely(Function0<Unit> block, Function1<? super java.lang.Exception, Unit> onError, Function0<Unit> onFinally) {
      try {
         block.invoke();
      } catch (Exception e) {
         e.printStackTrace();
         if (onError != null) {
             onError.invoke(e);
         }
      } finally {
         if (onFinally != null) {
             onFinally.invoke();
        }
      }
   }
}
