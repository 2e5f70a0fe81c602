package ln.ui_data.keyboard;

/**
 * Tastaturmodi: {@link #SHIFT}, {@link #CONTROL}, {@link #ALT} und usw.
 *
 * @see KeyStroke
 */
public enum KeyModifier {
    SHIFT, CONTROL, ALT;

    /**
     * These arrays are public and not final, so any caller can change or replace them, and this
     * changes the KeyModifiers constants built from them when they are initialised later.
     */
    public static KeyModifier[] SHIFT_CONTROL = new KeyModifier[]{SHIFT, CONTROL};
    public static KeyModifier[] CONTROL_ALT = new KeyModifier[]{CONTROL, ALT};
}
