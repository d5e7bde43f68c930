package app.base;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.Display;
import android.widget.ImageView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.tabs.TabLayout;

import app.binding.MineBinding;
import app.binding.OrderContactEmptyBinding;
import app.collections.LambdaAdapter;
import app.collections.SubjectRepository;
import app.logistics.ui.LogisticsOrderInfoFragment;
import app.mine.AvatarUploadCallback;
import app.mine.InvoiceUrlHandler;
import app.mine.MineFragment;
import app.tabs.BaseTabActivity;
import app.tabs.ImageItem;
import app.user.AboutLinks;

import java.io.File;
import java.io.InputStream;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import v3.j1_2;

import zalbetor.apk.model.Contact;
import zalbetor.apk.model.LogisticsMain;
import zalbetor.apk.model.Purchases;
import zalbetor.apk.model.VehicleInfo;
import zalbetor.apk.ui.ActivityMain;
import zalbetor.apk.ui.home.ActivityOrderConfirm;
import zalbetor.apk.ui.mine.logistics.ActivityManagerInfoMain;
import zalbetor.apk.ui.mine.logistics.ActivityOrderInfo;
import zalbetor.apk.ui.mine.logistics.ActivitySendInfo;
import zalbetor.apk.ui.mine.purchase.ActivityPurchaseInfo;

/**
 * Shared callback implementation; {@code kind} selects which callback body runs.
 */
public final class CallbackDispatcher2 implements p8.a_2, j5.n.a_2, j5.f_2, v4.a0_2.a_2, k5.j_2.b_2.a_2, p8.b_2, androidx.lifecycle.w_2, com.google.android.material.tabs.e_2.b_2, androidx.activity.result.b_2, m7.a_2 {
    /**
     * Selects the branch in each callback method; values not matched by a case fall through to
     * that method's default branch, so the target type must match what the chosen branch casts to.
     */
    public final int kind;
    /**
     * Receiver of the callback; its runtime type depends on kind and is cast without checks, so a
     * mismatch throws ClassCastException.
     */
    public final Object target;

    public CallbackDispatcher2(int i10, Object obj) {
        this.kind = i10;
        this.target = obj;
    }

    @Override
    public final void d(Object obj) {
        switch (this.kind) {
            case 12:
                {
                    MineFragment mineFragment = (MineFragment) this.target;
                    ArrayList arrayList = (ArrayList) obj;
                    int i10 = MineFragment.REQUEST_CODE;
                    u9.i_2.f(mineFragment, "this$0");
                    u9.i_2.f(arrayList, "result");
                    // Only the first picked file is used; an empty result list throws
                    // IndexOutOfBoundsException here.
                    m7.d_2 albumFile = (m7.d_2) arrayList.get(0);
                    u9.i_2.e(albumFile, "mAlbumFile");
                    File file = new File(albumFile.a);
                    Uri fromFile = Uri.fromFile(file);
                    u9.i_2.e(fromFile, "fromFile(this)");
                    String[] entries = AboutLinks.ENTRIES;
                    // The MIME type is resolved from the file URI before upload so the repository
                    // can send it with the file.
                    String type = AboutLinks.resolveType(mineFragment.p0(), fromFile);
                    SubjectRepository repository = SubjectRepository.Companion.getInstance(mineFragment.p0());
                    Uri fromFile2 = Uri.fromFile(file);
                    u9.i_2.e(fromFile2, "fromFile(this)");
                    l8.l_2 upload = repository.uploadFile(fromFile2, type, albumFile.j);
                    InvoiceUrlHandler urlHandler = new InvoiceUrlHandler(mineFragment);
                    LambdaAdapter mapper = new LambdaAdapter(7, urlHandler);
                    y8.o_2 mapped = new y8.o_2<>(upload, mapper);
                    l8.q_2 mainThread = m8.a_2.a();
                    // Results are observed on the main thread and tied to the fragment's lifecycle
                    // before the view state is attached.
                    l8.a_2 completable = androidx.activity.m_2.t(new u8.i_2(mapped, mainThread), mineFragment);
                    l1.a_2 binding = mineFragment.binding;
                    u9.i_2.c(binding);
                    ImageView userAvatar = ((MineBinding) binding).userAvatar;
                    // The flag value 124 leaves bit 2 clear, so the avatar view is disabled during
                    // upload, and sets bits 4 and 8, so loading and error toasts are shown; bit 16
                    // makes the message null.
                    l8.a_2 transformed = completable.b(new ViewStateTransformer(mineFragment, userAvatar, null, 124));
                    Context context = mineFragment.p0();
                    transformed.a(new AvatarUploadCallback(mineFragment, file, context));
                    return;
                }
            default:
                {
                    ActivitySendInfo activitySendInfo = (ActivitySendInfo) this.target;
                    Iterable iterable = (ArrayList) obj;
                    SimpleDateFormat simpleDateFormat = ActivitySendInfo.DATE_FORMAT;
                    u9.i_2.f(activitySendInfo, "this$0");
                    u9.i_2.f(iterable, "result");
                    // Each picked file is inserted before the adapter's last item, keeping that
                    // final slot at the end of the list.
                    for (m7.d_2 pickedFile : (Iterable<m7.d_2>) iterable) {
                        f8.c adapter = activitySendInfo.adapter;
                        if (adapter == null) {
                            // Reaching here means the adapter was never initialised; the helper
                            // throws, and the throw only satisfies the compiler.
                            u9.i_2.l("adapter");
                            throw null;
                        }
                        adapter.E(adapter.c() - 1, new ImageItem(pickedFile, null, 2, 2));
                    }
                    return;
                }
        }
    }

