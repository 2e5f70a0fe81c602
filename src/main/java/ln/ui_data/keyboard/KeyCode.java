/*
 * Lists the known keys, each with an int event code and a printable flag. Only SPACE, the letters
 * A to Z and the digits 0 to 9 are built from a char and marked printable; their code is that
 * char's value, e.g. 'A' gives 65 and ' ' gives 32. Every other entry passes a plain number and is
 * not printable; UNKNOWN carries -1.
 */
package ln.ui_data.keyboard;

/**
 * Ereigniscodes für bestimmte Tasten.
 *
 * @see KeyStroke
 */
public enum KeyCode {

    UNKNOWN(-1),
    SPACE(true, ' '),
    BACK_SPACE(8),
    ENTER(10),
    ESCAPE(27),
    TAB(9),
    LEFT(37),
    UP(38),
    RIGHT(39),
    DOWN(40),
    A(true, 'A'),
    B(true, 'B'),
    C(true, 'C'),
    D(true, 'D'),
    E(true, 'E'),
    F(true, 'F'),
    G(true, 'G'),
    H(true, 'H'),
    I(true, 'I'),
    J(true, 'J'),
    K(true, 'K'),
    L(true, 'L'),
    M(true, 'M'),
    N(true, 'N'),
    O(true, 'O'),
    P(true, 'P'),
    Q(true, 'Q'),
    R(true, 'R'),
    S(true, 'S'),
    T(true, 'T'),
    U(true, 'U'),
    V(true, 'V'),
    W(true, 'W'),
    X(true, 'X'),
    Y(true, 'Y'),
    Z(true, 'Z'),
    COMMA(44),
    PERIOD(46),
    F1(112),
    F2(113),
    F3(114),
    F4(115),
    F5(116),
    F6(117),
    F7(118),
    F8(119),
    F9(120),
    F10(121),
    F11(122),
    F12(123),
    PLUS(521),
    MINUS(45),
    STAR(4110),
    SLASH(47),
    NUMBER_SIGN(520),
    DIGIT_0(true, '0'),
    DIGIT_1(true, '1'),
    DIGIT_2(true, '2'),
    DIGIT_3(true, '3'),
    DIGIT_4(true, '4'),
    DIGIT_5(true, '5'),
    DIGIT_6(true, '6'),
    DIGIT_7(true, '7'),
    DIGIT_8(true, '8'),
    DIGIT_9(true, '9'),
    NUMPAD_0(96),
    NUMPAD_1(97),
    NUMPAD_2(98),
    NUMPAD_3(99),
    NUMPAD_4(100),
    NUMPAD_5(101),
    NUMPAD_6(102),
    NUMPAD_7(103),
    NUMPAD_8(104),
    NUMPAD_9(105),
    PAGE_UP(33),
    PAGE_DOWN(34),
    END(35),
    HOME(36),
    DELETE(127),
    INSERT(155);

    private final boolean printable;
    private final int code;

    /**
     * Char arguments are widened to int by Java, so code holds the character's UTF-16 value.
     */
    KeyCode(boolean printable, int code) {
        this.printable = printable;
        this.code = code;
    }

    /**
     * Delegates with printable false, so only the char-based entries report isPrintable true.
     */
    KeyCode(int code) {
        this(false, code);
    }

    public boolean isPrintable() {
        return printable;
    }

    public int getCode() {
        return code;
    }
}
