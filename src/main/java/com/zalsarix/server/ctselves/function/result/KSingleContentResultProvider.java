/*
 * Carries one line of result text together with a title string resource, a result type, a key,
 * optional extras and an ad config, and moves them between components as a Parcelable. The
 * constructor stores the values as given. createView inflates a summary row that shows the text,
 * getDisplayName resolves the title resource, and fillExtras lays the extras over the interface
 * defaults. writeToParcel and ResultCreator.createFromParcel must keep the same field order:
 * content, title id, type name, source, a presence flag for extras followed by size and entries,
 * then the ad config.
 */
package com.zalsarix.server.ctselves.function.result;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.StringRes;

import com.zalsarix.server.ctselves.R;

import java.util.LinkedHashMap;
import java.util.Map;


import kotlin.jvm.internal.Intrinsics;

public final class KSingleContentResultProvider implements KOptResultProvider {
    /**
     * May be null; fillExtras then adds only the defaults, and the parcel carries a 0 flag instead
     * of entries.
     */
    public final Map<String, Object> extras;
    public final String content;
    public final KOptResultAdConfig adConfig;
    public final ResultType type;
    /**
     * Also returned by getKey; it is not null-checked, so it can be null.
     */
    public final String source;
    public final int titleResId;

    public static final android.os.Parcelable.Creator<KSingleContentResultProvider>
            CREATOR = new ResultCreator();

    public KSingleContentResultProvider(String content, @StringRes int titleResId,
                                        ResultType type, String source,
                                        Map<String, ?> extras,
                                        KOptResultAdConfig adConfig) {
        Intrinsics.checkNotNullParameter(content, "content");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(adConfig, "adConfig");
        this.content = content;
        this.titleResId = titleResId;
        this.type = type;
        this.source = source;
        // Unchecked cast that stores the caller's map object itself, so later changes the caller
        // makes to that map show through here.
        this.extras = (Map<String, Object>) extras;
        this.adConfig = adConfig;
    }

    @Override
    public ResultType type() {
        return type;
    }

    @Override
    public void fillExtras(Map<String, Object> map) {
        Intrinsics.checkNotNullParameter(map, "map");
        // Defaults are applied first, so an extras entry with the same key overwrites the default
        // value in map.
        KOptResultProvider.DefaultImpls.applyDefaults(this, map);
        Map<String, Object> extras = this.extras;
        if (extras != null) {
            for (Map.Entry<String, Object> entry : extras.entrySet()) {
                map.put(entry.getKey(), entry.getValue());
            }
        }
    }

    @Override
    public View createView(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Inflated with no parent, so the root gets no layout params until whoever calls
        // createView adds it somewhere.
        View view = LayoutInflater.from(context).inflate(R.layout.app_item_summary, null, false);
        ((TextView) view.findViewById(R.id.tv_title)).setText(this.content);
        Intrinsics.checkNotNullExpressionValue(view, "view");
        return view;
    }

    @Override
    public String getDisplayName(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        String name = context.getString(this.titleResId);
        Intrinsics.checkNotNullExpressionValue(name, "context.getString(titleResId)");
        return name;
    }

    @Override
    public KOptResultAdConfig getAdConfig() {
        return this.adConfig;
    }

    @Override
    public String getKey() {
        return source;
    }

    @Override
    public Map<String, Object> getExtras() {
        return KOptResultProvider.DefaultImpls.buildExtras(this);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.content);
        out.writeInt(this.titleResId);
        // Written by constant name and read back with valueOf, so the name must match a ResultType
        // constant on the reading side.
        out.writeString(this.type.name());
        out.writeString(this.source);
        Map<String, Object> extras = this.extras;
        if (extras == null) {
            out.writeInt(0);
        } else {
            // 1 means a size and entries follow. A null map writes only 0, while an empty map
            // writes 1 and then a size of 0.
            out.writeInt(1);
            out.writeInt(extras.size());
            for (Map.Entry<String, Object> entry : extras.entrySet()) {
                out.writeString(entry.getKey());
                // writeValue accepts only types Parcel knows how to write and throws on any other
                // value.
                out.writeValue(entry.getValue());
            }
        }
        out.writeParcelable(this.adConfig, flags);
    }

    private static final class ResultCreator
            implements android.os.Parcelable.Creator<KSingleContentResultProvider> {
        @Override
        public final KSingleContentResultProvider[] newArray(int size) {
            return new KSingleContentResultProvider[size];
        }

        @Override
        public final KSingleContentResultProvider createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            String content = parcel.readString();
            int titleResId = parcel.readInt();
            // valueOf throws if the string is null or does not match a constant.
            ResultType type = ResultType.valueOf(parcel.readString());
            String source = parcel.readString();
            LinkedHashMap extras;
            if (parcel.readInt() == 0) {
                extras = null;
            } else {
                int size = parcel.readInt();
                // LinkedHashMap keeps the entries in the order they were written.
                extras = new LinkedHashMap<String, Object>(size);
                int i = 0;
                // Reads exactly size key/value pairs; for example, size 2 reads key, value, key,
                // value.
                while (i != size) {
                    extras.put(parcel.readString(),
                            parcel.readValue(KSingleContentResultProvider.class.getClassLoader()));
                    i++;
                }
            }
            // This class's loader is passed so the stored KOptResultAdConfig class can be found. A
            // null result would be rejected by the constructor's adConfig check.
            KOptResultAdConfig config = parcel.readParcelable(KSingleContentResultProvider.class.getClassLoader());
            return new KSingleContentResultProvider(content, titleResId, type, source, extras, config);
        }
    }
}
