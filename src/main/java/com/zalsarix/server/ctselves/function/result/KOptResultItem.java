package com.zalsarix.server.ctselves.function.result;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.zalsarix.server.ctselves.common.base.KBaseAdAdapter;

/**
 * A recommendation row of the result page: icon, title and description resources and the
 * feature it opens. Rows of this kind are KBaseAdAdapter's type 2 (TYPE_OTHER).
 */
public final class KOptResultItem implements MultiItemEntity {
    private final int iconResId;
    private final int title;
    private final int description;
    private final ResultType type;

    public KOptResultItem(@DrawableRes int iconResId, @StringRes int title, @StringRes int description, ResultType type) {
        this.iconResId = iconResId;
        this.title = title;
        this.description = description;
        this.type = type;
    }

    public int getIconResId() {
        return iconResId;
    }

    public int getTitle() {
        return title;
    }

    public int getDescription() {
        return description;
    }

    public ResultType getType() {
        return type;
    }

    @Override
    public int getItemType() {
        return KBaseAdAdapter.TYPE_OTHER;
    }
}
