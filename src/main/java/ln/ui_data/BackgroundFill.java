package ln.ui_data;

import ln.base_data.AbstractDataType;
import ln.base_data.AbstractUnsortableData;
import ln.base_data.DataType;
import ln.base_data.InvalidDataException;
import ln.base_data.ParameterCategory;
import ln.base_data.i18n.UIName;
import ln.base_data.locale.DataFormatContext;
import ln.base_data.text.Text;
import ln.base_encode.DecodingException;
import ln.base_encode.TokenEncodings;
import ln.base_util.Cache;
import ln.ui_data.geom.Padding;

import org.jetbrains.annotations.NotNull;

/**
 * The composition of a paint, corner radius and padding parameters.
 */
public final class BackgroundFill extends AbstractUnsortableData<BackgroundFill>
{
    private static final long serialVersionUID = -8691351240403122746L;
    
    private static final Cache<BackgroundFill> cache = new Cache<>();
    
    /**
     * NIL background fill.
     */
    public final static BackgroundFill NIL = new BackgroundFill();
    
    /** 
     * BackgroundFill data type. 
     */
    public final static Type TYPE = new Type();
    
    private final Paint paint;
    private final CornerRadii radii;
    private final Padding padding;
    /**
     * Precomputed in both constructors from paint, radii and padding. All three are final, so the
     * value stays valid.
     */
    private final int hash;
    
    /**
     * Answers the unique BackgroundFill with the given content, {@link CornerRadii#NONE}
     * corner radii and {@link Padding#NONE} padding.
     * @param paint A paint.
     * @return BackgroundFill.
     * @throws NullPointerException if paint is null.
     */
    public static BackgroundFill valueOf(@NotNull Paint paint)
    {
        // All valueOf overloads go through the cache, so equal fills share one instance. The NONE
        // defaults are ordinary values, not NIL.
        return cache.cache(new BackgroundFill(paint, CornerRadii.NONE, Padding.NONE));
    }
    
    /**
     * Answers the unique BackgroundFill with the given content and {@link Padding#NONE} padding.
     * @param paint A paint.
     * @param radii Corner radii.
     * @return BackgroundFill.
     * @throws NullPointerException if paint or radii are null.
     */
    public static BackgroundFill valueOf(@NotNull Paint paint, @NotNull CornerRadii radii)
    {
        return cache.cache(new BackgroundFill(paint, radii, Padding.NONE));
    }
    
    /**
     * Answers the unique BackgroundFill with the given content and {@link CornerRadii#NONE} radii.
     * @param paint A paint.
     * @param padding A padding.
     * @return BackgroundFill.
     * @throws NullPointerException if paint or padding are null.
     */
    public static BackgroundFill valueOf(@NotNull Paint paint, @NotNull Padding padding)
    {
        return cache.cache(new BackgroundFill(paint, CornerRadii.NONE, padding));
    }
    
    /**
     * Answers the unique BackgroundFill for the given parameters.
     * @param paint A paint.
     * @param radii Corner radii.
     * @param padding A padding.
     * @return BackgroundFill.
     * @throws NullPointerException if paint, radii or padding are null.
     */
    public static BackgroundFill valueOf(@NotNull Paint paint, @NotNull CornerRadii radii, @NotNull Padding padding)
    {
        return cache.cache(new BackgroundFill(paint, radii, padding));
    }
    
    private BackgroundFill(@NotNull Paint paint, @NotNull CornerRadii radii, @NotNull Padding padding)
    {
        this.paint = paint;
        this.radii = radii;
        this.padding = padding;
        this.hash = computeHash();
    }
    
    private BackgroundFill()
    {
        super(NIL_INSTANCE);
        // NIL is built from the NIL parts so that computeHash and formatting never meet null
        // fields.
        this.paint = Color.NIL;
        this.radii = CornerRadii.NIL;
        this.padding = Padding.NIL;
        this.hash = computeHash();
    }
    
    /**
     * Answers the fill.
     * @return Fill.
     */
    public @NotNull Paint getFill()
    {
        return paint;
    }
    
    /**
     * Answers the corner radii.
     * @return CornerRadii.
     */
    public @NotNull CornerRadii getRadii()
    {
        return radii;
    }
    
    /**
     * Answers the insets.
     * @return Insets.
     */
    public @NotNull Padding getInsets()
    {
        return padding;
    }

    @Override
    public DataType<BackgroundFill> getDataType()
    {
        return TYPE;
    }
    
    @Override
    protected boolean equalsNotNIL(BackgroundFill other)
    {
        // The hash check comes first as a cheap rejection. The field comparisons after it decide
        // true equality.
        if (other.hash != this.hash) return false;
        if (!other.paint.equals(this.paint)) return false;
        if (!other.radii.equals(this.radii)) return false;
        if (!other.padding.equals(this.padding)) return false;
        return true;
    }

    @Override
    protected int hashCodeNotNIL()
    {
        return hash;
    }
    
    @Override
    protected Text formatNotNIL(DataFormatContext context)
    {
        StringBuilder sb = new StringBuilder();
        sb.append("Fill ").append("[");
        sb.append("Paint: ");
        sb.append(paint.format(context));
        sb.append("/ Corner: ");
        // radii is formatted with formatNotNIL rather than format. A NIL radii object therefore
        // skips any NIL handling that format would apply.
        sb.append(radii.formatNotNIL(context));
        sb.append("/ Insets: ");
        sb.append(padding.format(context));
        sb.append("]");
        return Text.valueOf(sb);
    }
    
    private int computeHash()
    {
        // Example: paint, radii and padding hashes of 1, 2 and 3 give (1*31 + 2)*31 + 3 = 1026.
        int hash = paint.hashCode();
        hash = (31 * hash) + radii.hashCode();
        hash = (31 * hash) + padding.hashCode();
        return hash;
    }

    /**
     * BackgroundFill data type.
     */
    public final static class Type extends AbstractDataType<BackgroundFill>
    {
        private Type()
        {
            // 1009 identifies this type to the base data layer and must not collide with the other
            // type ids.
            super(1009, NIL, ParameterCategory.OTHER);
        }
        
        @Override
        public UIName getUIName()
        {
            return UIName.DE("Hintergrundsegmente");
        }

        @Override
        protected String encodeNotNIL(BackgroundFill fill)
        {
            // Encodes three nested tokens in the order paint, radii, padding. decodeNotNIL reads
            // the tokens in that same order.
            return TokenEncodings.encodeTokens(
                    PaintDecodeAndEncodings.encodePaint(fill.paint),
                    fill.radii.encode(),
                    fill.padding.encode());
        }

        @Override
        protected BackgroundFill decodeNotNIL(String text) throws DecodingException, InvalidDataException
        {
            String[] tokens = TokenEncodings.decodeTokens(text, 3);
            // Decoding goes through valueOf, so a decoded fill is the cached shared instance.
            return valueOf(PaintDecodeAndEncodings.decodePaint(tokens[0]),
                    CornerRadii.TYPE.decode(tokens[1]),
                    Padding.TYPE.decode(tokens[2]));
        }
    }
}
