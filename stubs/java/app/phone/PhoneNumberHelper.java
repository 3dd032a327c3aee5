// Name bridge: the decompiled code calls libphonenumber's PhoneNumberUtil under this made-up name;
// formatNumber(number, region) is PhoneNumberUtil.parse(number, region). A NumberParseException
// is passed on unchanged to the caller (which catches it), without being declared here.
package app.phone;

import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;

public final class PhoneNumberHelper {
    private final PhoneNumberUtil util;

    public PhoneNumberHelper(PhoneNumberUtil util) {
        this.util = util;
    }

    public Phonenumber.PhoneNumber formatNumber(String number, String region) {
        try {
            return util.parse(number, region);
        } catch (NumberParseException e) {
            throw PhoneNumberHelper.<RuntimeException>rethrow(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
