package cc.quicklogin.common.oaid;

/**
 * Delivers one OAID lookup. Callers test for the empty string, not only null.
 */
interface OaidCallback {
    // oaid is "" when the device has none to give
    void onResult(String oaid);
}
