/*
 * Replaces a run of text with the same text drawn at a scaled size on a rounded background.
 * getSize adds twice the padding plus both margins to the scaled text width. draw fills a
 * background that reaches 4 px beyond the ascent and descent, then draws the text inside it. Both
 * methods restore the shared Paint's size, and draw also restores its colour.
 */
package android.slc.base.ui.widget.mentions.edit;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

import androidx.annotation.NonNull;

public class RoundedBackgroundSpan extends ReplacementSpan {
    private int backgroundColor;
    private int textColor;
    private float textSizeMultiplier;
    private float cornerRadius;
    private float leftMargin;
    private float padding;
    private float rightMargin;

    public RoundedBackgroundSpan(int backgroundColor, int textColor, float textSizeMultiplier, float cornerRadius, float padding, float leftMargin, float rightMargin) {
        this.backgroundColor = backgroundColor;
        this.textColor = textColor;
        this.textSizeMultiplier = textSizeMultiplier;
        this.cornerRadius = cornerRadius;
        this.padding = padding;
        this.leftMargin = leftMargin;
        this.rightMargin = rightMargin;
    }


    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        float originalTextSize = paint.getTextSize();
        paint.setTextSize(originalTextSize * textSizeMultiplier);
        float textWidth = paint.measureText(text, start, end);
        // Restored so the caller's Paint keeps its original size for other text.
        paint.setTextSize(originalTextSize);
        // Like draw, the width here is measured at the scaled text size.
        int width = (int) (textWidth + padding * 2 + leftMargin + rightMargin);
        // Example: text 80 px wide at the scaled size, padding 6, leftMargin 4 and rightMargin 4
        // give 80+12+4+4 = 100.
        return width;
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
        float originalTextSize = paint.getTextSize();
        int originColor = paint.getColor();
        paint.setTextSize(originalTextSize * textSizeMultiplier);

        // 测量文本
        float textWidth = paint.measureText(text, start, end);
        Paint.FontMetrics fm = paint.getFontMetrics();
        float baseline = fm.descent - fm.ascent;

        // 绘制背景
        RectF mRect = new RectF(x + leftMargin, y + fm.ascent - 4, x + textWidth + padding * 2 + leftMargin + rightMargin, y + fm.descent + 4);
        // The background runs from x + leftMargin to the full reported width; with the numbers
        // above, that is from x+4 to x+100.
        paint.setColor(backgroundColor);
        canvas.drawRoundRect(mRect, cornerRadius, cornerRadius, paint);

        // 绘制text
        paint.setColor(textColor);
        // The text starts at x + leftMargin + padding, which is x+10 with the numbers above, on
        // baseline y.
        canvas.drawText(text, start, end, x + padding + leftMargin, y, paint);

        // Restored so other text drawn with the shared Paint is not affected by this span.
        paint.setTextSize(originalTextSize);
        paint.setColor(originColor);

    }
}
