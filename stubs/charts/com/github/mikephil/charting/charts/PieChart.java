// Plain stand-in for the chart library's PieChart (v2 API, not served by any registry here): it
// keeps the data, draws plain slices with a hole and each slice's name and value, and reports the
// slice that is tapped.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import java.util.List;

public class PieChart extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private PieData data;
    private float holeRadius = 50f;
    private OnChartValueSelectedListener listener;

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * This stub ignores the flag and always draws raw values; the chart library shows values as
     * percentages when the flag is set.
     */
    public void setUsePercentValues(boolean usePercent) {
    }

    public void setHoleRadius(float percent) {
        holeRadius = percent;
    }

    /**
     * This stub draws no transparent circle, unlike the chart library, which draws one around the
     * hole at this radius.
     */
    public void setTransparentCircleRadius(float percent) {
    }

    public void setData(PieData data) {
        this.data = data;
        invalidate();
    }

    public PieData getData() {
        return data;
    }

    /**
     * This stub only redraws at once; the chart library animates the slices over the given
     * durations.
     */
    public void animateXY(int durationX, int durationY) {
        invalidate();
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        this.listener = listener;
    }

    private float total() {
        float t = 0;
        for (Entry e : data.getDataSet().getEntries()) t += e.getVal();
        return t;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (data == null) return;
        float r = Math.min(getWidth(), getHeight()) / 2f, cx = getWidth() / 2f, cy = getHeight() / 2f;
        RectF oval = new RectF(cx - r, cy - r, cx + r, cy + r);
        List<Entry> entries = data.getDataSet().getEntries();
        float[] sweeps = new float[entries.size()];
        float start = 0, total = total();
        for (int i = 0; i < entries.size(); i++) {
            sweeps[i] = total == 0 ? 0 : 360f * entries.get(i).getVal() / total;
            paint.setColor(data.getDataSet().getColor(i));
            canvas.drawArc(oval, start, sweeps[i], true, paint);
            start += sweeps[i];
        }
        paint.setColor(0xFFFFFFFF);
        canvas.drawCircle(cx, cy, r * holeRadius / 100f, paint);
        // Each slice's name and value, in dark text halfway out along the middle of the slice.
        paint.setColor(0xFF212121);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(14 * getResources().getDisplayMetrics().scaledDensity);
        float along = r * (1 + holeRadius / 100f) / 2, line = paint.getTextSize();
        start = 0;
        for (int i = 0; i < entries.size(); i++) {
            double middle = Math.toRadians(start + sweeps[i] / 2);
            float x = cx + (float) (along * Math.cos(middle)), y = cy + (float) (along * Math.sin(middle));
            float value = entries.get(i).getVal();
            canvas.drawText(data.getXVals().get(i), x, y, paint);
            canvas.drawText(value == (int) value ? String.valueOf((int) value) : String.valueOf(value), x, y + line, paint);
            start += sweeps[i];
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getAction() != MotionEvent.ACTION_UP || data == null || listener == null) return true;
        double angle = Math.toDegrees(Math.atan2(ev.getY() - getHeight() / 2f, ev.getX() - getWidth() / 2f));
        float at = (float) ((angle + 360) % 360), start = 0, total = total();
        List<Entry> entries = data.getDataSet().getEntries();
        for (int i = 0; i < entries.size(); i++) {
            start += total == 0 ? 0 : 360f * entries.get(i).getVal() / total;
            if (at < start) {
                listener.onValueSelected(entries.get(i), 0, new Highlight(i, 0));
                return true;
            }
        }
        listener.onNothingSelected();
        return true;
    }
}
