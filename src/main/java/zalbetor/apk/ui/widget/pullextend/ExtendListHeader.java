/*
 * A pull-down header showing a four-column grid of news menu entries. As the pull offset grows,
 * onOffsetChanged scales, moves and fades the menu container, shows or hides the ExpendPoint and
 * sets the layout state; onLayoutReset restores the collapsed look. Tapping a menu stores its
 * latest publish time in lastReadTimes, saves the map as JSON, clears the item's badge and
 * forwards the click to the listener set through setMItemClick.
 */
package zalbetor.apk.ui.widget.pullextend;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.items.NewMenuItem;

import app.stateview.BaseStateLayout;
import app.stateview.LayoutState;

import app.user.UserManager;

import com.google.gson.Gson;

import eu.davidea.flexibleadapter.common.SmoothScrollGridLayoutManager;

import eu.davidea.flexibleadapter.FlexibleAdapter;

import java.util.LinkedHashMap;
import java.util.Map;

import zalbetor.apk.R;
import zalbetor.apk.model.NewsType;
import zalbetor.apk.model.UserModel;

public final class ExtendListHeader extends BaseStateLayout
{
    public ExpendPoint expendPoint;
    /**
     * Set when the header reaches full list height and cleared on reset; while it is set, offset
     * changes no longer show the ExpendPoint.
     */
    public boolean headerLocked;
    public FlexibleAdapter<eu.davidea.flexibleadapter.items.IFlexible<?>> adapter;
    public FlexibleAdapter.OnItemClickListener itemClickListener;    
    //最新阅读时间 key为menu type key value为该类型的最新发表时间
    public Map<String, Long> lastReadTimes = new LinkedHashMap<>();
    public final static NewsType ALL_TYPE = new NewsType("all", "全部资讯", "http://cdn.example/manual/allNewsIcon.png", 0L);

    public ExtendListHeader(final Context context) {
        super(context, (AttributeSet) null, 6);
        // onLayoutReset reads getChildAt(0) without a null check, so the container must already be
        // child 0 when this runs.
        onLayoutReset();
    }

    public ExtendListHeader(final Context context, final AttributeSet attributeSet) {
        super(context, attributeSet, 4);
        onLayoutReset();
    }

    @Override
    public final void attachContainer(final View view)
    {
        RecyclerView rv = (RecyclerView) findViewById(R.id.rvMenus);
        expendPoint = (ExpendPoint)findViewById(R.id.expend_point);

        setChildScrollView(rv);
        rv.setLayoutManager(new SmoothScrollGridLayoutManager(getContext(), 4));
        rv.setHasFixedSize(true);
        rv.setItemAnimator(new androidx.recyclerview.widget.DefaultItemAnimator());

        adapter = new FlexibleAdapter<>(null, new FlexibleAdapter.OnItemClickListener() {
            @Override
            public boolean onItemClick(final View view, final int position){
                eu.davidea.flexibleadapter.items.IFlexible item = adapter.getItem(position);
                
                if ( item instanceof NewMenuItem ) {
                    NewsType menu = ((NewMenuItem) item).newsType;
                    // A repeated tap overwrites the key's entry rather than adding one, and the
                    // LinkedHashMap keeps first-insertion order in the saved JSON.
                    lastReadTimes.put(menu.getKey(), menu.getLatestPublishTime());
                    
                    // persist the read times per logged-in user
                    UserModel model = UserManager.helper.getCurrentUser();
                    String key;
                    // Without a current user, or when its key is null, the times go under a shared
                    // fallback key.
                    if (model == null || (key = model.getKey()) == null) {
                        key = "unlogin_type_key";
                    }
                    Context context = getContext();
                    // The whole map is written each time, replacing the previous JSON under that
                    // key in the default preferences; mode 0 is MODE_PRIVATE, and apply writes in
                    // the background.
                    context.getSharedPreferences(android.preference.PreferenceManager.getDefaultSharedPreferencesName(context), 0).edit()
                            .putString(key, new Gson().toJson(lastReadTimes)).apply();
                    
                    ((NewMenuItem) item).showNewBadge = false;                    
                    adapter.updateItem(item);
                    FlexibleAdapter.OnItemClickListener FlexibleAdapter = getMItemClick();
                    
                    // The outside listener's return value is passed back; without a listener, or
                    // for items other than NewMenuItem, the click returns false.
                    if (FlexibleAdapter != null){
                        return FlexibleAdapter.onItemClick(view, position);
                    }
                }
                return false;
             }
        });

        adapter.setMode(0);
        // The grid starts with just the ALL_TYPE entry.
        adapter.addItem(new NewMenuItem(ALL_TYPE, false));
    
        rv.setAdapter(adapter);
    }

    @Override
    public final View createContainerView(final Context context)
    {
        View v = LayoutInflater.from(context).inflate(R.layout.layout_news_menus, this, true);
        return v;
    }

    @Override
    public final void onOffsetChanged(final int offset)
    {
        if (!headerLocked && expendPoint != null) {
            expendPoint.setVisibility(View.VISIBLE);
        }
        View container = getChildAt(0);
        // Pull progress as a fraction of the header height. With height 400 and offset 200 it is
        // 0.5, giving container scale 0.5 and header alpha 0.5. From startY 100, the translation
        // is 100 * 0.5 - 100 = -50, which lifts the container. At offset 400 the translation is 0
        // and everything is at full size.
        float percent = (float) offset / getMeasuredHeight();

        // The container keeps its 0.3 scale from onLayoutReset until the pull passes 30 percent,
        // avoiding a jump.
        if (percent > 0.3f) {
            if (container != null) {
                container.setScaleX(percent);
            }
            if (container != null) {
                container.setScaleY(percent);
            }
        }

        // The subtraction and halving use integer arithmetic before the float store, so an odd
        // difference such as 199 gives 99.
        float startY = (getMeasuredHeight() - offset) / 2;

        if (container != null) {
            container.setTranslationY(startY * percent - startY);
        }

        setAlpha(percent);

        // Offsets between zero and the full height leave the state as it was; reaching the height
        // hides the point and reports arrivedListHeight.
        if (offset <= 0) {
            setState(LayoutState.RESET);
        } else if (offset < getMeasuredHeight()) {

        } else {
            if (expendPoint != null) {
                expendPoint.setVisibility(View.GONE);
            }
            setState(LayoutState.arrivedListHeight);
        }

    }

    @Override
    public final void onLayoutReset()
    {
        if (expendPoint != null) {
            expendPoint.setVisibility(View.VISIBLE);
        }
        if (expendPoint != null) {
            expendPoint.setAlpha(1f);
        }
        if (expendPoint != null) {
            expendPoint.setTranslationY(0f);
        }
        View container = getChildAt(0);
        container.setScaleX(0.3f);
        container.setScaleY(0.3f);
        container.setTranslationY(0f);
        // The header stays fully transparent until the next offset change sets alpha from the pull
        // fraction.
        setAlpha(0);
        headerLocked = false;

    }

    @Override
    public final void onArrivedListHeight()
    {
        headerLocked = true;

    }

    @Override
    public final void onStartShowList()
    {
    }

    @Override
    public final void onBeyondListHeight()
    {
    }

    public final FlexibleAdapter.OnItemClickListener getMItemClick(){
        return this.itemClickListener;
    }

    public final void setMItemClick(final FlexibleAdapter.OnItemClickListener value){
        this.itemClickListener = value;
    }

}
