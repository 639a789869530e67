/*
 * Obtains styled attributes for a view's attribute set, hands them to a block, then recycles them.
 */
package app.report;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class TypedArrayExtensionsKt {
    public static final void withTypedArray(Context context, AttributeSet attrs, int[] array, Function1<? super TypedArray, Unit> block) {
        // With null attrs the block is never called, so callers must not rely on it to set
        // defaults.
        if (attrs != null) {
            TypedArray ta = context.obtainStyledAttributes(attrs, array);
            block.invoke(ta);
            // Recycling returns the TypedArray to the system, so the block must not keep it.
            ta.recycle();
        }

    }
}
