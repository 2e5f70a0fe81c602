/*
 * Builds an immutable, cached border from an ordered list of strokes and derives the space it
 * occupies on each side of a rectangle. Construction computes a hash over the strokes and the
 * per-side insets once, so equality checks can reject on the hash before comparing lists. The
 * insets field is transient and rebuilt lazily by getInsets when it is null. The nested Type
 * stores the stroke list's own encoding as a single token and decodes it back through valueOf.
 */
package ln.ui_data;

import com.lucanet.base.collection.list.IList;

import ln.base_data.AbstractDataType;
import ln.base_data.AbstractUnsortableData;
import ln.base_data.DataType;
import ln.base_data.ParameterCategory;
import ln.base_data.collection.ReadableDataList;
import ln.base_data.i18n.UIName;
import ln.base_encode.DecodingException;
import ln.base_encode.TokenEncodings;
import ln.base_util.Cache;
import ln.ui_data.geom.BorderInsets;

import org.jetbrains.annotations.NotNull;

/**
 * A composition of border strokes.
 */
public final class Border extends AbstractUnsortableData<Border>
{
    private static final long serialVersionUID = -846870752364336303L;
    
    /**
     * Shared by both valueOf overloads; each builds a new Border and returns whatever the cache
     * answers for it.
     */
    private static final Cache<Border> cache = new Cache<>();
    
    /**
     * NIL border.
     */
    public final static Border NIL = new Border();
    
    /** 
     * Border data type. 
     */
    public final static Type TYPE = new Type();
    
    /**
     * Fixed at construction from the strokes, which never change afterwards.
     */
    private final int hash;
    
    private final ReadableDataList<BorderStroke> strokes;
    
    /**
     * Not serialized, so it is null after deserialization until getInsets recomputes it.
     */
    private transient BorderInsets insets;
    
    /**
     * Answers the unique Border for the given strokes.
     * @param strokes Strokes.
     * @return Border.
     * @throws NullPointerException if strokes is null or any of its elements.
     */
    public static Border valueOf(@NotNull BorderStroke...strokes)
    {
        return cache.cache(new Border(strokes));
    }
    
    /**
     * Answers the unique Border for the given strokes.
     * @param strokes Strokes.
     * @return Border.
     * @throws NullPointerException if strokes is null or any of its elements.
     */
    public static Border valueOf(@NotNull ReadableDataList<BorderStroke> strokes)
    {
        return cache.cache(new Border(strokes));
    }
    
    private Border()
    {
        super(NIL_INSTANCE);
        this.strokes = ReadableDataList.GENERIC_NIL();
        this.hash = computeHash();
        // NIL gets the NIL insets directly instead of a value derived from its empty stroke list.
        this.insets = BorderInsets.NIL;
    }
    
    private Border(@NotNull BorderStroke...strokes)
    {
        this.strokes = ReadableDataList.valueOf(IList.of(strokes));
        this.hash = computeHash();
        this.insets = computeInsets();
    }
    
    private Border(@NotNull ReadableDataList<BorderStroke> strokes)
    {
        this.strokes = strokes;
        this.hash = computeHash();
        this.insets = computeInsets();
    }

    @Override
    public DataType<Border> getDataType()
    {
        return TYPE;
    }

    /**
     * Answers the strokes which contribute to the border's composition.
     * @return Strokes.
     */
    public @NotNull ReadableDataList<BorderStroke> getStrokes()
    {
        return strokes;
    }
    
    /**
     * Answers the insets this border takes in a rectangle's dimension.
     * @return BorderInsets.
     */
    public @NotNull BorderInsets getInsets()
    {
        // Covers instances restored by deserialization, where the transient field was not written.
        if (insets == null)
            insets = computeInsets();
        
        return insets;
    }

    @Override
    protected boolean equalsNotNIL(Border other)
    {
        // Cheap rejection first; the list comparison runs only when the hashes match.
        if (other.hash != this.hash)
            return false;
        
        return strokes.equals(other.strokes);
    }

    @Override
    protected int hashCodeNotNIL()
    {
        return hash;
    }
    
    private int computeHash()
    {
        // Each step works out to hash = 32 * hash + strokeHash, so order matters; one stroke
        // hashing to 5 gives 17 + 527 + 5 = 549.
        int hash = 17;
        for (BorderStroke stroke : strokes)
        {
            hash += (hash * 31) + stroke.hashCode();
        }
        return hash;
    }
    
    private BorderInsets computeInsets()
    {
        // Per side, the result is the largest of each stroke's own inset plus its width, starting
        // from NONE.
        BorderInsets insets = BorderInsets.NONE;
        for (BorderStroke stroke : strokes)
        {
            BorderInsets strokeInsets = stroke.getInsets();
            // The width enters the sums as an int through intValue.
            int width = stroke.getWidth().intValue();
            // For example, stroke A with top inset 2 and width 1 gives 3, stroke B with top 0 and
            // width 4 gives 4, so the top inset becomes 4.
            int top = strokeInsets.top + width;
            int right = strokeInsets.right + width;
            int bottom = strokeInsets.bottom + width;
            int left = strokeInsets.left + width;
            insets = BorderInsets.valueOf(
                    Math.max(insets.top, top),
                    Math.max(insets.right, right),
                    Math.max(insets.bottom, bottom),
                    Math.max(insets.left, left));
        }
        return insets;
    }
    
    /**
     * Border data type.
     */
    public final static class Type extends AbstractDataType<Border>
    {
        private Type()
        {
            super(1002, NIL, ParameterCategory.OTHER);
        }
        
        @Override
        public UIName getUIName()
        {
            return UIName.DE("Rahmen");
        }

        @Override
        protected String encodeNotNIL(Border border)
        {
            // The whole stroke list goes into one token using the list's own encoding.
            return TokenEncodings.encodeTokens(border.strokes.encode());
        }

        @Override
        @SuppressWarnings({"rawtypes", "unchecked"})
        protected Border decodeNotNIL(String text) throws DecodingException
        {
            String[] tokens = TokenEncodings.decodeTokens(text, 1);
            // Raw cast: the decoded elements are not checked to be strokes at this point.
            return valueOf((ReadableDataList) ReadableDataList.TYPE.decode(tokens[0]));
        }
    }
}
