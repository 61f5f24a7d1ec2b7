// Stand-in for Glide's Options.
package t3;

public class LoadOptions {
}
