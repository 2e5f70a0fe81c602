/*
 * Vertical placement choices, with declaration order fixing each constant's ordinal.
 */
package ln.ui_data;

public enum VerticalAlignment {
    TOP,
    CENTER,
    BOTTOM,
    BASELINE,
    ;
}
