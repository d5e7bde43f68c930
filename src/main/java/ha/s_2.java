// Stands for okhttp3.MediaType (OkHttp), under its name in the build.
package ha;

import okhttp3.MediaType;

public final class s_2 {
    public static MediaType b(String string) {
        return MediaType.parse(string);
    }
}
