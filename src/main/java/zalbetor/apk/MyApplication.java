/*
 * Process-wide setup that runs once in onCreate, before any activity. It sets the default click
 * interval, starts crash reporting, and picks and creates a log folder. It then initializes XLog
 * with a console printer and, when a path exists, a file printer. After that it initializes MMKV
 * and the Album library with its image loader, routes RxJava's undeliverable errors to AppLogger,
 * and registers an activity lifecycle logger.
 */
package zalbetor.apk;

import android.Manifest;
import android.app.Application;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;

import com.elvishew.xlog.LogConfiguration;
import com.elvishew.xlog.XLog;
import com.elvishew.xlog.flattener.ClassicFlattener;
import com.elvishew.xlog.printer.AndroidPrinter;
import com.elvishew.xlog.printer.file.FilePrinter;
import com.elvishew.xlog.printer.file.backup.FileSizeBackupStrategy;
import com.elvishew.xlog.printer.file.clean.NeverCleanStrategy;
import com.elvishew.xlog.printer.file.naming.DateFileNameGenerator;

import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.mmkv.MMKV;
import com.yanzhenjie.album.Album;
import com.yanzhenjie.album.AlbumConfig;

import app.common.ClickConfig;
import app.user.AboutLinks;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

import pub.devrel.easypermissions.EasyPermissions;

import io.reactivex.plugins.RxJavaPlugins;

public final class MyApplication extends Application {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Storage permissions; the Logs folder goes to external storage only when both are granted.
     */
    public static final String[] STORAGE_PERMISSIONS = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    @Override // android.app.Application
    public final void onCreate() {
        File file;
        super.onCreate();
        // Set before any activity is created, so code that reads ClickConfig.DEFAULT_INTERVAL
        // later sees this value.
        ClickConfig.DEFAULT_INTERVAL = AboutLinks.clickIntervalMs;
        CrashReport.initCrashReport(this, "YOUR_BUGLY_APP_ID", false);
        // External Logs folder is used only when the permission check on the two STORAGE_PERMISSIONS
        // passes and storage is mounted; otherwise, and when getExternalFilesDir returns null,
        // logs go to the cache directory.
        if (!EasyPermissions.hasPermissions(this, Arrays.copyOf(STORAGE_PERMISSIONS, 2)) || !Intrinsics.areEqual(Environment.getExternalStorageState(), "mounted")) {
            file = new File(getCacheDir(), "Logs");
        } else {
            file = getExternalFilesDir("Logs");
            if (file == null) {
                file = new File(getCacheDir(), "Logs");
            }
        }
        if (!file.exists()) {
            // Creates the folder and any missing parents before the file printer is given its
            // path.
            file.mkdirs();
        }
        String path = file.getPath();
        SimpleDateFormat simpleDateFormat = AboutLinks.dateFormat;
        LogConfiguration.Builder configBuilder = new LogConfiguration.Builder();
        configBuilder.tag("App");
        // 4 equals android.util.Log.INFO, so verbose and debug messages are dropped.
        configBuilder.logLevel(4);
        LogConfiguration logConfig = configBuilder.build();
        AndroidPrinter printer = new AndroidPrinter();
        // An empty path leaves only console logging; otherwise logs go both to the console and to
        // files.
        if (TextUtils.isEmpty(path)) {
            XLog.init(logConfig, printer);
        } else {
            FilePrinter.Builder filePrinterBuilder = new FilePrinter.Builder(path);
            filePrinterBuilder.fileNameGenerator(new DateFileNameGenerator());
            // 5242880 bytes is 5 × 1024 × 1024, so a log file is moved to a backup once it passes
            // 5 MiB.
            filePrinterBuilder.backupStrategy(new FileSizeBackupStrategy(5242880L));
            // Old log files and backups are never deleted.
            filePrinterBuilder.cleanStrategy(new NeverCleanStrategy());
            filePrinterBuilder.flattener(new ClassicFlattener());
            XLog.init(logConfig, printer, filePrinterBuilder.build());
        }
        MMKV.initialize(this);
        AlbumConfig.Builder builder = AlbumConfig.newBuilder(this);
        builder.setAlbumLoader(new AlbumImageLoader());
        AlbumConfig albumConfig = builder.build();
        Album.initialize(albumConfig);
        AppLogger logger = AppLogger.INSTANCE;
        // Without a handler, RxJava sends undeliverable errors to the thread's uncaught-exception
        // handler, which usually ends the process; here they are logged instead.
        RxJavaPlugins.setErrorHandler(logger::error);
        registerActivityLifecycleCallbacks(new ActivityLifecycleLogger(this));
    }
}
