/*
 * Hosts the app's bottom-tab screen, where five tab views switch among fragments kept in one
 * container; the order tab chooses among three fragments by login state and user type. initView
 * restores the saved user and shows the home fragment. initData registers for EventBus and
 * login-state changes and binds the tab clicks. The shared currentFragment field tracks what is
 * visible so that each switch can hide it. Back presses collapse the news header or return to
 * home, then need a second press to leave. A logout event restarts the screen and opens login, and
 * onResume checks for a new version once thirty minutes have passed since lastRefreshTime.
 */
package zalbetor.apk.ui;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.activity.m_2;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;

import app.user.UserManager;

import app.binding.ActivityMainBinding;

import app.garrerio.HomeFragment;

import org.greenrobot.eventbus.ThreadMode;

import app.base.BindingActivity;
import app.base.BindingFragment;
import app.base.CallbackDispatcher2;

import app.message.FragmentMessage;

import app.mine.MineFragment;

import org.greenrobot.eventbus.Subscribe;

import app.audio.NewsFragment;

import app.order.ui.LogisticsOrderFragment;
import app.order.ui.OrderStatusFragment;
import app.order.ui.UnloginOrderFragment;

import app.dialog.NewVersionDialog;
import app.event.LogoutEvent;
import app.task.CloseVersionDialogAction;
import app.task.ConnealDialogAction;
import app.task.VersionCheckCallback;
import app.collections.SubjectRepository;
import app.remote.api.BillService;
import app.remote.api.ErrorMapper;
import app.remote.api.ThrowableMapper;
import app.lifecycle.LifecycleBinder;
import androidx.lifecycle.LifecycleOwnerKt;
import app.binding.FragmentNewsBinding;
import io.reactivex.Observable;
import zalbetor.apk.model.VersionInfo;
import click.ClickBinder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.stateview.LayoutState;

import zalbetor.apk.R;
import zalbetor.apk.model.UserModel;
import zalbetor.apk.ui.login.ActivityLogin;
import io.reactivex.android.schedulers.AndroidSchedulers;
import org.greenrobot.eventbus.EventBus;
import statusbar.StatusBarUtils;
import android.preference.PreferenceManager;

public final class ActivityMain extends BindingActivity<ActivityMainBinding> {
    /**
     * Time of the previous back press on the home tab, in milliseconds. It starts at 0, so the
     * first press always shows the hint.
     */
    public long lastBackPressTime;
    /**
     * Each tab fragment is created once with the activity and reused. Switching only hides and
     * shows them, so their state survives tab changes.
     */
    public final HomeFragment homeFragment = new HomeFragment();
    public final OrderStatusFragment orderFragment = new OrderStatusFragment();
    public final LogisticsOrderFragment supplierOrderFragment = new LogisticsOrderFragment();
    public final UnloginOrderFragment loginFragment = new UnloginOrderFragment();
    public final FragmentMessage messageFragment = new FragmentMessage();
    public final NewsFragment newsFragment = new NewsFragment();
    public final MineFragment mineFragment = new MineFragment();

    /**
     * The fragment now shown in R.id.flmain. Every tab switch hides it first and then reassigns
     * it, so it must always name the visible fragment.
     */
    public Fragment currentFragment;

    public static final int defaultTab = 0;

    public NewVersionDialog extraFragment;
    /**
     * Static, so it is shared by all instances; while it is 0 the first onResume always starts a
     * version check.
     */
    public static long lastRefreshTime = 0L;

    public ActivityMain() {
        // Hands BindingActivity the function that inflates ActivityMainBinding; the binding field
        // used below comes from that base class.
        super(ActivityMainInflater.INSTANCE);
    }

    @Override
    public void readArguments(Bundle bundle) {

    }

    @Override
    public void initView() {
        SharedPreferences preferences = this.getSharedPreferences(PreferenceManager.getDefaultSharedPreferencesName(this), Context.MODE_PRIVATE);
        // While the is_first_open_agree flag is false or absent, a ConnealDialogAction is launched
        // once the activity reaches the resumed state.
        boolean is_first_open = preferences.getBoolean("is_first_open_agree", false);
        if (!is_first_open) {
            LifecycleOwnerKt.getLifecycleScope(this).launchWhenResumed(new ConnealDialogAction(this, null));
        }
        UserManager.UserManagerHelper helper = UserManager.helper;
        UserModel currentUser = UserManager.UserManagerHelper.loadUser();
        // With no saved user the helper logs out; otherwise the saved user is passed to login.
        if (currentUser == null) {
            helper.logout();
        } else {
            helper.getInstance(this).login(currentUser);
        }
        FragmentManager fragmentManager = getSupportFragmentManager();
        int id = R.id.flmain;
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // replace is used only here. Afterwards homeFragment counts as added, so showHomeTab just
        // shows it instead of adding a second copy.
        transaction.replace(id, homeFragment);
        transaction.commit();

        currentFragment = homeFragment;
        binding.llHome.setSelected(true);

    }

