package ln.ui_data;

import com.lucanet.base.collection.list.IList;

import ln.base_data.AbstractDataType;
import ln.base_data.AbstractUnsortableData;
import ln.base_data.DataType;
import ln.base_data.InvalidDataException;
import ln.base_data.ParameterCategory;
import ln.base_data.collection.ReadableDataList;
import ln.base_data.i18n.UIName;
import ln.base_data.locale.DataFormatContext;
import ln.base_data.text.Text;
import ln.base_encode.DecodingException;
import ln.base_encode.TokenEncodings;
import ln.base_util.Cache;

import org.jetbrains.annotations.NotNull;

/**
 * An immutable background.
 */
public final class Background extends AbstractUnsortableData<Background>
{
    private static final long serialVersionUID = -5424872180124501809L;
    
    private static final Cache<Background> cache = new Cache<>();
    
    /**
     * NIL background.
     */
    public final static Background NIL = new Background();
    
    /** 
     * Background data type. 
     */
    public final static Type TYPE = new Type();
    
    /**
     * The hash is computed once at construction. It is safe to cache because fills never change
     * after construction.
     */
    private final int hash;
    
    private final ReadableDataList<BackgroundFill> fills;
    
    /**
     * Answers the unique Background with the given fill(s). This method answers the NIL type
     * if fills is empty.
     * @param fills Segments to fill.
     * @return Background having the given fill(s). 
     * @throws NullPointerException if any fill is null.
     */
    public static Background valueOf(@NotNull BackgroundFill... fills)
    {
        // An empty array maps to NIL rather than to an empty non-NIL Background. This keeps the
        // non-NIL invariant that the fill list is never empty.
        return (fills.length == 0) ? NIL : cache.cache(new Background(ReadableDataList.valueOf(IList.of(fills))));
    }
    
    /**
     * Answers the unique Background with the given fill(s). This method answers the NIL type
     * if fills is empty.
     * @param fills Segments to fill.
     * @return Background having the given fill(s). 
     * @throws NullPointerException if any fill is null.
     */
    public static Background valueOf(@NotNull IList<BackgroundFill> fills)
    {
        return (fills.size() == 0) ? NIL : cache.cache(new Background(ReadableDataList.valueOf(fills)));
    }
    
    /**
     * Used by decoding so that an empty decoded list also collapses to NIL.
     */
    private static Background fromList(@NotNull ReadableDataList<BackgroundFill> fills)
    {
        return fills.isEmpty() ? NIL : cache.cache(new Background(fills));
    }
    
    private Background()
    {
        super(NIL_INSTANCE);
        fills = ReadableDataList.GENERIC_NIL();
        // For NIL the fill list is empty, so computeHash returns 0.
        hash = computeHash();
    }
    
    private Background(@NotNull ReadableDataList<BackgroundFill> fills)
    {
        this.fills = fills;
        hash = computeHash();
    }
    
    /**
     * Answers the fill list.
     * @return Fill list(not null, not empty).
     */
    public final @NotNull ReadableDataList<BackgroundFill> getFills()
    {
        return fills;
    }

    @Override
    public DataType<Background> getDataType()
    {
        return TYPE;
    }

    @Override
    protected boolean equalsNotNIL(Background other)
    {
        // Comparing the cached hashes first rejects most unequal backgrounds without walking the
        // lists.
        return (other.hash == hash) && fills.equals(other.fills);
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
        sb.append("Background ").append("[");
        for (BackgroundFill fill : fills)
        {
            sb.append(fill.formatNotNIL(context));
        }
        sb.append("]");
        return Text.valueOf(sb);
    }
    
    private int computeHash()
    {
        int hash = 0;
        for (BackgroundFill fill : getFills())
        {
            // Note this is hash = hash*32 + fillHash, not the usual 31 multiplier. Example: fills
            // with hash codes 1 and 2 give 1, then 1*32 + 2 = 34. The result depends on fill
            // order.
            hash += (hash * 31) + fill.hashCode();
        }
        return hash;
    }

    /**
     * Background data type.
     */
    public final static class Type extends AbstractDataType<Background>
    {
        private Type()
        {
            super(1010, NIL, ParameterCategory.OTHER);
        }
        
        @Override
        public UIName getUIName()
        {
            return UIName.DE("Hintergrund");
        }

        @Override
        protected String encodeNotNIL(Background background)
        {
            return TokenEncodings.encodeTokens(background.fills.encode());
        }

        @Override
        @SuppressWarnings({"rawtypes", "unchecked"})
        protected Background decodeNotNIL(String text) throws DecodingException, InvalidDataException
        {
            String[] tokens = TokenEncodings.decodeTokens(text, 1);
            // The raw cast is needed because the list type decodes untyped. The element types are
            // not checked here.
            return fromList((ReadableDataList) ReadableDataList.TYPE.decode(tokens[0]));
        }
    }
}
