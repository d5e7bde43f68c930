/*
 * An open-addressing hash set that uses linear probing over a power-of-two table. add mixes hashes
 * with Fibonacci hashing, ignores values already present by equals, and doubles the table once
 * size reaches three quarters of capacity. backwardShift is the removal step: it closes the gap
 * left by a removed entry so that later probes still reach their values.
 */
package app.rx;

public final class ObjectHashSet<T> {

    public T[] table;
    public int mask;
    public int size;
    public int threshold;

    @SuppressWarnings("unchecked")
    public ObjectHashSet() {
        // Rounds 16 up to a power of two. 15 has 28 leading zeros, so capacity is 1 << 4 = 16,
        // mask is 15 and threshold is 12.
        int capacity = 1 << (32 - Integer.numberOfLeadingZeros(16 - 1));
        mask = capacity - 1;
        this.threshold = (int) (capacity * 0.75f);
        table = (T[]) new Object[capacity];
    }

    /**
     * A null value throws NullPointerException at hashCode, so null never gets stored, and a null
     * slot always means empty.
     */
    public final void add(T value) {
        T[] table2 = table;
        int mask2 = mask;
        // Fibonacci hashing with the upper bits folded in, then linear probing
        int knuthHash = value.hashCode() * -1640531527;
        int index = (knuthHash ^ knuthHash >>> 16) & mask2;
        T table2Index = table2[index];
        if (table2Index != null) {
            Object k3 = table2Index;
            if (k3.equals(value)) {
                return;
            }
            while (true) {
                index = (index + 1) & mask2;
                k3 = table2[index];
                if (k3 == null) {
                    break;
                }
                if (k3.equals(value)) {
                    return;
                }
            }
        }
        table2[index] = value;
        int i3 = size + 1;
        size = i3;
        // With 16 slots, the 12th distinct value triggers growth to 32 slots, with mask 31 and
        // threshold 24.
        if (i3 >= threshold) {
            // grow to twice the capacity and re-insert every entry
            T[] table3 = table;
            int length2 = table3.length;
            int cap2 = length2 << 1;
            int mask3 = cap2 - 1;
            @SuppressWarnings("unchecked") Object[] next2 = new Object[cap2];
            int cnt = i3;
            int length = length2;
            while (true) {
                int cnt2 = cnt - 1;
                if (cnt == 0) {
                    break;
                }
                do {
                    // Steps back from the old table's end to the next occupied slot. cnt counts
                    // the entries left to move, so the scan stops after the last one.
                    length--;
                } while (table3[length] == null);
                int knuthHash2 = table3[length].hashCode() * -1640531527;
                int j = (knuthHash2 ^ knuthHash2 >>> 16) & mask3;
                if (next2[j] != null) {
                    do {
                        j = (j + 1) & mask3;
                    } while (next2[j] != null);
                }
                next2[j] = table3[length];
                cnt = cnt2;
            }
            this.mask = mask3;
            this.threshold = (int) (cap2 * 0.75f);
            this.table = (T[]) next2;
        }
    }

    /**
     * The caller passes the removed entry's index, the table and its mask, and size drops by one.
     * Each later entry in the probe run whose home slot hc lies outside the cyclic range (index,
     * pos] moves back into the hole. The run stops at an empty slot, and the last hole is cleared.
     */
    public final void backwardShift(int index, int mask3, Object[] next) {
        int curSize = size - 1;
        size = curSize;

        while (true) {
            int pos = index + 1;
            while (true) {
                pos &= mask3;
                Object k2 = next[pos];
                if (k2 == null) {
                    next[index] = null;
                    return;
                }
                int r2 = k2.hashCode() * -1640531527;
                int hc = (r2 ^ r2 >>> 16) & mask3;
                if (index <= pos ? index >= hc || hc > pos : index >= hc && hc > pos) {
                    next[index] = k2;
                    index = pos;
                    break;
                }
                pos++;
            }
        }
    }

}
