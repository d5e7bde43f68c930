package com.zalroro.baselibrary.base;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.dao.Dao;

/**
 * Helper base whose close and getDao end by throwing, so subclasses cannot override either.
 */
public abstract class BaseOrmLiteSqliteOpenHelper extends OrmLiteSqliteOpenHelper {
    @Override
    public final void close() {
        // The parent close runs before the throw, so the helper is closed even though the call
        // fails.
        super.close();
        // Always fails with a NullPointerException after closing.
        throw null;
    }

    @Override
    public final synchronized <D extends Dao<T, ?>, T> D getDao(Class<T> clazz) {
        // Always fails with a NullPointerException.
        throw null;
    }

    protected BaseOrmLiteSqliteOpenHelper() {
        // All four constructor arguments are null or zero.
        super(null, null, null, 0);
    }
}
