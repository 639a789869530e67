/*
 * Collects a preference's key, type code, value, persistence flag and page name through chained
 * setters, then converts them into a PreferenceItem proto with toProto. The type code decides
 * which typed setter on the proto receives the value.
 */
package app.process;

import com.lbe.mpsp.nano.PreferenceProto.IntArray;
import com.lbe.mpsp.nano.PreferenceProto.PreferenceItem;
import com.lbe.mpsp.nano.PreferenceProto.StringArray;
import com.lbe.mpsp.nano.PreferenceProto.TimeInterval;

import kotlin.jvm.internal.Intrinsics;

public final class PreferenceItemBuilder {
    public int type;
    public String key;
    public Object value;
    public boolean persistent;
    /**
     * Items go to page_default unless setPage is called.
     */
    public String page = "page_default";

    @SuppressWarnings("UnusedReturnValue")
    public final PreferenceItemBuilder setType(int value) {
        this.type = value;
        return this;
    }

    public final PreferenceItemBuilder setKey(String key) {
        this.key = key;
        return this;
    }

    @SuppressWarnings("UnusedReturnValue")
    public final PreferenceItemBuilder setValue(Object value) {
        this.value = value;
        return this;
    }

    @SuppressWarnings("UnusedReturnValue")
    public final PreferenceItemBuilder setPersistent(boolean v) {
        this.persistent = v;
        return this;
    }

    @SuppressWarnings("UnusedReturnValue")
    public final PreferenceItemBuilder setPage(String v) {
        // A null page throws here instead of reaching the proto.
        Intrinsics.checkNotNullParameter(v, "page");
        this.page = v;
        return this;
    }

    /**
     * Key, type, persistence and page are always copied; the value is cast to the class matching
     * the type code, e.g. type 13 expects a Long, so a value of another class throws
     * ClassCastException.
     */
    public final PreferenceItem toProto() {
        PreferenceItem item = new PreferenceItem();
        item.କ = key;
        item.ଚ = type;
        item.ଣ = persistent;
        item.ଫ = page;
        switch (type) {
            case 11:
                item.ଞମ((Boolean) value);
                break;
            case 12:
                item.ଵଷ((Integer) value);
                break;
            case 13:
                item.ଥଗ((Long) value);
                break;
            case 14:
                item.ଦଙ((Double) value);
                break;
            case 15:
                item.ଗଣ((String) value);
                break;
            case 16:
                item.ଫଢ((byte[]) value);
                break;
            case 17:
                item.ହଧ((Float) value);
                break;
            default:
                // Codes 31 to 33 carry structured proto values; any code outside 11–17 and 31–33
                // leaves the proto without a value.
                switch (type) {
                    case 31:
                        item.ଶଭ((TimeInterval) value);
                        break;
                    case 32:
                        item.କଚ((StringArray) value);
                        break;
                    case 33:
                        item.ଡଙ((IntArray) value);
                        break;
                }
        }
        return item;
    }
}
