package ln.ui_data.svg;

import com.lucanet.base.collection.list.IList;
import com.lucanet.base.collection.list.RList;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import ln.base_data.AbstractData;
import ln.base_data.AbstractDataType;
import ln.base_data.AbstractUnsortableData;
import ln.base_data.DataType;
import ln.base_data.InvalidDataException;
import ln.base_data.ParameterCategory;
import ln.base_data.i18n.UIName;
import ln.base_encode.DecodingException;
import ln.base_encode.TokenEncodings;
import ln.base_util.EqualsAndHashCodeUtil;

import org.jetbrains.annotations.Nullable;

/**
 * Path data according to the SVG specification.
 * 
 * @see <a href=
 *      "http://www.w3.org/TR/2011/REC-SVG11-20110816/paths.html#PathData" >
 *      SVG-Pfaddaten</a>
 * 
 *
 */
public class SVGPathData extends AbstractUnsortableData<SVGPathData> {

	private static final long serialVersionUID = -7099339532697883023L;

	/**
	 * The constant for <i>not in list</i>.
	 */
	public static final SVGPathData NIL = new SVGPathData(NIL_INSTANCE);

	/**
	 * The data type of path data.
	 */
	public static final Type TYPE = new Type();

	/**
	 * A factory for path elements.
	 * 
	 *
	 */
	@FunctionalInterface
	private static interface PathElementFactory {

		public SVGPathElement createPathElement(String[] tokens);
	}

	/**
	 * The factories for the path elements.
	 */
	private static final Map<String, PathElementFactory> factories = new HashMap<>();
	static {
		factories.put("M", tokens -> {
			return new MoveTo(Integer.parseInt(tokens[1]),
					Integer.parseInt(tokens[2]), Boolean.parseBoolean(tokens[3]));
		});
		factories.put("L", tokens -> {
			return new LineTo(Integer.parseInt(tokens[1]),
					Integer.parseInt(tokens[2]), Boolean.parseBoolean(tokens[3]));
		});
		factories.put("H", tokens -> {
			return new HorizontalLineTo(Integer.parseInt(tokens[1]),
					Boolean.parseBoolean(tokens[2]));
		});
		factories.put("V", tokens -> {
			return new VerticalLineTo(Integer.parseInt(tokens[1]),
					Boolean.parseBoolean(tokens[2]));
		});
		factories
				.put("C",
						tokens -> {
							return new CurveTo(Integer.parseInt(tokens[1]),
									Integer.parseInt(tokens[2]),
									Integer.parseInt(tokens[3]),
									Integer.parseInt(tokens[4]),
									Integer.parseInt(tokens[5]),
									Integer.parseInt(tokens[6]),
									Boolean.parseBoolean(tokens[7]));
						});
		factories.put("S", tokens -> {
			return new SmoothCurveTo(Integer.parseInt(tokens[1]),
					Integer.parseInt(tokens[2]), Integer.parseInt(tokens[3]),
					Integer.parseInt(tokens[4]), Boolean.parseBoolean(tokens[5]));
		});
		factories.put("Q", tokens -> {
			return new QuadraticCurveTo(Integer.parseInt(tokens[1]),
					Integer.parseInt(tokens[2]), Integer.parseInt(tokens[3]),
					Integer.parseInt(tokens[4]), Boolean.parseBoolean(tokens[5]));
		});
		factories.put("T", tokens -> {
			return new SmoothQuadraticCurveTo(Integer.parseInt(tokens[1]),
					Integer.parseInt(tokens[2]), Boolean.parseBoolean(tokens[3]));
		});
		factories.put("A", tokens -> {
			return new Arc(Integer.parseInt(tokens[1]),
					Integer.parseInt(tokens[2]), Integer.parseInt(tokens[3]),
					Boolean.parseBoolean(tokens[4]), Boolean.parseBoolean(tokens[5]),
					Integer.parseInt(tokens[6]), Integer.parseInt(tokens[7]),
					Boolean.parseBoolean(tokens[8]));
		});
		factories.put("Z", tokens -> {
			return new ClosePath();
		});
		factories.put("Circle", tokens -> {
			return new Circle(Integer.parseInt(tokens[1]));
		});
		factories.put("Rect", tokens -> {
			return new Rect(Integer.parseInt(tokens[1]),
					Integer.parseInt(tokens[2]));
		});
	}

