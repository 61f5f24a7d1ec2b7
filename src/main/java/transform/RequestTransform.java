/*
 * Single-method hook; implementations return the request to run, possibly the same one.
 */
package transform;

import imageloader.LoadRequest;

// Rewrites an image request before it is run.
public interface RequestTransform {
    LoadRequest transform(LoadRequest request);
}
