/*
 * Goal row for a linear solver, holding a list of variables that each carry a 9-entry coefficient
 * vector. getPivotCandidate compares these vectors from index 8 down and returns the smallest one
 * whose highest non-zero entry is negative, skipping excluded priorities. updateFromRow
 * substitutes another row into the goal. It adds the pivot's vector, scaled by each row
 * coefficient, into the row's variables, zeroes entries below 1e-4 and then drops the pivot.
 * addToGoal and removeFromGoals keep each variable's queued flag in step with membership in the
 * list. cursor is shared scratch state reassigned by each method.
 */
package solver;

import java.util.Arrays;

public final class PriorityGoalRow extends LinearRow {
    /**
     * One reusable pointer, reassigned before each use, that exposes a variable's coefficients and
     * prints them in toString.
     */
    public RowCursor cursor = new RowCursor();
    /**
     * Only the first size entries are live; the array doubles when full.
     */
    public SolverVariable[] goalRows = new SolverVariable[128];
    public int size = 0;
    public SolverVariable[] sortBuffer = new SolverVariable[128];

    @Override
    public final SolverVariable getPivotCandidate(boolean[] excluded) {
        int candidate = -1;
        for (int i = 0; i < this.size; ++i) {
            SolverVariable solverVariable = this.goalRows[i];
            // excluded is indexed by priority, so it must be longer than the largest priority in
            // the list.
            if (excluded[solverVariable.priority]) {
                continue;
            }
            this.cursor.variable = solverVariable;
            boolean better = false;
            if (candidate == -1) {
                // the first candidate is taken when its highest non-zero coefficient is negative
                for (int j = 8; j >= 0; --j) {
                    float value = this.cursor.variable.coefficients[j];
                    if (value > 0.0f) {
                        break;
                    }
                    if (value < 0.0f) {
                        better = true;
                        break;
                    }
                }
            } else {
                // a later one replaces it when it is smaller at the highest differing coefficient
                SolverVariable current = this.goalRows[candidate];
                // Example: the current vector has 1 at index 8 and 0 at index 7, and the new one
                // has 1 and -1, so -1 < 0 replaces it. Equal vectors keep the earlier entry.
                for (int j = 8; j >= 0; --j) {
                    float currentValue = current.coefficients[j];
                    float value = this.cursor.variable.coefficients[j];
                    if (value == currentValue) {
                        continue;
                    }
                    better = value < currentValue;
                    break;
                }
            }
            if (better) {
                candidate = i;
            }
        }
        // Null when no non-excluded variable has a negative highest non-zero entry; every
        // candidate kept keeps that property.
        if (candidate == -1) {
            return null;
        }
        return this.goalRows[candidate];
    }

    @Override
    public final boolean isEmpty() {
        return this.size == 0;
    }

    @Override
    public final void updateFromRow(LinearSystem linearSystem, LinearRow linearRow, boolean flag) {
        SolverVariable pivot = linearRow.pivot;
        // A row without a pivot leaves the goal unchanged.
        if (pivot == null) {
            return;
        }
        LinearRow.RowVariables rowVariables = linearRow.variables;
        int count = rowVariables.size();
        for (int i = 0; i < count; ++i) {
            SolverVariable solverVariable = rowVariables.getVariable(i);
            float coefficient = rowVariables.getCoefficient(i);
            this.cursor.variable = solverVariable;
            boolean add = true;
            // The variable is already in the goal, so the scaled pivot vector is added to its own.
            // Example: coefficient 2, pivot entry 0.5 and previous -1 give 0, which is zeroed; if
            // all nine entries end at zero, the variable leaves the goal.
            if (solverVariable.queued) {
                boolean allZero = true;
                for (int j = 0; j < 9; ++j) {
                    float[] coefficients = this.cursor.variable.coefficients;
                    float previous = coefficients[j];
                    coefficients[j] = pivot.coefficients[j] * coefficient + previous;
                    if (Math.abs(coefficients[j]) < 1.0E-4f) {
                        this.cursor.variable.coefficients[j] = 0.0f;
                    } else {
                        allZero = false;
                    }
                }
                if (allZero) {
                    this.removeFromGoals(this.cursor.variable);
                }
                add = false;
            } else {
                // The variable is not in the goal, so its vector is overwritten with the scaled
                // pivot vector, with tiny results zeroed, and it is then added.
                for (int j = 0; j < 9; ++j) {
                    float value = pivot.coefficients[j];
                    if (value != 0.0f) {
                        float scaled = value * coefficient;
                        if (Math.abs(scaled) < 1.0E-4f) {
                            scaled = 0.0f;
                        }
                        this.cursor.variable.coefficients[j] = scaled;
                    } else {
                        this.cursor.variable.coefficients[j] = 0.0f;
                    }
                }
            }
            if (add) {
                this.addToGoal(solverVariable);
            }
            float previousConstant = this.constant;
            this.constant = linearRow.constant * coefficient + previousConstant;
        }
        // The pivot has been substituted out, so it leaves the goal.
        this.removeFromGoals(pivot);
    }

    public final void addToGoal(SolverVariable solverVariable) {
        // Capacity doubles when the list is full.
        if (this.size + 1 > this.goalRows.length) {
            this.goalRows = Arrays.copyOf(this.goalRows, this.goalRows.length * 2);
            this.sortBuffer = Arrays.copyOf(this.goalRows, this.goalRows.length * 2);
        }
        this.goalRows[this.size] = solverVariable;
        this.size = this.size + 1;
        if (this.size > 1 && this.goalRows[this.size - 1].priority > solverVariable.priority) {
            for (int i = 0; i < this.size; ++i) {
                this.sortBuffer[i] = this.goalRows[i];
            }
            Arrays.sort(this.sortBuffer, 0, this.size, new GoalRowComparator());
            for (int i = 0; i < this.size; ++i) {
                this.goalRows[i] = this.sortBuffer[i];
            }
        }
        // queued marks membership, so later updates add into this variable's vector and do not
        // append it again. addClient registers this row, so the variable's notifications reach
        // updateFromRow.
        solverVariable.queued = true;
        solverVariable.addClient(this);
    }

    @Override
    public final String toString() {
        String text = "" + " goal -> (" + this.constant + ") : ";
        for (int i = 0; i < this.size; ++i) {
            this.cursor.variable = this.goalRows[i];
            text = text + this.cursor + " ";
        }
        return text;
    }

    public PriorityGoalRow(SolverCache solverCache) {
        super(solverCache);
    }

    /**
     * Shifts later entries left to keep their order and clears queued; a variable not in the list
     * is ignored.
     */
    public final void removeFromGoals(SolverVariable solverVariable) {
        int i = 0;
        while (i < this.size) {
            if (this.goalRows[i] == solverVariable) {
                int j = i;
                while (j < this.size - 1) {
                    this.goalRows[j] = this.goalRows[j + 1];
                    ++j;
                }
                this.size = this.size - 1;
                solverVariable.queued = false;
                return;
            }
            ++i;
        }
    }

    /**
     * Printable view of one variable's nine coefficients followed by its priority.
     */
    public final class RowCursor {
        public SolverVariable variable;

        @Override
        public final String toString() {
            String text = "[ ";
            if (this.variable != null) {
                for (int i = 0; i < 9; ++i) {
                    text = text + this.variable.coefficients[i] + " ";
                }
            }
            return text + "] " + this.variable;
        }
    }

}
