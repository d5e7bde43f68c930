/*
 * MessageInfo with kind 1, created 0, empty strings for the three required text fields and,
 * through mask 984, null title, body and payloads, plus a mutable existNew flag.
 */
package zalbetor.apk.model;

public final class MessageLast extends MessageInfo {
    private boolean existNew;

    public MessageLast(boolean existNew) {
        super("", "", "", null, null, 1, null, null, null, null, 0L, 984, null);
        this.existNew = existNew;
    }

    public final boolean getExistNew() {
        return this.existNew;
    }

    public final void setExistNew(boolean existNew) {
        this.existNew = existNew;
    }
}
