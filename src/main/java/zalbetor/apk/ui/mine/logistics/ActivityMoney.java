/*
 * Shows a logistics money screen with two tabs. getTabMenus fetches pay counts through BillService
 * and turns them into a "should" tab and a "had" tab. The user type from getUserModel decides the
 * tab labels, which fragment each tab gets, and whether the date filter and the action toggle
 * appear; only type 4 shows those two. Filter and toggle changes go to subscribers as
 * DateTimeFilterEvent and LogisticsStatusEvent on the default EventBus, not straight to the
 * fragments. readArguments must supply the LogisticsMineMoney before initEvents reads its total.
 */
package zalbetor.apk.ui.mine.logistics;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;

import click.ClickBinder;
import app.dialog.DatePickerSheet;
import app.remote.api.ErrorMapper;
import event.DateTimeFilterEvent;
import event.LogisticsStatusEvent;
import app.util.TextFormatter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.logistics.ui.EndDateListener;
import app.logistics.ui.FragmentMoneyList;
import app.logistics.ui.LogisticsMoneyFragment;
import app.logistics.ui.StartDateListener;
import app.remote.api.BillService;
import app.user.FunctionAdapter;
import app.collections.SubjectRepository;
import app.user.UserManager;
import app.tabs.BaseTabActivity;
import app.remote.api.ThrowableMapper;

import java.util.Calendar;
import java.util.List;

import statusbar.StatusBarUtils;


import zalbetor.apk.R;
import app.binding.ActivityLogisticsMoneyBinding;
import zalbetor.apk.model.LogisticsMineMoney;
import zalbetor.apk.model.LogisticsMoneyCount;

import org.greenrobot.eventbus.EventBus;

public final class ActivityMoney extends BaseTabActivity<ActivityMoney.TopMenu, ActivityLogisticsMoneyBinding> {
   public static final int DEFAULT_TAB_INDEX = 0;
   /**
    * Set only by readArguments from the "Data" entry, and initEvents dereferences it, so
    * readArguments must run first.
    */
   public LogisticsMineMoney logisticsMineMoney;
   /**
    * Null means no start bound. The reset button nulls it, and the end-date picker receives its
    * time when it is set.
    */
   public Calendar startDate;
   /**
    * Null means no end bound. The start-date picker receives its time, or the current time when it
    * is null.
    */
   public Calendar endDate;

   /**
    * Holds one toggle flag per tab, indexed by the selected tab position, so only positions 0 and
    * 1 exist. Both flags start true, which shows the action1 or action3 text.
    */
   public boolean[] tabStates = new boolean[] {true, true};

   /**
    * Hands the superclass the function object that creates ActivityLogisticsMoneyBinding from a
    * LayoutInflater.
    */
   public ActivityMoney() {
      super(ActivityMoneyInflater.INSTANCE);
   }

   @Override
   public final void onResume() {
      loadTabMenus();
      super.onResume();
   }

   @Override
   public final int getTabMode() {
      // MODE_FIXED lays the two tabs out at equal width with no scrolling.
      return TabLayout.MODE_FIXED;
   }

