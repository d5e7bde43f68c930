/*
 * Message record with common fields (key, sender, title, body, kind, creation time) and four
 * optional typed payloads, each a nested immutable class. The outer class is mutable and open to
 * subclassing, which MessageLast uses. Only key, senderKey and senderName reject null, both in the
 * constructor and in their setters. The mask constructors let callers leave nullable arguments
 * out, which turns them into null.
 */
package zalbetor.apk.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public class MessageInfo {
    private ArticleMsg articleMsg;
    private String body;
    /**
     * created is stored as given, with no unit or range check; MessageLast passes 0.
     */
    private long created;
    private String key;
    /**
     * kind is a plain int; nothing here ties its value to which payload field is set.
     */
    private int kind;
    private OrderMsg orderMsg;
    private String senderKey;
    private String senderName;
    private SupplyMsg supplyMsg;
    private SysMsg sysMsg;
    private String title;

    /**
     * Article payload: key and title are required, while summary and coverUrl may be null.
     */
    public static final class ArticleMsg {
        private final String coverUrl;
        private final String key;
        private final String summary;
        private final String title;

        public final String getCoverUrl() {
            return this.coverUrl;
        }

        public final String getKey() {
            return this.key;
        }

        public final String getSummary() {
            return this.summary;
        }

        public final String getTitle() {
            return this.title;
        }

        public ArticleMsg(String key, String title, String summary, String coverUrl) {
            Intrinsics.checkNotNullParameter(key, "key");
            Intrinsics.checkNotNullParameter(title, "title");
            this.key = key;
            this.title = title;
            this.summary = summary;
            this.coverUrl = coverUrl;
        }

        /**
         * Bit 4 nulls summary and bit 8 nulls coverUrl, matching their zero-based positions 2 and
         * 3, so mask 12 nulls both. Other bits are ignored, so key and title always pass through.
         */
        public /* synthetic */ ArticleMsg(String key, String title, String summary, String coverUrl, int mask, DefaultConstructorMarker marker) {
            this(key, title, (mask & 4) != 0 ? null : summary, (mask & 8) != 0 ? null : coverUrl);
        }
    }

    /**
     * Order payload: all six strings are required, while count and the three double amounts are
     * unchecked.
     */
    public static final class OrderMsg {
        private final int count;
        private final String cpxs;
        private final String customer;
        private final String futureCode;
        private final String futurePic;
        private final String key;
        private final String number;
        private final double prePayments;
        private final double price;
        private final double totalPrice;

        public final int getCount() {
            return this.count;
        }

        public final String getCpxs() {
            return this.cpxs;
        }

        public final String getCustomer() {
            return this.customer;
        }

        public final String getFutureCode() {
            return this.futureCode;
        }

        public final String getFuturePic() {
            return this.futurePic;
        }

        public final String getKey() {
            return this.key;
        }

        public final String getNumber() {
            return this.number;
        }

        public final double getPrePayments() {
            return this.prePayments;
        }

        public final double getPrice() {
            return this.price;
        }

        public final double getTotalPrice() {
            return this.totalPrice;
        }

        /**
         * totalPrice is stored as passed and not computed, so count 3 and price 2.5 do not force a
         * total of 7.5; prePayments is likewise independent of the other amounts.
         */
        public OrderMsg(String key, String number, String futurePic, String futureCode, int count, double price, String cpxs, double totalPrice, double prePayments, String customer) {
            Intrinsics.checkNotNullParameter(key, "key");
            Intrinsics.checkNotNullParameter(number, "number");
            Intrinsics.checkNotNullParameter(futurePic, "futurePic");
            Intrinsics.checkNotNullParameter(futureCode, "futureCode");
            Intrinsics.checkNotNullParameter(cpxs, "cpxs");
            Intrinsics.checkNotNullParameter(customer, "customer");
            this.key = key;
            this.number = number;
            this.futurePic = futurePic;
            this.futureCode = futureCode;
            this.count = count;
            this.price = price;
            this.cpxs = cpxs;
            this.totalPrice = totalPrice;
            this.prePayments = prePayments;
            this.customer = customer;
        }
    }

    /**
     * Supply payload: all six strings are required, and total is an unchecked double.
     */
    public static final class SupplyMsg {
        private final String key;
        private final String matDesc;
        private final String matType;
        private final String purchaseDate;
        private final String purchaseNumber;
        private final String supplier;
        private final double total;

        public final String getKey() {
            return this.key;
        }

        public final String getMatDesc() {
            return this.matDesc;
        }

        public final String getMatType() {
            return this.matType;
        }

        public final String getPurchaseDate() {
            return this.purchaseDate;
        }

        public final String getPurchaseNumber() {
            return this.purchaseNumber;
        }

        public final String getSupplier() {
            return this.supplier;
        }

        public final double getTotal() {
            return this.total;
        }

        /**
         * The parameter order differs from the field declaration order, so pass arguments as key,
         * purchaseNumber, purchaseDate, supplier, matType, matDesc, total.
         */
        public SupplyMsg(String key, String purchaseNumber, String purchaseDate, String supplier, String matType, String matDesc, double total) {
            Intrinsics.checkNotNullParameter(key, "key");
            Intrinsics.checkNotNullParameter(purchaseNumber, "purchaseNumber");
            Intrinsics.checkNotNullParameter(purchaseDate, "purchaseDate");
            Intrinsics.checkNotNullParameter(supplier, "supplier");
            Intrinsics.checkNotNullParameter(matType, "matType");
            Intrinsics.checkNotNullParameter(matDesc, "matDesc");
            this.key = key;
            this.purchaseNumber = purchaseNumber;
            this.purchaseDate = purchaseDate;
            this.supplier = supplier;
            this.matType = matType;
            this.matDesc = matDesc;
            this.total = total;
        }
    }

    /**
     * System payload: key, title and type are required, while body and picUrl may be null.
     */
    public static final class SysMsg {
        private final String body;
        private final String key;
        private final String picUrl;
        private final String title;
        private final String type;

        public final String getBody() {
            return this.body;
        }

        public final String getKey() {
            return this.key;
        }

        public final String getPicUrl() {
            return this.picUrl;
        }

        public final String getTitle() {
            return this.title;
        }

        public final String getType() {
            return this.type;
        }

        /**
         * The checks run in this order, so when both key and title are null the error names key.
         */
        public SysMsg(String key, String title, String body, String picUrl, String type) {
            Intrinsics.checkNotNullParameter(key, "key");
            Intrinsics.checkNotNullParameter(title, "title");
            Intrinsics.checkNotNullParameter(type, "type");
            this.key = key;
            this.title = title;
            this.body = body;
            this.picUrl = picUrl;
            this.type = type;
        }

        /**
         * Bits follow parameter positions: key 1, title 2, body 4, picUrl 8, type 16. Only 4 and 8
         * are checked, so mask 12 nulls body and picUrl while type still passes through.
         */
        public /* synthetic */ SysMsg(String key, String title, String body, String picUrl, String type, int mask, DefaultConstructorMarker marker) {
            this(key, title, (mask & 4) != 0 ? null : body, (mask & 8) != 0 ? null : picUrl, type);
        }
    }

    /**
     * Payload getters return null when that payload was never set, so callers must check before
     * use.
     */
    public ArticleMsg getArticleMsg() {
        return this.articleMsg;
    }

    public String getBody() {
        return this.body;
    }

    public long getCreated() {
        return this.created;
    }

    public String getKey() {
        return this.key;
    }

    public int getKind() {
        return this.kind;
    }

    public OrderMsg getOrderMsg() {
        return this.orderMsg;
    }

    public String getSenderKey() {
        return this.senderKey;
    }

    public String getSenderName() {
        return this.senderName;
    }

    public SupplyMsg getSupplyMsg() {
        return this.supplyMsg;
    }

    public SysMsg getSysMsg() {
        return this.sysMsg;
    }

    public String getTitle() {
        return this.title;
    }

    /**
     * Payload setters replace the field outright and accept null, which clears that payload.
     */
    public void setArticleMsg(ArticleMsg articleMsg) {
        this.articleMsg = articleMsg;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public void setCreated(long created) {
        this.created = created;
    }

    /**
     * Rejects null with an exception from Kotlin's parameter check, as do setSenderKey and
     * setSenderName; the other setters accept null.
     */
    public void setKey(String key) {
        Intrinsics.checkNotNullParameter(key, "<set-?>");
        this.key = key;
    }

    /**
     * Any int is accepted; no range is enforced.
     */
    public void setKind(int kind) {
        this.kind = kind;
    }

    public void setOrderMsg(OrderMsg orderMsg) {
        this.orderMsg = orderMsg;
    }

    public void setSenderKey(String senderKey) {
        Intrinsics.checkNotNullParameter(senderKey, "<set-?>");
        this.senderKey = senderKey;
    }

    public void setSenderName(String senderName) {
        Intrinsics.checkNotNullParameter(senderName, "<set-?>");
        this.senderName = senderName;
    }

    public void setSupplyMsg(SupplyMsg supplyMsg) {
        this.supplyMsg = supplyMsg;
    }

    public void setSysMsg(SysMsg sysMsg) {
        this.sysMsg = sysMsg;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Only the three identity strings are checked. Any mix of payloads, including none or all
     * four, is accepted whatever the kind.
     */
    public MessageInfo(String key, String senderKey, String senderName, String title, String body, int kind, SysMsg sysMsg, OrderMsg orderMsg, ArticleMsg articleMsg, SupplyMsg supplyMsg, long created) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(senderKey, "senderKey");
        Intrinsics.checkNotNullParameter(senderName, "senderName");
        this.key = key;
        this.senderKey = senderKey;
        this.senderName = senderName;
        this.title = title;
        this.body = body;
        this.kind = kind;
        this.sysMsg = sysMsg;
        this.orderMsg = orderMsg;
        this.articleMsg = articleMsg;
        this.supplyMsg = supplyMsg;
        this.created = created;
    }

    /**
     * Bit values follow parameter positions, from key 1 up to created 1024, but only 8 (title), 16
     * (body), 64, 128, 256 and 512 (the four payloads) are honoured. MessageLast passes 984 = 512
     * + 256 + 128 + 64 + 16 + 8, so title, body and every payload become null, while kind and
     * created always pass through.
     */
    public /* synthetic */ MessageInfo(String key, String senderKey, String senderName, String title, String body, int kind, SysMsg sysMsg, OrderMsg orderMsg, ArticleMsg articleMsg, SupplyMsg supplyMsg, long created, int mask, DefaultConstructorMarker marker) {
        this(key, senderKey, senderName, (mask & 8) != 0 ? null : title, (mask & 16) != 0 ? null : body, kind, (mask & 64) != 0 ? null : sysMsg, (mask & 128) != 0 ? null : orderMsg, (mask & 256) != 0 ? null : articleMsg, (mask & 512) != 0 ? null : supplyMsg, created);
    }
}
