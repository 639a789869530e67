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

/**
 * Draws one divider per attached child in onDrawOver, so the lines are painted on top of the item
 * views. It reserves no extra space, so the lines overlap item content.
 */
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
        // Defaults to 1 (vertical list). setOrientation(0) selects the other branch, and any other
        // value draws nothing.
        mOrientation = 1;
        paint.setColor(lineColor);
        paint.setStyle(Paint.Style.STROKE);
        paint.setAntiAlias(true);
        // The stroke width equals lineHeight, so a single drawLine paints the full divider
        // thickness.
        paint.setStrokeWidth(((float) lineHeight) * 1.0f);
    }

    @Override
    public void getItemOffsets(@NotNull Rect outRect, @NotNull View view, @NotNull RecyclerView parent, @NotNull RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(outRect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        // Adds no offsets, so each line is drawn inside its item's own bounds.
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
        if (orientation == 1) {
            // Only attached children are iterated. Items off screen get no line until they are
            // laid out.
            for (Iterator<View> iterator = ViewGroupKt.getChildren(parent).iterator(); iterator.hasNext();) {
                View view = iterator.next();
                // Horizontal line from startPadding to the width minus endPadding, centred half a
                // stroke above the child's bottom so the stroke stays inside the child. For
                // example, bottom 100 and lineHeight 2 draw at y=99 and cover 98 to 100.
                c.drawLine(((float) startPadding) * 1.0f, (((float) view.getBottom()) * 1.0f) - (((float) lineHeight) / 2.0f), (((float) parent.getWidth()) * 1.0f) - ((float) endPadding), (((float) view.getBottom()) * 1.0f) - (((float) lineHeight) / 2.0f), paint);
            }
        } else if (orientation == 0) {
            for (Iterator<View> iterator = ViewGroupKt.getChildren(parent).iterator(); iterator.hasNext();) {
                View view = iterator.next();
                // Vertical line at the child's right edge, inset by half a stroke, running from
                // startPadding to each child's bottom minus endPadding.
                c.drawLine((((float) view.getRight()) * 1.0f) - (((float) lineHeight) / 2.0f), ((float) startPadding) * 1.0f, (((float) view.getRight()) * 1.0f) - (((float) lineHeight) / 2.0f), (((float) view.getBottom()) * 1.0f) - ((float) endPadding), paint);
            }
        }
    }

    /**
     * Takes effect on the next redraw, since nothing is invalidated here.
     */
    public final void setOrientation(int orientation) {
        mOrientation = orientation;
    }
}
