/*
 * An append-only list kept as a chain of five-slot arrays. Slots 0 to 3 hold values and slot 4
 * links to the next array. add fills tail, and anyMatch walks from head until the predicate
 * returns true or the chain runs out.
 */
package app.rx;

import functional.ValuePredicate;

public final class ChunkedList<T> {

    public Object[] tail;
    public final Object[] head = new Object[5];
    /**
     * Counts values in the tail chunk only, not in the whole list. After five adds it is 1,
     * because the fifth value opened a new chunk.
     */
    public int size;

    public ChunkedList() {
        tail = head;
    }

    public final void add(T value) {
        int curSize = this.size;
        int localCapacity = 4;
        if (curSize == localCapacity) {
            // the last slot of a full chunk links to the next chunk
            Object[] tmpArr = new Object[5];
            tail[localCapacity] = tmpArr;
            tail = tmpArr;
            curSize = 0;
        }
        tail[curSize] = value;
        this.size = curSize + 1;
    }

    public final void anyMatch(ChunkPredicate<? super T> predicate) {
        Object[] next = head;
        int localCapacity = 4;
        while (true) {
            for (int cnt = 0; cnt < localCapacity; cnt++) {
                Object value = next[cnt];
                // Unfilled slots are null, so the first null ends the scan of this chunk.
                if (value == null) {
                    break;
                }
                if (predicate.test((T) value)) {
                    return;
                }
            }
            // The tail chunk's link slot is still null, so the walk ends here.
            next = (Object[]) next[localCapacity];
            if (next == null) {
                return;
            }
        }
    }

    public interface ChunkPredicate<T> extends ValuePredicate<T> {
        @Override
        boolean test(T value);
    }

}
