/*
 * Keeps one row's sparse coefficients as a singly linked list threaded through three parallel
 * arrays, ordered by ascending variable priority. Each slot holds a priority, which indexes
 * variablePool.variables to recover the variable, along with its coefficient and the slot of the
 * next entry. add sets a coefficient and addSingle accumulates one, and when an entry is new both
 * register the owning LinearRow as a client of the variable and raise its pendingCount. remove and
 * the zero paths undo this, with client removal governed by removeFromClient. Freed slots are
 * reused before the arrays double in size.
 */
package solver;

import java.util.Arrays;

public final class ArrayRow implements LinearRow.RowVariables {
    /**
     * The row registered with each variable through addClient and removeClient.
     */
    public final LinearRow system;
    /**
     * Number of live entries; every walk stops after this many steps even if a link is stale.
     */
    public int size;
    public int capacity;
    /**
     * Priority per slot; remove writes -1 so the slot can be reused.
     */
    public int[] variableIds;
    /**
     * Slot of the next entry in list order, -1 at the end.
     */
    public int[] nextIndices;
    public float[] constants;
    /**
     * First slot in list order, -1 when the row is empty.
     */
    public int head;
    /**
     * While not full, the last slot handed out in sequence; once full, the slot most recently
     * freed, so the next insert can try it first.
     */
    public int tail;
    public boolean full;
    public final SolverCache variablePool;

    @Override
    public final String toString() {
        var sb = "";
        var index = this.head;
        int count = 0;
        while (index != -1 && count < this.size) {
            sb = sb + " -> " + this.constants[index] + " : " + this.variablePool.variables[this.variableIds[index]];
            count++;
            index = this.nextIndices[index];
        }
        return sb;
    }

    public ArrayRow(LinearRow linearRow, SolverCache solverCache) {
        this.size = 0;
        this.capacity = 8;
        this.variableIds = new int[this.capacity];
        this.nextIndices = new int[this.capacity];
        this.constants = new float[this.capacity];
        this.head = -1;
        this.tail = -1;
        this.full = false;

        this.system = linearRow;
        this.variablePool = solverCache;
    }

    /**
     * Sets, not adds to, the coefficient; a value of exactly 0 removes the entry instead, and an
     * existing entry is overwritten without touching pendingCount or clients.
     */
    @Override
    public final void add(SolverVariable variable, float value) {
        if (value == 0) {
            remove(variable, true);
            return;
        }
        if (this.head == -1) {
            this.head = 0;
            this.constants[0] = value;
            this.variableIds[0] = variable.priority;
            this.nextIndices[0] = -1;
            variable.pendingCount++;
            variable.addClient(system);
            this.size++;
            if (!this.full) {
                this.tail++;
                if (this.tail >= variableIds.length) {
                    this.full = true;
                    this.tail = variableIds.length - 1;
                }
            }
            return;
        }
        // Since the list is sorted, position ends on the last entry with a smaller priority, and
        // inserting after it keeps the order; e.g. priorities 2, 5, 9 and a new 7 give position at
        // 5.
        int index = this.head;
        int count = 0;
        var position = -1;
        while (index != -1 && count < this.size) {
            if (this.variableIds[index] == variable.priority) {
                this.constants[index] = value;
                return;
            }
            if (this.variableIds[index] < variable.priority) {
                position = index;
            }
            count++;
            index = this.nextIndices[index];
        }
        // Slot choice: the next unused slot while not full, else the freed tail slot, else length,
        // which forces the scan below.
        var newIndex = this.full ? this.variableIds[this.tail] != -1 ? this.variableIds.length : this.tail : this.tail + 1;
        // A free slot exists somewhere when size is below length, so the first -1 is reused
        // instead of growing.
        if (newIndex >= this.variableIds.length && this.size < this.variableIds.length) {
            for (int i = 0; i < this.variableIds.length; i++) {
                if (this.variableIds[i] == -1) {
                    newIndex = i;
                    break;
                }
            }
        }
        // Growing doubles capacity and puts the new entry in the first new slot; e.g. capacity 8
        // with 8 live entries writes slot 8 of 16.
        if (newIndex >= this.variableIds.length) {
            newIndex = this.variableIds.length;
            this.capacity *= 2;
            this.full = false;
            this.tail = newIndex - 1;
            this.constants = Arrays.copyOf(this.constants, this.capacity);
            this.variableIds = Arrays.copyOf(this.variableIds, this.capacity);
            this.nextIndices = Arrays.copyOf(this.nextIndices, this.capacity);
        }
        this.variableIds[newIndex] = variable.priority;
        this.constants[newIndex] = value;
        // No smaller priority means the new entry becomes the head.
        if (position != -1) {
            this.nextIndices[newIndex] = this.nextIndices[position];
            this.nextIndices[position] = newIndex;
        } else {
            this.nextIndices[newIndex] = this.head;
            this.head = newIndex;
        }
        variable.pendingCount++;
        variable.addClient(system);
        this.size++;
        if (!this.full) {
            this.tail++;
        }
        // Size reaching array length marks the row full, so later inserts look for freed slots.
        if (this.size >= this.variableIds.length) {
            this.full = true;
        }
        if (this.tail >= this.variableIds.length) {
            this.full = true;
            this.tail = this.variableIds.length - 1;
        }
    }

