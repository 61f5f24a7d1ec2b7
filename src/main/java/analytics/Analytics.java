/*
 * Each static UI hook becomes one logged event named ui_ plus a fixed suffix, with an empty second
 * argument and category ui. getInstance returns the eagerly built instance, but the hooks are
 * static and keep no state, so they can be called in any order.
 */
package analytics;

import logging.AnalyticsLogger;

// UI event hooks (screens, clicks, toggles, popups); each event goes to the event log.
public final class Analytics {
    public static final Analytics instance = new Analytics();

    public static Analytics getInstance() {
        return instance;
    }

    private static void ui(String event) {
        // For example, logClick logs the event ui_click, and onOpen logs ui_popup_open.
        AnalyticsLogger.logEvent("ui_" + event, "", "ui");
    }

    public static void init() {
        ui("init");
    }

    public static void refresh() {
        ui("refresh");
    }

    public static void trackScreen() {
        ui("screen");
    }

    public static void logClick() {
        ui("click");
    }

    public static void logToggle() {
        ui("toggle");
    }

    public static void trackBack() {
        ui("back");
    }

    public static void trackContinue() {
        ui("continue");
    }

    public static void onOpen() {
        ui("popup_open");
    }

    public static void onClose() {
        ui("popup_close");
    }

    public static void onPopupClosed() {
        ui("popup_closed");
    }

    public static void onActionClick() {
        ui("action");
    }
}
