/*
 * Snapshot of new-message state: an overall flag, seven per-category flags and, for each category,
 * its latest MessageLast, which may be null. All values are fixed at construction and only read
 * through getters. The overall flag is stored as given and is not derived from the category flags.
 */
package zalbetor.apk.data.remote.model;

import kotlin.jvm.internal.DefaultConstructorMarker;

import zalbetor.apk.model.MessageLast;

public final class RemoteMessage {
    private final boolean existNew;
    private final boolean existNewArticle;
    private final boolean existNewFuture;
    private final boolean existNewOrder;
    private final boolean existNewProgress;
    private final boolean existNewSolicit;
    private final boolean existNewSupply;
    private final boolean existNewSys;
    /**
     * Each message field matches an exist flag by name only; nothing in the code links the two.
     */
    private final MessageLast newArticleMsg;
    private final MessageLast newFutureMsg;
    private final MessageLast newOrderMsg;
    private final MessageLast newProgressMsg;
    private final MessageLast newSolicitMsg;
    private final MessageLast newSupplyMsg;
    private final MessageLast newSysMsg;

    /**
     * Bit n of mask nulls the parameter at zero-based position n, but only bits 0x100 to 0x4000,
     * the seven message parameters, are checked, so the eight booleans always pass through.
     * Example: mask 0x300 sets bits 8 and 9, so newSysMsg and newOrderMsg become null while the
     * other messages keep their arguments.
     */
    public /* synthetic */ RemoteMessage(boolean existNew, boolean existNewSys, boolean existNewOrder, boolean existNewSupply, boolean existNewArticle, boolean existNewProgress, boolean existNewFuture, boolean existNewSolicit, MessageLast newSysMsg, MessageLast newOrderMsg, MessageLast newSupplyMsg, MessageLast newArticleMsg, MessageLast newProgressMsg, MessageLast newFutureMsg, MessageLast newSolicitMsg, int mask, DefaultConstructorMarker marker) {
        this(existNew, existNewSys, existNewOrder, existNewSupply, existNewArticle, existNewProgress, existNewFuture, existNewSolicit, (mask & 0x100) != 0 ? null : newSysMsg, (mask & 0x200) != 0 ? null : newOrderMsg, (mask & 0x400) != 0 ? null : newSupplyMsg, (mask & 0x800) != 0 ? null : newArticleMsg, (mask & 0x1000) != 0 ? null : newProgressMsg, (mask & 0x2000) != 0 ? null : newFutureMsg, (mask & 0x4000) != 0 ? null : newSolicitMsg);
    }

    /**
     * No argument is checked, so any message field may be null even when its matching exist flag
     * is true.
     */
    public RemoteMessage(boolean existNew, boolean existNewSys, boolean existNewOrder, boolean existNewSupply, boolean existNewArticle, boolean existNewProgress, boolean existNewFuture, boolean existNewSolicit, MessageLast newSysMsg, MessageLast newOrderMsg, MessageLast newSupplyMsg, MessageLast newArticleMsg, MessageLast newProgressMsg, MessageLast newFutureMsg, MessageLast newSolicitMsg) {
        this.existNew = existNew;
        this.existNewSys = existNewSys;
        this.existNewOrder = existNewOrder;
        this.existNewSupply = existNewSupply;
        this.existNewArticle = existNewArticle;
        this.existNewProgress = existNewProgress;
        this.existNewFuture = existNewFuture;
        this.existNewSolicit = existNewSolicit;
        this.newSysMsg = newSysMsg;
        this.newOrderMsg = newOrderMsg;
        this.newSupplyMsg = newSupplyMsg;
        this.newArticleMsg = newArticleMsg;
        this.newProgressMsg = newProgressMsg;
        this.newFutureMsg = newFutureMsg;
        this.newSolicitMsg = newSolicitMsg;
    }

    /**
     * Flag getters return what the constructor received; none is computed from the message fields.
     */
    public final boolean getExistNew() {
        return this.existNew;
    }

    public final boolean getExistNewArticle() {
        return this.existNewArticle;
    }

    public final boolean getExistNewFuture() {
        return this.existNewFuture;
    }

    public final boolean getExistNewOrder() {
        return this.existNewOrder;
    }

    public final boolean getExistNewProgress() {
        return this.existNewProgress;
    }

    public final boolean getExistNewSolicit() {
        return this.existNewSolicit;
    }

    public final boolean getExistNewSupply() {
        return this.existNewSupply;
    }

    public final boolean getExistNewSys() {
        return this.existNewSys;
    }

    /**
     * Message getters return the stored value directly and may return null.
     */
    public final MessageLast getNewArticleMsg() {
        return this.newArticleMsg;
    }

    public final MessageLast getNewFutureMsg() {
        return this.newFutureMsg;
    }

    public final MessageLast getNewOrderMsg() {
        return this.newOrderMsg;
    }

    public final MessageLast getNewProgressMsg() {
        return this.newProgressMsg;
    }

    public final MessageLast getNewSolicitMsg() {
        return this.newSolicitMsg;
    }

    public final MessageLast getNewSupplyMsg() {
        return this.newSupplyMsg;
    }

    public final MessageLast getNewSysMsg() {
        return this.newSysMsg;
    }
}
