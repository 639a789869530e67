/*
 * A RecyclerView that, on construction, reads its styled attributes and installs up to two item
 * decorations. The first draws a drawable as a horizontal line at the bottom of each child, inset
 * by start and end margins. The second adds fixed spacing around items. The divider is added only
 * when a drawable is given, and the spacing only when either spacing value is nonzero. When both
 * are added, RecyclerView sums their offsets.
 */
package com.zalsarix.server.ctselves.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zalsarix.server.ctselves.R;

import app.report.TypedArrayExtensionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.math.MathKt;

/**
 * Reads its divider and spacing from the R.styleable.KBaseRecyclerView attributes.
 */
public final class KBaseRecyclerView extends RecyclerView {
    public KBaseRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArrayExtensionsKt.withTypedArray(
                context,
                attrs,
                R.styleable.KBaseRecyclerView,
                new Function1<TypedArray, Unit>() {
                    @Override
                    public Unit invoke(TypedArray it) {

                        Drawable divider = it.getDrawable(R.styleable.KBaseRecyclerView_dividerDrawable);
                        if (divider != null) {
                            int marginSize = it.getDimensionPixelOffset(R.styleable.KBaseRecyclerView_dividerMargin, 0);
                            // Start and end fall back to the shared margin: dividerMargin 8px with
                            // only dividerEndMargin 4px gives start 8, end 4.
                            int marginStart = it.getDimensionPixelOffset(R.styleable.KBaseRecyclerView_dividerStartMargin, marginSize);
                            int marginEnd = it.getDimensionPixelOffset(R.styleable.KBaseRecyclerView_dividerEndMargin, marginSize);
                            boolean drawLast = it.getBoolean(R.styleable.KBaseRecyclerView_dividerDrawLast, false);
                            KBaseRecyclerView.this.addDivider(divider, marginStart, marginEnd, drawLast);
                        }

                        int integralVertical = it.getDimensionPixelOffset(R.styleable.KBaseRecyclerView_integralVertical, 0);
                        int integralHorizontal = it.getDimensionPixelOffset(R.styleable.KBaseRecyclerView_integralHorizontal, 0);
                        // The horizontal value is split across left and right, and the vertical
                        // value becomes the top offset.
                        KBaseRecyclerView.this.addSpaceDecoration(integralHorizontal, integralVertical);
                        return Unit.INSTANCE;
                    }
                }
        );
    }

    private final void addDivider(final Drawable drawable, final int startMargin, final int endMargin, final boolean isDrawLast) {
        addItemDecoration(new ItemDecoration() {
            private final Rect bounds = new Rect();

            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, State state) {
                // Every item reserves the drawable's intrinsic height below it, plus its intrinsic
                // width on the right; drawVertical paints into that bottom band.
                outRect.set(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            }


            @Override
            public void onDraw(Canvas c, RecyclerView parent, State state) {
                // Nothing is drawn until a layout manager is attached.
                if (parent.getLayoutManager() == null) {
                    return;
                }
                drawVertical(c, parent);
            }


            private void drawVertical(Canvas canvas, RecyclerView parent) {
                // Saving and restoring keeps the clip below from affecting later drawing on the
                // same canvas.
                canvas.save();
                int left;
                int right;
                // When the list clips to its padding, the line is inset by the padding and the
                // canvas is clipped to the padded area, so dividers of partly scrolled-out
                // children do not paint over the padding.
                if (parent.getClipToPadding()) {
                    left = parent.getPaddingLeft() + startMargin;
                    right = parent.getWidth() - parent.getPaddingRight() - endMargin;
                    canvas.clipRect(
                            left, parent.getPaddingTop(), right, parent.getHeight() - parent.getPaddingBottom()
                    );
                } else {
                    left = startMargin;
                    right = parent.getWidth() - endMargin;
                }
                int childCount = parent.getChildCount();
                // Without drawLast the last visible child gets no divider: 5 children draw under
                // indices 0 to 3, and with drawLast under 0 to 4. A single child without drawLast
                // gives 0, so nothing is drawn.
                int lastChildIndex = (isDrawLast ? childCount : childCount - 1);
                if (lastChildIndex > 0) {
                    for (int index = 0; ; index++) {
                        View child = parent.getChildAt(index);
                        parent.getDecoratedBoundsWithMargins(child, bounds);
                        // Adding the rounded translationY makes the divider follow items that are
                        // animating. The top is set one intrinsic height above, keeping the line
                        // inside the band reserved by getItemOffsets.
                        int bottom = bounds.bottom + MathKt.roundToInt(child.getTranslationY());
                        int top = bottom - drawable.getIntrinsicHeight();
                        drawable.setBounds(left, top, right, bottom);
                        drawable.draw(canvas);
                        if (index + 1 >= lastChildIndex) {
                            break;
                        }
                    }
                }
                canvas.restore();
            }
        });
    }

    private final void addSpaceDecoration(int integralHorizontal, final int topBottomIntegral) {
        if (integralHorizontal == 0 && topBottomIntegral == 0) {
            return;
        }
        // Integer division splits the horizontal value, so 15px gives 7 on each side. Only top,
        // left and right are set, so items get no bottom spacing from this decoration.
        final int leftRightIntegral = integralHorizontal / 2;
        addItemDecoration(new ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, State state) {
                outRect.top = topBottomIntegral;
                outRect.left = leftRightIntegral;
                outRect.right = leftRightIntegral;
            }

        });
    }
}
