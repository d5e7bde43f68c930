package decoration;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Even gaps between the items of a horizontal row: spacing dp between neighbours, and before the
 * first and after the last item when includeEdge is set.
 */
public class SpacingDecoration extends RecyclerView.ItemDecoration {
    public final float density;
    public int spacing;
    public boolean includeEdge;

    public SpacingDecoration(Context context) {
        this.density = context.getResources().getDisplayMetrics().density;
    }

    public void setSpacing(int spacing) {
        this.spacing = spacing;
    }

    /** setSpacing under the name the staff's tender list calls. */
    public void setSpace(int spacing) {
        setSpacing(spacing);
    }

    /** Sets includeEdge, for the staff's tender list. */
    public void includeEdge() {
        this.includeEdge = true;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int gap = Math.round(spacing * density);
        int position = parent.getChildAdapterPosition(view);
        int count = parent.getAdapter() != null ? parent.getAdapter().getItemCount() : 0;
        outRect.left = position == 0 ? (includeEdge ? gap : 0) : gap;
        outRect.right = position == count - 1 && includeEdge ? gap : 0;
    }
}
