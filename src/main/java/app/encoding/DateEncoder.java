/*
 * Writes a Date as an ISO-8601 UTC string with milliseconds into a ValueEncoderContext, which
 * accepts only one value. For example, epoch millisecond 0 becomes 1970-01-01T00:00:00.000Z.
 */
package app.encoding;

import app.exceptions.EncodingException;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import app.encoders.proto.ValueEncoderContext;

public final class DateEncoder implements app.encoders.ValueEncoder {
    public static final SimpleDateFormat isoFormat;

    static {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        isoFormat = simpleDateFormat;
        // UTC makes the literal Z suffix match the fields; without it the time would be in the
        // default zone but still end in Z.
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        Date date = (Date) obj;
        ValueEncoderContext valueEncoderContext = (ValueEncoderContext) obj2;
        String format = isoFormat.format(date);
        // The first call sets encoded and adds the string under the context's field. A second call
        // on the same context throws EncodingException.
        if (!valueEncoderContext.encoded) {
            valueEncoderContext.encoded = true;
            valueEncoderContext.objectContext.add(valueEncoderContext.field, format, valueEncoderContext.skipDefault);
            return;
        }
        throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
    }
}
