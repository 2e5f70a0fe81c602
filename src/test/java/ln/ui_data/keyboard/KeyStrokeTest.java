/*
 * Checks that key strokes with and without modifiers survive an encode/decode round trip, that a
 * stroke's modifier set cannot be changed, that the modifier queries match exactly the set held
 * down, and that decoding refuses keys or modifiers it does not know.
 */
package ln.ui_data.keyboard;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import ln.base_encode.DecodingException;

import org.junit.jupiter.api.Test;

class KeyStrokeTest {

    @Test
    void keyStrokesWithAndWithoutModifiersDecodeBack() throws Exception {
        KeyStroke plain = KeyStroke.valueOf(KeyCode.F5);
        KeyStroke chord = KeyStroke.valueOf(KeyCode.S, KeyModifiers.SHIFT_CONTROL);

        assertEquals(plain, KeyStroke.TYPE.decode(plain.encode()));
        // A stroke built without modifiers must still hand out a set that refuses additions.
        assertThrows(UnsupportedOperationException.class, () -> plain.getModifiers().add(KeyModifier.SHIFT));
        assertEquals(chord, KeyStroke.TYPE.decode(chord.encode()));
        // The decoded chord must hold exactly Shift and Control, no more and no less.
        assertTrue(KeyStroke.TYPE.decode(chord.encode()).getModifiers().isOnlyKeyModifiersDown(KeyModifiers.SHIFT_CONTROL));
    }

    @Test
    void modifierQueriesAskForExactlyTheModifiersDown() {
        assertTrue(KeyModifiers.SHIFT.isOnlyShiftDown());
        assertFalse(KeyModifiers.SHIFT_CONTROL.isOnlyShiftDown());
        assertTrue(KeyModifiers.SHIFT_CONTROL.isShiftDown() && KeyModifiers.SHIFT_CONTROL.isControlDown());
        // The order of the array does not matter: ALT, CONTROL matches CONTROL_ALT.
        assertTrue(KeyModifiers.CONTROL_ALT.isOnlyKeyModifiersDown(new KeyModifier[]{KeyModifier.ALT, KeyModifier.CONTROL}));
        // The "only" query fails when more modifiers are down than asked for: CONTROL_ALT against
        // ALT alone is false.
        assertFalse(KeyModifiers.CONTROL_ALT.isOnlyKeyModifiersDown(KeyModifiers.ALT));
        assertFalse(KeyModifiers.NONE.isKeyModifierDown());
        assertTrue(KeyModifiers.ALT.isOnlyAltDown() && KeyModifiers.CONTROL.isOnlyControlDown());
    }

    @Test
    void unknownKeysAndModifiersAreRefused() {
        // F13 is expected to be an unknown key; in the next case the unknown modifier META makes
        // the whole stroke fail to decode.
        assertThrows(DecodingException.class, () -> KeyStroke.TYPE.decode("F13,"));
        assertThrows(DecodingException.class, () -> KeyStroke.TYPE.decode("A,\"SHIFT,META\""));
    }
}
