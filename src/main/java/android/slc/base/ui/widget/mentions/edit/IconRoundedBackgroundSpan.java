/*
 * Replaces a run of text with a pill: a rounded background, then an icon drawn at two thirds of
 * its intrinsic size, a gap, and the text at a scaled size. getSize and draw compute the same
 * width, so the layout reserves exactly the area that is drawn. Both methods change the shared
 * Paint for a moment and restore it before returning.
 */
package android.slc.base.ui.widget.mentions.edit;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.text.style.ReplacementSpan;

public class IconRoundedBackgroundSpan extends ReplacementSpan {
    //背景
    private int backgroundColor;
    //文字颜色
    private int textColor;
    //文字大小
    private float textSizeMultiplier;
    //圆角
    private float cornerRadius;
    //水平边距
    private float horizontalPadding;
    //垂直边距
    private float verticalPadding;

    //左侧图片
    private Drawable icon;

    //图片与文字间距
    private int iconPadding;

    public IconRoundedBackgroundSpan(int backgroundColor, int textColor, float textSizeMultiplier, float cornerRadius, float horizontalPadding, float verticalPadding, Drawable icon, int iconPadding) {
        this.backgroundColor = backgroundColor;
        this.textColor = textColor;
        this.textSizeMultiplier = textSizeMultiplier;
        this.cornerRadius = cornerRadius;
        this.horizontalPadding = horizontalPadding;
        this.verticalPadding = verticalPadding;
        this.icon = icon;
        this.iconPadding = iconPadding;
    }

    //获取span的宽度
    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        float originalTextSize = paint.getTextSize();
        // The text is measured at the scaled size, which is the same size draw uses.
        paint.setTextSize(originalTextSize * textSizeMultiplier);

        float textWidth = paint.measureText(text, start, end);

        // Restored so other text drawn with the caller's Paint keeps its size.
        paint.setTextSize(originalTextSize);

        // Integer division runs before doubling: a 48 px icon gives 48/3*2 = 32, and a 50 px icon
        // also gives 16*2 = 32. Example: text 100, icon 48, iconPadding 8, horizontalPadding 10
        // gives 100+32+8+20 = 160.
        int width = (int) (textWidth + icon.getIntrinsicWidth() / 3 * 2 + iconPadding + horizontalPadding * 2);
        return width;
    }

    //绘制背景、图标和文字
    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        float originalTextSize = paint.getTextSize();
        int originColor = paint.getColor();
        paint.setTextSize(originalTextSize * textSizeMultiplier);

        //测量文字
        float textWidth = paint.measureText(text, start, end);

        Paint.FontMetrics fm = paint.getFontMetrics();
        // The full ascent-to-descent height, used below to centre the icon.
        float textHeight = fm.descent - fm.ascent;

        //图标按原始尺寸的2/3显示
        int iconWidth = icon.getIntrinsicWidth() / 3 * 2;
        int iconHeight = icon.getIntrinsicHeight() / 3 * 2;

        //绘制背景区域
        RectF mRect = new RectF(x, y + fm.ascent - verticalPadding, x + textWidth + horizontalPadding * 2 + iconWidth + iconPadding, y + fm.descent + verticalPadding);
        // The background runs from verticalPadding above the ascent to verticalPadding below the
        // descent, and is as wide as getSize reports.
        paint.setColor(backgroundColor);
        canvas.drawRoundRect(mRect, cornerRadius, cornerRadius, paint);


        // Centres the icon in the text's ascent-to-descent box. Example: ascent -30 and descent 8
        // give a height of 38, so a 32 px icon starts at y - 30 + 3 = y - 27.
        int iconTop = (int) (y + fm.ascent + (textHeight - iconHeight) / 2);

        icon.setBounds((int) (x + horizontalPadding), iconTop, (int) (x + horizontalPadding + iconWidth), iconTop + iconHeight);
        icon.draw(canvas);

        paint.setColor(textColor);
        // The text starts after the left padding, the icon and the gap, with y as its baseline so
        // it lines up with the background.
        canvas.drawText(text, start, end, x + horizontalPadding + iconWidth + iconPadding, y, paint);

        // Both the size and the colour are restored, so the shared Paint leaves this span
        // unchanged.
        paint.setTextSize(originalTextSize);
        paint.setColor(originColor);
    }
}
