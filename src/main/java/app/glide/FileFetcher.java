/*
 * Wraps a single File and returns it unchanged from get, with nothing to release in b.
 */
package app.glide;

import d2.v_2;

import java.io.File;

public final class FileFetcher implements v_2<File> {
    public final File file;

    public FileFetcher(File file) {
        a7.b_2.m(file);
        this.file = file;
    }

    @Override // d2.v_2
    public final void b() {
    }

    @Override // d2.v_2
    public final Class<File> d() {
        // Reports the held object's runtime class, so a File subclass is reported as that
        // subclass.
        return (Class<File>) this.file.getClass();
    }

    @Override // d2.v_2
    public final int c() {
        return 1;
    }

    @Override // d2.v_2
    public final File get() {
        return this.file;
    }
}
