package org.chromium.net;

// Stand-in for Cronet's UploadDataProviders.FileChannelProvider.
public interface c_2 {
    java.nio.channels.FileChannel f() throws java.io.IOException;
}
