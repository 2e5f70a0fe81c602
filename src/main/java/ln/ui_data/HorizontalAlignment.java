/*
 * Three horizontal placement choices: left, center and right.
 */
package ln.ui_data;

public enum HorizontalAlignment {
    LEFT,
    CENTER,
    RIGHT
}
