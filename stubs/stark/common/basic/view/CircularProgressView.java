// Stand-in for the stark framework's circular progress view (not served by any registry).
package stark.common.basic.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.content.ContextCompat;

/**
 * The ring of CircleBarView with settable colours (colour resources) and widths (dp).
 */
public class CircularProgressView extends CircleBarView {

    public CircularProgressView(Context context) {
        super(context);
    }

    public CircularProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setProgColor(int colorRes) {
        mProgPaint.setColor(ContextCompat.getColor(getContext(), colorRes));
        invalidate();
    }

    public void setProgWidth(int widthDp) {
        mProgPaint.setStrokeWidth(widthDp * getResources().getDisplayMetrics().density);
        invalidate();
    }

    public void setBackColor(int colorRes) {
        mBackPaint.setColor(ContextCompat.getColor(getContext(), colorRes));
        invalidate();
    }

    public void setBackWidth(int widthDp) {
        mBackPaint.setStrokeWidth(widthDp * getResources().getDisplayMetrics().density);
        invalidate();
    }

    /** Animates the ring to progress (0-100) over durationMs. */
    public void setProgress(int progress, long durationMs) {
        setProgressNum(progress, durationMs);
    }
}
