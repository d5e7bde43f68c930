/*
 * A separate type with the same behaviour; it only forwards its arguments.
 */
package login;

import zalbetor.apk.ui.login.ActivityLogin;

/**
 * The privacy-policy title in the login screen's agreement line; it behaves as ProtocolSpan.
 */
public final class PrivacySpan extends ProtocolSpan {

    public PrivacySpan(int highlightColor, ActivityLogin activity) {
        super(highlightColor, activity);
    }
}
