/*
 * DEFAULT is the identity transform: submit receives the same request object back.
 */
package imageloader;

import transform.RequestTransform;

// The stock request transforms; DEFAULT leaves a request as it is.
public final class RequestTransforms {
    public static final RequestTransform DEFAULT = request -> request;
}
