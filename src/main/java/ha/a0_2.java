// Stands for okhttp3.RequestBody (OkHttp), under its name in the build.
package ha;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public final class a0_2 {
    public static RequestBody c(MediaType contentType, String content) {
        return RequestBody.create(contentType, content);
    }
}
