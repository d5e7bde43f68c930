/*
 * A mutable static, so a value set at start applies to every later reader.
 */
package app.common;

/**
 * Minimum gap in milliseconds between two accepted clicks on a list item; the application sets it
 * at start.
 */
public final class ClickConfig {
    public static int DEFAULT_INTERVAL = 600;
}
