/*
 * Builds a FileFetcher for any File and accepts every input.
 */
package app.glide;

import b2.i_2;
import b2.k_2;

import d2.v_2;

import java.io.File;

public final class FileLoaderFactory implements k_2<File, File> {
    @Override // b2.k_2
    public final v_2<File> a(File file, int width, int height, i_2 options) {
        // Width, height and options are ignored, because the fetcher only returns the file as
        // given.
        return new FileFetcher(file);
    }

    @Override // b2.k_2
    public final boolean b(File file, i_2 options) {
        return true;
    }
}
