/*
 * Declares a BaseDialog whose subclasses must let callers attach agree and disagree click handlers
 * to their content views.
 */
package app.dialog;

import android.content.Context;
import android.view.View;

/**
 * 基础操作弹窗
 */
public abstract class BaseActionDialog extends BaseDialog {
    public abstract void setAgreeListener(View.OnClickListener listener);
    public abstract void setDisagreeListener(View.OnClickListener listener);

    public BaseActionDialog(Context mContext) {
        super(mContext);
    }
}