   @Override
   public final io.reactivex.Observable<List<TopMenu>> getTabMenus() {
      BillService billService = SubjectRepository.holder.getInstance(this).billService;
      // The steps run in this order: the stats call with the user's ticket, ErrorMapper through
      // flatMap, ThrowableMapper as the fallback on error, then BillService.ErrorHandler through
      // map. Only after that do the counts become menus.
      io.reactivex.Observable countObservable = billService.api.getSolicitSubjectPayStats(UserManager.Companion.getTicket()).flatMap(new ErrorMapper<>(billService.context));
      io.reactivex.Observable checked = countObservable.onErrorResumeNext(new ThrowableMapper<>(billService.context));
      io.reactivex.Observable mapped = checked.map(new BillService.ErrorHandler(billService.context));
      return mapped.flatMap(new FunctionAdapter(6, new Function1<LogisticsMoneyCount, io.reactivex.Observable>() {
         @Override
         public io.reactivex.Observable invoke(LogisticsMoneyCount it) {
            Intrinsics.checkNotNullParameter(it, "it");
            // User type 0 gets its own pair of tab labels
            Integer type = getUserModel().getType();
            // A null type is handled like any non-zero type and gets the tab1/tab2 labels; only
            // type 0 gets tab3/tab4. For example, shouldCount 3 becomes the format argument of the
            // first label. Both branches put "should" at index 0 and "had" at index 1, matching
            // the tab-0 check in the action button.
            if (type == null || type.intValue() != 0) {
               return io.reactivex.Observable.just(kotlin.collections.CollectionsKt.arrayListOf(new TopMenu[] {
                  new TopMenu("should", it.getShouldCount(), R.string.logistics_money_tab1_label, getString(R.string.logistics_money_tab1, it.getShouldCount())),
                  new TopMenu("had", it.getHadCount(), R.string.logistics_money_tab2_label, getString(R.string.logistics_money_tab2, it.getHadCount())),
               }));
            }
            return io.reactivex.Observable.just(kotlin.collections.CollectionsKt.arrayListOf(new TopMenu[] {
               new TopMenu("should", it.getShouldCount(), R.string.logistics_money_tab3_label, getString(R.string.logistics_money_tab3, it.getShouldCount())),
               new TopMenu("had", it.getHadCount(), R.string.logistics_money_tab4_label, getString(R.string.logistics_money_tab4, it.getHadCount())),
            }));
         }
      }));
   }

   @Override
   public final Fragment createFragment(int position) {
      // Before the menus arrive there is nothing to index, so a plain empty Fragment is returned.
      if (menus == null) {
         return new Fragment();
      }
      Integer type = getUserModel().getType();
      // Type 0 gets a FragmentMoneyList with its TopMenu under the "menu" argument key. Type 4
      // gets a LogisticsMoneyFragment with no support record. Any other type, null included, gets
      // an empty Fragment.
      if (type != null && type.intValue() == 0) {
         List<? extends TopMenu> list = menus;
         Intrinsics.checkNotNull(list);
         TopMenu menu = list.get(position);
         Bundle bundle = new Bundle();
         bundle.putParcelable("menu", menu);
         Fragment fragment = new FragmentMoneyList();
         fragment.setArguments(bundle);
         return fragment;
      }
      if (type != null && type.intValue() == 4) {
         List<? extends TopMenu> list = menus;
         Intrinsics.checkNotNull(list);
         return LogisticsMoneyFragment.Companion.createFragment(null, list.get(position));
      }
      return new Fragment();
   }

   @Override
   public final void initView() {
      StatusBarUtils.fitTitleBar(this, findViewById(R.id.titleBar));
      StatusBarUtils.init(this);
   }

