/*
 * The constructor ignores every argument and keeps no state.
 */
package ab;

// Stand-in for a Firebase component.
public class ParserImpl {
    public ParserImpl(android.content.Context context, Object config, Object parsers, Object factories, java.util.concurrent.Executor executor) {
    }
}
