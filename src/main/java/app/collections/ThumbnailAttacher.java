/*
 * Maps the thumbnail's upload result to a one-item Observable of the video, writing the thumbnail
 * URL into the video's cover on the way.
 */
package app.collections;

import io.reactivex.Observable;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Given the uploaded thumbnail, sets its URL as the cover of the uploaded video and hands the video
 * on.
 */
public final class ThumbnailAttacher extends Lambda<Observable<BillPageRequest>> implements Function1<BillPageRequest, Observable<BillPageRequest>> {
    public final BillPageRequest video;

    public ThumbnailAttacher(BillPageRequest video) {
        // Arity 1 for the Kotlin Lambda base, matching invoke's single argument.
        super(1);
        this.video = video;
    }

    @Override
    public Observable<BillPageRequest> invoke(BillPageRequest image) {
        // The shared video object is changed in place, and the item emitted is that same instance.
        video.cover = image.url;
        return Observable.just(video);
    }
}
