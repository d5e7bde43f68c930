/*
 * One click listener serves three kinds of owner, picked by the kind value passed in with the
 * owner object. Kind 0 closes the activity that hosts a BaseFragment. Kind 1 finds the message
 * held by an ActivityMessage in its list, selects that row and smooth-scrolls to it. Any other
 * kind adds a NumberView's step to its current value. The owner is cast to the type its kind
 * expects, so a mismatched pair throws ClassCastException on click.
 */
package app.base;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import eu.davidea.flexibleadapter.common.SmoothScrollLinearLayoutManager;

import app.message.MessageItem;
import app.message.SmoothToMessageCoroutine;
import zalbetor.apk.ui.messages.ActivityMessage;
import zalbetor.apk.ui.widget.NumberView;
import kotlin.jvm.internal.Intrinsics;

public final class ViewClickHandler implements View.OnClickListener {
    /**
     * 0：BaseFragment
     * <p>
     * 1：ActivityMessage
     * <p>
     * other：NumberView
     */
    public final int kind;
    public final Object owner;

    /**
     * kind picks the branch in onClick, and object must match it: BaseFragment for 0,
     * ActivityMessage for 1, NumberView otherwise.
     */
    public ViewClickHandler(int kind, Object object) {
        this.kind = kind;
        this.owner = object;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                BaseFragment fragment = (BaseFragment) this.owner;
                int fragmentInit = BaseFragment.CLASS_INIT;
                // The hosting activity must be a BaseActivity and must exist. A fragment with no
                // activity fails the null check with an exception.
                BaseActivity activity = (BaseActivity) fragment.getActivity();
                Intrinsics.checkNotNull(activity);
                activity.close();
                break;
            case 1:
                ActivityMessage messageActivity = (ActivityMessage) owner;
                ActivityMessage.Companion companion = ActivityMessage.COMPANION;
                // Without a target message, the click does nothing.
                if (messageActivity.messageInfo != null) {
                    SmoothScrollLinearLayoutManager smoothScrollLinearLayoutManager;

                    // Scrolling needs a SmoothScrollLinearLayoutManager. With any other layout
                    // manager, the click ends without selecting anything.
                    RecyclerView.LayoutManager layoutManager = messageActivity.getAdapter().getRecyclerView().getLayoutManager();
                    if (layoutManager instanceof SmoothScrollLinearLayoutManager) {
                        smoothScrollLinearLayoutManager = (SmoothScrollLinearLayoutManager) layoutManager;
                    } else {
                        smoothScrollLinearLayoutManager = null;
                    }
                    if (smoothScrollLinearLayoutManager != null) {
                        int itemCount = messageActivity.getAdapter().getItemCount();
                        // Rows are scanned from the top. The first item that is not a MessageItem
                        // ends the click, so only the leading run of message items is searched.
                        for (int position = 0; position < itemCount; position++) {
                            eu.davidea.flexibleadapter.items.IFlexible item = messageActivity.getAdapter().getItem(position);
                            MessageItem messageItem = null;
                            if (item instanceof MessageItem) {
                                messageItem = (MessageItem) item;
                            }
                            if (messageItem == null) {
                                return;
                            }
                            // The first row whose message key equals the activity's target key is
                            // the one used.
                            if (Intrinsics.areEqual(messageItem.info.getKey(), messageActivity.messageInfo.getKey())) {
                                long delay;
                                // Example: with rows 10 to 20 visible, position 15 scrolls with
                                // delay 0 and position 40 with delay 50.
                                int rangeStart = smoothScrollLinearLayoutManager.findFirstVisibleItemPosition();
                                int rangeEnd = smoothScrollLinearLayoutManager.findLastVisibleItemPosition();
                                // No delay when the target position is already inside the range
                                if (position >= rangeStart && rangeEnd >= position) {
                                    delay = 0;
                                } else {
                                    delay = 50L;
                                }
                                // The row is selected before the scroll is posted. The scroll runs
                                // once the activity is resumed.
                                messageActivity.getAdapter().addSelection(position);
                                androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(messageActivity).launchWhenResumed(new SmoothToMessageCoroutine(delay, smoothScrollLinearLayoutManager, position, null));
                                return;
                            }
                        }
                        return;
                    }
                    return;
                }
                break;
            default:
                NumberView numberView = (NumberView) owner;
                int numberViewInit = NumberView.CLASS_INIT;
                // Each click adds step once, so value 3 with step 2 becomes 5.
                numberView.setValue(numberView.getValue() + numberView.step);
                break;
        }
    }
}
