/*
 * Solver variable carrying a 9-entry coefficient vector, a priority, a value and a list of rows,
 * called clients, that reference it. addClient registers a row without duplicates. notifyClientsOf
 * and setValueAndNotify call back each registered row and then empty the list, so rows must
 * register again to hear later changes. compareTo orders variables by priority.
 */
package solver;

import java.util.Arrays;

public final class SolverVariable
implements Comparable {
    public float[] coefficients;
    public LinearRow[] clients;
    public int clientCount;
    public int kind;
    public int lastPivotIndex;
    public int pendingCount;
    public int priority;
    public boolean queued;
    public float[] scratchCoefficients;
    public int strength;
    public float value;
    public boolean valueSet;

    /**
     * priority and lastPivotIndex start at -1, and the client array starts with room for 16.
     */
    public SolverVariable(int kind) {
        this.priority = -1;
        this.lastPivotIndex = -1;
        this.strength = 0;
        this.valueSet = false;
        this.scratchCoefficients = new float[9];
        this.coefficients = new float[9];
        this.clients = new LinearRow[16];
        this.clientCount = 0;
        this.pendingCount = 0;
        this.kind = kind;
    }

    /**
     * A row already registered is skipped, so each client appears only once; the array doubles
     * when full.
     */
    public final void addClient(LinearRow linearRow) {
        int count;
        for (int i = 0; i < (count = this.clientCount); ++i) {
            if (this.clients[i] != linearRow) continue;
            return;
        }
        if (count >= this.clients.length) {
            this.clients = Arrays.copyOf(this.clients, this.clients.length * 2);
        }
        this.clients[this.clientCount] = linearRow;
        this.clientCount = this.clientCount + 1;
    }

    public final void notifyClientsOf(LinearSystem linearSystem, LinearRow linearRow) {
        // The count is read before the loop and clientCount is set to 0 after it, so only rows
        // registered before the call are notified, and none stay registered afterwards.
        int count = this.clientCount;
        for (int i = 0; i < count; ++i) {
            this.clients[i].updateFromRow(linearSystem, linearRow, false);
        }
        this.clientCount = 0;
    }

    /**
     * Shifts later clients left to keep their order; a row that is not registered is ignored.
     */
    public final void removeClient(LinearRow linearRow) {
        int count = this.clientCount;
        int i = 0;
        while (i < count) {
            if (this.clients[i] == linearRow) {
                int j = i;
                while (j < count - 1) {
                    this.clients[j] = this.clients[j + 1];
                    ++j;
                }
                this.clientCount = this.clientCount - 1;
                return;
            }
            ++i;
        }
    }

    public final void reset() {
        this.kind = 5;
        this.strength = 0;
        this.priority = -1;
        this.lastPivotIndex = -1;
        this.value = 0.0f;
        this.valueSet = false;
        // Clearing the array slots drops the references to former clients along with the count.
        int count = this.clientCount;
        for (int i = 0; i < count; ++i) {
            this.clients[i] = null;
        }
        this.clientCount = 0;
        this.pendingCount = 0;
        this.queued = false;
        Arrays.fill(this.coefficients, 0.0f);
    }

    @Override
    public final String toString() {
        return "" + this.priority;
    }

    @Override
    public final int compareTo(Object object) {
        // Subtraction gives ascending priority order, so an unset priority of -1 sorts first.
        return this.priority - ((SolverVariable)object).priority;
    }

    /**
     * Stores the value, resets lastPivotIndex, and tells each registered row through
     * updateFromVariable before clearing the list.
     */
    public final void setValueAndNotify(LinearSystem linearSystem, float value) {
        this.value = value;
        this.valueSet = true;
        int count = this.clientCount;
        this.lastPivotIndex = -1;
        for (int i = 0; i < count; ++i) {
            this.clients[i].updateFromVariable(linearSystem, this, false);
        }
        this.clientCount = 0;
    }
}
