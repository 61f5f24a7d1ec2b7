/*
 * Two-step action for the main host. Step 0 reads the current screen index and loads it through
 * ChapterFormatter, passing along a new callback set to step 1. Dispatching any non-zero step
 * refreshes the host activity's progress label.
 */
package ui.menu;

import actions.ActionListener;

import network.ChapterFormatter;

import com.galvator.app.MainActivity;

public final class ActionCallback implements ActionListener {
    public final int action;
    public final MainActionHost host;

    public ActionCallback(MainActionHost bookListsActivity, int action) {
        this.action = action;
        this.host = bookListsActivity;
    }

    @Override
    public final void dispatch() {
        
        switch (action) {
                
            case 0:
                
                int screenIndex = MainActivity.getCurrentScreenIndex();

                ChapterFormatter.load(screenIndex, new ActionCallback(host, 1));

                break;
                
            // Every action other than 0 ends here, including the step-1 callback created above.
            default:

                host.activity.updateProgressLabel();
                
                break;
        }
    }
}
