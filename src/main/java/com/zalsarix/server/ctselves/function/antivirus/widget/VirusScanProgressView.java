package com.zalsarix.server.ctselves.function.antivirus.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * The ring of the virus scan page. A light track circle is drawn inside the view and the scanned
 * part (progress out of 100) as an arc over it, starting at 12 o'clock and running clockwise.
 * The progress padding keeps the arc that far inside the track's edge, so the arc reads as a
 * thinner ring lying within the track.
 */
public class VirusScanProgressView extends View {
    private static final int MAX = 100;
    private static final int TRACK_COLOR = 0x33FFFFFF;
    private static final int PROGRESS_COLOR = 0xFFFFFFFF;

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arcBounds = new RectF();
    private final float trackWidth;
    private int progress;
    private int progressPadding;

    public VirusScanProgressView(Context context) {
        this(context, null);
    }

    public VirusScanProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        trackWidth = 10 * getResources().getDisplayMetrics().density;
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setColor(TRACK_COLOR);
        trackPaint.setStrokeWidth(trackWidth);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setColor(PROGRESS_COLOR);
    }

    public int getProgress() {
        return progress;
    }

    /** Values outside 0..100 are clamped. */
    public void setProgress(int progress) {
        int clamped = Math.max(0, Math.min(MAX, progress));
        if (clamped != this.progress) {
            this.progress = clamped;
            invalidate();
        }
    }

    /** Space in pixels between the track's edges and the progress arc; never below 0. */
    public void setProgressPadding(int padding) {
        this.progressPadding = Math.max(0, padding);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float left = getPaddingLeft();
        float top = getPaddingTop();
        float right = getWidth() - getPaddingRight();
        float bottom = getHeight() - getPaddingBottom();
        float size = Math.min(right - left, bottom - top);
        if (size <= trackWidth) {
            return;
        }
        float cx = (left + right) / 2f;
        float cy = (top + bottom) / 2f;
        float radius = (size - trackWidth) / 2f;
        canvas.drawCircle(cx, cy, radius, trackPaint);

        float arcWidth = Math.max(1f, trackWidth - 2f * progressPadding);
        progressPaint.setStrokeWidth(arcWidth);
        arcBounds.set(cx - radius, cy - radius, cx + radius, cy + radius);
        float sweep = 360f * progress / MAX;
        if (sweep > 0f) {
            canvas.drawArc(arcBounds, -90f, sweep, false, progressPaint);
        }
    }
}
