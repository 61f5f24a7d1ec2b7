/*
 * Singleton slot with one public field and no logic.
 */
package startup;

import ui.menu.WhatsNewLauncher;

// The update check's state: the launcher its answer goes to.
public final class UpdateChecker {
    public static UpdateChecker instance;
    public WhatsNewLauncher listener;
}
