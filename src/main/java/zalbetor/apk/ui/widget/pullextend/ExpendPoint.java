/*
 * A drawn indicator whose look follows percent. Up to 0.5, a single grey dot grows from nothing to
 * full size. Past 0.5, it shrinks to half size while two half-size dots slide out to each side by
 * up to maxDist.
 */
package zalbetor.apk.ui.widget.pullextend;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public final class ExpendPoint extends View
{
    public Paint paint;
    
    public ExpendPoint(final Context context) {
        this(context, (AttributeSet) null, 6);
    }

    public ExpendPoint(final Context context, final AttributeSet attributeSet) {
        this(context, attributeSet, 4);
    }

    @Override
    public final void onDraw(final Canvas canvas)
    {
        super.onDraw(canvas);
        // The radius is half the view height on each draw. With height 30 and percent 0.25 the dot
        // has radius 7.5. With percent 0.75, p is 0.5, so the centre dot has radius 11.25 and the
        // side dots sit 30 px either side at the default maxDist of 60.
        radius = getHeight() / 2f;

        final float cx = getWidth() / 2f;
        final float cy = getHeight() / 2f;
        if (percent <= 0.5f) {
            paint.setAlpha(255);
            canvas.drawCircle(cx, cy, percent * 2 * radius, paint);
        } else {
            // second half: the centre dot shrinks while two side dots move apart
            final float p = (percent - 0.5f) / 0.5f;
            canvas.drawCircle(cx, cy, radius - (radius / 2) * p, paint);
            canvas.drawCircle(cx - (maxDist * p), cy, radius / 2, paint);
            canvas.drawCircle(cx + (maxDist * p), cy, radius / 2, paint);
        }
    }
    public void setPercent(final float per) {
        // Skips the redraw when the value is unchanged.
        final boolean equals = per == this.percent;
        if (equals) {
            return;
        }
        this.percent = per;
        invalidate();
    }

    public void setMaxDist(final float maxDist) {
        this.maxDist = maxDist;
    }

    public void setMaxRadius(final int maxRadius) {
        this.radius = maxRadius;
    }

    public float percent;
    public float radius;
    public float maxDist;

    public ExpendPoint(final Context context, final AttributeSet attributeSet, final int i) {
        // bit 2 of the mask means the attribute set falls back to null
        super(context, (i & 2) != 0 ? null : attributeSet, 0);
        this.radius = 15f;
        this.maxDist = 60f;
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(Color.GRAY);
    }

}
