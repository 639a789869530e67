/*
 * Draws a divider line over each child of a RecyclerView, using a stroke whose width equals
 * lineHeight. In vertical mode each line runs along a child's bottom edge, from startPadding on
 * the left to endPadding short of the list's right edge; in horizontal mode it runs down a child's
 * right edge. Lines are drawn in onDrawOver, after the children, and getItemOffsets leaves the
 * default zero offsets, so the lines lie over item content instead of in added gaps.
 * setOrientation takes effect on the next draw.
 */
package com.zalsarix.server.ctselves.function.about;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.core.view.ViewGroupKt;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class LineItemDecoration extends RecyclerView.ItemDecoration {
    private final int endPadding;
    private final int lineHeight;
    private int mOrientation;
    @NotNull
    private Paint paint;
    private final int startPadding;

    public LineItemDecoration(@ColorInt int lineColor, int startPadding, int endPadding, int lineHeight) {
        this.startPadding = startPadding;
        this.endPadding = endPadding;
        this.lineHeight = lineHeight;
        paint = new Paint();
        // Defaults to a vertical list. setOrientation(RecyclerView.HORIZONTAL) selects the other
        // branch, and any other value draws nothing.
        mOrientation = RecyclerView.VERTICAL;
        paint.setColor(lineColor);
        paint.setStyle(Paint.Style.STROKE);
        paint.setAntiAlias(true);
        // A stroke is centred on the line it draws, which is why the draw code shifts each line by
        // lineHeight / 2 to keep the whole stroke inside the child.
        paint.setStrokeWidth((float) lineHeight);
    }

    @Override
    public void getItemOffsets(@NotNull Rect outRect, @NotNull View view, @NotNull RecyclerView parent, @NotNull RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(outRect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        super.getItemOffsets(outRect, view, parent, state);
    }

    @Override
    public void onDraw(@NotNull Canvas c, @NotNull RecyclerView parent, @NotNull RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(c, "c");
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        super.onDraw(c, parent, state);
    }

    @Override
    public void onDrawOver(@NotNull Canvas c, @NotNull RecyclerView parent, @NotNull RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(c, "c");
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        super.onDrawOver(c, parent, state);
        int orientation = mOrientation;
        if (orientation == RecyclerView.VERTICAL) {
            // ViewGroupKt.getChildren walks only the child views currently attached to the list,
            // so only laid-out items get a line, the last one included.
            for (Iterator<View> iterator = ViewGroupKt.getChildren(parent).iterator(); iterator.hasNext();) {
                View view = iterator.next();
                // Example: with lineHeight 2, startPadding 16, endPadding 16, a list 400 wide and
                // a child bottom of 100, the line runs from (16, 99) to (384, 99) and the stroke
                // covers y 98 to 100.
                c.drawLine((float) startPadding, (float) view.getBottom() - (float) lineHeight / 2.0f, (float) parent.getWidth() - (float) endPadding, (float) view.getBottom() - (float) lineHeight / 2.0f, paint);
            }
        } else if (orientation == RecyclerView.HORIZONTAL) {
            for (Iterator<View> iterator = ViewGroupKt.getChildren(parent).iterator(); iterator.hasNext();) {
                View view = iterator.next();
                // Vertical line at the child's right edge, inset by half a stroke, running from
                // startPadding to each child's bottom minus endPadding.
                c.drawLine((float) view.getRight() - (float) lineHeight / 2.0f, (float) startPadding, (float) view.getRight() - (float) lineHeight / 2.0f, (float) view.getBottom() - (float) endPadding, paint);
            }
        }
    }

    public final void setOrientation(int orientation) {
        mOrientation = orientation;
    }
}
