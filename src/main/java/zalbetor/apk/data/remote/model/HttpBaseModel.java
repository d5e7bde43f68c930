/*
 * Response envelope whose data field is the payload itself. Success means status "ok", a token
 * error means status "unauthorized", and a null message reads as an empty string.
 */
package zalbetor.apk.data.remote.model;

import com.zalroro.baselibrary.http.IHttpBean;
import kotlin.jvm.internal.Intrinsics;


public final class HttpBaseModel<T> implements IHttpBean<T> {
    private T data;
    private String message;
    private String status;

    @Override // com.zalroro.baselibrary.http.IHttpBean
    public T getData() {
        return this.data;
    }

    @Override // com.zalroro.baselibrary.http.IHttpBean
    public String getCode() {
        // A null status yields the text "null", not null.
        return String.valueOf(this.status);
    }

    @Override // com.zalroro.baselibrary.http.IHttpBean
    public boolean isSuccessful() {
        // A null status compares unequal, so it counts as unsuccessful.
        return Intrinsics.areEqual(this.status, "ok");
    }

    @Override // com.zalroro.baselibrary.http.IHttpBean
    public boolean isTokenError() {
        return Intrinsics.areEqual(this.status, "unauthorized");
    }

    @Override // com.zalroro.baselibrary.http.IHttpBean
    public String getMessage() {
        String str = this.message;
        if (str == null) {
            return "";
        }
        return str;
    }
}
