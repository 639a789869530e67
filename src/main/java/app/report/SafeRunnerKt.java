package app.report;

import functions.NoArgFunction;
import functions.OneArgFunction;
import runtime.Unit;

public final class SafeRunnerKt {
  public static void runSafely$default(NoArgFunction block, OneArgFunction onError, NoArgFunction onFinally, int mask, Object marker) {
      // In mask, a set bit 2 drops the passed onError, and a set bit 4 drops onFinally.
      if ((mask & 2) != 0) {
          onError = null;
      }

      if ((mask & 4) != 0) {
          onFinally = null;
      }

      runSafely(block, onError, onFinally);
  }

    public static final void runSafely(NoArgFunction<Unit> block, OneArgFunction<? super java.lang.Exception, Unit> onError, NoArgFunction<Unit> onFinally) {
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
