// Stand-in for Glide's FileLoader.FileOpener.
package z3;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

public interface i_2 {
    Class a();

    Object m(File file) throws FileNotFoundException;

    void o(Object data) throws IOException;
}
