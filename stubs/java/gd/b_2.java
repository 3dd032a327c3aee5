// Name bridge: the decompiled code calls libphonenumber's PhoneNumberUtil.getInstance() under this
// made-up name (d()).
package gd;

import com.google.i18n.phonenumbers.PhoneNumberUtil;

public final class b_2 {
    private b_2() {
    }

    public static PhoneNumberUtil d() {
        return PhoneNumberUtil.getInstance();
    }
}
