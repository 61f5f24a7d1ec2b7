/*
 * Immutable pair of the start timestamp and the install parameters, both fixed in the constructor
 * and read through public final fields.
 */
package app.analytics.runner;

import analytics.InstallParams;

// When and with what the measurement runtime was started.
public final class SessionParams {
    public final long startTimestamp;
    public final InstallParams installParams;

    public SessionParams(long startTimestamp, InstallParams installParams) {
        this.startTimestamp = startTimestamp;
        this.installParams = installParams;
    }
}