    @Override
    public void initData() {
        // EventBus throws if the same subscriber registers twice, so registration is guarded.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        LiveData<UserManager.LoginState> loginStateConsumeModel = UserManager.loginState;
        // When the login state changes while an order tab is visible, showOrderTab runs again to
        // swap in the fragment that fits the new user; for example, loginFragment becomes
        // orderFragment after sign-in. Other tabs are left alone.
        final Function1<UserManager.LoginState, Unit> chagneObserver = (UserManager.LoginState t) -> {
            if (Intrinsics.areEqual(currentFragment, loginFragment)
                    || Intrinsics.areEqual(currentFragment, orderFragment)
                    || Intrinsics.areEqual(currentFragment, supplierOrderFragment)
            ) {
                showOrderTab();
            }
            return Unit.INSTANCE;
        };
        // Observing with this activity as owner ties the observer to its lifecycle.
        loginStateConsumeModel.observe(this, new CallbackDispatcher2(9, chagneObserver));

        LinearLayout llHome = binding.llHome;
        ClickBinder.bind(llHome, new Function1<View, Unit>() {
            @Override
            public Unit invoke(View view) {
                showHomeTab();
                return Unit.INSTANCE;
            }
        });
        LinearLayout llOrder = binding.llOrder;
        ClickBinder.bind(llOrder, new Function1<View, Unit>() {
            @Override
            public Unit invoke(View view) {
                showOrderTab();
                return Unit.INSTANCE;
            }
        });
        LinearLayout llMessage = binding.llMessage;
        ClickBinder.bind(llMessage, new Function1<View,Unit>() {
            @Override
            public Unit invoke(View view) {
                showMessageTab();
                return  Unit.INSTANCE;
            }
        });

        LinearLayout llNews = binding.llNews;
        ClickBinder.bind(llNews, new Function1<View, Unit>() {
            @Override
            public Unit invoke(View view) {
                // Same hide, add-if-needed, show sequence as showHomeTab, written inline for the
                // news tab.
                FragmentManager fragmentManager = getSupportFragmentManager();
                int id = R.id.flmain;
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                if (currentFragment != null) {
                    transaction.hide(currentFragment);
                }
                if (!newsFragment.isAdded()) {
                    transaction.add(id, newsFragment);
                }
                transaction.show(newsFragment);
                transaction.commit();

                currentFragment = newsFragment;
                // After every switch exactly one of the five tab views is selected.
                binding.llHome.setSelected(false);
                binding.llOrder.setSelected(false);
                binding.llMessage.setSelected(false);
                binding.llNews.setSelected(true);
                binding.llMine.setSelected(false);
                return  Unit.INSTANCE;
            }
        });

        LinearLayout llMine = binding.llMine;
        ClickBinder.bind(llMine, new Function1<View, Unit>() {
            @Override
            public Unit invoke(View view) {
                // Inline switch to the mine tab, following the same steps as the news tab above.
                FragmentManager fragmentManager = getSupportFragmentManager();
                int id = R.id.flmain;
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                if (currentFragment != null) {
                    transaction.hide(currentFragment);
                }
                if (!mineFragment.isAdded()) {
                    transaction.add(id, mineFragment);
                }
                transaction.show(mineFragment);
                transaction.commit();

                currentFragment = mineFragment;
                binding.llHome.setSelected(false);
                binding.llOrder.setSelected(false);
                binding.llMessage.setSelected(false);
                binding.llNews.setSelected(false);
                binding.llMine.setSelected(true);
                return  Unit.INSTANCE;
            }
        });

    }

    @Override
    public void initEvents() {
        StatusBarUtils.fitTitleBar(this, null);
        StatusBarUtils.init(this);
    }

    public void showHomeTab() {
        // Hides the current fragment and adds homeFragment only if it was never added, because
        // adding a fragment twice throws. It then shows and commits, and marks only llHome
        // selected.
        FragmentManager fragmentManager = getSupportFragmentManager();
        int id = R.id.flmain;
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (currentFragment != null) {
            transaction.hide(currentFragment);
        }
        if (!homeFragment.isAdded()) {
            transaction.add(id, homeFragment);
        }
        transaction.show(homeFragment);
        transaction.commit();

        currentFragment = homeFragment;
        binding.llHome.setSelected(true);
        binding.llOrder.setSelected(false);
        binding.llMessage.setSelected(false);
        binding.llNews.setSelected(false);
        binding.llMine.setSelected(false);
    }

    public void showOrderTab() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        int id = R.id.flmain;
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (currentFragment != null) {
            transaction.hide(currentFragment);
        }

        // Picks the order fragment from the current user. No user gives loginFragment, type 4
        // gives supplierOrderFragment, and any other type, including null, gives orderFragment.
        // All three highlight llOrder.
        UserModel user = UserManager.helper.getCurrentUser();
        if (user == null) {   //未登录
            if (!loginFragment.isAdded()) {
                transaction.add(id, loginFragment);
            }
            transaction.show(loginFragment);
            currentFragment = loginFragment;
        } else {
            Integer type = user.getType();
            // type != null is checked first because comparing a null Integer to 4 would unbox it
            // and throw NullPointerException.
            if (type != null && type == 4) {
                if (!supplierOrderFragment.isAdded()) {
                    transaction.add(id, supplierOrderFragment);
                }
                transaction.show(supplierOrderFragment);
                currentFragment = supplierOrderFragment;
            } else {
                if (!orderFragment.isAdded()) {
                    transaction.add(id, orderFragment);
                }
                transaction.show(orderFragment);
                currentFragment = orderFragment;
            }
        }

