/*
 * Defines a cached, immutable pairing of a horizontal and a vertical alignment, with a NIL value
 * and twelve predefined combinations. Instances come only from valueOf, which passes each new pair
 * to a shared Cache and returns what the cache answers. The nested Type encodes an alignment as
 * two tokens holding the constant names and rebuilds it through valueOf, so decoded values also go
 * through the cache. Static fields must keep their order: the cache before every valueOf call, and
 * NIL before TYPE.
 */
package ln.ui_data;

import ln.base_data.AbstractDataType;
import ln.base_data.AbstractUnsortableData;
import ln.base_data.DataType;
import ln.base_data.InvalidDataException;
import ln.base_data.ParameterCategory;
import ln.base_data.i18n.UIName;
import ln.base_encode.DecodingException;
import ln.base_encode.TokenEncodings;
import ln.base_util.Cache;

import org.jetbrains.annotations.NotNull;

/**
 * An alignment of some content inside a container.
 */
		
public final class Alignment extends AbstractUnsortableData<Alignment>
{    
    private static final long serialVersionUID = -6556923631973532718L;
    
    /**
     * Declared before every valueOf-based constant because static initializers run in textual
     * order, and moving it below them would make valueOf meet a null cache during class
     * initialization.
     */
    private static final Cache<Alignment> cache = new Cache<>();
    
	/**
	 * NIL alignment.
	 */
	public final static Alignment NIL = new Alignment();
	
	/** 
	 * Alignment data type. 
	 */
	public final static Type TYPE = new Type();
	
	/**
	 * LEFT, TOP alignment.
	 */
	public final static Alignment LEFT_TOP = valueOf(HorizontalAlignment.LEFT, VerticalAlignment.TOP);
	
	/**
	 * LEFT, BASELINE alignment.
	 */
	public final static Alignment LEFT_BASELINE = valueOf(HorizontalAlignment.LEFT, VerticalAlignment.BASELINE);
	
	/**
	 * LEFT, CENTER alignment.
	 */
	public final static Alignment LEFT_CENTER = valueOf(HorizontalAlignment.LEFT, VerticalAlignment.CENTER);
	
	/**
	 * LEFT, BOTTOM alignment.
	 */
	public final static Alignment LEFT_BOTTOM = valueOf(HorizontalAlignment.LEFT, VerticalAlignment.BOTTOM);
	
	/**
	 * CENTER, TOP alignment.
	 */
	public final static Alignment CENTER_TOP = valueOf(HorizontalAlignment.CENTER, VerticalAlignment.TOP);
	
	/**
	 * CENTER, BASELINE alignment.
	 */
	public final static Alignment CENTER_BASELINE = valueOf(HorizontalAlignment.CENTER, VerticalAlignment.BASELINE);
	
	/**
	 * CENTER, CENTER alignment.
	 */
	public final static Alignment CENTER_CENTER = valueOf(HorizontalAlignment.CENTER, VerticalAlignment.CENTER);
	
	/**
	 * CENTER, BOTTOM alignment.
	 */
	public final static Alignment CENTER_BOTTOM = valueOf(HorizontalAlignment.CENTER, VerticalAlignment.BOTTOM);
	
	/**
	 * RIGHT, TOP alignment.
	 */
	public final static Alignment RIGHT_TOP = valueOf(HorizontalAlignment.RIGHT, VerticalAlignment.TOP);

	/**
	 * RIGHT, BASELINE alignment.
	 */
	public final static Alignment RIGHT_BASELINE = valueOf(HorizontalAlignment.RIGHT, VerticalAlignment.BASELINE);
	
	/**
	 * RIGHT, CENTER alignment.
	 */
	public final static Alignment RIGHT_CENTER = valueOf(HorizontalAlignment.RIGHT, VerticalAlignment.CENTER);
	
	/**
	 * RIGHT, BOTTOM alignment.
	 */
	public final static Alignment RIGHT_BOTTOM = valueOf(HorizontalAlignment.RIGHT, VerticalAlignment.BOTTOM);
	
