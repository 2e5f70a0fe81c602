// Stand-in for ln.base_data's DataFormatContext: formats numbers for a locale.
package ln.base_data.locale;

import java.text.NumberFormat;
import java.util.Locale;

import ln.base_data.num.FormatableNumber;
import ln.base_data.text.Text;

public final class DataFormatContext {

    private final Locale locale;

    public DataFormatContext(Locale locale) {
        this.locale = locale;
    }

    public Text format(FormatableNumber number) {
        return Text.valueOf(NumberFormat.getIntegerInstance(locale).format(number.longValue()));
    }
}