        // currentFragment is set inside each branch before the commit, so it already names the
        // chosen fragment whichever branch ran.
        transaction.commit();

        binding.llHome.setSelected(false);
        binding.llOrder.setSelected(true);
        binding.llMessage.setSelected(false);
        binding.llNews.setSelected(false);
        binding.llMine.setSelected(false);
    }

    public void showMessageTab() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        int id = R.id.flmain;
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (currentFragment != null) {
            transaction.hide(currentFragment);
        }
        if (!messageFragment.isAdded()) {
            transaction.add(id, messageFragment);
        }
        transaction.show(messageFragment);
        transaction.commit();

        currentFragment = messageFragment;
        binding.llHome.setSelected(false);
        binding.llOrder.setSelected(false);
        binding.llMessage.setSelected(true);
        binding.llNews.setSelected(false);
        binding.llMine.setSelected(false);
    }


    //展开，按返回键，自动折叠，再按返回键则切换tab
    @Override
    public void onBackPressed() {
        // Off the home tab, a back press first collapses the news header if it is fully expanded;
        // otherwise it returns to home instead of leaving.
        if(!Intrinsics.areEqual(currentFragment, homeFragment)){
            if(Intrinsics.areEqual(currentFragment,newsFragment)){
                // Reads the header state through newsFragment's binding, which exists here because
                // this branch runs only when newsFragment is currentFragment and therefore has
                // been added.
                LayoutState state = ((FragmentNewsBinding) newsFragment.binding).extendLayout.getHeaderExtendLayout().getState();
                if(state == LayoutState.arrivedListHeight){
                    ((FragmentNewsBinding) newsFragment.binding).extendLayout.animateMainView(0);
                    return;
                }
            }
            showHomeTab();
        }else{
            final  long FLAG_PRESSED_TIME = System.currentTimeMillis()+0L;  //记录当前按键时间

            // Example: a first press at 10,000 ms with lastBackPressTime 0 gives 10,000 > 2000, so
            // only the hint shows. A second press at 11,500 gives 1,500 and sends the task to the
            // back. A gap of exactly 2000 ms also counts as the second press.
            if(FLAG_PRESSED_TIME-lastBackPressTime>2000){   //第二次点击间隔如果大于2000，则显示吐司,否则直接退出
                showToastText("再按一次返回到桌面");
            } else{
                moveTaskToBack(false);  //实现无论从哪个Activity退出后，都不销毁Activity而是直接退到手机界面。
            }
            lastBackPressTime = FLAG_PRESSED_TIME;  //更新按键时间
        }
    }

    @Override
    public void onDestroy() {
        LifecycleOwnerKt.getLifecycleScope(this).launchWhenResumed(new CloseVersionDialogAction(this, null));
        // Unregistering before super.onDestroy stops EventBus from delivering LogoutEvent to a
        // destroyed activity.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    //监听用户登录过期事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventLogout(LogoutEvent event) {
        // Only type 1 shows the expired-login hint. Every LogoutEvent logs out and starts both
        // activities below.
        if (event.type == 1) {
            showToastText("登录过期，请重新登录");
        }
        UserManager.helper.logout();

        // ActivityMain is started first with CLEAR_TASK and REORDER_TO_FRONT, and ActivityLogin is
        // started after it, so the login screen is the last one launched.
        Intent mainIntent = new Intent(this, ActivityMain.class);
        mainIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        mainIntent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        startActivity(mainIntent);

        Intent intent = new Intent(this, ActivityLogin.class);
        startActivity(intent);
    }

    @Override
    public void onResume() {
        super.onResume();
        final long NOW = System.currentTimeMillis() + 0L;
        // 1000 * 60 * 30 = 1,800,000 ms, which is thirty minutes since lastRefreshTime. NOW is
        // passed to VersionCheckCallback along with the activity.
        if (NOW - lastRefreshTime >= 1000L * 60 * 30) {
            BillService service = SubjectRepository.Companion.getInstance(this).dataSource;

            // Errors in the response go through ErrorMapper in flatMap, and thrown errors are then
            // handled by ThrowableMapper through onErrorResumeNext. Results arrive on the main
            // thread, and bindLifecycle ties the subscription to this activity.
            Observable<VersionInfo> versionSource = service.api.getLatestVersion("YOUR_APP_KEY").flatMap(new ErrorMapper<>(service.context));
            //切换线程及绑定生命周期
            LifecycleBinder.bindLifecycle(versionSource.onErrorResumeNext(new ThrowableMapper<>(service.context)).observeOn(AndroidSchedulers.mainThread()), this)
                    .subscribe(new VersionCheckCallback(this, NOW));
        }
    }
}
