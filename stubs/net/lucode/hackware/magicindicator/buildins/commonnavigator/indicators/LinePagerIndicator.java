// Stand-in for the unserved MagicIndicator library (net.lucode.hackware.magicindicator): called members only.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;

import java.util.Arrays;
import java.util.List;

/** A line under the current title: mode 0 as wide as the title, 1 as wide as its text. */
public class LinePagerIndicator extends View implements IPagerIndicator {
    public static final int MODE_MATCH_EDGE = 0;
    public static final int MODE_WRAP_CONTENT = 1;
    private int mode;
    private float lineHeight;
    private float yOffset;
    private List<Integer> colors;
    private List<View> titles;
    private int position;
    private float offset;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LinePagerIndicator(Context context) {
        super(context);
        lineHeight = 3 * context.getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (titles == null || titles.isEmpty() || position >= titles.size()) return;
        View title = titles.get(position);
        float left = title.getLeft(), right = title.getRight();
        if (mode == MODE_WRAP_CONTENT && title instanceof android.widget.TextView) {
            float text = ((android.widget.TextView) title).getPaint().measureText(((android.widget.TextView) title).getText().toString());
            left = (title.getLeft() + title.getRight() - text) / 2;
            right = left + text;
        }
        if (position + 1 < titles.size()) {
            // The line keeps its width and slides by the gap to the next title, whereas the
            // library moves both ends through interpolators, so its width can change.
            float shift = (titles.get(position + 1).getLeft() - title.getLeft()) * offset;
            left += shift;
            right += shift;
        }
        // Colour is picked per page here, while the library blends current and next colours by the
        // scroll offset.
        if (colors != null && !colors.isEmpty()) paint.setColor(colors.get(position % colors.size()));
        canvas.drawRect(left, getHeight() - lineHeight - yOffset, right, getHeight() - yOffset, paint);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        this.position = position;
        offset = positionOffset;
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        this.position = position;
        offset = 0;
        invalidate();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPositionDataProvide(List<View> titles) {
        this.titles = titles;
        invalidate();
    }

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public float getLineHeight() {
        return lineHeight;
    }

    public void setLineHeight(float lineHeight) {
        this.lineHeight = lineHeight;
    }

    public float getYOffset() {
        return yOffset;
    }

    public void setYOffset(float yOffset) {
        this.yOffset = yOffset;
    }

    public void setColors(Integer... colors) {
        this.colors = Arrays.asList(colors);
    }
}
