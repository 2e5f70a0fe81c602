/*
 * Defines an immutable font value made of a family, a size and bold, italic and underlined flags,
 * plus a set of predefined fonts for UI use. Instances come only from valueOf, which builds a new
 * object and returns whatever the shared cache gives back, so callers should not count on getting
 * the object just built. The hash is computed once at construction and serves both hashCodeNotNIL
 * and a quick reject in equalsNotNIL. The nested Type encodes a font as five tokens (family, size,
 * bold, italic, underlined) and decodes them through valueOf, using FontFamily.TYPE and
 * FontSize.TYPE for the first two.
 */
package ln.ui_data.font;

import ln.base_data.AbstractDataType;
import ln.base_data.AbstractUnsortableData;
import ln.base_data.DataType;
import ln.base_data.InvalidDataException;
import ln.base_data.ParameterCategory;
import ln.base_data.i18n.UIName;
import ln.base_encode.DecodingException;
import ln.base_encode.TokenEncodings;
import ln.base_util.Cache;

@Deprecated
public final class Font extends AbstractUnsortableData<Font> {

    private static final long serialVersionUID = 5156734333513823685L;

    // cache
    private static final Cache<Font> cache = new Cache<>();

    /**
     * NIL must come after the cache, which its valueOf call reads, and before TYPE, whose
     * constructor passes Font.NIL. Static fields initialize in textual order, so moving NIL above
     * the cache fails with a NullPointerException, and moving it below TYPE hands the type a null.
     */
    public static final Font NIL = Font.valueOf(FontFamily.NIL, FontSize.NIL);

    // type
    public static final Type TYPE = new Type();

    // constants
    public static final Font DEFAULT = Font.valueOf(FontFamily.SEGOE_UI, FontSize.FS_10);
    /**
     * ERROR and SELECTED are the very same instance as DEFAULT, not separate styles.
     */
    public static final Font ERROR = DEFAULT;
    public static final Font SELECTED = DEFAULT;

    public static final Font DEFAULT_SMALL = Font.valueOf(FontFamily.SEGOE_UI, FontSize.FS_9);
    public static final Font DEFAULT_BOLD_SMALL = Font.valueOf(FontFamily.SEGOE_UI, FontSize.FS_10, true);
    public static final Font DEFAULT_BOLD = Font.valueOf(FontFamily.SEGOE_UI, FontSize.FS_10, true);
    /**
     * The five-argument valueOf takes bold, italic and underlined in that order, so (false, true,
     * false) yields an italic, non-bold font.
     */
    public static final Font DEFAULT_ITALIC = Font.valueOf(FontFamily.SEGOE_UI, FontSize.FS_10, false, true, false);

    public static final Font DEFAULT_LARGE = Font.valueOf(FontFamily.SEGOE_UI, FontSize.FS_12);
    public static final Font DEFAULT_BOLD_XL = Font.valueOf(FontFamily.SEGOE_UI, FontSize.FS_12, true);
    public static final Font DEFAULT_ITALIC_XL = Font.valueOf(FontFamily.SEGOE_UI, FontSize.FS_12, false, true, false);

    public static final Font LEGACY_WINDOWS_DEFAULT_FONT_SMALL = Font.valueOf(FontFamily.TAHOMA, FontSize.FS_8);
    public static final Font LEGACY_WINDOWS_DEFAULT_FONT_BOLD_SMALL = Font.valueOf(FontFamily.TAHOMA, FontSize.FS_8, true);
    public static final Font LEGACY_WINDOWS_DEFAULT_FONT = Font.valueOf(FontFamily.TAHOMA, FontSize.FS_9);
    public static final Font LEGACY_WINDOWS_DEFAULT_FONT_BOLD = Font.valueOf(FontFamily.TAHOMA, FontSize.FS_9, true);
    public static final Font LEGACY_WINDOWS_DEFAULT_FONT_ITALIC = Font.valueOf(FontFamily.TAHOMA, FontSize.FS_9, false, true, false);

    public static final Font LEGACY_WINDOWS_DEFAULT_FONT_LARGE = Font.valueOf(FontFamily.TAHOMA, FontSize.FS_10);
    public static final Font LEGACY_WINDOWS_DEFAULT_FONT_X_LARGE = Font.valueOf(FontFamily.TAHOMA, FontSize.FS_12);
    public static final Font LEGACY_WINDOWS_DEFAULT_FONT_BOLD_XL = Font.valueOf(FontFamily.TAHOMA, FontSize.FS_12, true);
    public static final Font LEGACY_WINDOWS_DEFAULT_FONT_ITALIC_XL = Font.valueOf(FontFamily.TAHOMA, FontSize.FS_12, false, true, false);