   @Override
   public final void initData() {
      Button btReset = mViewBinding.btReset;
      Intrinsics.checkNotNullExpressionValue(btReset, "mViewBinding.btReset");
      ClickBinder.bind(btReset, new Function1<View, Unit>() {
         @Override
         public Unit invoke(View it) {
            Intrinsics.checkNotNullParameter(it, "it");
            startDate = null;
            endDate = null;
            mViewBinding.tvStart.setText("");
            mViewBinding.tvEnd.setText("");
            // Both dates are nulled before this post, so the event always carries null for both
            // bounds.
            EventBus.getDefault().post(new DateTimeFilterEvent(startDate != null ? Long.valueOf(startDate.getTimeInMillis()) : null, endDate != null ? Long.valueOf(endDate.getTimeInMillis()) : null));
            return Unit.INSTANCE;
         }
      });
      TextView tvStart = mViewBinding.tvStart;
      Intrinsics.checkNotNullExpressionValue(tvStart, "mViewBinding.tvStart");
      ClickBinder.bind(tvStart, new Function1<View, Unit>() {
         @Override
         public Unit invoke(View it) {
            Intrinsics.checkNotNullParameter(it, "it");
            Calendar c0 = startDate;

            // With no start date chosen yet, the picker opens on today's date.
            if (c0 == null) {
               c0 = Calendar.getInstance();
            }

            int year = c0.get(Calendar.YEAR);
            // Calendar.MONTH is zero-based, so March is 2, and the value is passed to the picker
            // unchanged.
            int month = c0.get(Calendar.MONTH);
            int dayOfMonth = c0.get(Calendar.DAY_OF_MONTH);
            // The two millisecond arguments after the day are null and endDate's time, or the
            // current time when endDate is null. The choice comes back through a StartDateListener
            // built with this activity.
            new DatePickerSheet().show(getSupportFragmentManager(), "选择起始时间", year, month, dayOfMonth, null, (endDate == null ? Calendar.getInstance() : endDate).getTimeInMillis(), new StartDateListener(ActivityMoney.this));
            return Unit.INSTANCE;
         }
      });
      TextView tvEnd = mViewBinding.tvEnd;
      Intrinsics.checkNotNullExpressionValue(tvEnd, "mViewBinding.tvEnd");
      ClickBinder.bind(tvEnd, new Function1<View, Unit>() {
         @Override
         public Unit invoke(View it) {
            Intrinsics.checkNotNullParameter(it, "it");
            Calendar c0 = endDate;
            if (c0 == null) {
               c0 = Calendar.getInstance();
            }
            int year = c0.get(Calendar.YEAR);
            int month = c0.get(Calendar.MONTH);
            int dayOfMonth = c0.get(Calendar.DAY_OF_MONTH);
            // Mirrors the start picker: startDate's time (or null) comes first and null second,
            // and an EndDateListener receives the choice.
            new DatePickerSheet().show(getSupportFragmentManager(), "选择结束时间", year, month, dayOfMonth, startDate != null ? Long.valueOf(startDate.getTimeInMillis()) : null, null, new EndDateListener(ActivityMoney.this));
            return Unit.INSTANCE;
         }
      });
      TextView tvAction = mViewBinding.tvAction;
      Intrinsics.checkNotNullExpressionValue(tvAction, "mViewBinding.tvAction");
      ClickBinder.bind(tvAction, new Function1<View, Unit>() {
         @Override
         public Unit invoke(View it) {
            Intrinsics.checkNotNullParameter(it, "it");
            // Flips the selected tab's flag, refreshes the label, then posts the new flag. The
            // event is tagged "should" for tab 0 and "had" for any other position.
            int currentTab = mViewBinding.tabLayout.getSelectedTabPosition();
            tabStates[currentTab] = tabStates[currentTab] ? false : true;
            updateActionButton();
            if (currentTab == 0) {
               EventBus.getDefault().post(new LogisticsStatusEvent("should", tabStates[currentTab]));
            } else {
               EventBus.getDefault().post(new LogisticsStatusEvent("had", tabStates[currentTab]));
            }
            return Unit.INSTANCE;
         }
      });
      mViewBinding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
         @Override
         public final void onTabReselected(TabLayout.Tab tab) {
            Intrinsics.checkNotNullParameter(tab, "tab");
         }

         @Override
         public final void onTabSelected(TabLayout.Tab tab) {
            Intrinsics.checkNotNullParameter(tab, "tab");
            // Only type 4 shows tvAction, so only then must the label follow the newly selected
            // tab's flag.
            if (getUserModel().getType() != null && getUserModel().getType().intValue() == 4) {
               updateActionButton();
            }
         }

         @Override
         public final void onTabUnselected(TabLayout.Tab tab) {

         }

      });
   }

   public final void updateActionButton() {
      int position = mViewBinding.tabLayout.getSelectedTabPosition();
      // TabLayout reports -1 when no tab is selected, and -1 would be out of range for tabStates.
      if (position < 0) return;
      // For example, tab 1 with tabStates[1] false shows action4 in the second color, and tab 0
      // with its flag true shows action1 in the first color.
      if (tabStates[position]) {
         if (mViewBinding.tabLayout.getSelectedTabPosition() == 0) {
            mViewBinding.tvAction.setText(R.string.logistics_money_action1);
         } else if (mViewBinding.tabLayout.getSelectedTabPosition() == 1) {
            mViewBinding.tvAction.setText(R.string.logistics_money_action3);
         }
         mViewBinding.tvAction.setTextColor(Color.parseColor("#FF3480FF"));
      } else {
         if (mViewBinding.tabLayout.getSelectedTabPosition() == 0) {
            mViewBinding.tvAction.setText(R.string.logistics_money_action2);
         } else if (mViewBinding.tabLayout.getSelectedTabPosition() == 1) {
            mViewBinding.tvAction.setText(R.string.logistics_money_action4);
         }
         mViewBinding.tvAction.setTextColor(Color.parseColor("#FFFF2B2B"));
      }
   }

   @Override
   public final void initEvents() {
      // Nothing below runs until the base class reports that the tabs are ready.
      if (!isTabsReady()) {
         return;
      }
      Integer type = getUserModel().getType();
      // The filter row and the action toggle are visible only for type 4; type 0, any other type
      // and null all hide them.
      if (type != null && type.intValue() == 0) {
         mViewBinding.flFilter.setVisibility(View.GONE);
         mViewBinding.tvAction.setVisibility(View.GONE);
      } else if (type != null && type.intValue() == 4) {
         mViewBinding.flFilter.setVisibility(View.VISIBLE);
         mViewBinding.tvAction.setVisibility(View.VISIBLE);
      } else {
         mViewBinding.flFilter.setVisibility(View.GONE);
         mViewBinding.tvAction.setVisibility(View.GONE);
      }

      // Brings the label in line with whichever tab is selected now.
      updateActionButton();

      mViewBinding.tvMoney.setText(TextFormatter.format(Double.valueOf(logisticsMineMoney.getTotalAmount()), this));
   }

   @Override
   public final void readArguments(Bundle bundle) {
      // The "Data" entry must hold a LogisticsMineMoney: a missing entry fails the null check, and
      // another type fails the cast.
      Parcelable parcelable = bundle.getParcelable("Data");
      Intrinsics.checkNotNull(parcelable);
      logisticsMineMoney = (LogisticsMineMoney) parcelable;
   }

   /**
    * A parcelable tab descriptor. status is the "should" or "had" tag, count is the number shown,
    * labelRes is the title ActivityMoneyMainProviderInfo puts on its title bar, and name is the
    * tab text getName returns.
    */
   public static final class TopMenu implements BaseTabActivity.TabMenu, Parcelable {
      public final String status;
      /** status under the name the suppliers' row (MoneySupportItem) reads. */
      public final String key;
      public final int count;
      public final int labelRes;
      public String name;

      @Override
      public final String getName() {
         return name;
      }

      public static final Creator<TopMenu> CREATOR = new Creator<TopMenu>() {
         @Override
         public TopMenu createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads in the order writeToParcel writes: status, count, labelRes, name. key is not
            // parcelled but rebuilt from status by the constructor, so changing either order means
            // changing the other.
            return new TopMenu(parcel.readString(), parcel.readInt(), parcel.readInt(), parcel.readString());
         }

         @Override
         public TopMenu[] newArray(int size) {
            return new TopMenu[size];
         }
      };

      /**
       * A null status or name makes the Kotlin checks throw; key is always set equal to status.
       */
      public TopMenu(String status, int count, int labelRes, String name) {
         Intrinsics.checkNotNullParameter(status, "status");
         Intrinsics.checkNotNullParameter(name, "name");

         this.status = status;
         this.key = status;
         this.count = count;
         this.labelRes = labelRes;
         this.name = name;
      }

      @Override
      public final int describeContents() {
         // No file descriptors are written, so this returns 0.
         return 0;
      }

      @Override
      public final void writeToParcel(Parcel out, int flags) {
         Intrinsics.checkNotNullParameter(out, "out");

         out.writeString(status);
         out.writeInt(count);
         out.writeInt(labelRes);
         out.writeString(name);
      }
   }
}
