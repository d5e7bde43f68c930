/*
 * Item decoration that sets horizontal gaps from spacing and can reserve and draw a divider under
 * rows. getItemOffsets and onDraw both ask hasLine, so the room reserved and the line drawn always
 * match. Density is read once in the constructor to turn dp into pixels.
 */
package decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;
import java.util.List;

/**
 * Even gaps between the items of a horizontal row: spacing dp between neighbours, and before the
 * first and after the last item when includeEdge is set.
 */
public class SpacingDecoration extends RecyclerView.ItemDecoration {
    public final float density;
    /**
     * In dp; 0 by default, which leaves no gap.
     */
    public int spacing;
    public boolean includeEdge;
    /** When set, drawn as a divider under each row of a vertical list, except rows whose view type is excluded. */
    public Drawable line;
    /**
     * Empty by default, so contains works before a caller sets a list.
     */
    public List<Integer> excluded = Collections.emptyList();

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
        // E.g. spacing 8 at density 2.75 gives 22 px.
        int gap = Math.round(spacing * density);
        int position = parent.getChildAdapterPosition(view);
        int count = parent.getAdapter() != null ? parent.getAdapter().getItemCount() : 0;
        // Each item gets the gap on its left except the first, which gets it only with
        // includeEdge; e.g. three items without edges get left offsets 0, 22 and 22.
        outRect.left = position == 0 ? (includeEdge ? gap : 0) : gap;
        outRect.right = position == count - 1 && includeEdge ? gap : 0;
        if (hasLine(parent, view)) {
            // The room reserved is the line's intrinsic height, the same height onDraw paints.
            outRect.bottom = line.getIntrinsicHeight();
        }
    }

    private boolean hasLine(RecyclerView parent, View view) {
        int position = parent.getChildAdapterPosition(view);
        // A view without an adapter position, such as one being removed, gets no line.
        return line != null && position != RecyclerView.NO_POSITION && parent.getAdapter() != null
                && !excluded.contains(parent.getAdapter().getItemViewType(position));
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        // onDraw runs before the children draw, so the lines sit beneath any item content that
        // overlaps them.
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (hasLine(parent, child)) {
                // Spans the list's width inside its padding, from the child's bottom down by the
                // line's height, which is the room reserved in getItemOffsets.
                line.setBounds(parent.getPaddingLeft(), child.getBottom(), parent.getWidth() - parent.getPaddingRight(),
                        child.getBottom() + line.getIntrinsicHeight());
                line.draw(canvas);
            }
        }
    }
}
