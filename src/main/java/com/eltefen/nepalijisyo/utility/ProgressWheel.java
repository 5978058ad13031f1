/*
 * A custom view that draws a grey ring, a green arc over it and a centred label. The two setters
 * only store a value and call invalidate, and onDraw reads the stored degrees and text on the next
 * frame. Every size derives from the one stroke width fixed in the constructor.
 */
package com.eltefen.nepalijisyo.utility;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.eltefen.nepalijisyo.R;

/**
 * A score wheel: an arc of the given degrees over a grey ring, with a text in its middle.
 */
public class ProgressWheel extends View {
    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private int degrees;
    private String text = "";

    public ProgressWheel(Context context, AttributeSet attrs) {
        super(context, attrs);
        float stroke = 12 * getResources().getDisplayMetrics().density;
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(stroke);
        ringPaint.setColor(ContextCompat.getColor(context, R.color.grey));
        arcPaint.set(ringPaint);
        arcPaint.setColor(ContextCompat.getColor(context, R.color.green));
        textPaint.setColor(ContextCompat.getColor(context, R.color.textColor));
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(3 * stroke);
    }

    /**
     * The value is the sweep angle in degrees, not a percentage: 90 fills a quarter of the ring
     * and 360 fills all of it.
     */
    public void setPercentage(int degrees) {
        this.degrees = degrees;
        invalidate();
    }

    public void setDefText(String text) {
        this.text = text;
        setContentDescription(text);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float inset = ringPaint.getStrokeWidth();
        // Inset by the full stroke width because a stroke is centred on its path; without the
        // inset, part of the stroke would be cut off at the view's edges.
        bounds.set(inset, inset, getWidth() - inset, getHeight() - inset);
        canvas.drawOval(bounds, ringPaint);
        // Starts at -90, the top of the ring, and sweeps clockwise. Because useCenter is false,
        // only the curved band is drawn, not a wedge.
        canvas.drawArc(bounds, -90, degrees, false, arcPaint);
        // ascent is negative, so subtracting the mean of ascent and descent moves the baseline
        // below the centre. With ascent -30 and descent 8, the baseline sits 11 px lower, which
        // centres the glyphs vertically.
        canvas.drawText(text, getWidth() / 2f, getHeight() / 2f - (textPaint.ascent() + textPaint.descent()) / 2, textPaint);
    }
}
