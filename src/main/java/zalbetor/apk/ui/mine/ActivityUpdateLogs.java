/*
 * List screen showing the release history from the bundled asset update_logs.json, with no network
 * request involved. requestPage returns an Observable that reads and parses the file on the io
 * scheduler, giving one UpdateLog per version. convertItem wraps each UpdateLog in an
 * UpdateLogItem for the flexible adapter.
 */
package zalbetor.apk.ui.mine;

import android.content.Context;
import android.os.Bundle;

import app.base.LoadType;
import app.base.SimpleBindingAdapter;
import app.collections.SubjectRepository;
import app.items.UpdateLogItem;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.reactivex.Observable;

import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import zalbetor.apk.model.UpdateLog;

public final class ActivityUpdateLogs extends SimpleBindingAdapter
{

    @Override public final void readArguments(Bundle arguments) { }

    @Override public final eu.davidea.flexibleadapter.items.IFlexible<?> getProgressItem()
    {
        return null;
    }

    /**
     * The LoadType is ignored, so every load rereads the whole file and returns the same list.
     * fromCallable defers the read until subscription.
     */
    @Override public final Observable requestPage(LoadType type)
    {
        SubjectRepository repository = SubjectRepository.Companion.get(this);
        Observable source = Observable.fromCallable(() -> readUpdateLogs(repository.context));
        io.reactivex.Scheduler scheduler = io.reactivex.schedulers.Schedulers.io();
        if (scheduler == null) {
            throw new NullPointerException("scheduler is null");
        }
        return source.subscribeOn(scheduler);
    }

    /**
     * Reads the asset update_logs.json, a map from version name to its lines, as one UpdateLog per
     * version in the file's order.
     */
    public static List<UpdateLog> readUpdateLogs(Context context) throws Exception {
        // try-with-resources closes the reader on both success and failure. A missing asset throws
        // an IOException, which fromCallable delivers to subscribers as an error.
        try (InputStreamReader reader = new InputStreamReader(context.getAssets().open("update_logs.json"))) {
            // Asking Gson for a LinkedHashMap keeps the JSON key order. For example,
            // {"2.4.4":["a","b"],"2.4.3":["c"]} becomes two UpdateLogs, 2.4.4 first and then
            // 2.4.3.
            Map<String, List<String>> map = new Gson().fromJson(reader, new TypeToken<LinkedHashMap<String, List<String>>>() { }.getType());
            List<UpdateLog> logs = new ArrayList<>();
            for (Map.Entry<String, List<String>> entry : map.entrySet()) {
                logs.add(new UpdateLog(entry.getKey(), entry.getValue()));
            }
            return logs;
        }
    }

    @Override public final eu.davidea.flexibleadapter.items.IFlexible convertItem(Object model)
    {
        // Any model that is not an UpdateLog throws ClassCastException here.
        UpdateLog log = (UpdateLog) model;
        return new UpdateLogItem(log);
    }

    public ActivityUpdateLogs()
    {
        super(ActivityUpdateLogsInflater.INSTANCE);
    }

}
