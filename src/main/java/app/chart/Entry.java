/*
 * Abstract base holding a float value and an untyped data object; getValue returns the value as
 * stored.
 */
package app.chart;

public abstract class Entry {
    public float value = 0f;

    public Object data = null;

    public Entry() {
    }
    public Entry(float val) {
        super();
        this.value = val;
    }

    public float getValue(){
        return value;
    }


}