    public static final Font LUCIDA_CONSOLE_SMALL = Font.valueOf(FontFamily.LUCIDA_CONSOLE, FontSize.FS_8);
    public static final Font LUCIDA_CONSOLE = Font.valueOf(FontFamily.LUCIDA_CONSOLE, FontSize.FS_9);
    public static final Font MONOSPACED = Font.valueOf(FontFamily.MONOSPACED, FontSize.FS_9);

    public static final Font WORKSPACE_TITLE_FONT = Font.valueOf(FontFamily.SEGOE_UI, FontSize.FS_12);

    // fields
    private final int hash;

    private final FontFamily family;
    private final FontSize size;
    private final boolean bold;
    private final boolean underlined;
    private final boolean italic;

    /**
     * Holds the result of encode. It is transient, so it is dropped on serialization and rebuilt
     * on the first encode call afterwards.
     */
    private transient String encoded;

    // construction
    public static Font valueOf(final FontFamily family, final FontSize size) {
        return Font.valueOf(family, size, false);
    }

    public static Font valueOf(final FontFamily family, final FontSize size, final boolean bold) {
        return Font.valueOf(family, size, bold, false, false);
    }

    public static Font valueOf(final FontFamily family, final FontSize size,
            final boolean bold, final boolean italic, final boolean underlined) {
        return cache.cache(new Font(family, size, bold, italic, underlined));
    }

    private Font(final FontFamily family, final FontSize size,
            final boolean bold, final boolean italic, final boolean underlined) {
        this.family = family;
        this.size = size;
        this.bold = bold;
        this.italic = italic;
        this.underlined = underlined;
        // This must stay last in the constructor, because computeHash reads every field. Run
        // earlier, it would see default values, and the null family would throw.
        this.hash = computeHash();
    }

    // access
    public FontFamily getFontFamily() {
        return this.family;
    }

    public FontSize getFontSize() {
        return this.size;
    }

    public boolean isBold() {
        return this.bold;
    }

    public boolean isUnderlined() {
        return this.underlined;
    }

    public boolean isItalic() {
        return this.italic;
    }

    // methods
    @Override
    public DataType<Font> getDataType() {
        return TYPE;
    }

    @Override
    protected boolean equalsNotNIL(final Font other) {
        // Equal fonts always share a hash, so a mismatch here proves inequality before any field
        // is compared.
        if (this.hash != other.hash) {
            return false;
        }
        if (this.bold != other.bold) {
            return false;
        }
        if (this.size != other.size) {
            return false;
        }
        if (this.italic != other.italic) {
            return false;
        }
        if (this.underlined != other.underlined) {
            return false;
        }
        if (!this.family.equals(other.family)) {
            return false;
        }
        return true;
    }

    protected int hashCodeNotNIL() {
        return this.hash;
    }

    /**
     * Combines family, size, bold, underlined and italic with the usual 31 multiplier. Compared
     * with the same family and size and all flags false, italic adds 1, underlined adds 31 and
     * bold adds 961 (31*31), so each flag combination hashes differently.
     */
    private int computeHash() {
        int result = this.family.hashCode();
        result = 31 * result + this.size.hashCode();
        result = 31 * result + (this.bold ? 1 : 0);
        result = 31 * result + (this.underlined ? 1 : 0);
        result = 31 * result + (this.italic ? 1 : 0);
        return result;
    }

    // encoding
    public String encode() {
        // Builds the token string once per instance. The token order (bold, italic, underlined)
        // differs from the hash order and must match the indices read in decodeNotNIL.
        if (this.encoded == null) {
            this.encoded = TokenEncodings.encodeTokens(new String[]{
                this.family.encode(),
                this.size.encode(),
                String.valueOf(this.bold),
                String.valueOf(this.italic),
                String.valueOf(this.underlined)});
        }
        return this.encoded;
    }

    // inner classes
    public static final class Type extends AbstractDataType<Font> {

        private Type() {
            super(1011, Font.NIL, ParameterCategory.NONE);
        }

        public UIName getUIName() {
            return UIName.DE("Schriftart");
        }

        @Override
        protected String encodeNotNIL(final Font font) {
            return font.encode();
        }

        @Override
        protected Font decodeNotNIL(final String encoded) throws DecodingException, InvalidDataException {
            // Exactly five tokens are required, matching encode. Boolean.valueOf is true only for
            // "true" in any case, so any other flag text decodes as false rather than failing.
            final String[] tokens = TokenEncodings.decodeTokens(encoded, 5);
            return Font.valueOf(
                    FontFamily.TYPE.decode(tokens[0]),
                    FontSize.TYPE.decode(tokens[1]),
                    Boolean.valueOf(tokens[2]),
                    Boolean.valueOf(tokens[3]),
                    Boolean.valueOf(tokens[4]));
        }
    }
}