    @Override
    public final void b(Object obj) {
        switch (this.kind) {
            case 2:
                {
                    v3.o_2 o_2Var = (v3.o_2) this.target;
                    ((j1_2.b_2) obj).d0(o_2Var);
                    return;
                }
            default:
                ((w3.b_2) obj).w0();
                return;
        }
    }

    public final void c(Display display) {
        long j10;
        k5.j_2 helper = (k5.j_2) this.target;
        if (display != null) {
            double refreshRate = display.getRefreshRate();
            // Frame period in nanoseconds, for example 60 Hz gives 1e9 / 60 = 16,666,666 ns.
            helper.k = (long) (1.0E9d / refreshRate);
            // Allows 80 percent of a frame period, so at 60 Hz this is 13,333,333 ns.
            j10 = helper.k * 80 / 100;
        } else {
            Log.w("VideoFrameReleaseHelper", "Unable to query display refresh rate");
            // Sentinel meaning the refresh period is unknown; both fields get it so neither holds
            // a stale value.
            j10 = -9223372036854775807L;
            helper.k = -9223372036854775807L;
        }
        helper.l = j10;
    }

    @Override
    public final void accept(Object obj) {
        ((z3.h_2.a_2) obj).e((Exception) this.target);
    }

    @Override
    public final void a(Object obj) {
        switch (this.kind) {
            case 11:
                {
                    ActivityOrderConfirm activityOrderConfirm = (ActivityOrderConfirm) this.target;
                    androidx.activity.result.a_2 result = (androidx.activity.result.a_2) obj;
                    int i12 = ActivityOrderConfirm.REQUEST_CODE;
                    u9.i_2.f(activityOrderConfirm, "this$0");
                    // Result code -1 is Activity.RESULT_OK; cancelled or failed picks leave the
                    // current contact unchanged.
                    if (result.a == -1) {
                        Intent intent = result.b;
                        if (intent != null) {
                            Contact contact = (Contact) intent.getParcelableExtra("contact");
                            if (contact != null) {
                                // The empty-contact placeholder is hidden and the contact view
                                // built only on the first selection, before mContact is set, so
                                // later picks just refresh it.
                                if (activityOrderConfirm.mContact == null) {
                                    OrderContactEmptyBinding orderContactEmptyBinding = activityOrderConfirm.mBindingContactEmpty;
                                    if (orderContactEmptyBinding == null) {
                                        u9.i_2.l("mBindingContactEmpty");
                                        throw null;
                                    }
                                    // 8 is View.GONE.
                                    orderContactEmptyBinding.root.setVisibility(8);
                                    activityOrderConfirm.initContactView();
                                }
                                activityOrderConfirm.mContact = contact;
                                activityOrderConfirm.showContact(contact);
                            }
                        }
                    }
                    return;
                }
            case 14:
                {
                    ActivityOrderInfo activityOrderInfo = (ActivityOrderInfo) this.target;
                    androidx.activity.result.a_2 result = (androidx.activity.result.a_2) obj;
                    int i11 = ActivityOrderInfo.DEFAULT_INDEX;
                    u9.i_2.f(activityOrderInfo, "this$0");
                    if (result.a == -1) {
                        activityOrderInfo.fetchSubjectData();
                    }
                    return;
                }
            default:
                {
                    androidx.fragment.app.p_2 logisticsOrderInfoFragment = (LogisticsOrderInfoFragment) this.target;
                    androidx.activity.result.a_2 result = (androidx.activity.result.a_2) obj;
                    int i12 = LogisticsOrderInfoFragment.REQUEST_CODE;
                    u9.i_2.f(logisticsOrderInfoFragment, "this$0");
                    if (result.a == -1) {
                        ((ActivityOrderInfo) logisticsOrderInfoFragment.o0()).fetchSubjectData();
                    }
                    return;
                }
        }
    }

