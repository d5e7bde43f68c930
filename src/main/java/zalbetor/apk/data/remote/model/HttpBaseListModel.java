/*
 * Response envelope for paged lists. The payload sits in a ListModel that holds the list together
 * with count and total, and IHttpBean callers see only the inner list through getData. Success and
 * token errors are both read from the status string.
 */
package zalbetor.apk.data.remote.model;

import com.zalroro.baselibrary.http.IHttpBean;
import kotlin.jvm.internal.Intrinsics;


public final class HttpBaseListModel<T> implements IHttpBean<T> {
    private ListModel<T> data;
    private String message;
    private String status;

    public static final class ListModel<T> {
        private final int count;
        private final T list;
        private final int total;

        public final int getCount() {
            return this.count;
        }

        public final T getList() {
            return this.list;
        }

        public final int getTotal() {
            return this.total;
        }

        public ListModel(int count, T list, int total) {
            this.count = count;
            this.list = list;
            this.total = total;
        }
    }

    /**
     * Returns null when data is absent; count and total are not exposed through this interface.
     */
    @Override // com.zalroro.baselibrary.http.IHttpBean
    public T getData() {
        ListModel<T> listModel = this.data;
        if (listModel != null) {
            return listModel.getList();
        }
        return null;
    }

    @Override // com.zalroro.baselibrary.http.IHttpBean
    public String getCode() {
        // String.valueOf turns a null status into the text "null" rather than returning null.
        return String.valueOf(this.status);
    }

    @Override // com.zalroro.baselibrary.http.IHttpBean
    public boolean isSuccessful() {
        // The comparison handles null, so a missing status counts as unsuccessful.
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