    @Override
    public final int size() {
        return this.size;
    }

    @Override
    public final SolverVariable getVariable(int targetIndex) {
        int index = this.head;
        int count = 0;
        while (index != -1 && count < this.size) {
            if (count == targetIndex) {
                return this.variablePool.variables[this.variableIds[index]];
            }
            count++;
            index = this.nextIndices[index];
        }
        return null;
    }

    @Override
    public final void clear() {
        int index = this.head;
        int count = 0;
        while (index != -1 && count < this.size) {
            SolverVariable variable = this.variablePool.variables[this.variableIds[index]];
            if (variable != null) {
                variable.removeClient(system);
            }
            index = this.nextIndices[index];
            ++count;
        }
        this.head = -1;
        this.tail = -1;
        this.full = false;
        this.size = 0;
    }

    @Override
    public final float remove(SolverVariable variable, boolean removeFromClient) {
        if (this.head == -1) {
            return 0.0F;
        }
        int index = this.head;
        int count = 0;
        var prevIndex = -1;
        while (index != -1 && count < this.size) {
            if (this.variableIds[index] == variable.priority) {
                if (index == this.head) {
                    this.head = this.nextIndices[index];
                } else {
                    this.nextIndices[prevIndex] = this.nextIndices[index];
                }
                if (removeFromClient) {
                    variable.removeClient(system);
                }
                variable.pendingCount--;
                this.size--;
                // Marking the slot -1 is what the free-slot scan in add and addSingle looks for.
                this.variableIds[index] = -1;
                // When full, tail records this freed slot so the next insert can take it without
                // scanning.
                if (this.full) {
                    this.tail = index;
                }
                return this.constants[index];
            }
            prevIndex = index;
            index = this.nextIndices[index];
            count++;
        }
        return 0.0F;
    }

    @Override
    public final boolean contains(SolverVariable variable) {
        if (this.head == -1) {
            return false;
        }
        int index = this.head;
        int count = 0;
        while (index != -1 && count < this.size) {
            if (this.variableIds[index] == variable.priority) {
                return true;
            }
            count++;
            index = this.nextIndices[index];
        }
        return false;
    }

    @Override
    public final void invert() {
        int index = this.head;
        int count = 0;
        while (index != -1 && count < this.size) {
            float[] temp = this.constants;
            temp[index] = temp[index] * -1.0F;
            count++;
            index = this.nextIndices[index];
        }
    }

    @Override
    public final float getVariableValue(int targetIndex) {
        int index = this.head;
        int count = 0;
        while (index != -1 && count < this.size) {
            if (count == targetIndex) {
                return this.constants[index];
            }
            count++;
            index = this.nextIndices[index];
        }
        return 0.0F;
    }

