package zalbetor.apk.ui.mine;

import android.os.Bundle;

import app.base.LoadType;
import app.base.RepositoryCallable;
import app.base.SimpleBindingAdapter;
import app.collections.SubjectRepository;
import app.items.UpdateLogItem;

import io.reactivex.Observable;

import y8.e_2;
import y8.i0_2;

import zalbetor.apk.model.UpdateLog;

/**
 * Paged list of update logs; each model is shown as an UpdateLogItem.
 */
public final class ActivityUpdateLogs extends SimpleBindingAdapter
{

    @Override public final void readArguments(Bundle arguments) { }

    /**
     * Returns null, so no progress row is added while pages load.
     */
    @Override public final eu.davidea.flexibleadapter.items.IFlexible<?> getProgressItem()
    {
        return null;
    }

    /**
     * The load type is ignored; every request reads the same repository source.
     */
    @Override public final Observable requestPage(LoadType type)
    {
        SubjectRepository repository = SubjectRepository.Companion.get(this);
        e_2 source = new e_2<>(new RepositoryCallable(6, repository));
        io.reactivex.Scheduler scheduler = io.reactivex.schedulers.Schedulers.a;
        // Fails early with a clear message if the scheduler has not been set.
        if (scheduler == null) {
            throw new NullPointerException("scheduler is null");
        }
        return new i0_2<>(source, scheduler);
    }

    /**
     * Models must be UpdateLog instances or the cast throws.
     */
    @Override public final eu.davidea.flexibleadapter.items.IFlexible convertItem(Object model)
    {
        UpdateLog log = (UpdateLog) model;
        return new UpdateLogItem(log);
    }

    public ActivityUpdateLogs()
    {
        super(ActivityUpdateLogsInflater.INSTANCE);
    }

}
