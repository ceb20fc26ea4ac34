/*
 * Immutable result of one ID lookup: the ID text, whether the device supports it, and whether ad
 * tracking is limited.
 */
package cc.quicklogin.common.oaid;

class IdResult {
    private final String id;
    private final boolean supported;
    private final boolean limited;

    IdResult(String id, boolean supported, boolean limited) {
        this.id = id;
        this.supported = supported;
        this.limited = limited;
    }

    String getId() {
        return id;
    }

    boolean isSupported() {
        return supported;
    }

    // The user has limited ad tracking
    boolean isLimited() {
        return limited;
    }
}
