package zalbetor.apk;

import android.app.Application;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;

import androidx.activity.l_2;
import androidx.activity.m_2;

import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.mmkv.MMKV;

import app.user.a_2;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

import x1.c;

import y1.b_2;

import y2.d_2;

public final class MyApplication extends Application {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    @Override // android.app.Application
    public final void onCreate() {
        File file;
        super.onCreate();
        c.d = a_2.j;
        // Crash reporting starts before the rest of setup so failures later in onCreate are
        // captured.
        CrashReport.initCrashReport(this, "YOUR_BUGLY_APP_ID", false);
        // External Logs folder is used only when the permission check on two entries of l_2.D
        // passes and storage is mounted; otherwise, and when getExternalFilesDir returns null,
        // logs go to the cache directory.
        if (!g7.a_2.a(this, Arrays.copyOf(l_2.D, 2)) || !Intrinsics.areEqual(Environment.getExternalStorageState(), "mounted")) {
            file = new File(getCacheDir(), "Logs");
        } else {
            file = getExternalFilesDir("Logs");
            if (file == null) {
                file = new File(getCacheDir(), "Logs");
            }
        }
        if (!file.exists()) {
            file.mkdirs();
        }
        String path = file.getPath();
        SimpleDateFormat simpleDateFormat = b_2.a;
        y2.a_2.a_3 configBuilder = new y2.a_2.a_3();
        configBuilder.b = "App";
        configBuilder.a = 4;
        y2.a_2 logConfig = configBuilder.a();
        a7.b_2 printer = new a7.b_2();
        // An empty path falls back to the printer alone, without file output.
        if (TextUtils.isEmpty(path)) {
            d_2.a(logConfig, printer);
        } else {
            e3.a_2.a_3 filePrinterBuilder = new e3.a_2.a_3(path);
            filePrinterBuilder.b = new h3.a_2();
            // Each log file is capped at 5242880 bytes, 5 MiB (5 × 1024 × 1024).
            filePrinterBuilder.c = new f3.a_2(5242880L);
            filePrinterBuilder.d = new g3.b_2(0);
            filePrinterBuilder.e = new com.google.gson.internal.b_2();
            d_2.a(logConfig, printer, new e3.a_2(filePrinterBuilder));
        }
        // MMKV is set up before the album config and lifecycle callbacks, which come after it in
        // this method.
        MMKV.d(this);
        m7.c.a_2 builder = new m7.c.a_2();
        builder.a = new m_2();
        m7.c albumConfig = new m7.c(builder);
        // The album config may be set only once; a second call keeps the first config and logs a
        // warning instead of throwing.
        if (m7.b_2.a == null) {
            m7.b_2.a = albumConfig;
        } else {
            Log.w("Album", new IllegalStateException("Illegal operation, only allowed to configure once."));
        }
        db.a_2 logger = db.a_2.b;
        io.reactivex.plugins.RxJavaPlugins.a = new fb.c(3, logger);
        registerActivityLifecycleCallbacks(new db.b_2(this));
    }
}
