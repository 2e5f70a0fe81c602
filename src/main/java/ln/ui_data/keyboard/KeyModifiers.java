package ln.ui_data.keyboard;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Eine Menge aktiver {@link KeyModifier}.
 *
 * @see KeyStroke
 */
public class KeyModifiers implements Serializable {

    /**
     * Keine.
     */
    public static final KeyModifiers NONE = new KeyModifiers(new KeyModifier[0]);

    /**
     * Nur shift.
     */
    public static final KeyModifiers SHIFT = new KeyModifiers(KeyModifier.SHIFT);

    /**
     * Nur control.
     */
    public static final KeyModifiers CONTROL = new KeyModifiers(KeyModifier.CONTROL);

    /**
     * Noer alt.
     */
    public static final KeyModifiers ALT = new KeyModifiers(KeyModifier.ALT);

    /**
     * Control und alt.
     */
    public static final KeyModifiers CONTROL_ALT = new KeyModifiers(KeyModifier.CONTROL_ALT);

    /**
     * Exakt shift und controll.
     */
    public static final KeyModifiers SHIFT_CONTROL = new KeyModifiers(KeyModifier.SHIFT_CONTROL);

    /**
     * A set, so adding the same modifier twice has no effect; the linked order is the insertion
     * order used by toString and the encoding.
     */
    private final Set<KeyModifier> activeModifiers;

    /**
     * Builds the shared constants, whose set cannot be changed.
     */
    private KeyModifiers(KeyModifier... modifiers) {
        this.activeModifiers = Collections.unmodifiableSet(new LinkedHashSet<>(Arrays.asList(modifiers)));
    }

    public KeyModifiers() {
        this.activeModifiers = new LinkedHashSet<>();
    }

    /**
     * The shared constants such as NONE and SHIFT refuse this with an UnsupportedOperationException,
     * so they stay the same for every user.
     */
    public void add(KeyModifier modifier) {
        this.activeModifiers.add(modifier);
    }

    /**
     * Liefert {@code true}, wenn <b>irgendein</b> beliebiger Modifizierer (Shift, Ctrl, Alt) aktiv ist.
     */
    public final boolean isKeyModifierDown() {
        return !activeModifiers.isEmpty();
    }

    /**
     * Liefert {@code true}, wenn in {@code keyModifiers} genau die hier aktiven Modifizierer aktiv sind.
     */
    public final boolean isOnlyKeyModifiersDown(KeyModifiers keyModifiers) {
        // The check is symmetric: both sets must hold exactly the same modifiers, and it delegates
        // with this object's modifiers as the expected list.
        return keyModifiers.isOnlyKeyModifiersDown(activeModifiers.toArray(new KeyModifier[activeModifiers.size()]));
    }

    /**
     * Liefert {@code true}, wenn nur die in {@code expectedModifiers} aufgezaehlten Modifizierer aktiv sind.
     */
    public final boolean isOnlyKeyModifiersDown(KeyModifier[] expectedModifiers) {
        // Size is compared first; duplicate entries in the array make the sizes differ and so
        // return false.
        if (activeModifiers.size() != expectedModifiers.length) return false;
        else {
            for (KeyModifier keyModifier : expectedModifiers) {
                if (!activeModifiers.contains(keyModifier)) {
                    return false;
                }
            }
        }

        return true;
    }

    /**
     * Liefert {@code true}, wenn <b>nur</b> der Alt-Modifizierer aktiv ist.
     */
    public final boolean isOnlyAltDown() {
        return activeModifiers.size() == 1 && activeModifiers.contains(KeyModifier.ALT);
    }

    /**
     * Liefert {@code true}, wenn <b>nur</b> der Shift-Modifizierer aktiv ist.
     */
    public final boolean isOnlyShiftDown() {
        return activeModifiers.size() == 1 && activeModifiers.contains(KeyModifier.SHIFT);
    }

    /**
     * Liefert {@code true}, wenn <b>nur</b> der CTRL-Modifizierer aktiv ist.
     */
    public final boolean isOnlyControlDown() {
        return activeModifiers.size() == 1 && activeModifiers.contains(KeyModifier.CONTROL);
    }

    public final boolean isAltDown() {
        return activeModifiers.contains(KeyModifier.ALT);
    }

    public final boolean isShiftDown() {
        return activeModifiers.contains(KeyModifier.SHIFT);
    }

    public final boolean isControlDown() {
        return activeModifiers.contains(KeyModifier.CONTROL);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String toString() {
        // Produces names joined by commas with no spaces, e.g. SHIFT,CONTROL; an empty set gives
        // an empty string, which parseModifiers reads back as no modifiers.
        StringBuilder b = new StringBuilder();
        int i = 0;
        for (KeyModifier keyModifier : activeModifiers) {
            if (i > 0) {
                b.append(',');
            }
            b.append(keyModifier.toString());
            i++;
        }
        return b.toString();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof KeyModifiers)) return false;
        KeyModifiers other = (KeyModifiers) obj;

        // Set equality ignores insertion order, so SHIFT,CONTROL equals CONTROL,SHIFT even though
        // their texts differ.
        if (!activeModifiers.equals(other.activeModifiers)) return false;
        return true;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int hashCode() {
        return activeModifiers.hashCode();
    }
}
