/*
 * Tests one character for Chinese text or CJK/full-width punctuation by its Unicode block, as a
 * Kotlin one-argument function. ViewExtensionsKt's input filter uses the shared INSTANCE to reject
 * such characters.
 */
package app.report;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The Kotlin Lambda base lets this object be passed where a (Char?) -> Boolean is expected.
 */
public final class ChineseInputPredicate extends Lambda<Boolean> implements Function1<Character, Boolean> {

    public static final ChineseInputPredicate INSTANCE = new ChineseInputPredicate();

    // True for CJK ideographs and CJK, general or full-width punctuation.
    @Override
    public final Boolean invoke(Character character) {
        boolean result;
        // A null character is never a match.
        if (character != null) {
            char value = character;
            // This looks up a single UTF-16 unit, so each half of a surrogate pair lands in a
            // surrogate block and is not matched, even when the pair forms an ideograph.
            Character.UnicodeBlock block = Character.UnicodeBlock.of(value);
            if (block != Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS && block != Character.UnicodeBlock.CJK_COMPATIBILITY_IDEOGRAPHS && block != Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_A && block != Character.UnicodeBlock.GENERAL_PUNCTUATION && block != Character.UnicodeBlock.CJK_SYMBOLS_AND_PUNCTUATION && block != Character.UnicodeBlock.HALFWIDTH_AND_FULLWIDTH_FORMS) {
                result = false;
            } else {
                result = true;
            }
        } else {
            result = false;
        }

        return result;
    }

    public ChineseInputPredicate() {

        // Passes an arity of 1 to Lambda, matching the single argument of invoke.
        super(1);
    }
}