    @Override
    public final void addSingle(SolverVariable variable, float amount, boolean removeFromClient) {
        // Amounts inside (-0.001, 0.001) are ignored, so tiny products never create entries.
        if (amount > -0.001F && amount < 0.001F) {
            return;
        }
        if (this.head == -1) {
            this.head = 0;
            this.constants[0] = amount;
            this.variableIds[0] = variable.priority;
            this.nextIndices[0] = -1;
            variable.pendingCount++;
            variable.addClient(system);
            this.size++;
            if (!this.full) {
                this.tail++;
                if (this.tail >= this.variableIds.length) {
                    this.full = true;
                    this.tail = this.variableIds.length - 1;
                }
            }
            return;
        }
        int index = this.head;
        int count = 0;
        var prevIndex = -1;
        while (index != -1 && count < this.size) {
            if (this.variableIds[index] == variable.priority) {
                var updatedValue = this.constants[index] + amount;
                // Sums within the same band snap to zero and unlink the entry; e.g. 0.5 plus
                // -0.4995 leaves 0.0005, which becomes 0 and is removed.
                if (updatedValue > -0.001F && updatedValue < 0.001F) {
                    updatedValue = 0.0F;
                }
                this.constants[index] = updatedValue;
                if (updatedValue == 0.0F) {
                    if (index == this.head) {
                        this.head = this.nextIndices[index];
                    } else {
                        this.nextIndices[prevIndex] = this.nextIndices[index];
                    }
                    if (removeFromClient) {
                        variable.removeClient(system);
                    }
                    if (this.full) {
                        this.tail = index;
                    }
                    variable.pendingCount--;
                    this.size--;
                }
                return;
            }
            // prevIndex only tracks smaller priorities; in a sorted list that is the match's
            // direct predecessor, which the unlink above relies on.
            if (this.variableIds[index] < variable.priority) {
                prevIndex = index;
            }
            index = this.nextIndices[index];
            count++;
        }
        var newIndex = this.full ?
                this.variableIds[this.tail] != -1 ? this.variableIds.length : this.tail :
                this.tail + 1;
        if (newIndex >= this.variableIds.length && this.size < this.variableIds.length) {
            for (int i = 0; i < this.variableIds.length; i++) {
                if (this.variableIds[i] == -1) {
                    newIndex = i;
                    break;
                }
            }
        }
        if (newIndex >= this.variableIds.length) {
            newIndex = this.variableIds.length;
            this.capacity *= 2;
            this.full = false;
            this.tail = newIndex - 1;
            this.constants = Arrays.copyOf(this.constants, this.capacity);
            this.variableIds = Arrays.copyOf(this.variableIds, this.capacity);
            this.nextIndices = Arrays.copyOf(this.nextIndices, this.capacity);
        }
        this.variableIds[newIndex] = variable.priority;
        this.constants[newIndex] = amount;
        if (prevIndex != -1) {
            this.nextIndices[newIndex] = this.nextIndices[prevIndex];
            this.nextIndices[prevIndex] = newIndex;
        } else {
            this.nextIndices[newIndex] = this.head;
            this.head = newIndex;
        }
        variable.pendingCount++;
        variable.addClient(system);
        this.size++;
        if (!this.full) {
            this.tail++;
        }
        if (this.tail >= this.variableIds.length) {
            this.full = true;
            this.tail = this.variableIds.length - 1;
        }
    }

    @Override
    public final float getValueFor(SolverVariable variable) {
        int index = this.head;
        int count = 0;
        while (index != -1 && count < this.size) {
            if (this.variableIds[index] == variable.priority) {
                return this.constants[index];
            }
            count++;
            index = this.nextIndices[index];
        }
        return 0.0F;
    }

    @Override
    public final float updateFromRow(LinearRow linearRow, boolean removeFromClient) {
        // Substitutes the row's defining variable: with coefficient c here, that variable is
        // removed and c times each of the row's coefficients is added. E.g. 2 on x with the row
        // holding y: 3 and z: -1 adds 6 to y and -2 to z. If x is absent, c is 0 and every product
        // falls in the addSingle dead band.
        var rowValue = getValueFor(linearRow.variable);
        remove(linearRow.variable, removeFromClient);
        LinearRow.RowVariables rowVariables = linearRow.variables;
        int rowSize = rowVariables.size();
        for (int i = 0; i < rowSize; i++) {
            SolverVariable variable = rowVariables.getVariable(i);
            var value = rowVariables.getValueFor(variable);
            addSingle(variable, rowValue * value, removeFromClient);
        }
        return rowValue;
    }

    @Override
    public final void divideByAmount(float divisor) {
        int index = this.head;
        int count = 0;
        while (index != -1 && count < this.size) {
            float[] temp = this.constants;
            temp[index] = temp[index] / divisor;
            index = this.nextIndices[index];
            count++;
        }
    }
}