    @Override
    public final void g(TabLayout.g_2 tab, int i) {
        switch (this.kind) {
            case 10:
                {
                    BaseTabActivity baseTabActivity = (BaseTabActivity) this.target;
                    int i10 = BaseTabActivity.REQUEST_CODE;
                    u9.i_2.f(baseTabActivity, "this$0");
                    List tabs = baseTabActivity.tabs;
                    u9.i_2.c(tabs);
                    tab.a(((BaseTabActivity.Tab) tabs.get(i)).getName());
                    return;
                }
            case 13:
                {
                    LogisticsMain logisticsMain = (LogisticsMain) this.target;
                    ActivityManagerInfoMain.Companion companion = ActivityManagerInfoMain.Companion;
                    u9.i_2.f(logisticsMain, "$t");
                    List<VehicleInfo> vehicleInfos = logisticsMain.getVehicleInfos();
                    VehicleInfo info;
                    VehicleInfo.ShippingInfo shippingInfo;
                    String licensePlate;
                    // Falls back when the list is missing, the index is out of range or any nested
                    // value is null.
                    if (vehicleInfos == null || (info = (VehicleInfo) l9.h_2.b0(i, vehicleInfos)) == null
                            || (shippingInfo = info.getShippingInfo()) == null
                            || (licensePlate = shippingInfo.getLicensePlate()) == null) {
                        // Tab labels are one-based, so index 0 shows "车辆1".
                        licensePlate = "车辆" + (i + 1);
                    }
                    tab.a(licensePlate);
                    return;
                }
            default:
                {
                    List boms = (List) this.target;
                    NumberFormat numberFormat = ActivityPurchaseInfo.NUMBER_FORMAT;
                    u9.i_2.f(boms, "$boms");
                    // Tab position must be a valid index into boms, or get throws.
                    tab.a(((Purchases.Bom) boms.get(i)).getTypeDesc());
                    return;
                }
        }
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                {
                    LoadingTransformer loadingTransformer = (LoadingTransformer) this.target;
                    u9.i_2.f(loadingTransformer, "this$0");
                    loadingTransformer.hideLoadingAndEnable();
                    return;
                }
            case 1:
                {
                    RefreshFragment refreshFragment = (RefreshFragment) this.target;
                    int i = RefreshFragment.REQUEST_CODE;
                    u9.i_2.f(refreshFragment, "this$0");
                    SwipeRefreshLayout layout = refreshFragment.refreshLayout;
                    if (layout != null) {
                        layout.setRefreshing(false);
                    }
                    refreshFragment.refreshing = false;
                    return;
                }
            default:
                {
                    InputStream inputStream = (InputStream) this.target;
                    try {
                        inputStream.close();
                    } catch (Exception e) {}
                    return;
                }
        }
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        t9.p_2 function = (t9.p_2) this.target;
        u9.i_2.f(function, "$tmp0");
        return (List) function.j(obj, obj2);
    }

    @Override
    public final void e(Object obj) {
        t9.l_2 function = (t9.l_2) this.target;
        int i = ActivityMain.REQUEST_CODE;
        u9.i_2.f(function, "$tmp0");
        function.b(obj);
    }
}