	private final HorizontalAlignment horizontalAlignment;
	private final VerticalAlignment verticalAlignment;
	
    /**
     * Answers the unique Alignment having the given alignments.
     * @param horizontalAlignment A horizontal alignment.
     * @param verticalAlignment A vertical alignment.
     * @return Alignment.
     * @throws NullPointerException if horizontalAlignment or verticalAlignment are null.
     */
    public static Alignment valueOf(@NotNull HorizontalAlignment horizontalAlignment, @NotNull VerticalAlignment verticalAlignment)
    {
        // A fresh instance is built on every call and handed to the cache; callers get the cache's
        // answer, which the method's contract promises is the unique instance for this pair.
        return cache.cache(new Alignment(horizontalAlignment, verticalAlignment));
    }
    
	/**
	 * Builds the NIL instance only; LEFT and CENTER are filled in so the getters answer non-null
	 * values even on NIL.
	 */
	private Alignment()
	{
		super(NIL_INSTANCE);
		this.horizontalAlignment = HorizontalAlignment.LEFT;
		this.verticalAlignment = VerticalAlignment.CENTER;
	}
	
    /**
     * Performs no null checks itself; the annotations on valueOf state the precondition.
     */
    private Alignment(HorizontalAlignment horizontalAlignment, VerticalAlignment verticalAlignment)
	{
		this.horizontalAlignment = horizontalAlignment;
		this.verticalAlignment = verticalAlignment;
	}
	
	/**
	 * Answers the horizontal alignment.
	 * @return Horizontal alignment.
	 */
	public HorizontalAlignment getHorizontalAlignment()
	{
		return horizontalAlignment;
	}
	
	/**
	 * Answers the vertical alignment.
	 * @return Vertical alignment.
	 */
	public VerticalAlignment getVerticalAlignment()
	{
		return verticalAlignment;
	}
	
    @Override
    public DataType<Alignment> getDataType()
    {
        return TYPE;
    }

    @Override
    protected boolean equalsNotNIL(Alignment other)
    {
        // Both fields are compared by reference, the same two fields that hashCodeNotNIL combines,
        // so equal alignments hash alike.
        return (horizontalAlignment == other.horizontalAlignment) && (verticalAlignment == other.verticalAlignment);
    }

    @Override
    protected int hashCodeNotNIL()
    {
		// Order-sensitive combination of the two field hashes.
		return 31 * horizontalAlignment.hashCode() + verticalAlignment.hashCode();
    }

    /**
     * Alignment data type.
     */
    public final static class Type extends AbstractDataType<Alignment>
	{
		private Type()
		{
			// Passes NIL as the type's NIL value, which is why NIL is declared above TYPE;
			// declared below, a null would be passed.
			super(1012, NIL, ParameterCategory.OTHER);
		}
		
	    @Override
	    public UIName getUIName()
	    {
	        return UIName.DE("Ausrichtung");
	    }

		@Override
		protected String encodeNotNIL(Alignment alignment)
		{
			// Writes the two constant names, horizontal first, as separate tokens, for example
			// LEFT and TOP.
			return TokenEncodings.encodeTokens(
					alignment.getHorizontalAlignment().name(),
					alignment.getVerticalAlignment().name());
		}

		@Override
		protected Alignment decodeNotNIL(String text) throws DecodingException, InvalidDataException
		{
			// Expects exactly two tokens in the order encodeNotNIL wrote them.
			String[] tokens = TokenEncodings.decodeTokens(text, 2);
			try 
			{
				return valueOf(
						HorizontalAlignment.valueOf(tokens[0]),
						VerticalAlignment.valueOf(tokens[1]));
			}
			catch (IllegalArgumentException | NullPointerException e)
			{
				// An unknown constant name makes valueOf(String) throw IllegalArgumentException,
				// and a null name gives NullPointerException; both are reported as
				// InvalidDataException carrying the original message.
				throw InvalidDataException.illegalArguments(e.getMessage());
			}
		}
	}
}