	/**
	 * Creates an instance of {@code SVGPathData}.
	 * 
	 * @param segments
	 *            potential instances of path elements.
	 * @return the created instance of {@code SVGPathData}.
	 */
	public static SVGPathData valueOf(SVGPathElement... segments) {
		// An empty argument list yields the shared NIL constant instead of a new empty instance.
		if (segments.length == 0) {
			return NIL;
		}
		return new SVGPathData(segments);
	}

	/**
	 * The list containing the path elements.
	 */
	private final IList<SVGPathElement> segments;

	/**
	 * Constructor for internal use only.
	 */
	private SVGPathData(AbstractData.ValueType valueType) {
		super(valueType);
		this.segments = IList.of();
	}

	/**
	 * Constructor for internal use only.
	 */
	private SVGPathData(SVGPathElement... segments) {
		this.segments = IList.of(segments);
	}

	@Override
	public DataType<SVGPathData> getDataType() {
		return TYPE;
	}

	/**
	 * Returns the value for the {@code d} attribute of a path.
	 * 
	 * @return the value for the {@code d} attribute of a path or an empty
	 *         string if this object is not in list.
	 */
	@Nullable
	public String getPathData() {
		// NIL renders as an empty string rather than null.
		if (isNIL()) {
			return "";
		}
		StringBuilder builder = new StringBuilder();
		// The previous element is passed along so repeated commands can drop their letter. The
		// first element gets null and so always writes its letter.
		SVGPathElement predecessor = null;
		for (SVGPathElement segment : segments) {
			builder.append(segment.getPathDataSegment(predecessor));
			predecessor = segment;
		}
		return builder.toString();
	}

	/**
	 * Returns the path elements.
	 * 
	 * @return the list containing the path elements.
	 */
	public RList<SVGPathElement> getSVGPathElements() {
		return segments;
	}

	@Override
	protected boolean equalsNotNIL(SVGPathData data) {
		return EqualsAndHashCodeUtil.equals(data.segments, segments);
	}

	@Override
	protected int hashCodeNotNIL() {
		return segments.hashCode();
	}

	/**
	 * The data type for an instance for {@code SVGPathData}.
	 * 
	 *
	 */
	public static final class Type extends AbstractDataType<SVGPathData> {

		/**
		 * Constructor.
		 */
		public Type() {
			super(1022, NIL, ParameterCategory.OTHER);
		}

		@Override
		public UIName getUIName() {
			return UIName.DE("SVG-Pfaddaten");
		}

		@Override
		protected String encodeNotNIL(SVGPathData data) {
			// Each element is encoded on its own and the results are encoded again as tokens,
			// giving two levels of nesting that decodeNotNIL unpacks.
			List<String> tokens = new ArrayList<>();
			for (SVGPathElement segment : data.segments) {
				tokens.add(segment.encode());
			}
			return TokenEncodings.encodeTokens(tokens
					.toArray(new CharSequence[tokens.size()]));
		}

		@Override
		protected SVGPathData decodeNotNIL(String text)
				throws DecodingException, InvalidDataException {
			String[] tokens = TokenEncodings.decodeTokens(text);
			SVGPathElement[] segments = new SVGPathElement[tokens.length];
			for (int i = 0; i < tokens.length; i++) {
				String segment = tokens[i];
				// The second decoding level splits one element into its tag and arguments.
				String[] segmentTokens = TokenEncodings.decodeTokens(segment);
				if (segmentTokens.length == 0) {
					throw DecodingException.notDecodable(segment);
				}
				// An unknown tag leaves the factory null, which is reported as not decodable.
				PathElementFactory factory = factories.get(segmentTokens[0]);
				if (factory == null) {
					throw DecodingException.notDecodable(segment);
				}
				// Too few argument tokens make the factory index past the array end. That is
				// turned into a DecodingException for this segment.
				try {
					segments[i] = factory.createPathElement(segmentTokens);
				} catch (ArrayIndexOutOfBoundsException e) {
					throw DecodingException.notDecodable(segment);
				}
			}
			return new SVGPathData(segments);
		}
	}
}
