/*
 * Filters directory listings by name, rejecting the ".nomedia" marker in every mode and, in mode
 * 0, also any name not ending in ".new"; the directory argument plays no part in the decision.
 */
package app.dialog;

import java.io.File;
import java.io.FilenameFilter;

// ###########################################################
// NoMedia file filter
// ###########################################################
public final class NoMediaFilter implements FilenameFilter {
    public final int mode;

    public NoMediaFilter(final int mode){
        this.mode = mode;
    }

    @Override// java.io.FilenameFilter
    public boolean accept(final File dir, final String name) {
        boolean result= true;
        switch (this.mode){
            case 0: // only ".new" files, never .nomedia
                result=!(name.equals(".nomedia") || !name.endsWith(".new"));
                break;
            case 1: // everything but .nomedia
                result=!name.equals(".nomedia");
                break;
            // Any mode other than 0 and 1 falls back to the mode 1 rule.
            default:
                // everything but .nomedia
                result=!name.equals(".nomedia");
        }
        return result;
    }
}
