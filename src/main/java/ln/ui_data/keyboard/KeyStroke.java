/*
 * Immutable shortcut pairing one KeyCode with a KeyModifiers set. The nested Type encodes it as
 * two tokens: the enum constant name and the comma-joined modifier names from
 * KeyModifiers.toString. Decoding splits these again and rebuilds a fresh KeyModifiers. NIL is the
 * only instance with null fields.
 */
package ln.ui_data.keyboard;

import ln.base_data.AbstractDataType;
import ln.base_data.AbstractUnsortableData;
import ln.base_data.DataType;
import ln.base_data.InvalidDataException;
import ln.base_data.ParameterCategory;
import ln.base_data.i18n.UIName;
import ln.base_encode.DecodingException;
import ln.base_encode.TokenEncodings;

import org.jetbrains.annotations.NotNull;

/**
 * Tastaturkuerzel.
 */
public final class KeyStroke extends AbstractUnsortableData<KeyStroke> {

    /**
     * Instanz in einem initialen Zustand, der anzeigt, dass der Wert undefiniert isr bzw. nicht verwendet werden kann.
     */
    public static final KeyStroke NIL = new KeyStroke();

    /**
     * Instanz des Datentyps.
     */
    public final static KeyStroke.Type TYPE = new KeyStroke.Type();

    /**
     * gedrueckter Tastencode, z.B. <i>A</i> = <b>A</b>
     */
    private final KeyCode keyCode;

    private final KeyModifiers modifiers;

    public static KeyStroke valueOf(@NotNull KeyCode keyCode) {
        // Reuses the shared KeyModifiers.NONE, whose set rejects add.
        return new KeyStroke(keyCode, KeyModifiers.NONE);
    }

    public static KeyStroke valueOf(@NotNull KeyCode keyCode, @NotNull KeyModifiers modifiers) {
        return new KeyStroke(keyCode, modifiers);
    }

    /**
     * Fuer NIL.
     */
    private KeyStroke() {
        super(NIL_INSTANCE);

        this.keyCode = null;
        this.modifiers = null;
    }

    private KeyStroke(KeyCode keyCode, KeyModifiers modifiers) {
        this.keyCode = keyCode;
        this.modifiers = modifiers;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public DataType<KeyStroke> getDataType() {
        return TYPE;
    }

    public KeyCode getKeyCode() {
        return this.keyCode;
    }

    public KeyModifiers getModifiers() {
        return this.modifiers;
    }

    @Override
    protected boolean equalsNotNIL(KeyStroke other) {
        // Neither field is null-checked; only NIL holds nulls. Modifier sets compare as sets, so
        // insertion order does not matter.
        if (!keyCode.equals(other.keyCode)) return false;
        return modifiers.equals(other.modifiers);
    }

    protected int hashCodeNotNIL() {
        return 31 * keyCode.hashCode() + modifiers.hashCode();
    }


    @SuppressWarnings("WeakerAccess")
    public final static class Type extends AbstractDataType<KeyStroke> {

        private Type() {
            super(166, KeyStroke.NIL, ParameterCategory.NONE);
        }

        public UIName getUIName() {
            return UIName.DE("Tastaturkürzel");
        }

        @SuppressWarnings("OverlyComplexMethod")
        @Override
        protected String encodeNotNIL(@NotNull KeyStroke value) {
            // Uses the constant name, not getCode. For example, ENTER with SHIFT and CONTROL
            // yields the tokens ENTER and SHIFT,CONTROL.
            return TokenEncodings.encodeTokens(new String[]{
                value.getKeyCode().toString(),
                value.getModifiers().toString()});
        }

        @Override
        protected KeyStroke decodeNotNIL(@NotNull String encoded) throws DecodingException, InvalidDataException {
            String[] tokens = TokenEncodings.decodeTokens(encoded, 2);

            try {
                // Limit -1 keeps empty pieces, so an empty modifier token gives one empty string.
                // An unknown key name raises IllegalArgumentException, which is rethrown as
                // DecodingException naming the whole encoded text.
                return KeyStroke.valueOf(KeyCode.valueOf(tokens[0]), parseModifiers(tokens[1].split(",", -1)));
            } catch (IllegalArgumentException e) {
                throw DecodingException.notDecodable(encoded, e);
            }
        }

        private KeyModifiers parseModifiers(@NotNull String[] sModifiers) throws DecodingException {
            // Uses the public constructor because the shared constants reject add; an empty token
            // decodes to an empty set equal to NONE.
            KeyModifiers modifiers = new KeyModifiers();
            for (String m : sModifiers) {
                // ohne Modifizierer ist der kodierte Text leer
                if (m.isEmpty()) {
                    continue;
                }
                try {
                    modifiers.add(KeyModifier.valueOf(m));
                } catch (IllegalArgumentException e) {
                    throw DecodingException.notDecodable(m, e);
                }
            }

            return modifiers;
        }
    }
}
