/*
 * A ReplacementSpan that draws its text range as a badge: a filled rounded rectangle, an optional
 * leading drawable, then the text in its own size and color. getSize tells the layout the width to
 * reserve and sets the line metrics. draw recomputes the same width from the same fields and
 * paints into it, so the two must stay in step. Text size is converted from sp once in the
 * constructor; paddings, corner radius and drawablePadding are used as raw pixels.
 */
package android.slc.base.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;
import android.text.style.ReplacementSpan;
import android.util.TypedValue;

public class ReplacementSpanView extends ReplacementSpan {
    private int backgroundColor;
    private int textColor;
    private float textSize;
    private float cornerRadius;
    private float paddingLeft;
    private float paddingRight;
    private float paddingTop;
    private float paddingBottom;
    private Context context;
    private Paint bgPaint;
    private Drawable leftDrawable;
    private float drawablePadding;
    private float drawableHeight;
    private float drawableWidth;

    /**
     * Uses one padding value for all four sides and has no drawable.
     */
    public ReplacementSpanView(Context context, int colorBg, int colorText, float radius, float padding, float spTextSize) {
        this(context, colorBg, colorText, radius, padding, padding, padding, padding, spTextSize);
    }

    /**
     * Leaves leftDrawable null, so the drawable width and height stay 0 and no icon space is added
     * in getSize or draw.
     */
    public ReplacementSpanView(Context context, int bgColor, int textColor, float cornerRadius, float paddingLeft, float paddingRight, float paddingTop, float paddingBottom, float spTextSize) {
        this.context = context.getApplicationContext();
        this.backgroundColor = bgColor;
        this.textColor = textColor;
        this.cornerRadius = cornerRadius;
        this.paddingLeft = paddingLeft;
        this.paddingRight = paddingRight;
        this.paddingTop = paddingTop;
        this.paddingBottom = paddingBottom;
        this.textSize = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_SP, spTextSize, context.getResources().getDisplayMetrics());
        // This paint is built once and reused by every draw call, so the background color is fixed
        // at construction.
        bgPaint = new Paint();
        bgPaint.setColor(backgroundColor);
        bgPaint.setStyle(Paint.Style.FILL);
        bgPaint.setAntiAlias(true);
    }

    public ReplacementSpanView(Context context, int bgColor, int textColor, float cornerRadius, float paddingLeft, float paddingRight, float paddingTop, float paddingBottom, float spTextSize, Drawable leftDrawable, float drawablePadding) {
        this.context = context.getApplicationContext();
        this.backgroundColor = bgColor;
        this.textColor = textColor;
        this.cornerRadius = cornerRadius;
        this.paddingLeft = paddingLeft;
        this.paddingRight = paddingRight;
        this.paddingTop = paddingTop;
        this.paddingBottom = paddingBottom;
        this.textSize = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_SP, spTextSize, context.getResources().getDisplayMetrics());

        this.leftDrawable = leftDrawable;
        this.drawablePadding = drawablePadding;

        bgPaint = new Paint();
        bgPaint.setColor(backgroundColor);
        bgPaint.setStyle(Paint.Style.FILL);
        bgPaint.setAntiAlias(true);

        //设置drawable尺寸
        if (leftDrawable != null) {
            TextPaint paint = new TextPaint();
            paint.setTextSize(textSize);
            Paint.FontMetrics fontMetrics = paint.getFontMetrics();
            // The icon height is 80% of the text height at the span's size. For example, ascent
            // -16 and descent 4 give a text height of 20 and an icon height of 16.
            drawableHeight = (fontMetrics.descent - fontMetrics.ascent) * 0.8f;//画笔的文字高,*0.8为了更短
            // The width keeps the drawable's intrinsic aspect ratio: a 48x24 drawable scaled to
            // height 16 gets width 32.
            drawableWidth = leftDrawable.getIntrinsicWidth() * (drawableHeight / leftDrawable.getIntrinsicHeight());//保持缩放比值，获得draw宽度
            // Bounds start at 0,0 because draw translates the canvas to the icon position before
            // drawing it.
            leftDrawable.setBounds(0, 0, (int) drawableWidth, (int) drawableHeight);
        } else {
            drawableWidth=0;
            drawableHeight=0;
        }
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        // 拷贝一个新的 Paint 防止更改原 Paint 属性
        TextPaint textPaint = new TextPaint(paint);
        textPaint.setTextSize(textSize);
        textPaint.setColor(textColor);

        // Measured at the span's own text size, the same way getSize measures, so the background
        // fills the reserved width.
        float textWidth = textPaint.measureText(text, start, end);
        Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
        float backgroundWidth = textWidth + paddingLeft + paddingRight;
        if (leftDrawable != null) {//如果有左侧图片，背景宽度+图片宽度+drawablePadding
            backgroundWidth += drawableWidth + drawablePadding;
        }
        float backgroundX = x;
        // The background runs from top+paddingTop to bottom-paddingBottom, so vertical padding
        // shrinks the badge inside the line rather than making the line taller.
        float backgroundY = top + paddingTop;
        float textHeight = fontMetrics.descent - fontMetrics.ascent;
        // Offset from the background top that centres the text box. With top 0, bottom 40, both
        // paddings 4 and text height 20, the rect is 4..36, textY is 6 and the text box is 10..30,
        // centred on 20.
        float textY = (bottom - top - paddingTop - paddingBottom - textHeight) / 2;
        RectF rectF = new RectF(backgroundX, backgroundY, backgroundX + backgroundWidth, bottom - paddingBottom);

        canvas.drawRoundRect(rectF, cornerRadius, cornerRadius, bgPaint);//绘制背景
        if (leftDrawable != null) {
            // save and restore keep the translation from shifting the text drawn afterwards.
            canvas.save();
            // Centres the icon vertically within the background.
            float imageY = rectF.top + (rectF.height() - drawableHeight) / 2;
            float dstX = backgroundX + paddingLeft;
            canvas.translate(dstX, imageY);//移动画布到目标位置
            leftDrawable.draw(canvas);//画出
            canvas.restore();
        }

        // 文字纵坐标为矩形区域的中心线
        float baseline = rectF.top + textY - fontMetrics.ascent;
        // 绘制文字
        float textX=x + paddingLeft;
        // The text starts after the left padding, or after the icon plus drawablePadding when
        // there is one.
        if(leftDrawable!=null){//如果左侧有图片，图片宽度+padding
            textX+=drawableWidth+drawablePadding;
        }
        canvas.drawText(text, start, end, textX, baseline, textPaint);
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        // The layout's paint is resized only to measure and is restored before returning, because
        // other text in the layout shares it.
        float originalTextSize = paint.getTextSize();
        paint.setTextSize(textSize);
        float width = paint.measureText(text, start, end) + paddingLeft + paddingRight;
        if (leftDrawable != null) {
            width += drawableWidth + drawablePadding;
        }
        // fm is null when only the width is wanted. When it is given, the line metrics come from
        // the span's text size, truncated to int, so the line height follows that size.
        if (fm != null) {
            Paint.FontMetrics f = paint.getFontMetrics();
            fm.ascent = (int) f.ascent;
            fm.descent = (int) f.descent;
            fm.top = (int) f.top;
            fm.bottom = (int) f.bottom;
        }
        // 恢复原始文本大小
        paint.setTextSize(originalTextSize);
        // Rounded to the nearest pixel; draw works with the unrounded float width.
        return Math.round(width);
    }
}
